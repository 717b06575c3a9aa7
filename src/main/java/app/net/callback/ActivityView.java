/*
 * Declares the screen callbacks for activity data: exception, event, incident and zone lists,
 * single incidents and zones, and activity totals and counts. Most methods receive a response DTO
 * together with a request DTO, so an implementation can tell which query a result answers.
 * showExceptionsResponse and showExceptionsList receive only the body. Error display and the
 * progress dialog come from BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;

public interface ActivityView extends BaseView {

    public void showExceptionsResponse(ExceptionsResponseDTO body);

    /**
     * The three showActivity methods share one response type and differ only in the request type,
     * which is the only way to tell whether a result covers all activity, exceptions or incidents.
     */
    public void showActivityAll(GetActivityResponseAllDTO body, GetActivityRequestAllDTO req);

    public void showActivityExceptions(GetActivityResponseAllDTO body, GetExceptionsListRequestAllDTO req);

    public void showActivityIncidents(GetActivityResponseAllDTO body, GetIncidentListRequestAllDTO req);

    public void showActivityCount(GetCountActivityResponseAllDTO body, GetCountActivityRequestAllDTO req);

    public void showExceptionsList(GetExceptionsListResponseDTO body);

    public void showEventsList(GetExceptionsListResponseDTO body, GetEventsListRequestDTO req);

    /**
     * Takes the same response type as showExceptionsList, but also receives the filter request.
     */
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO body, GetExceptionsListRequestDTO req);

    public void showIncidentList(GetIncidentResponseDTO body, GetIncidentListRequestDTO req);

    public void showIncident(GetIncidentResponseDTO body, GetIncidentRequestDTO req);

    public void showZoneList(GetZoneResponseDTO body, GetZoneListRequestDTO req);

    public void showZone(GetZoneResponseDTO body, GetZoneRequestDTO req);




}
