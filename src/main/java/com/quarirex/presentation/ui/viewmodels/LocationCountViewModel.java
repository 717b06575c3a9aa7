/*
 * Fetches a location count and gives it, with the request, to a LocationCountView.
 * fetchLocationCount shows the dialog, enqueues the call and sorts the reply by status. A 200
 * whose body is flagged isSuccess goes to handleResponse, 404 or 503, 401 and 403 get fixed
 * resource messages, and other statuses are parsed as an ErrorMessageDTO. Transport failures go to
 * handleError. showFailure and showUnreachableError both close the dialog before reporting 500.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import app.net.callback.LocationCountView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationCountViewModel extends BaseViewModel {

    private final LocationCountView view;

    public LocationCountViewModel(LocationCountView view) {
        super(view);
        this.view = view;
    }

    /**
     * Shows the fixed unreachable text with 500 rather than anything carried in the dto.
     */
    private void showFailure(LocationCountResDTO dto) {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
    }

    /**
     * A null body falls to showUnreachableError. Otherwise the dialog is closed first, and
     * isSuccess picks between showing the count with its request and showFailure, which closes the
     * dialog again before reporting.
     */
    private void handleResponse(Response<LocationCountResDTO> response, LocationCountReqDTO request) {

        LocationCountResDTO locationCountDto = response.body();

        if (locationCountDto == null) {
            showUnreachableError();
        } else {
            view.dismissDialog();
            if (locationCountDto.isSuccess) {
                view.showLocationCount(locationCountDto, request);
            } else {
                showFailure(locationCountDto);
            }
        }
    }

    private void showUnreachableError() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
    }

    public void fetchLocationCount(LocationCountReqDTO locationCountReqDTO, boolean force) {
        // A null Call returns before the dialog is shown, so the view sees neither a dialog nor an
        // error.
        Call<LocationCountResDTO> locationCountCall = api.getLocationCount(locationCountReqDTO);
        if (locationCountCall == null) {
            return;
        }
        view.showDialog();
        locationCountCall.enqueue(new Callback<LocationCountResDTO>() {
            @Override
            public void onResponse(Call<LocationCountResDTO> call, Response<LocationCountResDTO> response) {
                int statusCode = response.code();
                if (statusCode == 404 || statusCode == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    // locationCountReqDTO is the method parameter, captured by the anonymous
                    // callback, so the view gets back the exact request that was sent.
                    handleResponse(response, locationCountReqDTO);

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
                    // In this branch the dialog closes after the error is shown, the reverse order
                    // of the other error branches.
                    view.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<LocationCountResDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }
}
