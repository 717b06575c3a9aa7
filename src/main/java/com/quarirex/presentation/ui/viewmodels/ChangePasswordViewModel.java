/*
 * Sends a change-password request through the inherited api client and reports the outcome to a
 * ToggleView. changePassword shows a progress dialog and enqueues the call. Retrofit then sends a
 * transport failure to handleChangePasswordFailure and any HTTP response to
 * handleChangePasswordResponse. The response handler either stores headers and passes the success
 * flag to the view, or falls through to showChangePasswordError.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ChangePWSReqDTO;
import com.quarirex.presentation.net.dto.authentication.ChangePasswordResponseDTO;

import app.net.callback.ToggleView;
import app.net.client.NoNetworkException;
import app.resources.StringResourceIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for change password API operations using Retrofit callbacks.
 */
public class ChangePasswordViewModel extends BaseViewModel {

  /**
   * Typed as ToggleView so the response handler can reach showToggleState.
   */
  private ToggleView view;

  public ChangePasswordViewModel(ToggleView view) {
    super(view);
    this.view = view;
  }

  // Private Methods

  private void showChangePasswordError(ChangePasswordResponseDTO body,
                                    Response<ChangePasswordResponseDTO> response) {
    // The shown message comes from the body's errorMessage, falling back to the server-unreachable
    // string when it is empty; the code is the HTTP status, not a field of the body.
    view.dismissDialog();
    String message = body.errorMessage;

    if (TextUtils.isEmpty(message)) {
      message = body.errorMessage;
    }
    if (TextUtils.isEmpty(message)) {
      message = view.getBaseContext().getString(
        StringResourceIds.msg_server_unreachable);
    }
    view.showError(message, response.code());
  }

  /**
   * Code 807 marks a NoNetworkException and carries the exception's own message; any other
   * throwable is reported as 500 with the server-unreachable text.
   */
  private void handleChangePasswordFailure(Throwable throwable) {
    view.dismissDialog();

    if (throwable instanceof NoNetworkException) {
      view.showError(throwable.getMessage(), 807);
    } else {
      view.showError(
        view.getBaseContext().getString(
          StringResourceIds.msg_server_unreachable),
        500);
    }
  }

  private void handleChangePasswordResponse(Response<ChangePasswordResponseDTO> response) {
    final ChangePasswordResponseDTO body = response.body();

    // A response with no parsed body, such as a non-2xx reply, is reported as server unreachable
    // with code 500.
    if (body == null) {
      showServerUnreachable();
      return;
    }

    view.dismissDialog();
    // An empty error message counts as success: headers are stored and the view gets
    // body.isSuccess, which can still be false.
    if (TextUtils.isEmpty(body.errorMessage) && TextUtils.isEmpty(body.errorMessage)) {
      storeHeaders(response);
      view.showToggleState(body.isSuccess);
    } else {
      showChangePasswordError(body, response);
    }
  }

  private void showServerUnreachable() {
    view.dismissDialog();
    view.showError(
      view.getBaseContext().getString(
        StringResourceIds.msg_server_unreachable),
      500);
  }

  public void changePassword(final ChangePWSReqDTO request) {
    Call<ChangePasswordResponseDTO> call = api.changePassword(request);
    // Without a call nothing is sent and no dialog appears, so there is nothing to dismiss.
    if (call == null) return;

      view.showDialog();
    call.enqueue(new Callback<ChangePasswordResponseDTO>() {

      @Override
      public void onFailure(Call<ChangePasswordResponseDTO> call, Throwable t) {
        handleChangePasswordFailure(t);
      }

      @Override
      public void onResponse(Call<ChangePasswordResponseDTO> call,
                             Response<ChangePasswordResponseDTO> response) {
        handleChangePasswordResponse(response);
      }
    });
  }
}
