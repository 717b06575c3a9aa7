/*
 * Sends a service update and reports the outcome to a CompletionListener. updateService shows the
 * dialog and enqueues the call. A 200 with a body has its headers stored and goes to
 * handleUpdateResponse, which calls onComplete only when isSuccess is true and both error strings
 * are empty, and otherwise passes the body to handleErrorResponse. Other statuses map to fixed
 * strings or to a parsed ErrorMessageDTO, and transport failures go to handleFailure. Several
 * paths call dismissDialog more than once, so the listener must tolerate repeated dismissals.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.ServiceUpdateReqDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.CompletionListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View model for service updates
 */

public class ServiceUpdatePresenter extends BaseViewModel {

    /**
     * Receives dialog, completion and error calls, and is also handed to the base class.
     */
    private final CompletionListener view;

    public ServiceUpdatePresenter(CompletionListener view) {
        super(view);
        this.view = view;
    }


    /**
     * Without a call nothing is shown or reported; otherwise the dialog stays open until a
     * callback dismisses it.
     */
    public void updateService(ServiceUpdateReqDTO updateReqDto) {
        Call<BaseResponseDTO> call = api.updateService(updateReqDto);
        if (call == null) return;
        view.showDialog();
        call.enqueue(new Callback<BaseResponseDTO>() {
            @Override
            public void onFailure(Call<BaseResponseDTO> call, Throwable t) {
                handleFailure(t);
            }

            @Override
            public void onResponse(Call<BaseResponseDTO> call, Response<BaseResponseDTO> response) {
                // A 200 whose body has isSuccess false shows its error in handleUpdateResponse.
                if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    view.dismissDialog();
                    // The whole Response is passed, and the handler reads the body from it again.
                    handleUpdateResponse(response);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        // An unreadable or unparsable error body leaves dto null instead of
                        // failing the callback.
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    view.dismissDialog();
                    if (dto != null) {
                        view.showError(dto.message, response.code());
                    } else {
                        // The generic message is reported with 500 whatever the real status was.
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);

                    }
                }
            }
        });
    }


    /**
     * Call back method Parsing . the base response
     */
    private void handleUpdateResponse(Response<BaseResponseDTO> response) {
        BaseResponseDTO responseDTO = response.body();

        // updateService only calls this with a non-null body; for any other caller a null body is
        // reported as server unreachable with 500.
        if (responseDTO == null) {
            handleServerUnreachable();
            return;
        }

        view.dismissDialog();

        // All three conditions are required. A body with isSuccess true but a non-empty
        // errorMessage still takes the error path.
        if (responseDTO.isSuccess && TextUtils.isEmpty(responseDTO.errorDisplayMessage)
                && TextUtils.isEmpty(responseDTO.errorMessage)) {
            view.onComplete();
        } else {
            handleErrorResponse(responseDTO);
        }
    }

    /**
     * On Failure response
     */
    private void handleFailure(Throwable t) {
        view.dismissDialog();

        // NoNetworkException passes its own message with 807; any other Throwable shows the
        // unreachable string with 500.
        if (t instanceof NoNetworkException) {
            view.showError(t.getMessage(), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * on Success response with fail error message
     */
    private void handleErrorResponse(BaseResponseDTO responseDTO) {
        view.dismissDialog();

        String message = responseDTO.errorDisplayMessage;
        // If both strings are empty, for example when isSuccess is false and no text was sent,
        // showError receives errorMessage as it is, which may be empty or null.
        message = TextUtils.isEmpty(message) ? responseDTO.errorMessage : message;
        view.showError(message, responseDTO.errorCode);
    }


    /**
     * Shared reply for a missing body: the dialog is closed and the unreachable message is shown
     * with 500.
     */
    private void handleServerUnreachable() {
        view.dismissDialog();

        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

}
