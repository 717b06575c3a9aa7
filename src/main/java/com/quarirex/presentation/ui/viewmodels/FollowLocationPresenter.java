/*
 * Requests the list of followed locations through the inherited api client and sends the result to
 * a FollowLocationListener, which both hosts the progress dialog and receives the data or the
 * error text. fetchFollowLocations shows the dialog and enqueues the call. A 200 whose body is
 * non-null and flagged isSuccess has its headers stored and is handed to
 * handleLocationListResponse. Statuses 404, 503, 401 and 403 map to fixed string resources, and
 * any other status tries to read an ErrorMessageDTO from the error body. Transport failures go to
 * handleFailure, and every callback path ends with the dialog dismissed.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.FollowLocationListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View Model/Presenter Class for perform follow  operation and returns with  list of locations
 */
public class FollowLocationPresenter extends BaseViewModel {
    /**
     * Typed listener used for every callback; the same object is given to the base class, which
     * supplies api and storeHeaders.
     */
    FollowLocationListener view;

    public FollowLocationPresenter(FollowLocationListener view) {
        super(view);
        this.view = view;
    }

    /**
     * To fetch the follow locations
     * @param reqDto follow location  reqDto
     */
    public void fetchFollowLocations(FollowLocationListReqDTO reqDto) {
        Call<FollowLocationListResDTO> call = api.getFollowLocationList(reqDto);
        // With no call to run, the dialog is dismissed and the view gets neither data nor an
        // error.
        if (call == null) {
            view.dismissDialog();
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<FollowLocationListResDTO>() {
            @Override
            public void onFailure(Call<FollowLocationListResDTO> call, Throwable t) {
                view.dismissDialog();
                handleFailure(t);
            }

            @Override
            public void onResponse(Call<FollowLocationListResDTO> call, Response<FollowLocationListResDTO> response) {
                // All three tests must pass. A 200 that fails the body or isSuccess test falls to
                // the last branch, where Retrofit's errorBody() is null for a 2xx reply; the
                // exception that follows is swallowed and the generic 500 message is shown.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    handleLocationListResponse(response.body());
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // Any exception while reading or parsing the error body leaves dto null and
                    // selects the generic message below.
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    if (dto != null) {
                        view.showError(dto.message, response.code());
                    } else {
                        // The actual status is replaced by 500 here, so a 502 with an unreadable
                        // body reaches the view as 500.
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                    view.dismissDialog();
                }
            }
        });
    }

    /**
     * Dismisses the dialog itself, so onFailure dismisses twice and dismissDialog must tolerate
     * repeated calls.
     */
    private void handleFailure(Throwable t) {
        view.dismissDialog();
        if (t instanceof NoNetworkException) {
            // A NoNetworkException is reported with code 807 and a string resource; every other
            // Throwable becomes the unreachable message with 500.
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * Call back method which returns with  the follow locations
     *
     * @param locationListDTO Follow location response data
     */
    private void handleLocationListResponse(FollowLocationListResDTO locationListDTO) {

        // The only caller has already checked the body for null, so this guard returns without
        // dismissing the dialog only for other callers.
        if (locationListDTO == null) {
            return;
        }
        // The list is delivered before the dialog closes.
        view.onFollowLocationList(locationListDTO);
        view.dismissDialog();
    }
}
