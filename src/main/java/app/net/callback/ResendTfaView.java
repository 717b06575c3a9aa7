/*
 * Callbacks for a resent TFA code and for navigation to login; dismissDialog is redeclared here
 * with the same signature.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.ResendTFAuthCodeResponseDTO;

public interface ResendTfaView extends PolicyView, ServiceBaseView {

    @Override
    void dismissDialog();

    public void showResendTfaCode(ResendTFAuthCodeResponseDTO body);

    public void navigateToLogin();
}
