/*
 * Callback with two service-list results, one for the All request and response types and one for
 * the plain types. Each delivers the request beside its response, so a receiver can tell which
 * query a result answers.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;

public interface ServiceListAllListener extends BaseView{
    void onAllServiceList(ServiceListResponseAllDTO response, ServiceListRequestAllDTO request);
    void onServiceList(ServiceListResponseDTO serviceListDTO, ServiceListRequestDTO serviceListRequestDTO);
}
