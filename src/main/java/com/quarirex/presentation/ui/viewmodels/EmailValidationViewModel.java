/*
 * Runs two identity checks against the api and reports them to a UserView. validateIdp sends a
 * session code and a callback for IdP validation. On success it shows the returned user, stores
 * the response headers, and writes the user's profile fields and HQ role into the UserSession
 * preference store, where other screens such as the notification token flow read them. validateSso
 * asks whether an email belongs to a single sign-on account and passes the resulting flags and IdP
 * URL to the view. A ServerDownMessageProvider supplies the text shown when the SSO check gets a
 * 503.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.system.IDPValidateRequestDTO;
import com.quarirex.presentation.net.dto.system.SSORequestDto;
import com.quarirex.presentation.net.dto.system.SSOResponseDto;

import app.prefs.UserSession;
import app.net.callback.UserView;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmailValidationViewModel extends BaseViewModel {
    /**
     * Supplies the 503 text for validateSso. It is read only when the response arrives, so it can
     * be set or replaced at any time before then.
     */
    public interface ServerDownMessageProvider {
        String getMessage();
    }

    public ServerDownMessageProvider serverDown;

    private final UserView manager;

    public final void setServerDown(ServerDownMessageProvider value) {
        serverDown = value;
    }

    public final ServerDownMessageProvider getServerDown() {
        return serverDown;
    }

    /**
     * Has the same effect as setServerDown: both write the one public field.
     */
    public final void setServerDownProvider(ServerDownMessageProvider value) {
        setServerDown(value);
    }

    public EmailValidationViewModel(UserView emailValidationManager) {
        super(emailValidationManager);
        manager = emailValidationManager;
    }

    /**
     * The dialog is shown before the request is built and is dismissed first thing in onResponse,
     * whatever the status.
     */
    public final void validateIdp(String sessionCode, String callback) {
        manager.showDialog();
        Call<GetUserDataResponseDTO> idpValidation = api.callIDPValidate(
                new IDPValidateRequestDTO(sessionCode, false, callback));
        idpValidation.enqueue(new Callback<GetUserDataResponseDTO>() {

            public void onResponse(Call<GetUserDataResponseDTO> call, Response<GetUserDataResponseDTO> response) {

                manager.dismissDialog();

                // Any 2xx counts as success, but a 2xx with a null body only dismisses the dialog
                // and reports nothing. Any non-2xx shows the fixed text "User not valid" with code
                // 0.
                if (response.isSuccessful()) {
                    GetUserDataResponseDTO responseDTO = response.body();
                    if (responseDTO != null) {
                        // showUser is called before headers and user data are stored. Anything it
                        // reads synchronously from the preference store still holds the earlier
                        // values.
                        manager.showUser(responseDTO);
                        storeHeaders(response);
                        persistUserData(response.body(), false);
                        saveHqRole(response.body());
                    }
                } else {
                    manager.showError("User not valid", 0);
                }
            }

            public void onFailure(Call<GetUserDataResponseDTO> call, Throwable t) {
                System.out.print(call.toString());
                handleError(t);
            }
        });
    }


    /**
     * Validate user
     */
    public final void validateSso(String email) {

        Call<SSOResponseDto> ssoValidation = this.api.callSSOValidation(new SSORequestDto(email));
        if (null == ssoValidation) {
            return;
        }

        manager.showDialog();

        ssoValidation.enqueue(new Callback<SSOResponseDto>() {

            public void onResponse(Call<SSOResponseDto> call, Response<SSOResponseDto> response) {

                manager.dismissDialog();

                // Only exactly 200 is treated as success here, and a 200 with a null body reports
                // nothing.
                if (response.code() == 200) {
                    SSOResponseDto responseDTO = response.body();
                    if (responseDTO != null) {
                        manager.showUserFlags(responseDTO.isUserSso(), responseDTO.getIdpUrl(), responseDTO.isValidEmail());
                    }
                } else {
                    // 503 takes the provider's message. Other codes use the error body's
                    // errorMessage, or null when it can't be read. Both are reported with code 0.
                    SSOResponseDto errorDTO = null;
                    try {
                        errorDTO = new Gson().fromJson(response.errorBody().charStream(), SSOResponseDto.class);
                    } catch (Exception e) {
                    }
                    // A 503 requires a provider to have been set through setServerDown or
                    // setServerDownProvider.
                    manager.showError((response.code() == 503) ? getServerDown().getMessage()
                            : (errorDTO == null ? null : errorDTO.errorMessage), 0);
                }
            }

            public void onFailure(Call<SSOResponseDto> call, Throwable t) {
                handleError(t);
            }
        });
    }

    /**
     * Stores the whole response serialized to JSON plus selected fields. The culture is written to
     * both SELECTED_LANGUAGE and LANG_CODE_KEY, and the passcard code to both PASSCARD and
     * PASSCARD_KEY, so readers of either key see the same value.
     */
    private void saveUserData(GetUserDataResponseDTO responseDTO, boolean isProfile) {
        Gson jsonParser = new Gson();
        String userData = jsonParser.toJson(responseDTO);

        UserSession.getInstance().getPreferenceStore().putString("EXTRA_USER_DATA", userData);
        UserSession.getInstance().getPreferenceStore().putString("SELECTED_LANGUAGE", responseDTO.culture);

        UserSession.getInstance().getPreferenceStore().putString("LANG_CODE_KEY", responseDTO.culture);
        UserSession.getInstance().getPreferenceStore().putString("PASSCARD", responseDTO.passcardCode);
        UserSession.getInstance().getPreferenceStore().putString("PASSCARD_KEY", responseDTO.passcardCode);
        UserSession.getInstance().getPreferenceStore().putLong("USER ID", responseDTO.userID);

        // companyID is boxed. When it is null, the COMPANY ID key keeps whatever value it already
        // had instead of being overwritten.
        if (responseDTO.companyID != null) {
            UserSession.getInstance().getPreferenceStore().putLong("COMPANY ID", responseDTO.companyID.longValue());
        }
        UserSession.getInstance().getPreferenceStore().putString("COMPANY_LIST", AppUtils.listToJson(responseDTO.companyList));
    }

    private void persistUserData(GetUserDataResponseDTO responseDTO, boolean isProfile) {
        saveUserData(responseDTO, isProfile);
    }

    private void saveHqRole(GetUserDataResponseDTO responseDTO) {

        // A null response still writes an entry: whatever AppUtils.toJson returns for null
        // replaces any earlier role.
        UserSession.getInstance().getPreferenceStore().putString("HQ_ROLE", AppUtils.toJson(responseDTO != null ? responseDTO.hqRole : null));
    }
}
