/*
 * Runs two requests for a ServiceListener, both built from a ServiceListRequestDTO: fetchList
 * loads a service list and fetchDetailsForList loads a service's details. Each one shows the
 * progress dialog and enqueues its Retrofit call. On a 200, the body goes to handleList or
 * handleDetails, which choose between the listener's success callback and showError based on the
 * body's isSuccess flag. Non-200 statuses and transport failures map to the same fixed messages
 * and codes in both callbacks. `api` and storeHeaders are inherited from BaseViewModel.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.R;
import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;

import app.net.client.NoNetworkException;
import app.net.callback.ServiceListener;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceListViewModel extends BaseViewModel {

    private final ServiceListener presenter;

    /**
     * The listener receives results, errors and dialog calls, and the same object is also handed
     * to the superclass constructor.
     */
    public ServiceListViewModel(ServiceListener activity) {
        super(activity);
        presenter = activity;
    }

    /**
     * A null body only closes the dialog. A body with isSuccess false shows its error, any other
     * goes to onServiceDetails, and the dialog is closed afterwards.
     */
    private void handleDetails(ServiceDetailsResponseDTO responseDTO) {
        if (responseDTO == null) {
            presenter.dismissDialog();
            return;
        }

        if (responseDTO.isSuccess) {
            presenter.onServiceDetails(responseDTO);
        } else {
            // errorDisplayMessage wins unless it is empty. For example, a null display message
            // with errorMessage "Denied" shows "Denied". If both are empty, showError still runs
            // with that empty or null value.
            String errorMsg = responseDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = responseDTO.errorMessage;
            }
            presenter.showError(errorMsg, responseDTO.errorCode);
        }

        // On the 200 path this is the second dismissal, because onResponse already closed the
        // dialog before calling here.
        presenter.dismissDialog();
    }

    /**
     * Makes the same decision as handleDetails, but for a list, and hands the original request to
     * onServiceList alongside the list.
     */
    private void handleList(ServiceListResponseDTO responseDTO, ServiceListRequestDTO requestDTO) {
        if (responseDTO == null) {
            presenter.dismissDialog();
            return;
        }

        if (responseDTO.isSuccess) {
            presenter.onServiceList(responseDTO, requestDTO);
        } else {
            // The fallback is the same as in handleDetails: errorMessage is used only when
            // errorDisplayMessage is null or "".
            String errorMsg = responseDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = responseDTO.errorMessage;
            }
            presenter.showError(errorMsg, responseDTO.errorCode);
        }

        presenter.dismissDialog();
    }

    /**
     * Uses the list request type, but the result arrives through onServiceDetails rather than
     * onServiceList.
     */
    public void fetchDetailsForList(ServiceListRequestDTO requestDTO) {
        final Call<ServiceDetailsResponseDTO> detailsCall = api.getServiceDetailsById(requestDTO);

        this.presenter.showDialog();
        detailsCall.enqueue(new Callback<ServiceDetailsResponseDTO>() {
            @Override
            public void onResponse(Call<ServiceDetailsResponseDTO> call, final Response<ServiceDetailsResponseDTO> response) {
                // Only exactly 200 reaches handleDetails. A 200 with a null body just closes the
                // dialog and shows nothing.
                if (response.code() == 200) {
                    storeHeaders(response);
                    presenter.dismissDialog();
                    handleDetails(response.body());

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
                            // errorBody is null for a non-200 2xx such as 204, so the exception is
                            // swallowed and the fallback below reports 500. Malformed or empty
                            // JSON ends the same way.
                            messageDTO = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                        }

                        if (messageDTO != null) {
                            presenter.showError(messageDTO.message, response.code());
                        } else {
                            presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                        }

                        // Here the dialog closes after the message is shown, whereas the other
                        // branches dismiss it first.
                        presenter.dismissDialog();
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


    /**
     * requestDTO is final so that the anonymous callback can capture it and pass it on to
     * handleList with the response body.
     */
    public void fetchList(final ServiceListRequestDTO requestDTO) {
        final Call<ServiceListResponseDTO> listCall = api.getServiceList(requestDTO);

        this.presenter.showDialog();
        listCall.enqueue(new Callback<ServiceListResponseDTO>() {
            @Override
            public void onResponse(Call<ServiceListResponseDTO> call, final Response<ServiceListResponseDTO> response) {
                // Uses the same status mapping as fetchDetailsForList, but a success goes through
                // handleList and onServiceList.
                if (response.code() == 200) {
                    storeHeaders(response);
                    presenter.dismissDialog();
                    handleList(response.body(), requestDTO);
                } else {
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
                            // A null errorBody for a non-200 2xx, or an unparsable body, leaves
                            // messageDTO null, which selects the generic text with 500.
                            messageDTO = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                        }

                        if (messageDTO != null) {
                            presenter.showError(messageDTO.message, response.code());
                        } else {
                            presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                        }

                        // As in the details callback, this branch closes the dialog only after
                        // showError has run.
                        presenter.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceListResponseDTO> call, Throwable t) {
                presenter.dismissDialog();
                // The transport-failure mapping is identical to the details request, so both
                // report offline errors with 807 and all others with 500.
                if (t instanceof NoNetworkException) {
                    presenter.showError(t.getMessage(), 807);
                } else {
                    presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                }
            }
        });
    }
}
