/*
 * Submits a Contact Us request through the inherited api and reports the result to a
 * ContactUsView. submitContactUs returns early when the api yields no call; otherwise it shows the
 * progress dialog and enqueues the request. The response is a list, and only the first element's
 * isSuccess flag decides success. A successful list goes through handleResponse to showContactUs.
 * Error codes and transport failures end in showError once the dialog is dismissed.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.authentication.ContactUsRequestDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.contactus.ContactUsResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ContactUsView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * ContactUs ViewModel that makes an api call to submit the Contact Us request
 */

public class ContactUsViewModel extends BaseViewModel {



    /**
     * The same object passed to the base constructor, kept as a ContactUsView for showContactUs.
     */
    private final ContactUsView view;

    public ContactUsViewModel(ContactUsView iContactUsPresenter) {
        super(iContactUsPresenter);
        view = iContactUsPresenter;
    }

    public void submitContactUs(ContactUsRequestDTO request) {


        Call<ArrayList<ContactUsResponseDTO>> call = api.sendContactUs(request);
        // With a null call, no dialog is shown and no callback ever reaches the view.
        if (call == null)
            return;

        view.showDialog();
        call.enqueue(new Callback<ArrayList<ContactUsResponseDTO>>() {

            @Override
            public void onResponse(Call<ArrayList<ContactUsResponseDTO>> call,
                                   Response<ArrayList<ContactUsResponseDTO>> response) {

                // The checks are ordered so that get(0) runs only on a non-null, non-empty body. A
                // 200 carrying an empty list falls into the final else branch.
                if (response.code() == 200 && response.body() != null && !response.body().isEmpty() && response.body().get(0).isSuccess) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleResponse(response);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired),401);
                }
                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message),403);
                }
                else {
                    ErrorMessageDTO errorMessage = null;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    try {
                         // errorBody() is null for a 2xx response, so a 200 with an empty list or
                         // a false flag throws here. The catch leaves errorMessage null, and the
                         // generic message with code 500 follows.
                         errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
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
            public void onFailure(Call<ArrayList<ContactUsResponseDTO>> call, Throwable t) {

                // No dismissDialog happens here directly; handleFailure does it first.
                handleFailure(t);
            }
        });
    }

    private void showServerError() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    private void handleFailure(Throwable throwable) {
        view.dismissDialog();
        if (throwable instanceof NoNetworkException) {
            // For NoNetworkException, the exception's own message is shown with code 807 rather
            // than a string resource.
            view.showError(throwable.getMessage(), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * Reached only after onResponse has checked that the body is non-null and non-empty and that
     * its first element succeeded. In practice it hands the whole list to showContactUs.
     */
    private void handleResponse(Response<ArrayList<ContactUsResponseDTO>> response) {

        ArrayList<ContactUsResponseDTO> responseData = response.body();

        if (responseData == null) {
            showServerError();
            return;
        }
        view.dismissDialog();
        if (responseData.get(0).isSuccess) {

            view.showContactUs(responseData);
        } else {
            handleUnsuccessfulList(responseData);
        }

    }

    /**
     * Ignores the list contents and shows the generic server-unreachable message with code 500.
     */
    private void handleUnsuccessfulList(ArrayList<ContactUsResponseDTO> response) {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }
}
