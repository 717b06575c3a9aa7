/*
 * Drives the login sequence against a remote service and saves the results in the shared
 * UserSession preference store. checkAppVersion runs first: it stores the typed username, sets the
 * service address and, unless an update is required or offered, calls login. login posts the
 * credentials and keeps the encrypted credentials and session cookie. It then either hands off to
 * a verification-code screen, or saves the user data and calls fetchPolicyAcceptance, which stores
 * the policy flags and picks between the policy screen and onSessionExpired. fetchUserData repeats
 * those last two steps without credentials, and each callback reports failures through showError
 * with a status code.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.util.Base64;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;
import com.quarirex.presentation.ui.view.BaseActivity;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.prefs.UserSession;
import e.c.d.session.prefs.Preferences;
import app.net.callback.AppVersionView;
import app.ui.KeyStoreHelper;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the response handlers of one login screen; each handler reports back through loginManager,
 * which also supplies the Context used to resolve error strings.
 */
public final class AuthViewModel extends BaseViewModel {

    /**
     * Receives every dialog, error and navigation call, and is the same object handed to the
     * superclass.
     */
    private final AppVersionView loginManager;

    /**
     * loginManager is passed to the superclass and stored so the Retrofit callbacks below can
     * reach it.
     */
    public AuthViewModel(final AppVersionView loginManager, final BaseActivity baseActivity, final LoginManagerViewModel loginManagerViewModel) {
        super(loginManager);
        this.loginManager = loginManager;
    }

    /**
     * Shows the policy acceptance screen when the terms are not yet accepted,
     * otherwise continues the login flow.
     */
    private void handlePolicyAcceptance(final GetPolicyAcceptanceResponseDTO responseDTO,
                                        final GetUserDataResponseDTO userDataResponseDTO,
                                        boolean isAutoReAuthenticate) {
        // The dialog is dismissed before either branch, so neither onSessionExpired nor the
        // presenter starts with the progress dialog still shown.
        loginManager.dismissDialog();

        // Automatic re-authentication skips the policy screen even when the terms are not
        // accepted; e.g. isAutoReAuthenticate true with isTermsAccepted false still calls
        // onSessionExpired. Only an interactive login with unaccepted terms reaches the presenter.
        if (isAutoReAuthenticate || responseDTO.isTermsAccepted) {
            loginManager.onSessionExpired();
        } else {
            // The presenter is created only for what its constructor does; no reference to it is
            // kept here.
            new PolicyAcceptancePresenter(loginManager, responseDTO, userDataResponseDTO);
        }
    }

    /**
     * Stores the role as JSON under HQ_ROLE; saveSwitchedCompanyRole writes the same key, so
     * whichever of the two runs last decides the stored role.
     */
    private void saveHqRole(final GetUserDataResponseDTO responseDTO) {

        UserSession.getInstance().getPreferenceStore().putString("HQ_ROLE",
                AppUtils.toJson(responseDTO.hqRole));


    }

    /**
     * Function to save user details
     */
    private void saveUserData(final GetUserDataResponseDTO responseDTO,
                              boolean isAutoReAuthenticate) {

        // The whole response is serialised with Gson, so every DTO field ends up in
        // EXTRA_USER_DATA, including the fields that are also stored under their own keys below.
        String userData = new Gson().toJson(responseDTO);

        UserSession.getInstance().getPreferenceStore().putString("EXTRA_USER_DATA", userData);

        // The culture goes under two keys, SELECTED_LANGUAGE and LANG_CODE_KEY, so readers of
        // either key see the same value after a login.
        UserSession.getInstance().getPreferenceStore().putString(
                "SELECTED_LANGUAGE",
                responseDTO.culture);

        UserSession.getInstance().getPreferenceStore().putString(
                "LANG_CODE_KEY",
                responseDTO.culture);

        //Save Passcard Code
        UserSession.getInstance().getPreferenceStore().putString(
                "PASSCARD", responseDTO.passcardCode);

        // Same passcard value as PASSCARD, written under a second key.
        UserSession.getInstance().getPreferenceStore().putString(
                "PASSCARD_KEY", responseDTO.passcardCode);

        //Save User ID
        UserSession.getInstance().getPreferenceStore().putLong(
                "USER ID", responseDTO.userID);

        //Save Company ID
        if (responseDTO.companyID != null) {
            // Written only when the response carries a company; a null companyID leaves any
            // COMPANY ID stored by an earlier login in place instead of clearing it. companyID is
            // boxed, hence the longValue call.
            UserSession.getInstance().getPreferenceStore().putLong(
                    "COMPANY ID", responseDTO.companyID.longValue());
        }

        //Save Company List
        UserSession.getInstance().getPreferenceStore().putString("COMPANY_LIST",AppUtils.listToJson(responseDTO.companyList));

    }

    /**
     * Copies the four acceptance booleans into prefs, one key each; they are overwritten on every
     * successful policy fetch.
     */
    private void savePolicyFlags(final Preferences prefs,
                                 GetPolicyAcceptanceResponseDTO bodyPolicy) {
        prefs.putBoolean("IS_TnC_ACCEPTED", bodyPolicy.isTermsAccepted);
        prefs.putBoolean("IS_DP_ACCEPTED", bodyPolicy.isDataPolicyAccepted);
        prefs.putBoolean("IS_OC_ACCEPTED", bodyPolicy.isCookiePolicyAccepted);
        prefs.putBoolean("IS_COOKIE_ACCEPTED", bodyPolicy.isCookiesAccepted);

    }

    /**
     * Encrypts both credentials with the same keystore alias and writes them under UID_KEY and
     * PWS_KEY; login later decrypts UID_KEY with that alias to compare it with the typed username.
     */
    private void storeEncryptedCredentials(final Preferences sharedPreference, final String strUsername,
                                           final String strPassword) {
        KeyStoreHelper encryptDataKeystore = new KeyStoreHelper();

        // A createKey result of -1 is treated as failure: nothing is written, and any values
        // stored by an earlier login remain.
        if (encryptDataKeystore.createKey("_SBD_KEYSTORE_ENCRYPTION") != -1) {
            sharedPreference.putString(
                    "UID_KEY",
                    encryptDataKeystore.encrypt("_SBD_KEYSTORE_ENCRYPTION",
                            strUsername));

            sharedPreference.putString(
                    "PWS_KEY",
                    encryptDataKeystore.encrypt("_SBD_KEYSTORE_ENCRYPTION",
                            strPassword));

        }
    }

    /**
     * Continues an interactive login once no verification code is pending. The user data is saved
     * before the policy request is sent, and autoReAuthentication is passed through unchanged to
     * decide which screen follows.
     */
    private void saveUserAndFetchPolicy(GetUserDataResponseDTO responseDTO,
                                        boolean autoReAuthentication) {
        this.saveUserData(responseDTO, autoReAuthentication);
        // Sends the same request values, 0, 0 and a single space, as fetchUserData.
        this.fetchPolicyAcceptance(
                new GetPolicyAcceptanceRequestDTO(0, 0, " "),
                responseDTO,
                autoReAuthentication
        );
    }

    /**
     * Shared failure path of the four callbacks: it closes the dialog and picks the message from
     * the exception type.
     */
    private void handleRequestFailure(final Throwable throwable) {
        loginManager.dismissDialog();

        // A missing connection gets its own message with the code 807; every other Throwable is
        // reported as server unreachable with 500.
        if (throwable instanceof NoNetworkException) {
            // App-specific code for a missing network connection
            loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {
            loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                    HttpURLConnection.HTTP_INTERNAL_ERROR);
        }
    }

    /**
     * Entry point of the login sequence. The typed username is stored under CURRENT USER before
     * any request, because handleUserDataResponse later builds the cookie key from it. If the
     * inherited api returns no Call, the method returns without showing the dialog.
     */
    public final void checkAppVersion(GetApplicationVersionRequestDTO appVerRequest,
                                      final String username,
                                      final String password,
                                      final String imi_no) {

        UserSession.getInstance().getPreferenceStore().putString("CURRENT USER", username);

        Call<GetApplicationVersionResponseDTO> versionCall = api.getApplicationVersion(appVerRequest);
        if (versionCall == null) return;
        loginManager.showDialog();

        versionCall.enqueue(new Callback<GetApplicationVersionResponseDTO>() {

            @Override
            public void onFailure(Call<GetApplicationVersionResponseDTO> call, Throwable t) {
                loginManager.dismissDialog();

                handleRequestFailure(t);
            }

            @Override
            public void onResponse(Call<GetApplicationVersionResponseDTO> call,
                                   Response<GetApplicationVersionResponseDTO> rawResponse) {
                // Only an exact 200 counts as a version answer; any other 2xx code falls to the
                // generic error branch below.
                if (rawResponse.code() == HttpURLConnection.HTTP_OK) {
                    GetApplicationVersionResponseDTO versionDTO = rawResponse.body();

                    // A present alternate address is handed to api.storeToken and saved; otherwise
                    // the app.baseUrl system property or its built-in default is saved, without a
                    // storeToken call. Either way ALTERNATE_URL is set before login reads it.
                    if (rawResponse.body().alternateWebServiceURL != null) {
                        api.storeToken(rawResponse.body().alternateWebServiceURL);
                        UserSession.getInstance().getPreferenceStore().putString("ALTERNATE_URL", rawResponse.body().alternateWebServiceURL);
                    } else {
                        UserSession.getInstance().getPreferenceStore().putString("ALTERNATE_URL", System.getProperty("app.baseUrl", "https://service.example/NorthAmerica/V2/api/"));
                    }
                    // 1: update required, 2: update offered
                    if (versionDTO.upgradeType == 1) {
                        // The upgrade check comes before isSuccess, so a successful response with
                        // type 1 ends the flow on the update screen and never logs in.
                        loginManager.navigateToUpdate();
                    } else if (versionDTO.upgradeType == 2) {
                        // Type 2 passes the response and the original request to the view and does
                        // not call login.
                        loginManager.showAppVersion(versionDTO, appVerRequest);
                    } else if (rawResponse.body().isSuccess) {
                        // Any other type with isSuccess true continues to login, which shows the
                        // dialog again and dismisses it from its own callbacks.
                        login(new EmptyRequest(), username, password, imi_no);
                        return;
                    } else {
                        loginManager.dismissDialog();
                        // The login-failed message goes out with the code 20 when the service
                        // reports no success.
                        loginManager.showError(loginManager.getBaseContext().getString(
                                StringResourceIds.lbl_login_failed), 20);
                    }
                } else if (rawResponse.code() == HttpURLConnection.HTTP_NOT_FOUND
                        || rawResponse.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    // 404 and 503 are reported with their own status code instead of 500.
                    loginManager.dismissDialog();
                    loginManager.showError(loginManager.getBaseContext().getString(
                            StringResourceIds.msg_server_unreachable),
                            rawResponse.code());
                } else {
                    // For any other status the error body is parsed as ErrorMessageDTO. A parse
                    // exception or a missing body leaves objError null, which falls back to the
                    // generic message with 500.
                    Gson parser = new Gson();
                    ErrorMessageDTO objError = null;

                    try {
                        objError = parser.fromJson(rawResponse.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }

                    //Display the error from server or display generic error
                    loginManager.dismissDialog();

                    if (objError != null) {
                        // Shows the server's own message together with the real status code.
                        loginManager.showError(objError.message, rawResponse.code());
                    } else {
                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable), HttpURLConnection.HTTP_INTERNAL_ERROR);
                    }
                }
            }
        });
    }

    /**
     * Posts the credentials and, on success, stores headers, encrypted credentials and cookie
     * before branching on two-factor authentication. The address is read back from ALTERNATE_URL,
     * so it is the value checkAppVersion saved, or a single space if nothing was saved.
     */
    public final void login(final EmptyRequest emptyRequest,
                            final String usrname,
                            final String pass,
                            final String imi_number) {
        String strURL = UserSession.getInstance().getPreferenceStore().getString("ALTERNATE_URL", " ");
        api.storeToken(strURL);
        loginManager.showDialog();
        final KeyStoreHelper encryptDataKeystore = new KeyStoreHelper();
        String uid = UserSession.getInstance().getPreferenceStore().getString("UID_KEY", "");
        String decryptedUID = encryptDataKeystore.decrypt("_SBD_KEYSTORE_ENCRYPTION", uid);
        // The password is sent as Base64 of its UTF-8 bytes with NO_WRAP, which omits line breaks;
        // e.g. "ab" becomes "YWI=".
        String encodedPass = Base64.encodeToString(pass.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // True only when the username decrypted from UID_KEY equals the typed one under
        // String.equals, which compares case-sensitively.
        boolean isDownloadLogoForScanner = decryptedUID.equals(usrname);
        Call<GetUserDataResponseDTO> userDataCall = api.getUserDataWithLogin(usrname, encodedPass, isDownloadLogoForScanner);
        // Returns without sending a request when api yields no Call.
        if (userDataCall == null) return;

        userDataCall.enqueue(new Callback<GetUserDataResponseDTO>() {

            @Override
            public void onFailure(Call<GetUserDataResponseDTO> call, Throwable t) {
                handleRequestFailure(t);
            }

            @Override
            public void onResponse(Call<GetUserDataResponseDTO> call, Response<GetUserDataResponseDTO> response) {
                // Order on success: the credentials are stored before the two-factor check in
                // handleUserDataResponse, so they are saved even when a verification code is
                // required. saveUserAndFetchPolicy runs only without a pending code; the code
                // screen fetches user data and policy once the code is verified.
                if (200 == response.code() && response.body() != null && response.body().isSuccess) {
                    // Headers are stored first, before anything else from the response is saved.
                    storeHeaders(response);
                    storeEncryptedCredentials(UserSession.getInstance().getPreferenceStore(), usrname, pass);
                    handleUserDataResponse(response);
                    GetUserDataResponseDTO responseDTO = response.body();
                    // Passes false for re-authentication because this path always follows a typed
                    // login.
                    if (!responseDTO.requiresTwoFactorAuthentication) saveUserAndFetchPolicy(responseDTO, false);
                } else {
                    // Failures are split by status: 404 and 503 keep their code, 401 and any
                    // unlisted code try the server message first, and 500 shows the generic
                    // message without reading the body.
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND || response.code() == HttpURLConnection.HTTP_UNAVAILABLE){
                        loginManager.dismissDialog();
                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                        return;
                    } else if (401 == response.code()){
                        Gson parser = new Gson();
                        ErrorMessageDTO objError = null;

                        try {
                            objError = parser.fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        } catch (Exception e) {
                        }

                        if (null != objError) {
                            loginManager.dismissDialog();

                            loginManager.showError(objError.message, response.code());
                            return;
                        }
                        loginManager.dismissDialog();
                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                HttpURLConnection.HTTP_INTERNAL_ERROR);
                        return;
                    } else if(response.code() ==500){
                        loginManager.dismissDialog();

                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                HttpURLConnection.HTTP_INTERNAL_ERROR);
                        return;
                    }else {
                        //Display an error to the user
                        Gson parser = new Gson();
                        // A 200 whose body has isSuccess false also ends here. Retrofit gives no
                        // errorBody for a successful code, so the parse throws and is swallowed,
                        // and the generic message is shown with 500.
                        ErrorMessageDTO objError = null;

                        try {
                            objError = parser.fromJson(response.errorBody().charStream(),
                                ErrorMessageDTO.class);
                        } catch (Exception e) {
                        }

                        loginManager.dismissDialog();

                        if (null != objError) {
                            loginManager.showError(objError.message, response.code());
                            return;
                        } else {
                            loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                    HttpURLConnection.HTTP_INTERNAL_ERROR);
                            return;
                        }
                    }


                }

            }

        });
    }

    /**
     * Runs on a successful login response, before the caller's own two-factor check. It saves the
     * session cookie under a key built from CURRENT USER, then either stores the HQ role or shows
     * the verification-code screen.
     */
    private void handleUserDataResponse(final Response<GetUserDataResponseDTO> rawResponse) {

        GetUserDataResponseDTO responseDTO = rawResponse.body();
        // A null body is reported as server unreachable and nothing is stored; 404 or 503 are
        // passed through as the code, anything else becomes 500.
        if (responseDTO == null) {
            loginManager.dismissDialog();

            int errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            if (rawResponse.code() == HttpURLConnection.HTTP_NOT_FOUND || rawResponse.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                errorCode = rawResponse.code();
            }

            loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                    errorCode);
            return;
        }

        // The key is the stored username plus "API COOKIE"; e.g. user u1 gives "u1API COOKIE".
        // headers().get returns a single value, so when the server sends several Set-Cookie
        // headers only one of them is kept.
        UserSession.getInstance().getPreferenceStore().putString(
                UserSession.getInstance().getPreferenceStore().getString("CURRENT USER", "") + "API COOKIE",
                rawResponse.headers().get("Set-Cookie")
        );

        // With no code pending, the role is saved now. With a code pending, nothing else is stored
        // and the encrypted code goes to the view, and login's callback then skips
        // saveUserAndFetchPolicy.
        if (!responseDTO.requiresTwoFactorAuthentication) {
            saveHqRole(responseDTO);
        } else {
            loginManager.dismissDialog();
            loginManager.showVersionMessage(responseDTO.encryptedVerificationCode);
        }
    }

    /**
     * Fetches the user data and then the policy acceptance state.
     */
    public final void fetchUserData(GetUserDataRequestDTO requestDTO,
                                    boolean isAutoReAuthenticate) {
        // Unlike login, this sends a prepared request without credentials, such as after the
        // verification code is accepted; the address again comes from ALTERNATE_URL.
        String strURL = UserSession.getInstance().getPreferenceStore().getString("ALTERNATE_URL", " ");
        api.storeToken(strURL);
        Call<GetUserDataResponseDTO> apiCall = api.getUserData(requestDTO);
        // No dialog is shown when api returns no Call.
        if (apiCall == null) return;
        loginManager.showDialog();

        apiCall.enqueue(new Callback<GetUserDataResponseDTO>() {

            @Override
            public void onFailure(Call<GetUserDataResponseDTO> call, Throwable t) {
                loginManager.dismissDialog();

                handleRequestFailure(t);
            }

            @Override
            public void onResponse(Call<GetUserDataResponseDTO> call, Response<GetUserDataResponseDTO> rawResponse) {
                String errString;
                int errorCode;

                // On success the dialog is closed before the policy request, which opens its own,
                // and isAutoReAuthenticate is forwarded so the policy step can skip the policy
                // screen.
                if (200 == rawResponse.code() && rawResponse.body() != null && rawResponse.body().isSuccess) {
                    storeHeaders(rawResponse);
                    loginManager.dismissDialog();
                    saveUserData(rawResponse.body(), isAutoReAuthenticate);
                    GetUserDataResponseDTO userDataResponseDTO = rawResponse.body();
                    fetchPolicyAcceptance(new GetPolicyAcceptanceRequestDTO(0,  0, " "), userDataResponseDTO, isAutoReAuthenticate);
                    return;
                } else {
                    // 404 and 503 return at once with their code, 401 maps to the session-expired
                    // text and 403 to the no-data text, and other codes try the server message.
                    // The 401, 403 and fallback cases fall through to the single showError at the
                    // end.
                    if (rawResponse.code() == HttpURLConnection.HTTP_NOT_FOUND
                            || rawResponse.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        loginManager.dismissDialog();
                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                rawResponse.code());
                        return;
                    } else if (rawResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        loginManager.dismissDialog();
                        errString = loginManager.getBaseContext().getString(StringResourceIds.msg_session_expired);
                        errorCode = HttpURLConnection.HTTP_UNAUTHORIZED;
                    } else if (rawResponse.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        loginManager.dismissDialog();
                        errString = loginManager.getBaseContext().getString(StringResourceIds.no_data_message);
                        errorCode = HttpURLConnection.HTTP_FORBIDDEN;
                    } else {
                        Gson parser = new Gson();
                        ErrorMessageDTO objError = null;

                        try {
                            objError = parser.fromJson(rawResponse.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        } catch (Exception e) {
                        }

                        loginManager.dismissDialog();
                        if (null != objError) {
                            loginManager.showError(objError.message, rawResponse.code());
                            return;
                        } else {
                            errString = loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                            errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                        }
                    }
                }

                // Reached only from the 401, 403 and unparsable-body branches. Each of them
                // assigns both errString and errorCode, as Java's definite-assignment rule
                // requires.
                loginManager.showError(errString, errorCode);
            }
        });
    }

    /**
     * Fetches the policy acceptance state of the user and stores it.
     */
    public final void fetchPolicyAcceptance(GetPolicyAcceptanceRequestDTO policyRequestDTO,
                                            final GetUserDataResponseDTO userDataResponseDTO,
                                            final boolean isAutoReAuthenticate) {

        // Sends the policy request and stores the four flags on success; userDataResponseDTO is
        // not read here, only passed on towards the policy screen.
        Call<GetPolicyAcceptanceResponseDTO> policyCall = api.getPolicyData(policyRequestDTO);
        if (policyCall == null) return;
        loginManager.showDialog();

        policyCall.enqueue(new Callback<GetPolicyAcceptanceResponseDTO>() {
            @Override
            public void onFailure(Call<GetPolicyAcceptanceResponseDTO> call, Throwable t) {
                loginManager.dismissDialog();

                handleRequestFailure(t);
            }

            @Override
            public void onResponse(Call<GetPolicyAcceptanceResponseDTO> call, Response<GetPolicyAcceptanceResponseDTO> response) {
                String errorString;
                int errorCode;
                // Closing the dialog first covers every branch, including the 404 and 503 branch,
                // which calls showError without dismissing again.
                loginManager.dismissDialog();

                if (HttpURLConnection.HTTP_OK == response.code() && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    loginManager.dismissDialog();
                    GetPolicyAcceptanceResponseDTO responseDTO = response.body();
                    // The flags are stored before handlePolicyAcceptance, so both the presenter
                    // and onSessionExpired find them already saved.
                    savePolicyFlags(UserSession.getInstance().getPreferenceStore(), responseDTO);

                    handlePolicyAcceptance(responseDTO, userDataResponseDTO, isAutoReAuthenticate);
                    return;

                } else {
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND || response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        loginManager.showError(loginManager.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                response.code());
                        return;
                    } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        loginManager.dismissDialog();
                        errorString = loginManager.getBaseContext().getString(StringResourceIds.msg_session_expired);
                        errorCode = HttpURLConnection.HTTP_UNAUTHORIZED;
                    } else if (HttpURLConnection.HTTP_FORBIDDEN == response.code()) {
                        loginManager.dismissDialog();
                        errorString = loginManager.getBaseContext().getString(StringResourceIds.no_data_message);
                        errorCode = HttpURLConnection.HTTP_FORBIDDEN;
                    } else {
                        //Display an error to the user
                        Gson parser = new Gson();
                        ErrorMessageDTO objError = null;

                        try {
                            objError = parser.fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        } catch (Exception e) {
                        }

                        loginManager.dismissDialog();
                        if (null != objError) {
                            loginManager.showError(objError.message, response.code());
                            return;
                        } else {
                            errorString = loginManager.getBaseContext().getString(
                                    StringResourceIds.msg_server_unreachable);
                            errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                        }
                    }
                }

                // Reached from the 401, 403 and unparsable-body branches; e.g. a 403 shows the
                // no-data text with code 403.
                loginManager.showError(errorString, errorCode);
            }
        });
    }

    /**
     * Called with the response of a company switch; it overwrites the HQ_ROLE value that
     * saveHqRole stored at login, in the same JSON form.
     */
    public final void saveSwitchedCompanyRole(SwitchCompanyResponseDTO responseDTO) {
        UserSession.getInstance().getPreferenceStore().putString("HQ_ROLE", AppUtils.toJson(responseDTO.hqRole));
    }

    public final void sendEmptyRequest() {
        final EmptyRequest emptyRequest = new EmptyRequest();

    }


}
