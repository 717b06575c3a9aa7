/*
 * Fetches an incident alarm and hands it, with the request that asked for it, to an
 * IncidentAlarmView. fetchAlarm enqueues the call without showing a dialog. Its callback sends a
 * 200 whose body is flagged isSuccess to handleResponse, maps 404 or 503, 401 and 403 to fixed
 * resource messages, and parses any other status as an ErrorMessageDTO. Transport failures are
 * passed straight to handleError.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmRequestDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmResponseDTO;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import app.net.callback.IncidentAlarmView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentGetAlarmViewModel extends BaseViewModel {

    private final IncidentAlarmView view;

    public IncidentGetAlarmViewModel(IncidentAlarmView view) {
        super(view);
        this.view = view;
    }

    /**
     * Reports the fixed unreachable message with code 500; no field of the dto reaches the view,
     * so server-side error text is not shown.
     */
    private void showFailure(IncidentGetAlarmResponseDTO dto) {
        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
    }

    /**
     * Reads the body once more and branches three ways. A null body gives the unreachable error,
     * an isSuccess body goes to showIncidentAlarm with the request, and any other body goes to
     * showFailure. Nothing here touches the dialog.
     */
    private void handleResponse(Response<IncidentGetAlarmResponseDTO> response, IncidentGetAlarmRequestDTO request) {
        IncidentGetAlarmResponseDTO alarmResponseDTO = response.body();
        if (alarmResponseDTO == null) {
            showUnreachableError();
        }else if(alarmResponseDTO.isSuccess) {
            view.showIncidentAlarm(alarmResponseDTO,request);
        }else{
            showFailure(alarmResponseDTO);
        }
    }

    private void showUnreachableError() {
        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
    }

    public void fetchAlarm(IncidentGetAlarmRequestDTO request) {
        Call<IncidentGetAlarmResponseDTO> alarmResponse = api.getIncidentAlarm(request);
        // A null Call ends the request silently; no error reaches the view.
        if (alarmResponse == null) {
            return;
        }
        alarmResponse.enqueue(new Callback<IncidentGetAlarmResponseDTO>() {
            @Override
            public void onResponse(Call<IncidentGetAlarmResponseDTO> call, Response<IncidentGetAlarmResponseDTO> response) {
                int statusCode = response.code();
                // Only the 401 and 403 branches dismiss the dialog; the others report without
                // touching it.
                if (statusCode == 404 || statusCode == 503) {
                    view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
                } else if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    handleResponse(response, request);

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
                        // Reading or parsing failures are swallowed, so errorDTO stays null and
                        // the fallback below reports 500.
                        errorDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        // doNothing
                    }

                    if (errorDTO != null) {
                        view.showError(errorDTO.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<IncidentGetAlarmResponseDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }
}
