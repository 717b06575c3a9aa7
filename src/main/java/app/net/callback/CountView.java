/*
 * Two callbacks delivering counts, one for exceptions and one for incidents, each with only its
 * response DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Activity.GetExceptionsCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountResponseDTO;

public interface CountView extends BaseView {

    public void showExceptionsCount(GetExceptionsCountResponseDTO body);

    public void showIncidentCount(GetIncidentCountResponseDTO body);
}
