/*
 * Requests panel content through the inherited api client and routes the asynchronous result to a
 * PanelView, driving it through a show-dialog, dismiss-dialog, then show-panel or show-error
 * sequence. fetchPanel enqueues the call, and its callback sorts the outcome by HTTP status. A 200
 * whose isSuccess is true stores headers and hands the body to showPanel. Every other outcome
 * becomes a message string plus an integer code for view.showError, with the message taken from
 * the body's error fields, a parsed error body, or string resources read through the view's base
 * context.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.GetPanelReqDTO;
import com.quarirex.presentation.net.dto.system.GetPanelResDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.PanelView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanelViewModel extends BaseViewModel {
    
    /**
     * Typed as PanelView so that showPanel(GetPanelResDTO) can be called on it; the same object is
     * also passed to the superclass constructor.
     */
    private final PanelView view;

    public PanelViewModel(PanelView view) {
        super(view);
        this.view = view;
    }

    /**
     * To show the contents in the panel.
     *
     * @param getPanelResDTO Panel content response
     */
    private void showPanel(GetPanelResDTO getPanelResDTO) {

        // The dialog is dismissed first so that it closes even when the body is null and nothing
        // else is shown.
        view.dismissDialog();

        if (getPanelResDTO == null) {
            return;
        }

        // Content is shown only when both error strings are empty, with TextUtils.isEmpty treating
        // null and "" alike; isSuccess is not consulted here.
        if (TextUtils.isEmpty(getPanelResDTO.errorDisplayMessage) && TextUtils.isEmpty(getPanelResDTO.errorMessage)) {
            view.showPanel(getPanelResDTO);
        } else {

            // errorDisplayMessage takes precedence and errorMessage is the fallback; for example,
            // a display message of "" and a message of "Timeout" shows "Timeout".
            String errorMessage = getPanelResDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = getPanelResDTO.errorMessage;
            }

            view.showError(errorMessage, getPanelResDTO.errorCode);

        }
    }

    /**
     * To fetch the panel details.
     *
     * @param request - Panel request
     */
    public void fetchPanel(final GetPanelReqDTO request) {

        // When the inherited api returns a null call, no request is made and the dialog is never
        // shown, so there is nothing to dismiss.
        Call<GetPanelResDTO> call = api.getPanelDetail(request);

        if (call == null) {
            return;
        }

        view.showDialog();

        call.enqueue(new Callback<GetPanelResDTO>() {

            @Override
            public void onFailure(Call<GetPanelResDTO> call, Throwable t) {

                view.dismissDialog();

                if (t instanceof NoNetworkException) {
                    // Offline failures show the exception's own message with code 807; any other
                    // failure shows the server-unreachable string with code 500.
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<GetPanelResDTO> call, Response<GetPanelResDTO> response) {

                // A 200 with isSuccess false shows the error carried in the response body.
                if (response.code() == 200 && response.body() != null && (response.body()).isSuccess) {

                    // Headers are stored only on the isSuccess path, before the body reaches
                    // showPanel.
                    storeHeaders(response);
                    view.dismissDialog();

                    showPanel(response.body());
                }
               else if (response.code() == 200 && response.body() != null) {
                    // The error text falls back from errorDisplayMessage to errorMessage and then
                    // to the server-unreachable resource. A 200 with a null body skips both 200
                    // branches and ends up in the error-body parsing below.
                    GetPanelResDTO body = response.body();
                    String errorMsg = body.errorDisplayMessage;
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = body.errorMessage;
                    }
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                    }
                    view.dismissDialog();
                    view.showError(errorMsg, body.errorCode);
                }
               else if (response.code() == 404 || response.code() == 503) {
                    // 404 and 503 skip error-body parsing and report the generic message with the
                    // actual status as the code.
                    view.dismissDialog();
                    String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                    int errorCode = response.code();
                    view.showError(errorMsg, errorCode);
                }else {

                    String errorMsg = "";
                    int errorCode = 0;

                    // 401 and 403 map to fixed resource strings; each branch dismisses the dialog
                    // itself before the shared showError at the end.
                    if (response.code() == 401) {

                        view.dismissDialog();
                        errorMsg = view.getBaseContext().getString(StringResourceIds.msg_session_expired);
                        errorCode = 401;

                    } else if (response.code() == 403) {

                        view.dismissDialog();
                        errorMsg = view.getBaseContext().getString(StringResourceIds.no_data_message);
                        errorCode = 403;

                    } else {

                        ErrorMessageDTO errorMessageDTO = null;

                        // For any other status the error body is parsed as ErrorMessageDTO. Any
                        // exception, including a null error body on a 200, leaves the DTO null, so
                        // the generic message with code 500 is used.
                        Gson parser = new Gson();
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception e) {
                        }

                        view.dismissDialog();

                        if (errorMessageDTO != null) {
                            // The parsed message is shown with the real status code, and the early
                            // return skips the shared showError below.
                            view.showError(errorMessageDTO.message, response.code());
                            return;
                        } else {
                            errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                            errorCode = 500;
                        }
                    }

                    view.showError(errorMsg, errorCode);
                }
            }
        });
    }
}
