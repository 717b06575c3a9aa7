/*
 * Registers a device notification token for the current user. saveToken reads the user ID that
 * EmailValidationViewModel writes under "USER ID" in the UserSession preference store and sends it
 * together with the token. The dialog is dismissed on every outcome, and a message is shown only
 * for 404 or 503.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;

import com.quarirex.presentation.net.dto.notifications.SaveNotificationTokenReqDTO;
import com.quarirex.presentation.net.dto.notifications.SaveNotificationTokenResDTO;

import app.prefs.UserSession;
import app.net.callback.ContactBaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationTokenViewModel extends BaseViewModel {

  private final ContactBaseView view;

  public NotificationTokenViewModel(ContactBaseView view) {
    super(view);
    this.view = view;
  }

  /**
   * Save Token ID
   */
  public void saveToken(String token) {

    SaveNotificationTokenReqDTO requestDto = new SaveNotificationTokenReqDTO();
    // If no user ID has been stored yet, 0 is sent as the user ID.
    long userID = UserSession.getInstance().getPreferenceStore().getLong("USER ID", 0L);
    requestDto.mobileDeviceToken = token;
    requestDto.userID = userID;

    Call<SaveNotificationTokenResDTO> call = api.saveNotificationToken(requestDto);
    if (null == call) {
      return;
    }

    view.showDialog();

    call.enqueue(new Callback<SaveNotificationTokenResDTO>() {

      @Override public void onResponse(Call<SaveNotificationTokenResDTO> call,
          Response<SaveNotificationTokenResDTO> response) {

        view.dismissDialog();

        // Codes other than 200, 404 and 503 are dropped without a message. onFailure likewise only
        // dismisses the dialog.
        if (response.code() == 200) {
          storeHeaders(response);
        } else if (response.code() == 404 || response.code() == 503) {
          view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
        }
      }

      @Override public void onFailure(Call<SaveNotificationTokenResDTO> call, Throwable t) {
        view.dismissDialog();
      }
    });
  }
}
