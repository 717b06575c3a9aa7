/*
 * Incident callbacks: details arrive as a response body alone, while an update result arrives with
 * the incident request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;

public interface IncidentView extends BaseView {

    public void showIncidentDetails(IncidentDetailsResponseDTO body);

    public void showIncidentUpdate(IncidentResponseDTO body, IncidentReqDTO req);
}
