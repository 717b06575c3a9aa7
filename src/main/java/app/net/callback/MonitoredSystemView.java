/*
 * Callbacks for monitored systems and services; showService and showServiceUpdate take the same
 * response type, so only the method that is called tells them apart.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemResponseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;

public interface MonitoredSystemView extends BaseView {

    public void showMonitoredSystem(GetMonitoredSystemResponseDTO body);

    public void showService(GetServiceResponseDTO body);

    public void showServiceUpdate(GetServiceResponseDTO body);
}
