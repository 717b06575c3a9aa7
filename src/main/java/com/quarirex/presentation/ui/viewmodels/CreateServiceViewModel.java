/*
 * Sends a create-service request through the inherited api client and maps the asynchronous reply
 * onto the CreateServiceView. createService shows the progress dialog, enqueues the call and picks
 * a branch by HTTP code. A successful 200 stores headers and hands off to onCreateResponse. A 200
 * that is not a success shows the server's message. Other codes map to fixed strings or to a
 * message parsed from the error body. Transport failures go to the inherited handleError.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.callback.CreateServiceView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceReqDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceResDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateServiceViewModel extends BaseViewModel {
    /**
     * Held as the narrower CreateServiceView so that showCreateService can be called; the same
     * object is also passed to the base class.
     */
    private final CreateServiceView view;
    
    public CreateServiceViewModel(CreateServiceView view) {
        super(view);
        this.view = view;
    }
    
    /**
     * Dismisses the dialog and shows the generic server-unreachable string with code 500; the
     * body's own fields are not read.
     */
    private void showCreateError(CreateServiceResDTO responseDTO){
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    
    /**
     * Reached from createService only after storeHeaders has run. The original request is passed
     * along so the view receives both the request and the response. A null body falls back to the
     * unreachable error.
     */
    private void onCreateResponse(Response<CreateServiceResDTO> response, CreateServiceReqDTO reqDTO) {
        CreateServiceResDTO responseDTO = response.body();
        if (responseDTO == null) {
            showServerUnreachable();
            return;
        }
        this.view.dismissDialog();
        if (responseDTO.isSuccess) {
            this.view.showCreateService(responseDTO, reqDTO);
        } else {
            showCreateError(responseDTO);
        }
    }    
    
    private void showServerUnreachable() {
        this.view.dismissDialog();
        this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }
    
    /**
     * request is final because the anonymous callback captures it for onCreateResponse. If the api
     * returns no call, no dialog is shown and nothing is sent.
     */
    public void createService(final CreateServiceReqDTO request) {
        Call<CreateServiceResDTO> call = api.createService(request);
        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<CreateServiceResDTO>() {
                public void onFailure(Call<CreateServiceResDTO> call, Throwable t) {
                    CreateServiceViewModel.this.handleError(t);
                }
                
                public void onResponse(Call<CreateServiceResDTO> call, Response<CreateServiceResDTO> response) {
                	// All three checks are needed because a 200 can still carry a null body or
                	// isSuccess false, and storeHeaders runs only in the fully successful case.
                	if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                		storeHeaders(response);
                		onCreateResponse(response, request);
                	}
                	else if (response.code() == 200){
                		view.dismissDialog();
                		if(response.body() != null && response.body().message != null && response.body().message.trim().length() > 0)
                			view.showError(response.body().message, response.code());
                		else
                			view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                	}
                	else{
                		// Each fixed-code case dismisses the dialog first. 404 and 503 show the
                		// unreachable text with the real code, 401 shows session-expired and 403
                		// shows the no-data text.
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
                        // Any other code, such as 400 or 500, tries to read an ErrorMessageDTO
                        // from the error body. A parse error or a null error body is swallowed, so
                        // errorMessage stays null and the generic text with code 500 is used. In
                        // this branch the dialog is dismissed only after the error is shown.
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
                    
                }
            });
        }
    }

}
