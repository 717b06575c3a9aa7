/*
 * One callback delivering the user data response DTO to a BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;

public interface UserDataView extends BaseView {

    public void showUserData(GetUserDataResponseDTO body);
}
