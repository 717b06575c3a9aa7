/*
 * One callback delivering location count results together with the count request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;

public interface LocationCountView extends BaseView {

    public void showLocationCount(LocationCountResDTO body, LocationCountReqDTO req);
}
