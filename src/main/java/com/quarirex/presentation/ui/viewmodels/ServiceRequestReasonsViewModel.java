/*
 * Fetches service-request reasons and hands them, together with the original request, to a
 * ServiceReasonsView. loadServiceRequestReasons delegates to getServiceRequestReasons, which
 * returns early when api gives no call; otherwise it shows the dialog and enqueues a Retrofit
 * callback. A 200 with isSuccess true goes through handleReasonsResponse to showServiceReasons.
 * 401, 403, 404 and 503 map to fixed localized messages, and other statuses use the parsed error
 * body. Transport failures go to the inherited handleError.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.callback.ServiceReasonsView;
import com.google.gson.Gson;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsReq;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestReasonsViewModel extends BaseViewModel {

    private final ServiceReasonsView view;

    public ServiceRequestReasonsViewModel(ServiceReasonsView view){
        super(view);
        this.view = view;
    }
    /**
     * Shows the generic server-unreachable text with code 500 whatever the body holds; it is
     * reached when a body arrives with isSuccess false.
     */
    private void handleEmptyResponse(GetServiceRequestReasonsRes res){
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                500);
    }
    /**
     * The body is checked in order. A null body goes to showServerUnreachable. Otherwise the
     * dialog is dismissed and isSuccess picks either showServiceReasons, which also receives the
     * request, or handleEmptyResponse.
     */
    private void handleReasonsResponse(Response<GetServiceRequestReasonsRes> response, GetServiceRequestReasonsReq req) {
        GetServiceRequestReasonsRes res = response.body();

        if (res == null) {
            showServerUnreachable();
            return;
        }
        view.dismissDialog();

        if (res.isSuccess) {
            view.showServiceReasons(res, req);
        } else {
            handleEmptyResponse(res);
        }
    }
    private void showServerUnreachable() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                500);
    }
    /**
     * Calling this is the same as calling getServiceRequestReasons directly with the same two
     * arguments.
     */
    public void loadServiceRequestReasons(GetServiceRequestReasonsReq req, boolean includeAllPages) {
        getServiceRequestReasons(req, includeAllPages);
    }
    public void getServiceRequestReasons(GetServiceRequestReasonsReq req, boolean includeAllPages) {
        Call<GetServiceRequestReasonsRes> call = api.getServiceRequestReasons(req);
        // When api returns no call, the method returns without showing a dialog.
        if (call == null) {
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<GetServiceRequestReasonsRes>() {
            @Override
            public void onFailure(Call<GetServiceRequestReasonsRes> call, Throwable throwable) {
                // Failures go to the inherited handleError instead of the inline
                // NoNetworkException check used by the other view models here.
                handleError(throwable);
            }

            @Override
            public void onResponse(Call<GetServiceRequestReasonsRes> call, Response<GetServiceRequestReasonsRes> response) {
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    handleReasonsResponse(response, req);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else {
                    // 403 is checked inside the final else rather than as its own branch, but it
                    // still shows the no-data text with 403.
                    if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    } else {
                        // Any status not matched above reads errorBody as ErrorMessageDTO. If
                        // parsing throws, the generic 500 text is used. Here the dialog is
                        // dismissed after the error is shown, not before.
                        Gson jsonParser = new Gson();
                        ErrorMessageDTO errorMessage;
                        try {
                            errorMessage = jsonParser.fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        } catch (Exception e) {
                            errorMessage = null;
                        }
                        if (errorMessage != null)
                            view.showError(errorMessage.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                    500);
                        view.dismissDialog();
                    }
                }
            }
        });
    }
}
