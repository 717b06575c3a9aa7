/*
 * Callbacks for an application version check, a version message and an update step; through
 * PolicyView it also inherits policy acceptance and session expiry.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;

public interface AppVersionView extends PolicyView, ServiceBaseView {

    public void showAppVersion(GetApplicationVersionResponseDTO body, GetApplicationVersionRequestDTO req);

    public void showVersionMessage(String msg);

    public void navigateToUpdate();
}
