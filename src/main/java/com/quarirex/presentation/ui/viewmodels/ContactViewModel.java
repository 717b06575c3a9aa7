/*
 * Sends add-contact and update-contact requests through the inherited api and passes each
 * asynchronous reply to the ContactView. Each public method gets a Retrofit call, returns early
 * when api gives none, shows the progress dialog and then enqueues a callback. The callback sorts
 * the reply first by HTTP status and then by the body's isSuccess flag and errorCode. Most paths
 * dismiss the dialog and show either a result or an error. Headers are stored through storeHeaders
 * only when the status is 200 and the body reports isSuccess.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ContactView;
import com.google.gson.Gson;

import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.AlreadyExixstingContact;
import com.quarirex.presentation.net.dto.Contact.UpdateContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.UpdateContactResDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactViewModel extends BaseViewModel {
    /**
     * A typed ContactView reference is kept beside the one given to the BaseViewModel constructor,
     * so the contact-specific view methods such as showAddContactDone and showAddContactError can
     * be called.
     */
    private final ContactView view;

    public ContactViewModel(ContactView view){
        super(view);
        this.view = view;
    }

    /**
     * Its only caller is addContact's first branch, which runs after status 200 with isSuccess
     * true, so the body is forwarded to showAddContactDone.
     */
    private void onAddContactResult(AddContactResDTO addContactResDTO) {
        view.dismissDialog();
        if (addContactResDTO.isSuccess) {
            view.showAddContactDone(addContactResDTO);
        }
        else {
            showServerUnreachable();
        }
    }
    /**
     * Its only caller is updateContact's first branch, which runs after status 200 with isSuccess
     * true; the body is then handed to the view.
     */
    private void onUpdateContactResult(UpdateContactResDTO updateContactResDTO) {
        view.dismissDialog();
        if (updateContactResDTO.isSuccess) {
            view.showUpdateContactError(updateContactResDTO);
        }
        else {
            showServerUnreachable();
        }
    }

    /**
     * Dismisses the dialog and shows the localized server-unreachable text with code 500. The
     * callbacks below build the same pair inline for transport failures.
     */
    private void showServerUnreachable() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                500);
    }

    /**
     * When api returns no call, the method returns without showing a dialog.
     */
    public void addContact(AddContactReqDTO addContactReqDTO) {
        // api is inherited. A null call means no request goes out, so the dialog is shown only
        // after this check; if it were shown before, nothing would ever dismiss it.
        Call<AddContactResDTO> call = api.addContact(addContactReqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        // enqueue runs the request off the caller's thread, and each callback branch dismisses the
        // dialog itself, so any new branch has to do the same.
        call.enqueue(new Callback<AddContactResDTO>() {
            @Override
            public void onFailure(Call<AddContactResDTO> call, Throwable throwable) {
                view.dismissDialog();
                // A NoNetworkException supplies its own message, which is shown with code 807. Any
                // other throwable maps to the generic server-unreachable text with 500.
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                }
                else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                            500);
                }
            }

            @Override
            public void onResponse(Call<AddContactResDTO> call, Response<AddContactResDTO> response) {
                // Success needs all three checks: status 200, a parsed body and isSuccess true. A
                // 200 whose body says isSuccess false falls through to the final else and is
                // treated there as an application error.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess)
                {
                    storeHeaders(response);
                    view.dismissDialog();
                    onAddContactResult(response.body());
                }
                else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else {
                    // A 200 with isSuccess false is routed by errorCode. 4002 goes to
                    // showAddContactError and 4001 shows the server's own message with 4001. 4006
                    // stores the body in the AlreadyExixstingContact singleton. Any other code
                    // shows a message with 405.
                    if(response.code() == 200 && response.body() != null && response.body().isSuccess == false) {
                        view.dismissDialog();
                        AddContactResDTO addContactResDTO = response.body();
                        if (addContactResDTO.errorCode == 4002)
                            view.showAddContactError(addContactResDTO);
                        else if(response.body().errorCode == 4001)
                        {
                            view.dismissDialog();
                            view.showError(response.body().message , 4001);
                        }
                        else if(response.body().errorCode == 4006){
                            view.dismissDialog();
                            // The singleton is reset and then given this body before
                            // showAddContact receives the same body.
                            AlreadyExixstingContact.getInstance().reset();
                            AlreadyExixstingContact.getInstance().setExistingContact(addContactResDTO);
                            view.showAddContact(addContactResDTO);
                        }
                        else{
                            Gson jsonParser = new Gson();
                            // Example: errorCode 5000 with message "x" shows "x" with code 405. If
                            // the message is null or empty, the localized update-failed text is
                            // shown instead, also with 405.
                            if (addContactResDTO.message != null && !addContactResDTO.message.isEmpty())
                                view.showError(addContactResDTO.message , 405);
                            else
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_fail_update_contact),
                                        405);
                        }

                    }
                    else if(response.body() != null)
                    {
                        // Retrofit parses a body only for 2xx replies. This branch is therefore
                        // reached by a 2xx other than 200 that carries a body. An error appears
                        // only when isSuccess is false and a message is present, and it is shown
                        // with code 0.
                        if(response.body().isSuccess == false && response.body().message != null)
                        {
                            view.dismissDialog();
                            view.showError(response.body().message, 0);
                        }
                    }
                    else
                    {
                        // No parsed body, so the raw errorBody is read as ErrorMessageDTO. For a
                        // 200 with an empty body, errorBody is null, and the NullPointerException
                        // this causes is caught here, leaving errorMessage null.
                        Gson jsonParser = new Gson();
                        ErrorMessageDTO errorMessage;
                        try {
                            errorMessage = jsonParser.fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        }
                        catch (Exception e) {
                            errorMessage = null;
                        }
                        // The shown text is chosen in this order: the top-level message, then the
                        // first entry of errors.messages, then the generic text. The first two are
                        // shown with the response status and the fallback with 500.
                        if (errorMessage != null)
                        {
                            if(errorMessage.message!=null)
                            {
                                view.showError(errorMessage.message,response.code());
                            }
                            else if (errorMessage.getErrors() != null && errorMessage.getErrors().getMessages() != null
                                    && !errorMessage.getErrors().getMessages().isEmpty())
                                view.showError(errorMessage.getErrors().getMessages().get(0),response.code());
                            else
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            view.dismissDialog();
                        }
                        else {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                    500);
                        }
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as addContact, with two differences: there is no 4006 branch, and
     * errorCode 4002 calls showUpdateContact instead.
     */
    public void updateContact(UpdateContactReqDTO updateContactReqDTO) {
        Call<UpdateContactResDTO> call = api.updateContact(updateContactReqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<UpdateContactResDTO>() {
            @Override
            public void onFailure(Call<UpdateContactResDTO> call, Throwable throwable) {
                view.dismissDialog();
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                }
                else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                            500);
                }
            }

            @Override
            public void onResponse(Call<UpdateContactResDTO> call, Response<UpdateContactResDTO> response) {
                if (response.code() == 200 && response.body() != null && response.body().isSuccess)
                {
                    storeHeaders(response);
                    view.dismissDialog();
                    onUpdateContactResult(response.body());
                }
                else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else {
                    if(response.code() == 200 && response.body() != null && response.body().isSuccess == false) {
                        view.dismissDialog();
                        UpdateContactResDTO updateContactResDTO = response.body();
                        if (updateContactResDTO.errorCode == 4002)
                            view.showUpdateContact(updateContactResDTO);
                        else if(response.body().errorCode == 4001)
                        {
                            view.dismissDialog();
                            view.showError(response.body().message , 4001);
                        }
                        else{
                            Gson jsonParser = new Gson();
                            if (updateContactResDTO.message != null && !updateContactResDTO.message.isEmpty())
                                view.showError(updateContactResDTO.message , 405);
                            else
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_fail_update_contact),
                                        405);
                        }

                    }
                    else if(response.body() != null && response.body().isSuccess == false && response.body().message != null)
                    {
                        view.dismissDialog();
                        view.showError(response.body().message, 0);
                    }
                    else
                    {
                        Gson jsonParser = new Gson();
                        ErrorMessageDTO errorMessage;
                        try {
                            errorMessage = jsonParser.fromJson(response.errorBody().charStream(),
                                    ErrorMessageDTO.class);
                        }
                        catch (Exception e) {
                            errorMessage = null;
                        }
                        // The dialog is dismissed once before the text is chosen. The null check
                        // on errorMessage is repeated inside each condition, so the order of
                        // preference matches addContact.
                        view.dismissDialog();
                        if (errorMessage != null && errorMessage.message != null)
                            view.showError(errorMessage.message,response.code());
                        else if (errorMessage != null && errorMessage.getErrors() != null
                                && errorMessage.getErrors().getMessages() != null
                                && !errorMessage.getErrors().getMessages().isEmpty())
                            view.showError(errorMessage.getErrors().getMessages().get(0),response.code());
                        else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
                                    500);
                        }
                    }
                }
            }
        });
    }



}
