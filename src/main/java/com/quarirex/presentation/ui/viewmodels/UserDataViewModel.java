/*
 * Fetches user data and passes the response body to a UserDataView. fetchUserData first reads
 * ALTERNATE_URL from the session's preference store and hands it to api.storeToken, then builds
 * and enqueues the call. Success needs HTTP 200, a body and its isSuccess flag, after which the
 * body goes through handleResponse to showUserData. Other codes and transport failures dismiss the
 * dialog and report an error.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.prefs.UserSession;
import app.net.callback.UserDataView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for fetching the user data.
 */

public class UserDataViewModel extends BaseViewModel {

    /**
     * The same object passed to the base constructor, kept as a UserDataView for showUserData.
     */
    private final UserDataView view;

    public UserDataViewModel(UserDataView iUserDataPresenter) {
        super(iUserDataPresenter);
        view = iUserDataPresenter;
    }

    /**
     * this method fetches the user data from the server
     *
     * @param request the user data request
     */
    public void fetchUserData(GetUserDataRequestDTO request) {

        // When ALTERNATE_URL is missing, the default is a single space, and storeToken receives
        // that value unchanged.
        String url = UserSession.getInstance().getPreferenceStore().getString("ALTERNATE_URL", " ");
        api.storeToken(url);

        Call<GetUserDataResponseDTO> call = api.getUserData(request);

        // The storeToken call above has already run even when no call is returned.
        if (call == null) return;

        call.enqueue(new Callback<GetUserDataResponseDTO>() {


            @Override
            public void onResponse(Call<GetUserDataResponseDTO> call,
                                   Response<GetUserDataResponseDTO> response) {


                // On success only showUserData is reached; this path makes no dismissDialog call.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    handleResponse(response);
                } else if (response.code() == 404 || response.code() == 503) {

                    // 404 and 503 show the error after dismissDialog, like the 401 and 403
                    // branches.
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
                    ErrorMessageDTO errorMessage = null;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    try {
                        // errorBody() is null for a 2xx response, so a 200 with isSuccess false
                        // throws here. The catch leaves errorMessage null, and the generic message
                        // with code 500 is shown.
                        errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {

                    }
                    view.dismissDialog();
                    if (errorMessage != null) {
                        view.showError(errorMessage.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUserDataResponseDTO> call, Throwable t) {
                handleFailure(t);

            }

        });
    }

    private void handleFailure(Throwable throwable) {
        view.dismissDialog();
        if (throwable instanceof NoNetworkException) {

            // The no-network case uses the msg_no_network resource rather than the exception's
            // message, still with code 807.
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {

            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * Called only from the success branch, where the response is a 200 with a non-null body, so
     * there the body goes straight to showUserData.
     */
    private void handleResponse(Response<GetUserDataResponseDTO> response) {

        if (response == null) {

            int code = response.code() != 404 || response.code() != 503 ? 500 : response.code();
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), code);
            return;
        }

        view.showUserData(response.body());


    }
}
