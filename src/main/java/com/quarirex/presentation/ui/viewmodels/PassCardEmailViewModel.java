/*
 * Asks the server to email a passcard and reports the result to a PassCardEmailView.
 * sendPassCardEmail shows a dialog, enqueues the request and maps the response. A successful 200
 * goes to handleEmailResult. A 200 that reports failure shows the best message found in its body.
 * 404/503, 401 and 403 map to fixed string resources, and other codes read the error body.
 * Transport failures are handled here directly, not by the inherited handler, using code 807 when
 * there is no network.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.SendPassCardEmailResponseDTO;
import com.quarirex.presentation.net.dto.Contact.SendPasscardEmailReqDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.net.client.NoNetworkException;
import app.net.callback.PassCardEmailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassCardEmailViewModel extends BaseViewModel {

  PassCardEmailView view;

  public PassCardEmailViewModel(PassCardEmailView view) {
    super(view);
    this.view = view;
  }

  public void sendPassCardEmail(SendPasscardEmailReqDTO requestDTO) {

    Call<SendPassCardEmailResponseDTO> call = api.sendPasscardEmail(requestDTO);
    if (null == call) {
      return;
    }

    view.showDialog();

    call.enqueue(new Callback<SendPassCardEmailResponseDTO>() {

      @Override public void onResponse(Call<SendPassCardEmailResponseDTO> call,
          Response<SendPassCardEmailResponseDTO> response) {

        // Success needs 200 and isSuccess. handleEmailResult may still report an error found in
        // the body's error fields. A 200 with isSuccess false shows the error that its body carries.
        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          view.dismissDialog();
          handleEmailResult(response.body());
        } else if (response.code() == 200 && response.body() != null) {
          SendPassCardEmailResponseDTO body = response.body();
          // Text is chosen in the order errorDisplayMessage, errorMessage, message. If all are
          // empty, the server-unreachable string is shown with 500. For example,
          // errorDisplayMessage "" and errorMessage "Invalid email" shows "Invalid email" with the
          // body's errorCode.
          String text = !TextUtils.isEmpty(body.errorDisplayMessage) ? body.errorDisplayMessage
              : !TextUtils.isEmpty(body.errorMessage) ? body.errorMessage : body.message;
          view.dismissDialog();
          if (TextUtils.isEmpty(text)) {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
          } else {
            view.showError(text, body.errorCode);
          }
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
          ErrorMessageDTO errorMessageDTO;
          Gson jsonParser = new Gson();
          try {
            errorMessageDTO = jsonParser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
          } catch (Exception e) {
            errorMessageDTO = null;
          }
          view.dismissDialog();
          if (null != errorMessageDTO) {
            // Only the top-level message is used, and it is passed even when null.
            view.showError(errorMessageDTO.message, response.code());
          } else {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
          }
        }
      }

      @Override public void onFailure(Call<SendPassCardEmailResponseDTO> call, Throwable t) {
        view.dismissDialog();
        // With no network, the exception's own message is shown rather than a string resource,
        // using code 807 so the view can tell this case apart.
        if (t instanceof NoNetworkException) {
          view.showError(t.getMessage(), 807);
        } else {
          view.showError(view.getBaseContext().getString(msg_server_unreachable),
              500);
        }
      }
    });
  }

  /**
   * The caller has already dismissed the dialog, so this dismiss repeats it. The sent confirmation
   * is reached only when both error fields are empty. For example, errorDisplayMessage null and
   * errorMessage "Already sent" reports "Already sent" with errorCode.
   */
  private void handleEmailResult(SendPassCardEmailResponseDTO responseDTO) {
    view.dismissDialog();
    if (null == responseDTO) {
      return;
    }
    String displayErrorMessage = null;

    if (!TextUtils.isEmpty(responseDTO.errorDisplayMessage) || !TextUtils.isEmpty(
        responseDTO.errorMessage)) {
      displayErrorMessage = responseDTO.errorDisplayMessage;
      if (TextUtils.isEmpty(responseDTO.errorDisplayMessage)) {
        displayErrorMessage = responseDTO.errorMessage;
      }
      view.showError(displayErrorMessage, responseDTO.errorCode);
    } else {
      view.showPassCardEmailSent(responseDTO);
    }
  }
}
