/*
 * Runs two independent count requests against the same CountView. fetchExceptionsCount calls
 * api.getIncidentCount and ends in showExceptionsCount, while fetchIncidentCount calls
 * api.getIncidentCountDetails and ends in showIncidentCount. Each shows the dialog only after a
 * non-null Call is obtained, then enqueues it and sorts the reply by HTTP status. A 200 counts as
 * success only when the body exists and its mIsSuccess flag is set; otherwise the status falls
 * through to the 401, 403 or generic error branches. Transport failures in both go through
 * handleFailure.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_no_network;
import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import com.quarirex.presentation.net.dto.Activity.GetExceptionsCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import app.net.client.NoNetworkException;
import app.net.callback.CountView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentCountViewModel extends BaseViewModel {

    /**
     * Shared by both requests, so counts, errors and dialog calls from either reply reach the same
     * view.
     */
    CountView view;

    public IncidentCountViewModel(CountView view) {
        super(view);
        this.view = view;
    }

    public void fetchExceptionsCount(GetIncidentCountRequestDTO request, boolean force) {
        // Both fetch methods take a GetIncidentCountRequestDTO; this one sends it to
        // api.getIncidentCount. A null Call returns without showing or dismissing the dialog.
        Call<GetExceptionsCountResponseDTO> exceptionsCountCall = api.getIncidentCount(request);
        if (exceptionsCountCall == null) {
            return;
        }
        view.showDialog();
        exceptionsCountCall.enqueue(new Callback<GetExceptionsCountResponseDTO>() {
            @Override
            public void onResponse(Call<GetExceptionsCountResponseDTO> call, Response<GetExceptionsCountResponseDTO> response) {
                int statusCode = response.code();

                if (statusCode == 404 || statusCode == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null && response.body().mIsSuccess) {
                    storeHeaders(response);
                    view.dismissDialog();
                    // Our data is ready. Show it.
                    showExceptionsCount(response.body());

                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(no_data_message), 403);
                } else {
                    // A 200 whose body has mIsSuccess false ends up here. Retrofit gives a
                    // successful response no errorBody, so charStream throws and the catch
                    // swallows it. errorDTO stays null, and the view is told the server is
                    // unreachable with code 500.
                    ErrorMessageDTO errorDTO = null;
                    try {
                        Gson gson = new Gson();
                        errorDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        // doNothing
                    }
                    // The dialog closes only after the parse attempt, just before the error is
                    // shown.
                    view.dismissDialog();
                    if (errorDTO != null) {
                        // The server's own message goes out with the actual status code, so a 400
                        // stays 400.
                        view.showError(errorDTO.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetExceptionsCountResponseDTO> call, Throwable t) {
                view.dismissDialog();
                // handleFailure also dismisses, so the view receives two dismiss calls in a row
                // here.
                handleFailure(t);
            }
        });
    }

    public void fetchIncidentCount(GetIncidentCountRequestDTO request, boolean force) {
        // Same request type as fetchExceptionsCount, sent to api.getIncidentCountDetails instead.
        Call<GetIncidentCountResponseDTO> incidentCountCall = api.getIncidentCountDetails(request);
        if (incidentCountCall == null) {
            return;
        }
        view.showDialog();
        incidentCountCall.enqueue(new Callback<GetIncidentCountResponseDTO>() {
            @Override
            public void onResponse(Call<GetIncidentCountResponseDTO> call, Response<GetIncidentCountResponseDTO> response) {
                // Closing the dialog first means every branch below runs with it already
                // dismissed, including the generic error branch, which has no dismiss of its own.
                view.dismissDialog();
                int statusCode = response.code();

                if (statusCode == 404 || statusCode == 503) {
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null && response.body().mIsSuccess) {
                    // Headers are stored only after the status, body and mIsSuccess checks all
                    // pass.
                    storeHeaders(response);
                    // Our data is ready. Show it.
                    // showIncidentCount dismisses again and skips a null body without reporting an
                    // error.
                    showIncidentCount(response.body());

                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(no_data_message), 403);
                } else {
                    ErrorMessageDTO errorDTO = null;
                    try {
                        Gson gson = new Gson();
                        errorDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        // doNothing
                    }

                    if (errorDTO != null) {
                        view.showError(errorDTO.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetIncidentCountResponseDTO> call, Throwable t) {
                // No separate dismiss is needed here, because handleFailure closes the dialog
                // itself.
                handleFailure(t);
            }
        });
    }

    /**
     * Leaves the dialog alone, because the caller has already dismissed it; a null argument is
     * ignored without any message to the view.
     */
    private void showExceptionsCount(GetExceptionsCountResponseDTO exceptionsCount) {
        if (exceptionsCount != null) {
            view.showExceptionsCount(exceptionsCount);
        }
    }

    private void showIncidentCount(GetIncidentCountResponseDTO incidentCountResponseDTO) {
        view.dismissDialog();
        if (incidentCountResponseDTO != null) {
            view.showIncidentCount(incidentCountResponseDTO);
        }
    }

    /**
     * Closes the dialog, then reports a NoNetworkException with the msg_no_network resource text
     * and code 807, and any other throwable as server unreachable with 500. Unlike the area system
     * callback, this never shows the exception's own message.
     */
    private void handleFailure(Throwable t) {
        view.dismissDialog();
        if ((t instanceof NoNetworkException)) {
            view.showError(view.getBaseContext().getString(msg_no_network), 807);
        } else {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
        }
    }
}
