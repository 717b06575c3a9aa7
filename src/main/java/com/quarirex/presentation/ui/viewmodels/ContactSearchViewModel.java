/*
 * Runs a contact search through the inherited api and reports the result to a ContactSearchView.
 * searchContact builds the call, shows the progress dialog only if asked, then enqueues it. A
 * successful body goes to handleSearchResult. Codes 404/503, 401 and 403 map to fixed string
 * resources, and any other code tries to read a server message from the error body. Transport
 * failures go to handleFailure. Every response path dismisses the dialog whether or not it was
 * shown.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ContactSearchView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactSearchViewModel extends BaseViewModel {

    /**
     * The same object given to the base constructor, kept as a ContactSearchView for
     * showContactSearch and the dialog methods.
     */
    ContactSearchView view;

    public ContactSearchViewModel(ContactSearchView iContactSearchPresenter) {
        super(iContactSearchPresenter);
        view = iContactSearchPresenter;
    }

    public void searchContact(final ContactSearchRequestDTO request, final boolean isProgressRequired) {

        Call<ContactSearchResponseDTO> call = api.getContactDetail(request);
        if (isProgressRequired) view.showDialog();

        call.enqueue(new Callback<ContactSearchResponseDTO>() {


            @Override
            public void onResponse(Call<ContactSearchResponseDTO> call,
                                   Response<ContactSearchResponseDTO> response) {
                // Success needs all three checks: HTTP 200, a body, and the body's isSuccess flag.
                // A 200 whose body reports isSuccess false falls through to the last else branch.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);

                    view.dismissDialog();
                    handleSearchResult(response.body(), request);

                } else if (response.code() == 404 || response.code() == 503) {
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
                    ErrorMessageDTO errorMessage = null;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    try {
                        // Retrofit supplies an error body only for non-2xx responses, so for a 200
                        // with isSuccess false errorBody() is null. The exception is swallowed,
                        // and the generic message with code 500 is shown.
                        errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) { }
                    if (errorMessage != null) {
                        view.showError(errorMessage.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                    view.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<ContactSearchResponseDTO> call, Throwable t) {
                if (isProgressRequired) view.dismissDialog();
                handleFailure(t);
            }
        });

    }

    /**
     * Passes the body and the original request to the view so results can be matched to the query.
     * A null body returns without any view call.
     */
    private void handleSearchResult(ContactSearchResponseDTO response, ContactSearchRequestDTO request) {
        if (response == null) return;
        view.showContactSearch(response, request);
        view.dismissDialog();
    }

    private void handleFailure(Throwable throwable) {
        view.dismissDialog();
        if (throwable instanceof NoNetworkException) {
            // NoNetworkException maps to the no-network string with code 807. Any other throwable
            // maps to the server-unreachable string with code 500.
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }
}
