/*
 * Loads service details and shows them through a ServiceDetailsView, which also owns the progress
 * dialog and the error display. getServiceDetails and fetchDetails both start the request. The
 * Retrofit callback accepts only a 200 with a body whose isSuccess flag is set, and passes that
 * body to handleResponse. handleResponse still checks the body's own error fields before calling
 * showServiceDetails. Every other outcome ends with a dismissed dialog and a showError call
 * carrying a message and a code.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.R;
import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;

import app.net.client.NoNetworkException;
import app.net.callback.ServiceDetailsView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailsViewModel extends BaseViewModel {

    private final ServiceDetailsView presenter;

    public ServiceDetailsViewModel(ServiceDetailsView activity) {
        super(activity);
        presenter = activity;
    }

    private void handleResponse(ServiceDetailsResponseDTO responseDTO) {
        // The dialog is dismissed first so that it also closes when a null body returns early
        // without any message.
        presenter.dismissDialog();
        if (responseDTO == null) {
            return;
        }
        // A non-empty value in either error field makes this an error, and errorDisplayMessage is
        // preferred. For example, a display message of "" with errorMessage "Timeout" shows
        // "Timeout" with the body's errorCode.
        if (!TextUtils.isEmpty(responseDTO.errorDisplayMessage)
                || !TextUtils.isEmpty(responseDTO.errorMessage)) {
            String errorMsg = responseDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = responseDTO.errorMessage;
            }
            presenter.showError(errorMsg, responseDTO.errorCode);
        } else {
            presenter.showServiceDetails(responseDTO);
        }
    }

    /**
     * Delegates unchanged to fetchDetails.
     */
    public void getServiceDetails(ServiceDetailsRequestDTO mRequestDTO) {
        fetchDetails(mRequestDTO);
    }

    public void fetchDetails(ServiceDetailsRequestDTO mRequestDTO) {
        final Call<ServiceDetailsResponseDTO> detailsCall = api.getServiceDetails(mRequestDTO);

        // If the api returns no Call, the method returns before the dialog is shown, so nothing
        // appears on screen.
        if (detailsCall == null) {
            return;
        }

        presenter.showDialog();
        detailsCall.enqueue(new Callback<ServiceDetailsResponseDTO>() {
            @Override
            public void onResponse(Call<ServiceDetailsResponseDTO> call, final Response<ServiceDetailsResponseDTO> response) {
                // A 200 whose body is null or has isSuccess false also lands in the else branch.
                // With no errorBody for a 2xx, the parse below throws and the generic text is
                // shown with 500.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    presenter.dismissDialog();
                    handleResponse(response.body());
                } else {
                    // 404 and 503 keep their status code with the unreachable text, while 401 and
                    // 403 each get their own text.
                    if (response.code() == 404 || response.code() == 503) {
                        presenter.dismissDialog();
                        presenter.showError(
                                presenter.getBaseContext().getString(R.string.msg_server_unreachable),
                                response.code());
                    } else if (response.code() == 401) {
                        presenter.dismissDialog();
                        presenter.showError(presenter.getBaseContext().getString(R.string.msg_session_expired), 401);
                    } else if (response.code() == 403) {
                        presenter.dismissDialog();
                        presenter.showError(presenter.getBaseContext().getString(R.string.no_data_message), 403);
                    } else {
                        ErrorMessageDTO messageDTO = null;
                        try {
                            messageDTO = new Gson().fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                            //Do Nothing
                        }

                        // In this branch the dialog closes only after the error body has been
                        // parsed, just before the message is shown.
                        presenter.dismissDialog();
                        if (messageDTO != null) {
                            presenter.showError(messageDTO.message, response.code());
                        } else {
                            presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceDetailsResponseDTO> call, Throwable t) {
                presenter.dismissDialog();
                // Offline failures keep the exception's own text with code 807, and anything else
                // is reported as unreachable with 500.
                if (t instanceof NoNetworkException) {
                    presenter.showError(t.getMessage(), 807);
                } else {
                    presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                }
            }
        });
    }

}
