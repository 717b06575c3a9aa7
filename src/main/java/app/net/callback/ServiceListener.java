/*
 * Callback for service data: details arrive on their own, while a list arrives paired with the
 * request that produced it.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;

public interface ServiceListener extends BaseView{

    void onServiceDetails(ServiceDetailsResponseDTO serviceDetailsResponseDTO);

    void onServiceList(ServiceListResponseDTO serviceListResponseDTO, ServiceListRequestDTO request);
}
