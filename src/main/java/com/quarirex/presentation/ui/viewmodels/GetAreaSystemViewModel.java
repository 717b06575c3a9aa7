/*
 * Requests area system data and routes the outcome to an AreaSystemView, which also shows and
 * hides the progress dialog. fetchAreaSystem obtains a Call from api, shows the dialog and
 * enqueues it. The callback sorts the reply by HTTP status: a 200 with a body goes to
 * handleResponse, while 404 or 503, 401, 403 and any other status become an error on the view.
 * Transport failures arrive in onFailure instead. Each callback branch dismisses the dialog before
 * it reports anything.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import app.net.client.NoNetworkException;
import app.net.callback.AreaSystemView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAreaSystemViewModel extends BaseViewModel {

    /**
     * Kept with its AreaSystemView type, which is what exposes showAreaSystem; the same object is
     * also handed to BaseViewModel.
     */
    private final AreaSystemView view;

    public GetAreaSystemViewModel(AreaSystemView view) {
        super(view);
        this.view = view;
    }

    /**
     * Chooses success or failure from dto.isSuccess. On success the view gets the data together
     * with the request that produced it. On failure errorDisplayMessage is shown if it has text,
     * otherwise errorMessage, always with dto.errorCode; for example, a null display message and
     * errorMessage "timeout" shows "timeout".
     */
    private void handleResponse(GetAreaSystemResponseDTO dto, GetAreaSystemRequestDTO request) {
       if(dto==null){
           view.dismissDialog();
           return;
       }
        if (dto.isSuccess) {
            view.showAreaSystem(dto, request);
            view.dismissDialog();
        }else {
            String reason = dto.errorDisplayMessage;
            if (TextUtils.isEmpty(reason)) {
                reason = dto.errorMessage;
            }
            view.showError(reason, dto.errorCode);
        }
    }

    public void fetchAreaSystem(GetAreaSystemRequestDTO request) {
        // A null Call from api ends the request here: the dialog is dismissed, nothing is
        // enqueued, and no callback will run.
        Call<GetAreaSystemResponseDTO> areaSystemCall = api.getSystemArea(request);
        if (areaSystemCall == null) {
            view.dismissDialog();
            return;
        }
        view.showDialog();
        areaSystemCall.enqueue(new Callback<GetAreaSystemResponseDTO>() {
            @Override
            public void onResponse(Call<GetAreaSystemResponseDTO> call, Response<GetAreaSystemResponseDTO> response) {
                int statusCode = response.code();

                if (statusCode == 404 || statusCode == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null) {
                    // Headers are stored only for a 200 with a body.
                    storeHeaders(response);
                    view.dismissDialog();
                    handleResponse(response.body(), request);

                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(no_data_message), 403);
                } else {
                    view.dismissDialog();
                    ErrorMessageDTO errorDTO = null;
                    try {
                        Gson gson = new Gson();
                        // Any exception while reading or parsing is swallowed, so a missing
                        // errorBody or malformed JSON leaves errorDTO null; Gson also returns null
                        // for an empty body.
                        errorDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        // doNothing
                    }

                    if (errorDTO != null) {
                        view.showError(errorDTO.message, response.code());
                    } else {
                        // The code reported here is 500 whatever the real status was, for example
                        // a 502 with no readable body.
                        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAreaSystemResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                }
            }
        });
    }
}
