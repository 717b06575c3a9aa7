/*
 * One callback delivering the response to a service creation together with its request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.service.CreateServiceReqDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceResDTO;

public interface CreateServiceView extends BaseView {
    public void showCreateService(CreateServiceResDTO body, CreateServiceReqDTO req);
}
