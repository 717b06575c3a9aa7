/*
 * User callbacks: user data, plus flags for SSO, a URL and whether to proceed to login.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;

public interface UserView extends BaseView {
    public void showUser(GetUserDataResponseDTO body);
    public void showUserFlags(boolean requiresSSO, String url, boolean proceedToLogin);
}
