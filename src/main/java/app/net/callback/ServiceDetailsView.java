/*
 * One callback delivering service details; implementers must also provide the VisibilityListener
 * members besides BaseView.
 */
package app.net.callback;

import app.presentation.contract.VisibilityListener;

import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;

public interface ServiceDetailsView extends BaseView, VisibilityListener {
    public void showServiceDetails(ServiceDetailsResponseDTO body);
}
