/*
 * Sends a stop request for a system test and reports the result to a StopTestListener, which also
 * shows and hides the dialog. stopSystemTest enqueues the call. A 200 with a body goes to
 * handleResult, 404 or 503, 401 and 403 get fixed resource messages, and other statuses are parsed
 * as an ErrorMessageDTO. Transport failures are split between no-network and unreachable.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestReqDTO;
import com.quarirex.presentation.net.dto.system.StopSystemTestResDTO;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import app.net.client.NoNetworkException;
import app.net.callback.StopTestListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StopSystemTestViewModel extends BaseViewModel {
    /**
     * Listener passed to BaseViewModel as well; every outcome below is reported to it.
     */
    StopTestListener view;

    public StopSystemTestViewModel(StopTestListener view) {
        super(view);
        this.view = view;
    }

    /**
     * Decides by error text rather than a success flag. If either errorDisplayMessage or
     * errorMessage has text, the reply is an error, shown with the display message first and
     * errorMessage as fallback; otherwise onStopSystemTest receives the dto. For example, a null
     * display message with errorMessage "busy" shows "busy" with errorCode, and both empty passes
     * the dto on. A null dto only closes the dialog.
     */
    private void handleResult(StopSystemTestResDTO stopTestResDTO) {
          view.dismissDialog();
        if (stopTestResDTO == null) {
            return;
        }
        if(!TextUtils.isEmpty(stopTestResDTO.errorDisplayMessage)|| !TextUtils.isEmpty(stopTestResDTO.errorMessage)){
            String reason = stopTestResDTO.errorDisplayMessage;

            if (TextUtils.isEmpty(reason)) {
                reason = stopTestResDTO.errorMessage;
            }
            view.showError(reason, stopTestResDTO.errorCode);
        }else {
            view.onStopSystemTest(stopTestResDTO);
        }
    }

    public void stopSystemTest(StopSystemTestReqDTO request) {
        Call<StopSystemTestResDTO> stopSystemCall = api.stopSystemTest(request);
        // A null Call returns before the dialog opens, leaving the view untouched.
        if (stopSystemCall == null) {
            return;
        }
        view.showDialog();
        stopSystemCall.enqueue(new Callback<StopSystemTestResDTO>() {
            @Override
            public void onResponse(Call<StopSystemTestResDTO> call, Response<StopSystemTestResDTO> response) {
                int statusCode = response.code();

                if (statusCode == 404 || statusCode == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleResult(response.body());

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
                        // Reading or parsing failures are swallowed; a null errorDTO falls back to
                        // the unreachable message with 500 instead of the real status.
                        errorDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        // doNothing
                    }
                    view.dismissDialog();
                    if (errorDTO != null) {
                        view.showError(errorDTO.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<StopSystemTestResDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    // For NoNetworkException the exception's own message is shown, paired with
                    // code 807; everything else is reported as unreachable with 500.
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                }
            }
        });
    }

}
