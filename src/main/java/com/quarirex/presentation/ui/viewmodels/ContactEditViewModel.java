/*
 * Sends a contact edit request through the shared api and turns the outcome into calls on the
 * ContactEditView. editContact shows the progress dialog, enqueues the call, and the callback
 * sorts the response by status code. A 200 whose body reports success stores headers and hands the
 * body to handleContactEditResponse. 404/503, 401 and 403 each map to a fixed string resource. Any
 * other case falls back to a message read from the error body or from the response body.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactEditRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactEditResDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.net.callback.ContactEditView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactEditViewModel extends BaseViewModel {

  private final ContactEditView view;

  public ContactEditViewModel(ContactEditView view) {
    super(view);
    this.view = view;
  }

  public void editContact(final ContactEditRequestDTO contactEditRequestDTO, boolean isEdit) {
    Call<ContactEditResDTO> call = this.api.editContact(contactEditRequestDTO);
    // A null call means no request was made, so the method returns before the dialog is shown and
    // nothing has to dismiss it.
    if (null == call) {
      return;
    }

    view.showDialog();

    call.enqueue(new Callback<ContactEditResDTO>() {

      @Override public void onResponse(Call<ContactEditResDTO> call,
          Response<ContactEditResDTO> response) {

        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          handleContactEditResponse(response, contactEditRequestDTO);
        } else if (response.code() == 404 || response.code() == 503) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
        } else if (response.code() == 401) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_session_expired),
              401);
        } else if (response.code() == 403) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(no_data_message),
              403);
        } else {
          // Also reached for a 200 whose body is null or has isSuccess false. Such a response has
          // no error body, so the read throws and the exception is caught. The body's own message
          // is then shown with code 0.
          ErrorMessageDTO errorMessageDTO;
          Gson jsonParser = new Gson();
          try {
            // Any failure while reading or parsing, including a missing error body, leaves
            // errorMessageDTO null.
            errorMessageDTO = jsonParser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
          } catch (Exception e) {
            errorMessageDTO = null;
          }
          if (null != errorMessageDTO) {
            // Messages are tried in order: the top-level message, then the first entry of
            // errors.messages, then the server-unreachable string. For example, a 422 body with
            // message null and messages ["Name required"] shows "Name required" with 422.
            if (errorMessageDTO.message != null) {
              view.showError(errorMessageDTO.message, response.code());
            } else if (errorMessageDTO.getErrors() != null
                && errorMessageDTO.getErrors().getMessages() != null
                && !errorMessageDTO.getErrors().getMessages().isEmpty()) {
              view.showError(errorMessageDTO.getErrors().getMessages().get(0), response.code());
            } else {
              view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
            }
          }
          else if (null != response.body()) {//success == false
            view.showError(response.body().message, 0);
          } else {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
          }
          view.dismissDialog();
        }
      }

      @Override public void onFailure(Call<ContactEditResDTO> call, Throwable t) {
        // Transport failures go to the inherited handleError instead of being mapped here.
        handleError(t);
      }
    });
  }


  /**
   * Called only after the caller has checked for a 200 with isSuccess. A null body still gets the
   * generic 500 error. Otherwise it dismisses the dialog and passes the body, together with the
   * original request, to showContactEdit.
   */
  private void handleContactEditResponse(Response<ContactEditResDTO> response, ContactEditRequestDTO request) {
    ContactEditResDTO contactEditResDTO = response.body();
    if (null == contactEditResDTO) {
      showServerError();
      return;
    }
    view.dismissDialog();
    if (contactEditResDTO.isSuccess) {
      view.showContactEdit(contactEditResDTO, request);
    } else {
      showContactEditError(contactEditResDTO);
    }
  }

  private void showContactEditError(ContactEditResDTO contactEditResDTO) {
    view.dismissDialog();
    // show some error message.
    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
  }

  private void showServerError() {
    view.dismissDialog();
    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
  }
}
