/*
 * Sends a full contact update and reports the outcome to a ContactUpdateView. updateFullContact
 * shows the dialog, enqueues the api call and splits the reply three ways. A 200 with isSuccess
 * true is a success. A 200 with isSuccess false is sorted by the body's errorCode. Any other
 * status runs the shared 404, 503, 401, 403 and error-body ladder. isCreateMode decides whether a
 * success goes through handleResponse with the full body or is reported only through
 * showContactUpdateDone.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.callback.ContactUpdateView;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends full contact updates and reports the outcome to the view. **/
public class UpdateFullContactViewModel extends BaseViewModel {
    private final ContactUpdateView view;

    public UpdateFullContactViewModel(ContactUpdateView view) {
        super(view);
        this.view = view;
    }

    /**
     * The argument is not read; every body that is not a success gets the unreachable text with
     * 500.
     */
    private void handleFailure(ContactUpdateFullContactResponseDTO responseDTO) {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    /**
     * Reached only when isCreateMode is false. It closes the dialog and passes both the body and
     * the original request to showContactUpdateFull.
     */
    private void handleResponse(final Response<ContactUpdateFullContactResponseDTO> response, ContactUpdateFullContactRequestDTO requestDTO) {
        ContactUpdateFullContactResponseDTO body = response.body();
        if (body == null) {
            showServerUnreachable();
            return;
        }
        this.view.dismissDialog();
        if (body.isSuccess) {
            this.view.showContactUpdateFull(body, requestDTO);
        } else {
            handleFailure(body);
        }
    }

    private void showServerUnreachable() {
        this.view.dismissDialog();
        this.view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    public void updateFullContact(final ContactUpdateFullContactRequestDTO requestDTO, final boolean isCreateMode) {

        Call<ContactUpdateFullContactResponseDTO> updateFullContactCall = api.updateFullContact(requestDTO);
        // A null call returns before showDialog, so no dialog is left open.
        if (updateFullContactCall == null) return;

        view.showDialog();

        updateFullContactCall.enqueue(new Callback<ContactUpdateFullContactResponseDTO>() {
            @Override
            public void onResponse(Call<ContactUpdateFullContactResponseDTO> call, Response<ContactUpdateFullContactResponseDTO> response) {
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);

                    // In create mode the body is not passed on; the view is only told that the
                    // update finished.
                    if (!isCreateMode) {
                        handleResponse(response, requestDTO);
                    } else {
                        view.dismissDialog();
                        view.showContactUpdateDone();
                    }

                } else if (response.code() == 200 && response.body() != null && !response.body().isSuccess) {
                    // A 200 whose body reports isSuccess false closes the dialog first, then the
                    // body's errorCode picks the reaction.
                    view.dismissDialog();
                    ContactUpdateFullContactResponseDTO body = response.body();
                    // Example: errorCode 4002 hands the whole body to showContactUpdate. 4001
                    // shows the server's message with code 4001. Any other errorCode, such as
                    // 4005, shows the body's message, or the fail-update text if the message is
                    // null or empty, always with code 405.
                    if (body.errorCode == 4002) {
                        view.showContactUpdate(body);
                    } else if (response.body().errorCode == 4001) {
                        view.dismissDialog();
                        view.showError(response.body().message, body.errorCode);
                    } else {
                        Gson parser1 = new Gson();
                        if (body.message != null && !body.message.isEmpty())
                            view.showError(body.message, 405);
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_fail_update_contact), 405);
                    }
                } else {
                    // Non-200 replies: 404 and 503 keep their own code with the unreachable text.
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        ErrorMessageDTO jsonMessage = null;
                        String message = null;
                        int errorCode = 500;

                        // 401 and 403 only set message and code; the showError after this if/else
                        // displays them.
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
                                // Other codes read an ErrorMessageDTO from the error body. If the
                                // body is missing or malformed, the catch swallows the error and
                                // the user sees the unreachable text with 500. If the body parses,
                                // its message keeps the HTTP code.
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
            public void onFailure(Call<ContactUpdateFullContactResponseDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }
}
