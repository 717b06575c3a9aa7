/*
 * Deletes a contact through the inherited api client and reports the result to a
 * DeleteContactView. deleteContact shows the dialog, enqueues the call and sorts the reply. A
 * successful 200 stores headers and goes to handleDeleteResponse, which still checks the body's
 * error fields. A 200 that is not a success shows the body's message, and 401, 404 and 503 map to
 * fixed strings. Any other case reads an ErrorMessageDTO from the error body, and transport
 * failures are handled inline.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.DeleteContactView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.DeleteContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.DeleteContactResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteContactViewModel extends BaseViewModel {

    DeleteContactView view;

    public DeleteContactViewModel(DeleteContactView view) {
        super(view);
        this.view = view;
    }

    /**
     * Runs after onResponse has already dismissed the dialog. A null body ends here with nothing
     * shown.
     */
    private void handleDeleteResponse(DeleteContactResponseDTO responseDTO) {
        this.view.dismissDialog();
        if (responseDTO == null)
            return;

        // Even when isSuccess is set, the body can carry error text. It counts as a success only
        // when both errorDisplayMessage and errorMessage are empty.
        if (TextUtils.isEmpty(responseDTO.errorDisplayMessage) && TextUtils.isEmpty(responseDTO.errorMessage)) {
            this.view.showDeleteContact(responseDTO);
        } else {
            // The display message wins when it is present. For example, errorDisplayMessage "Try
            // later" with errorMessage "E12" shows "Try later", while an empty display message
            // falls back to "E12". The error code shown is the body's own.
            String errorMessage = (TextUtils.isEmpty(responseDTO.errorDisplayMessage)) ? responseDTO.errorMessage : responseDTO.errorDisplayMessage;

            this.view.showError(errorMessage, responseDTO.errorCode);
        }
    }

    public void deleteContact(DeleteContactRequestDTO requestDTO) {
        Call<DeleteContactResponseDTO> call = api.deleteContact(requestDTO);

        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<DeleteContactResponseDTO>() {
                @Override
                public void onResponse(Call<DeleteContactResponseDTO> call, Response<DeleteContactResponseDTO> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().isSuccess) {
                            storeHeaders(response);
                            view.dismissDialog();
                            handleDeleteResponse(response.body());
                        } else {
                        	// A body errorCode of 4001 is passed through as the code. Any other
                        	// unsuccessful body is shown with the HTTP code, so an errorCode of 17
                        	// reaches showError as 200.
                        	if(response.body().errorCode == 4001){
                        		view.dismissDialog();
                        		view.showError(response.body().message, 4001);
                        	}
                        	else {
                        		view.dismissDialog();
                        		view.showError(response.body().message, response.code());
                        	}
                        }
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else {
                        // Reached for every non-200 code other than 401, and also for a 200 with a
                        // null body.
                        if (response.code() == 404) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                            return;
                        } else if (response.code() == 503) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                            return;
                        }
                        // Parse failures and a null error body are swallowed, which leaves
                        // errorMessage null so the generic text with 500 is shown.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessage = null;
                        try {
                            errorMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }

                        view.dismissDialog();
                        if (errorMessage != null) {
                            view.showError(errorMessage.message, response.code());
                        } else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DeleteContactResponseDTO> call, Throwable t) {
                    view.dismissDialog();
                    // A NoNetworkException is shown with its own message under code 807; any other
                    // throwable gets the generic text with 500.
                    if (t instanceof NoNetworkException) {
                        view.showError(t.getMessage(), 807);
                    }
                    else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            });
        }
    }

}
