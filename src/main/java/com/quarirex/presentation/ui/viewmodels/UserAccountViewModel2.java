/*
 * Fetches the user account detail and, on success, stores the returned account details in the
 * UserSession singleton. fetchAccountDetail returns when the api gives no call; it never shows a
 * dialog, yet every path calls dismissDialog. A 200 with isSuccess true goes to
 * handleAccountDetail, which still checks the body's own error fields before storing anything.
 * HTTP errors and transport failures end in showError on the ErrorView.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.BaseRequestDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.prefs.UserSession;
import app.net.callback.ErrorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAccountViewModel2 extends BaseViewModel {

    /**
     * The same object the base constructor receives, kept as an ErrorView for showError and
     * onSessionExpired.
     */
    private final ErrorView view;

    public UserAccountViewModel2(ErrorView iUserAccountDetailPresenter) {
        super(iUserAccountDetailPresenter);
        view = iUserAccountDetailPresenter;
    }


    public void fetchAccountDetail(BaseRequestDTO request) {

        Call<UserAccountDetailResponseDTO> call = api.getUserAccountDetail(request);
        if (call == null) return;

        call.enqueue(new Callback<UserAccountDetailResponseDTO>() {
            @Override
            public void onResponse(Call<UserAccountDetailResponseDTO> call, Response<UserAccountDetailResponseDTO> response) {
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleAccountDetail(response.body());

                } else if (response.code() == 404 || response.code() == 503) {

                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());


                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                }

                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);

                }


                else {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ErrorMessageDTO errorMessage;
                    try {
                        // The null check covers 2xx codes with no error body, such as a 200 whose
                        // body reports failure. Gson reports malformed JSON as
                        // JsonSyntaxException, a subclass of JsonParseException, so such bodies
                        // leave errorMessage null and reach the generic 500 message.
                        errorMessage = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (com.google.gson.JsonParseException e) {
                        errorMessage = null;
                    }
                    if (errorMessage != null) {
                        view.dismissDialog();
                        view.showError(errorMessage.message, response.code());
                    } else {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserAccountDetailResponseDTO> call, Throwable t) {
                view.dismissDialog();
                // NoNetworkException shows its own message with code 807. Every other throwable
                // shows the server-unreachable resource with 500.
                if (t instanceof NoNetworkException)
                    view.showError(t.getMessage(), 807);
                else
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
            }
        });
    }

    /**
     * onResponse has already dismissed the dialog before calling this, and dismissDialog runs
     * again here before the null check.
     */
    private void handleAccountDetail(UserAccountDetailResponseDTO response) {
        view.dismissDialog();

        if (response == null)
            return;

        // An error is reported when either text field is non-empty, and errorDisplayMessage takes
        // priority. For example, display "" and message "X" shows "X" with the body's errorCode.
        if (!TextUtils.isEmpty(response.errorDisplayMessage) || !TextUtils.isEmpty(response.errorMessage)) {
            String displayMessage = response.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage)) {
                displayMessage = response.errorMessage;
            }
            view.showError(displayMessage, response.errorCode);
        } else {
            UserSession userSession = UserSession.getInstance();

            // Reached only when both error fields are empty. The account details are written to
            // the session before the view is called.
            userSession.setAccountDetails(response.accountDetails);

           // The success path ends by calling onSessionExpired on the view rather than a data
           // callback.
           view.onSessionExpired();

        }


    }

}
