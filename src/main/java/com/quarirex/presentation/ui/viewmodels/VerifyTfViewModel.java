/*
 * Runs the two-factor verification and the code-resend requests for a ResendTfaView, and records
 * the outcome in the UserSession preference store. verifyTf fills the request's email and password
 * from stored encrypted values decrypted through KeyStoreHelper, Base64-encodes the password and
 * enqueues the call. handleVerifyResponse always stores the returned encrypted verification code.
 * On success it also stores headers, the HQ role JSON and cookies, then tells the view to navigate
 * to login. resendTfAuthCode encodes the given password the same way and routes a 200 through
 * handleResendResponse.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;
import android.util.Base64;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.prefs.UserSession;
import app.ui.KeyStoreHelper;
import app.net.callback.ResendTfaView;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.authentication.ResendTFAuthCodeResponseDTO;
import com.quarirex.presentation.net.dto.authentication.VerifyTFRequestDTO;
import com.quarirex.presentation.net.dto.authentication.VerifyTFResponseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyTfViewModel extends BaseViewModel {
    private final ResendTfaView view;

    public VerifyTfViewModel(ResendTfaView view) {
        super(view);
        this.view = view;
    }

    private void saveHqRole(VerifyTFResponseDTO verifyDto) {
        // hqRole is turned into a JSON string with AppUtils.toJson and stored under HQ_ROLE.
        UserSession.getInstance().getPreferenceStore().putString("HQ_ROLE", AppUtils.toJson(verifyDto.hqRole));
    }

    private void handleVerifySuccess(Response<VerifyTFResponseDTO> response, VerifyTFResponseDTO verifyDto) {
        // On success the steps run in order: cookies are saved from the response headers,
        // DECODED_DATA is set to an empty string and ENCRYPTED_VERIFICATION_CODE to null, and then
        // the view navigates to login.
        if (verifyDto.isSuccess) {
            AppUtils.saveCookies(response.headers());
            UserSession.getInstance().getPreferenceStore().putString("DECODED_DATA", "");
            UserSession.getInstance().getPreferenceStore().putString("ENCRYPTED_VERIFICATION_CODE", null);
            view.navigateToLogin();
        }
    }

    private void handleResendResponse(Response<ResendTFAuthCodeResponseDTO> response) {
        // A null body only dismisses the dialog. A body with isSuccess true first shows the resent
        // code and then dismisses the dialog, and the caller's onResponse dismisses it once more
        // afterwards.
        ResendTFAuthCodeResponseDTO resendTFAuthCodeResponseDTO = response.body();
        if (resendTFAuthCodeResponseDTO == null) {
            view.dismissDialog();
            return;
        }
        if(resendTFAuthCodeResponseDTO != null){
            if (resendTFAuthCodeResponseDTO.isSuccess) {
                view.showResendTfaCode(resendTFAuthCodeResponseDTO);
                view.dismissDialog();
            }
        }
        else{
            view.showError(resendTFAuthCodeResponseDTO.message, resendTFAuthCodeResponseDTO.errorCode);

        }
    }

    private void handleVerifyResponse(Response<VerifyTFResponseDTO> response) {
        VerifyTFResponseDTO verifyDto = response.body();
        if (verifyDto == null) {
            view.dismissDialog();
            return;
        }
        // The encrypted verification code is saved from every non-null body, successful or not,
        // before isSuccess is read.
        UserSession.getInstance().getPreferenceStore().putString("ENCRYPTED_VERIFICATION_CODE", verifyDto.encryptedVerificationCode);
        if (verifyDto.isSuccess) {
            storeHeaders(response);
            saveHqRole(verifyDto);
            handleVerifySuccess(response, verifyDto);
        } else {
            view.dismissDialog();
            // errorDisplayMessage is preferred. TextUtils.isEmpty treats null and "" alike, so
            // either one falls back to message, which is shown with the body's errorCode.
            String displayMessage = verifyDto.errorDisplayMessage;
            if(TextUtils.isEmpty(displayMessage)){
                displayMessage = verifyDto.message;
            }
            view.showError(displayMessage, verifyDto.errorCode);
        }
    }

    public void verifyTf(VerifyTFRequestDTO verifyTFRequestDTO) {
        KeyStoreHelper encryptionHelper = new KeyStoreHelper();

        // The request's emailAddress and password are overwritten from the preference store, so
        // any values the caller set on them are replaced.
        String encryptedEmail = UserSession.getInstance().getPreferenceStore().getString("UID_KEY", "");
        String emailString = encryptionHelper.decrypt("_SBD_KEYSTORE_ENCRYPTION", encryptedEmail);

        String encryptedPassword = UserSession.getInstance().getPreferenceStore().getString("PWS_KEY", "");
        String password = encryptionHelper.decrypt("_SBD_KEYSTORE_ENCRYPTION", encryptedPassword);

        // getBytes uses the platform default charset. NO_WRAP keeps the Base64 text on one line
        // with no trailing newline.
        String base64Encoded = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);

        verifyTFRequestDTO.emailAddress = emailString;
        verifyTFRequestDTO.password = base64Encoded;

        Call<VerifyTFResponseDTO> call = api.verifyTwoFactor(verifyTFRequestDTO);

        // Unlike the other view models, a null call here also dismisses the dialog before
        // returning.
        if (call == null) {
            view.dismissDialog();
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<VerifyTFResponseDTO>() {
            @Override
            public void onFailure(Call<VerifyTFResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                            500);
                }
            }

            @Override
            public void onResponse(Call<VerifyTFResponseDTO> call, Response<VerifyTFResponseDTO> response) {
                // Every reply goes to handleVerifyResponse whatever its status, and only the body
                // is read there. A non-2xx reply has a null body in Retrofit, so it just dismisses
                // the dialog.
                handleVerifyResponse(response);
            }
        });
    }

    public void resendTfAuthCode(String userName, String password) {
        // The password is encoded exactly as in verifyTf. userName and the encoded password go
        // straight to the api call.
        String encodedPassword = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
        Call<ResendTFAuthCodeResponseDTO> call = api.resendTwoFactorCode(userName, encodedPassword);
        if (call == null) {
            view.dismissDialog();
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<ResendTFAuthCodeResponseDTO>() {
            @Override
            public void onFailure(Call<ResendTFAuthCodeResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }

            }

            @Override
            public void onResponse(Call<ResendTFAuthCodeResponseDTO> call, Response<ResendTFAuthCodeResponseDTO> response) {
                // Every branch except 404 and 503 also reaches the dismissDialog at the end, so on
                // those paths dismissDialog runs twice.
                if (response.code() == 200) {
                    storeHeaders(response);
                    handleResendResponse(response);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    // Returning here skips the dismissDialog at the end of onResponse, so for 404
                    // and 503 the dialog is dismissed above instead.
                    return;
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // Any other status, such as 400 or 500, shows the generic text with 500
                    // without reading errorBody.
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
                view.dismissDialog();
            }
        });
    }
}
