/*
 * Fetches system details through the inherited api client and routes the asynchronous result to a
 * SystemDetailsView, keeping the latest Call in a field so that cancelRequest can stop it.
 * fetchSystemDetails enqueues the request, and both callbacks do nothing once the call is
 * cancelled. The request's activeTestsOnly flag splits a 200 with a body between two helpers,
 * which differ only in the view method that receives a successful result. Other statuses become a
 * message and code for showError. The request object is passed along with the response, so the
 * view receives both.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.SystemDetailsView;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemDetailsViewModel extends BaseViewModel {

    /**
     * Only the most recent call is held. Each fetch overwrites it, so cancelRequest cancels just
     * the latest request, and earlier requests still deliver their callbacks.
     */
    Call<SystemDetailsResDTO> call = null;

    private final SystemDetailsView view;

    public SystemDetailsViewModel(SystemDetailsView view) {
        super(view);
        this.view = view;
    }

    /**
     * To show the system details .
     *
     * @param systemDetailsResDTO System details response
     */
    private void showSystemDetails(SystemDetailsResDTO systemDetailsResDTO, SystemDetailsReqDTO systemDetailsReqDTO) {
        // A null body returns without touching the view; the caller has already dismissed the
        // dialog.
        if (systemDetailsResDTO == null) {
            return;
        }

        // Success is judged by isSuccess. When it is false, the display message is preferred over
        // errorMessage, and there is no resource fallback, so showError can receive null or empty
        // text.
        if (systemDetailsResDTO.isSuccess) {
            view.showSystemDetailsUpdate(systemDetailsResDTO, systemDetailsReqDTO);
        } else {

            String errorMessage = systemDetailsResDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = systemDetailsResDTO.errorMessage;
            }

            view.showError(errorMessage, systemDetailsResDTO.errorCode);
        }
    }


    /**
     * To show the system tests.
     *
     * @param systemDetailsResDTO System details response
     */
    private void showSystemTests(SystemDetailsResDTO systemDetailsResDTO, SystemDetailsReqDTO systemDetailsReqDTO) {
        if (systemDetailsResDTO == null) {
            return;
        }

        // Same as showSystemDetails, except that a success goes to view.showSystemDetails rather
        // than view.showSystemDetailsUpdate.
        if (systemDetailsResDTO.isSuccess) {
            view.showSystemDetails(systemDetailsResDTO, systemDetailsReqDTO);
        } else {

            String errorMessage = systemDetailsResDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = systemDetailsResDTO.errorMessage;
            }

            view.showError(errorMessage, systemDetailsResDTO.errorCode);
        }
    }


    /**
     * To fetch the system details.
     *
     * @param systemDetailsReqDTO System details request
     */
    public void fetchSystemDetails(final SystemDetailsReqDTO systemDetailsReqDTO) {

        // The field is assigned before the null check, so a null call also clears the reference
        // that cancelRequest uses.
        call = api.getSystemDetails(systemDetailsReqDTO);

        if (call == null) {
            return;
        }

        view.showDialog();

        call.enqueue(new Callback<SystemDetailsResDTO>() {

            @Override
            public void onFailure(Call<SystemDetailsResDTO> call, Throwable t) {

                // Cancelled requests are ignored
                if (!call.isCanceled()) {
                    view.dismissDialog();

                    // NoNetworkException gets code 807 with the exception's message; otherwise the
                    // server-unreachable string is shown with code 500.
                    if (t instanceof NoNetworkException) {
                        view.showError(t.getMessage(), 807);
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onResponse(Call<SystemDetailsResDTO> call, Response<SystemDetailsResDTO> response) {

                // Cancelled requests are ignored
                if (!call.isCanceled()) {

                    // A 200 whose isSuccess is false shows the body's error through the helpers.
                    if (response.code() == 200 && response.body() != null) {

                        // Headers are stored only for 200 responses, before the view is
                        // updated.
                        storeHeaders(response);

                        // When activeTestsOnly is true the result goes through showSystemDetails
                        // to view.showSystemDetailsUpdate; when it is false it goes through
                        // showSystemTests to view.showSystemDetails. The dialog is dismissed
                        // before either helper runs.
                        if (systemDetailsReqDTO.activeTestsOnly) {
                            view.dismissDialog();
                            showSystemDetails(response.body(), systemDetailsReqDTO);
                        } else {

                            view.dismissDialog();
                            showSystemTests(response.body(), systemDetailsReqDTO);
                        }
                    } else {

                        // Any non-200 status, or a 200 with a null body, lands here. 404 and 503
                        // have no special case in this flow and go through error-body parsing.
                        String errorMsg = "";
                        int errorCode = 0;

                        // 401 and 403 map to fixed resource strings, and each branch dismisses the
                        // dialog before the shared showError at the end.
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

                            Gson parser = new Gson();

                            try {
                                // errorBody() is null on a 200 response. Any exception while
                                // reading or parsing leaves the DTO null, so the generic message
                                // with code 500 is used.
                                errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception e) {
                            }

                            view.dismissDialog();

                            if (errorMessageDTO != null) {
                                // The parsed message is shown with the real status, and the early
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
            }
        });
    }


    /**
     * To cancel the request.
     */
    public void cancelRequest() {
        // Does nothing before the first fetch or after a fetch whose api call was null. Once the
        // call is cancelled, the isCanceled checks in both callbacks suppress the dialog dismissal
        // and any error.
        if (call != null) {
            call.cancel();
        }
    }
}
