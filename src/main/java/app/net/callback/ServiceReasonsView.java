/*
 * One callback delivering service request reasons together with the reasons request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsReq;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsRes;

public interface ServiceReasonsView extends BaseView {
    public void showServiceReasons(GetServiceRequestReasonsRes body, GetServiceRequestReasonsReq req);
}
