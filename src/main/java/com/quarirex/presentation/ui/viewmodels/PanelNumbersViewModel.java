/*
 * Fetches panel numbers as a plain string and forwards it to a MessageView. getPanelNumbers shows
 * the dialog and enqueues the call. Any 200 stores headers and passes the raw body to
 * handlePanelNumbers. Other codes map to fixed strings (404, 503, 401, 403) or to a message parsed
 * from the error body, and transport failures go to onRequestFailure.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.MessageView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.GetPanelReqDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanelNumbersViewModel extends BaseViewModel {
    MessageView view;

    public PanelNumbersViewModel(MessageView view) {
        super(view);
        this.view = view;
    }

    /**
     * A NoNetworkException here shows the msg_no_network resource rather than the exception's own
     * message, still under code 807. Other throwables get the generic text with 500.
     */
    private void onRequestFailure(Throwable t) {
        this.view.dismissDialog();
        if (t instanceof NoNetworkException) {
            this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        }
        else {
            this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }
    
    /**
     * A 200 with a null body reaches the else branch and shows a fixed English text with code 0
     * rather than a string resource. Any non-null body, even an empty string, is shown as a
     * message before the dialog is dismissed.
     */
    private void handlePanelNumbers(String message){
    	if(message != null){
    		this.view.showMessage(message);
    		this.view.dismissDialog();
    	}else {
    		this.view.dismissDialog();
    		this.view.showError("Error Connecting to Server", 0);
    	}
    	
    }
    
    public void getPanelNumbers(GetPanelReqDTO reqDTO) {
        Call<String> call = api.getPanelNumbers(reqDTO);
        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<String>() {
                public void onFailure(Call<String> call, Throwable t) {
                	view.dismissDialog();
                    PanelNumbersViewModel.this.onRequestFailure(t);
                }

                public void onResponse(Call<String> call, Response<String> response) {
                    // Only the status code is checked, since the String body has no success flag,
                    // so headers are stored for every 200.
                    if (response.code() == 200) {
                        storeHeaders(response);
                        handlePanelNumbers(response.body());
                        return;
                    }
                    // Each fixed-code case dismisses the dialog before showing its string. 404 and
                    // 503 keep the real code, while 401 and 403 pass their own codes.
                    switch (response.code()) {
                        case 404:
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                            return;
                        case 503:
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                            return;
                        case 401:
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                            return;
                        case 403:
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                            return;
                        // Any other code tries to parse an ErrorMessageDTO from the error body.
                        // Failures are swallowed and fall back to the generic text with 500, and
                        // the dialog is dismissed after the error is shown.
                        default:
                            Gson parser = new Gson();
                            ErrorMessageDTO errorMessage = null;
                            try {
                                errorMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception ex) {
                            }
                            if (errorMessage != null) {
                                view.showError(errorMessage.message, response.code());
                            } else {
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            }
                            view.dismissDialog();
                            return;
                    }
                }
            });
        } else {
            // When the api yields no call, the dialog is still dismissed and no request is made.
            this.view.dismissDialog();
        }
    }
}
