/*
 * Sends a passcard request for a contact and passes the result to a PasscardView. updatePasscard
 * builds the call from the inherited api, shows the dialog and enqueues it. A 200 reply stores
 * headers and goes to handleResponse, which gives the body and the original request to the view.
 * Other status codes become a message and code for showError, and transport failures go to the
 * inherited handleError.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.callback.PasscardView;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**updatePasscard
 ContactPasscardRequestDTO**/
public class ContactPasscardViewModel extends BaseViewModel {
    private final PasscardView view;

    public ContactPasscardViewModel(PasscardView view) {
        super(view);
        this.view = view;
    }

    /**
     * Only reached on HTTP 200; a 200 with no body still reports the unreachable text with code
     * 500 instead of calling the view with null.
     */
    private void handleResponse(final Response<ContactPasscardResponseDTO> response,
                                ContactPasscardRequestDTO updatePasscardReqDTO) {
        ContactPasscardResponseDTO body = response.body();
        if (body == null) {
            showServerUnreachable();
            return;
        }
        this.view.dismissDialog();
        this.view.showPasscardContact(body, updatePasscardReqDTO);
    }

    private void showServerUnreachable() {
        this.view.dismissDialog();
        this.view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    public void updatePasscard(final ContactPasscardRequestDTO requestDTO, final boolean isCreateMode) {

        Call<ContactPasscardResponseDTO> updatePasscardCall = api.getContactPasscard(requestDTO);
        // A null call returns before showDialog, so no dialog is left open with nothing to close
        // it.
        if (updatePasscardCall == null) return;

        view.showDialog();

        updatePasscardCall.enqueue(new Callback<ContactPasscardResponseDTO>() {
            @Override
            public void onResponse(Call<ContactPasscardResponseDTO> call, Response<ContactPasscardResponseDTO> response) {
                // Status 200 alone counts as success here; unlike the other view models, the
                // body's isSuccess flag is not checked.
                if (response.code() == 200) {
                    storeHeaders(response);
                    handleResponse(response, requestDTO);
                } else {
                    // 404 and 503 skip body parsing and pass their real status code with the
                    // generic unreachable text.
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        ErrorMessageDTO jsonMessage = null;
                        String message = null;
                        int errorCode = 500;
                        // 401 and 403 only set message and code; the shared showError after this
                        // if/else displays them.
                        if (response.code() == 401) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.msg_session_expired);
                            errorCode = 401;
                        } else if (response.code() == 403) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.no_data_message);
                            errorCode = 403;
                        } else {
                            Gson parser = new Gson();
                            try {
                                // Any other status tries to read an ErrorMessageDTO from the error
                                // body, and a parse failure leaves jsonMessage null. Example: a
                                // 422 whose JSON has a message shows that message with 422, while
                                // a 422 with an HTML body shows the unreachable text with 500.
                                jsonMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception e) {
                            }
                            if (jsonMessage != null) {
                                message = jsonMessage.message;
                                errorCode = response.code();
                            } else {
                                message = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                                errorCode = 500;
                            }
                            view.showError(message, errorCode);
                            view.dismissDialog();
                            // Returning here stops the shared showError below from firing a second
                            // time.
                            return;
                        }
                        view.showError(message, errorCode);
                    }

                }

            }

            @Override
            public void onFailure(Call<ContactPasscardResponseDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }

}
