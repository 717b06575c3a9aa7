/*
 * Delivers the same service response type that MonitoredSystemView uses, here for a home screen.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;

public interface ServiceView extends BaseView {

    public void showServiceHome(GetServiceResponseDTO body);
}
