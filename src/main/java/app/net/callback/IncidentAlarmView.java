/*
 * One callback delivering incident alarm data together with an incident alarm request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmRequestDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmResponseDTO;

public interface IncidentAlarmView extends BaseView {

    public void showIncidentAlarm(IncidentGetAlarmResponseDTO body, IncidentGetAlarmRequestDTO req);
}
