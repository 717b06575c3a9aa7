/*
 * Sends contact requests for two kinds of request DTO and reports the results to a
 * ContactSystemView. updateContact chooses its endpoint through createContactCall using the public
 * mode field, while updateSystemContact always uses getSystemContact. Both show the dialog and
 * enqueue the call. On a 200 whose body has isSuccess true, they store headers and forward to
 * handleResponse or handleSystemResponse. Any other reply runs the same status-code ladder, which
 * turns 404, 503, 401, 403 and parsed error bodies into a showError message and code.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.callback.ContactSystemView;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

///getContact and getContactInfo  - ContactRequestDTO
/// getSystemContact - ContactSystemRequestDTO
public class ContactViewModel2 extends BaseViewModel {
    private final ContactSystemView view;
    /**
     * Callers set this directly. It is read twice: by createContactCall when the call is built,
     * and by handleResponse when the reply arrives. A change made while a call is in flight
     * therefore reaches the view but not the endpoint choice.
     */
    public int mode;

    public ContactViewModel2(ContactSystemView view) {
        super(view);
        this.view = view;
    }

    /**
     * The dto argument is not read; every body that is not a success gets the same unreachable
     * text with code 500.
     */
    private void handleFailure(ContactResDTO dto) {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    private void handleResponse(final Response<ContactResDTO> response, ContactRequestDTO requestDTO) {
        ContactResDTO contact = response.body();
        if (contact == null) {
            showServerUnreachable();
            return;
        }

        // The dialog is closed before branching, so the success view call and handleFailure both
        // run after it is gone; handleFailure closes it again.
        view.dismissDialog();

        if (contact.isSuccess) {
            // mode is read at reply time, not captured when the call was built.
            this.view.showContactRequest(contact, requestDTO, this.mode);
        } else {
            handleFailure(contact);
        }
    }


    /**
     * Same flow as handleResponse, but it forwards the ContactSystemRequestDTO and no mode.
     */
    private void handleSystemResponse(final Response<ContactResDTO> response, ContactSystemRequestDTO requestDTO) {
        ContactResDTO contact = response.body();
        if (contact == null) {
            showServerUnreachable();
            return;
        }

        view.dismissDialog();

        if (contact.isSuccess) {
            this.view.showContactSystem(contact, requestDTO);
        } else {
            handleFailure(contact);
        }
    }

    private void showServerUnreachable() {
        this.view.dismissDialog();
        this.view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    /**
     * Example: mode 0 with isCreateMode false calls getContact (global). Mode 0 with isCreateMode true,
     * or mode 1 with either flag, calls getContactInfo (site).
     */
    private Call<ContactResDTO> createContactCall(ContactRequestDTO requestDTO, boolean isCreateMode) {
        System.out.println(0);
        System.out.println(this.mode);

        // Only the pair mode 0 with isCreateMode false selects getContact. Any other mode value,
        // including negatives or values above 1, falls through to getContactInfo.
        if (this.mode == 0 && !isCreateMode) {
            // mode 0 outside create mode updates the contact, everything else creates one
            return this.api.getContact(requestDTO);
        }
        return this.api.getContactInfo(requestDTO);
    }


    public void updateContact(final ContactRequestDTO requestDTO, final boolean isCreateMode) {
        Call<ContactResDTO> call = createContactCall(requestDTO, isCreateMode);
        // A null call returns before showDialog, so no dialog is left open.
        if (call == null) return;
        view.showDialog();

        call.enqueue(new Callback<ContactResDTO>() {
            @Override
            public void onResponse(Call<ContactResDTO> call, Response<ContactResDTO> response) {
                // A 200 whose body is missing or has isSuccess false falls to the final else
                // below. Retrofit gives no error body for a successful response, so the charStream
                // call throws into the empty catch and the user sees the unreachable text with
                // 500.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    handleResponse(response, requestDTO);
                } else {
                    // 404 and 503 keep their own code with the generic unreachable text and skip
                    // body parsing.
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
                                // Other codes read the server's ErrorMessageDTO, and a parse error
                                // or missing body leaves jsonMessage null. Example: a 409 with a
                                // JSON message shows that message with 409, while an unreadable
                                // body shows the unreachable text with 500.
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
                            // Returning here stops the shared showError below from running twice.
                            return;
                        }
                        view.showError(message, errorCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactResDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }

    /**
     * Always calls getSystemContact; isCreateMode does not change the endpoint.
     */
    public void updateSystemContact(final ContactSystemRequestDTO requestDTO, final boolean isCreateMode) {
        Call<ContactResDTO> call = this.api.getSystemContact(requestDTO);
        if (call == null) return;
        view.showDialog();

        call.enqueue(new Callback<ContactResDTO>() {
            @Override
            public void onResponse(Call<ContactResDTO> call, Response<ContactResDTO> response) {
                // This uses the same success test and error ladder as updateContact; only the
                // success handler differs.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    handleSystemResponse(response, requestDTO);
                } else {
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());

                    } else {
                        ErrorMessageDTO jsonMessage = null;
                        String message = null;
                        int errorCode = 500;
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
                            return;
                        }
                        view.showError(message, errorCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactResDTO> call, Throwable t) {
                handleError(t);
            }
        });
    }
}
