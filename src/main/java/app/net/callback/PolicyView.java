/*
 * Adds to ErrorView a policy acceptance callback that receives the user data response alongside
 * the acceptance result.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;

public interface PolicyView extends ErrorView {

    public void showPolicyAcceptance(GetPolicyAcceptanceResponseDTO body, GetUserDataResponseDTO userData);
}
