/*
 * Loads incident details and incident data through the inherited api client and reports each
 * result to an IncidentView. Both requests show the loading dialog before enqueueing and, on a
 * transport failure, dismiss it and show either the NoNetworkException message with code 807 or
 * the generic unreachable text with 500. loadIncidentDetails maps status codes itself, while
 * loadIncident leaves non-2xx replies to the inherited showStatusError. Both then run a handler
 * that treats a non-empty errorDisplayMessage or errorMessage as an error even inside an otherwise
 * accepted body.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.IncidentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentPresenter extends BaseViewModel {

    private IncidentView view;

    public IncidentPresenter(IncidentView v){
        super(v);
        this.view = v;
    }

    public void loadIncidentDetails(IncidentDetailsReqDTO reqDTO){

        // A null call returns before showDialog, so the view hears nothing for this request.
        Call<IncidentDetailsResponseDTO> call = api.getIncidentDetails(reqDTO);
        if (call == null){
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<IncidentDetailsResponseDTO>() {

            @Override
            public void onFailure(Call<IncidentDetailsResponseDTO> call, Throwable t) {
                view.dismissDialog();
                // A NoNetworkException's own message is shown with code 807; any other throwable
                // gets the generic text with 500.
                if(t instanceof NoNetworkException){
                    view.showError(t.getMessage(), 807);
                }else{
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<IncidentDetailsResponseDTO> call, Response<IncidentDetailsResponseDTO> response) {

                // Stricter than the call-list checks: a null body is not accepted, and the dialog
                // is closed before handleDetailsResponse runs.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess){
                    storeHeaders(response);
                    view.dismissDialog();
                    handleDetailsResponse(response.body());
                }else{

                    if (response.code() == 404 || response.code() == 503){
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                        return;
                    }

                    if (response.code() == 401){
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                        return;
                    }

                    if (response.code() == 403){
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                        return;
                    }

                    // Reached for other statuses and for a 200 whose body is null or has isSuccess
                    // false; errorBody() is null for a 2xx reply, so the read throws inside the
                    // try and the generic message with 500 follows.
                    com.google.gson.Gson parser = new com.google.gson.Gson();
                    ErrorMessageDTO err = null;
                    try {
                        err = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception ignored){
                        // unreadable error body: the generic message is shown below
                    }

                    view.dismissDialog();
                    if (err != null){
                        view.showError(err.message, response.code());
                    }else{
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }

        });
    }


    public void loadIncident(IncidentReqDTO incReqDTO){

        // Only non-2xx statuses go to showStatusError; any 2xx, not just 200, passes its body to
        // handleIncidentResponse, and storeHeaders is not called on this path.
        Call<IncidentResponseDTO> call = api.getIncident(incReqDTO);
        if (call == null){
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<IncidentResponseDTO>() {

            @Override
            public void onFailure(Call<IncidentResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if(t instanceof NoNetworkException){
                    view.showError(t.getMessage(), 807);
                }else{
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<IncidentResponseDTO> call, Response<IncidentResponseDTO> response) {
                // Retrofit gives a null body for non-2xx responses, so those are shown as errors here.
                if (!response.isSuccessful()) {
                    showStatusError(view, response.code());
                    return;
                }
                handleIncidentResponse(response.body(), incReqDTO);
            }

        });
    }

    /**
     * A null body just closes the dialog with no error shown. When either error string is
     * non-empty the display text wins, e.g. errorDisplayMessage null and errorMessage "timeout"
     * shows "timeout" with resp.errorCode; TextUtils.isEmpty treats null and "" alike.
     */
    private void handleIncidentResponse(IncidentResponseDTO resp, IncidentReqDTO req){
        if (resp == null){
            view.dismissDialog();
            return;
        }
        if (!TextUtils.isEmpty(resp.errorDisplayMessage) || !TextUtils.isEmpty(resp.errorMessage)){
            view.dismissDialog();
            String msg = resp.errorDisplayMessage;
            if (TextUtils.isEmpty(msg)) msg = resp.errorMessage;
            view.showError(msg, resp.errorCode);
            return;
        }
        // The request object goes back to the view together with the reply.
        view.showIncidentUpdate(resp, req);
    }

    /**
     * Applies the same error-string rule as handleIncidentResponse; it runs after onResponse has
     * already dismissed the dialog.
     */
    private void handleDetailsResponse(IncidentDetailsResponseDTO resp){
        if (resp == null){
            view.dismissDialog();
            return;
        }
        if (!TextUtils.isEmpty(resp.errorDisplayMessage) || !TextUtils.isEmpty(resp.errorMessage)){
            view.dismissDialog();
            String msg = resp.errorDisplayMessage;
            if (TextUtils.isEmpty(msg)) msg = resp.errorMessage;
            view.showError(msg, resp.errorCode);
            return;
        }
        view.showIncidentDetails(resp);
    }
}
