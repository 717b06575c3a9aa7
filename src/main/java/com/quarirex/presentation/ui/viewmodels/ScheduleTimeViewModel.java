/*
 * Requests schedule times through the inherited api and reports the asynchronous result to a
 * ScheduleView. requestScheduleTime returns early when api gives no call; otherwise it shows the
 * dialog and enqueues a Retrofit callback. Any 200 stores headers and goes to
 * onScheduleTimeSuccess, which shows the body unless it is null. 401, 403, 404, 503, other
 * statuses and transport failures each dismiss the dialog and call showError.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ScheduleView;
import com.google.gson.Gson;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.ScheduleTimeRequestDTO;
import com.quarirex.presentation.net.dto.system.ScheduleTimeResDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleTimeViewModel extends BaseViewModel {
    private final ScheduleView view;

    public ScheduleTimeViewModel(ScheduleView view){
        super(view);
        this.view = view;
    }
    /**
     * Every 200 lands here whatever the body contains. A null body therefore only dismisses the
     * dialog and shows neither a result nor an error.
     */
    private void onScheduleTimeSuccess(ScheduleTimeResDTO scheduleTimeDto) {
        view.dismissDialog();
        if (scheduleTimeDto == null)
            return;
        view.showScheduleTime(scheduleTimeDto);
    }
    /**
     * When api returns no call, the method returns without showing a dialog or an error.
     */
    public void requestScheduleTime(ScheduleTimeRequestDTO scheduleTimeRequestDto) {
        Call<ScheduleTimeResDTO> call = api.getScheduleTime(scheduleTimeRequestDto);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<ScheduleTimeResDTO>() {
            @Override
            public void onFailure(Call<ScheduleTimeResDTO> call, Throwable throwable) {
                view.dismissDialog();
                // A NoNetworkException's own message is shown with 807; any other throwable gives
                // the generic text with 500.
                if(throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                            500);
                }
            }

            @Override
            public void onResponse(Call<ScheduleTimeResDTO> call, Response<ScheduleTimeResDTO> response) {
                // Only the status is checked here, and the body's isSuccess is never read, unlike
                // the contact calls.
                if (response.code() == 200)
                {
                    storeHeaders(response);
                    view.dismissDialog();
                    onScheduleTimeSuccess(response.body());
                }
                else if(response.code() == 404 || response.code() == 503){
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if(response.code() == 401){
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if(response.code() == 403){
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else {
                    // Any other status, such as 400 or 500, reads errorBody as ErrorMessageDTO. A
                    // parse failure gives null and the generic 500 text. A parsed object's message
                    // is passed on as it is, together with the response status.
                    Gson jsonParser = new Gson();
                    ErrorMessageDTO errorMessage;
                    try {
                        errorMessage = jsonParser.fromJson(response.errorBody().charStream(),
                                ErrorMessageDTO.class);
                    } catch (Exception e) {
                        errorMessage = null;
                    }
                    view.dismissDialog();
                    if (errorMessage != null)
                        view.showError(errorMessage.message,response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                500);
                }
            }
        });
    }

}
