/*
 * Fetches system details through the inherited api client and reports the asynchronous result to a
 * SystemDetailsListener. fetchSystemDetails shows the dialog and enqueues the call, and Retrofit
 * then calls onFailure or onResponse. Status handling matches PassCodeViewModel except for 200.
 * Only a 200 with a non-null body whose isSuccess is set runs storeHeaders. Every other 200 skips
 * it and relies on handleSystemDetails to close the dialog.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.R;
import android.text.TextUtils;

import app.net.client.NoNetworkException;
import app.net.callback.SystemDetailsListener;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemDetailsViewModel2 extends BaseViewModel {

    /**
     * Held as SystemDetailsListener so onSystemDetails is reachable; the same object goes to
     * super.
     */
    private final SystemDetailsListener view;

    public SystemDetailsViewModel2(SystemDetailsListener view) {
        super(view);
        this.view = view;
    }

    private void handleSystemDetails(final SystemDetailsResDTO systemDetailsResDTO) {
        // Dismissing here lets the second 200 branch call in without closing the dialog itself; a
        // null body then stops with nothing else sent to the view.
        view.dismissDialog();

        if (systemDetailsResDTO == null) return;

        if (TextUtils.isEmpty(systemDetailsResDTO.errorDisplayMessage) && TextUtils.isEmpty(systemDetailsResDTO.errorMessage))
            view.onSystemDetails(systemDetailsResDTO);

        else {
            // errorDisplayMessage is preferred; errorMessage is used only when the display message
            // is null or empty, and either goes out with the body's errorCode.
            String message = !TextUtils.isEmpty(systemDetailsResDTO.errorDisplayMessage) ? systemDetailsResDTO.errorDisplayMessage : systemDetailsResDTO.errorMessage;
            view.showError(message, systemDetailsResDTO.errorCode);
        }
    }

    public void fetchSystemDetails(SystemDetailsReqDTO systemDetailsReqDTO) {
        Call<SystemDetailsResDTO> serverCall = api.getSystemDetails(systemDetailsReqDTO);
        // No call means no dialog and no callback.
        if (null == serverCall) return;
        view.showDialog();
        serverCall.enqueue(new Callback<SystemDetailsResDTO>() {
            @Override
            public void onFailure(Call<SystemDetailsResDTO> call, Throwable t) {
                view.dismissDialog();

                if (t instanceof NoNetworkException)
                    view.showError(t.getMessage(), 807);
                else
                    view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), 500);
            }

            @Override
            public void onResponse(Call<SystemDetailsResDTO> call,
                                   Response<SystemDetailsResDTO> response) {
                // A 200 with isSuccess false is passed to handleSystemDetails, which reports the
                // error message carried in the body.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleSystemDetails(response.body());
                } else if (response.code() == 200) {
                    // Reached for a 200 whose body is null or has isSuccess false; storeHeaders is
                    // skipped for these.
                    handleSystemDetails(response.body());
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorDTO = null;
                    try {
                        // A 422 whose error body parses reports errorDTO.message with 422; if
                        // parsing fails, the status shown becomes 500.
                        errorDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception ignored) {
                    }

                    view.dismissDialog();
                    if (null != errorDTO)
                        view.showError(errorDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                }
            }
        });
    }
}
