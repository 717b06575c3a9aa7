/*
 * Loads unread notifications and marks notifications as read through the inherited api client,
 * reporting to a NotificationView. fetchUnreadNotifications enqueues a call; a failure goes to
 * showFailure and a response goes to handleUnreadResponse. The showProgress flag decides whether a
 * dialog is shown and whether any error reaches the user, so a silent fetch only delivers
 * successful results. markNotificationsRead, also started by onFirstPageLoaded, sends an empty
 * request and keeps headers only from a 200 reply.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationReqDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationResDTO;

import app.net.callback.NotificationView;
import app.net.client.NoNetworkException;
import app.resources.StringResourceIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for notification-related API operations using Retrofit callbacks.
 */
public class NotificationViewModel extends BaseViewModel {

  /**
   * Typed as NotificationView so results can reach showUnreadNotifications.
   */
  private final NotificationView view;

  public NotificationViewModel(NotificationView view) {
    super(view);
    this.view = view;
  }

  public void fetchUnreadNotifications(final UnreadNotificationReqDTO request,
                                       final boolean showProgress) {
    Call<UnreadNotificationResDTO> call = api.getUnreadNotifications(request);
    if (call == null) return;

    if (showProgress) {
      view.showDialog();
    }

    call.enqueue(new Callback<UnreadNotificationResDTO>() {
      @Override
      public void onFailure(Call<UnreadNotificationResDTO> call, Throwable t) {
        showFailure(t, showProgress);
      }

      @Override
      public void onResponse(Call<UnreadNotificationResDTO> call, Response<UnreadNotificationResDTO> response) {
        handleUnreadResponse(response, showProgress);
      }
    });
  }

  /**
   * Loading the first page is what triggers marking notifications read.
   */
  public void onFirstPageLoaded() {
    markNotificationsRead();
  }

  public void markNotificationsRead() {
    Call<Boolean> call = api.fetchBooleanResponse(new EmptyRequest());
    if (call == null) return;

    // No dialog is shown, and a failure or a non-200 reply changes nothing.
    call.enqueue(new Callback<Boolean>() {
      @Override
      public void onFailure(Call<Boolean> call, Throwable t) {
        // Failures are ignored
      }

      @Override
      public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (response.code() == 200){
          storeHeaders(response);
        }
      }
    });
  }

  // Private Methods

  private void showSettingsError(BaseResponseDTO body, boolean showProgress) {
    if (showProgress) {
      view.dismissDialog();
      String message;
      // The message falls back from errorDisplayMessage to errorMessage to the
      // settings-load-failed string. The code comes from the body's errorCode, not the HTTP
      // status.
      message = body.errorDisplayMessage;

      if (TextUtils.isEmpty(message)) {
        message = body.errorMessage;
      }
      if (TextUtils.isEmpty(message)) {
        message = view.getBaseContext().getString(StringResourceIds.msg_settings_get_failed);
      }
      view.showError(message, body.errorCode);
    }
  }

  private void showFailure(Throwable throwable, boolean showProgress) {
    // Without showProgress no dialog was opened, so failures stay silent.
    if (showProgress) {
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
  }

  private void showResponseError(Response<UnreadNotificationResDTO> response, boolean showProgress) {
    if (showProgress) {
      view.dismissDialog();

      // A missing body is shown with the reply's HTTP status, or with 500 if there is no response
      // at all.
      if (response != null) {
        view.showError(view.getBaseContext().getString(
          StringResourceIds.msg_server_unreachable),
          response.code());
      } else {
        view.showError(
          view.getBaseContext().getString(
            StringResourceIds.msg_server_unreachable),
          500);
      }
    }
  }

  private void handleUnreadResponse(Response<UnreadNotificationResDTO> response, boolean showProgress) {
    UnreadNotificationResDTO body = response.body();

    if (body == null) {
      showResponseError(response, showProgress);
      return;
    }
    // Headers are stored for any reply with a body, even one that reports failure.
    storeHeaders(response);

    if (showProgress) {
      view.dismissDialog();
    }

    // Success needs isSuccess true and both error fields empty. For example, isSuccess true with
    // errorMessage "x" shows "x" as an error, and only when showProgress is true.
    if (body.isSuccess) {
      if (TextUtils.isEmpty(body.errorDisplayMessage) && TextUtils.isEmpty(body.errorMessage)){
        storeHeaders(response);
        view.showUnreadNotifications(body);
      } else {
        if(showProgress){
          showSettingsError(body, true);
        }
      }
    }
    else {
      if(showProgress){
        showSettingsError(body, true);
      }
    }
  }
}
