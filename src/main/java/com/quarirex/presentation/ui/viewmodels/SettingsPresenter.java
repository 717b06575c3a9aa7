/*
 * Loads and saves notification settings for a NotificationSettingsView. loadSettings and
 * saveSubscription each show the dialog and enqueue one call, and their responses go to
 * onLoadResponse or onSaveResponse. A null body is treated as the server being unavailable.
 * Otherwise the body is accepted only when isSuccess is set and both error fields are empty, and
 * headers are stored before the view is updated. Rejected bodies go to the matching error helper,
 * transport failures go to onRequestFailure, and status codes are never checked directly.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.NotificationSettingsView;

import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.notifications.NotificationSettingsResDTO;
import com.quarirex.presentation.net.dto.notifications.SubscriptionRequestDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPresenter extends BaseViewModel {
    private final NotificationSettingsView view;

    public SettingsPresenter(NotificationSettingsView view) {
        super(view);
        this.view = view;
    }

    /**
     * Picks errorDisplayMessage, else errorMessage, else the msg_settings_get_failed resource. For
     * example, isSuccess false with both fields empty shows that resource with the body's
     * errorCode.
     */
    private void showGetSettingsError(BaseResponseDTO responseDTO) {
        this.view.dismissDialog();
        String errorMessage = TextUtils.isEmpty(responseDTO.errorDisplayMessage) ? responseDTO.errorMessage : responseDTO.errorDisplayMessage;
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = this.view.getBaseContext().getString(StringResourceIds.msg_settings_get_failed);
        }
        this.view.showError(errorMessage, responseDTO.errorCode);
    }

    /**
     * Makes the same choice as showGetSettingsError, with msg_settings_save_failed as the last
     * fallback.
     */
    private void showSaveSettingsError(BaseResponseDTO responseDTO) {
        this.view.dismissDialog();
        String errorMessage = TextUtils.isEmpty(responseDTO.errorDisplayMessage) ? responseDTO.errorMessage : responseDTO.errorDisplayMessage;
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = this.view.getBaseContext().getString(StringResourceIds.msg_settings_save_failed);
        }
        this.view.showError(errorMessage, responseDTO.errorCode);
    }

    /**
     * A NoNetworkException shows its own message under 807; anything else gets the generic text
     * with 500.
     */
    private void onRequestFailure(Throwable t) {
        this.view.dismissDialog();
        if (t instanceof NoNetworkException) {
            this.view.showError(t.getMessage(), 807);
        } else {
            this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * Shows the unreachable text with the real HTTP code when a response exists, else with 500.
     * With Retrofit a non-2xx reply such as 404 has a null body, so it lands here and reports 404.
     */
    private void onSettingsUnavailable(Response<NotificationSettingsResDTO> response) {
        this.view.dismissDialog();
        if (response != null) {
            this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
        } else {
            this.view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    private void onLoadResponse(Response<NotificationSettingsResDTO> response) {
        NotificationSettingsResDTO responseDTO = response.body();
        if (responseDTO == null) {
            onSettingsUnavailable(response);
            return;
        }
        this.view.dismissDialog();
        // A body with isSuccess true but a non-empty errorMessage is still treated as an error.
        if (responseDTO.isSuccess && TextUtils.isEmpty(responseDTO.errorDisplayMessage) && TextUtils.isEmpty(responseDTO.errorMessage)) {
            storeHeaders(response);
            this.view.showNotificationSettings(response.body());
            return;
        }
        showGetSettingsError(responseDTO);
    }

    private void onSaveResponse(Response<NotificationSettingsResDTO> response) {
        NotificationSettingsResDTO responseDTO = response.body();
        if (responseDTO == null) {
            onSettingsUnavailable(response);
            return;
        }
        this.view.dismissDialog();
        if (responseDTO.isSuccess && TextUtils.isEmpty(responseDTO.errorDisplayMessage) && TextUtils.isEmpty(responseDTO.errorMessage)) {
            storeHeaders(response);
            this.view.showNotificationSettingsUpdate(response.body(), 502);
            return;
        }
        showSaveSettingsError(responseDTO);
    }

    public void saveSubscription(SubscriptionRequestDTO subscriptionRequestDTO) {
        Call<NotificationSettingsResDTO> call = api.subscribeNotifications(subscriptionRequestDTO);
        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<NotificationSettingsResDTO>() {
                public void onFailure(Call<NotificationSettingsResDTO> call, Throwable t) {
                    SettingsPresenter.this.onRequestFailure(t);
                }

                public void onResponse(Call<NotificationSettingsResDTO> call, Response<NotificationSettingsResDTO> response) {
                    // The settings view is hidden on every response, successful or not, before the
                    // result is processed; a transport failure does not call it.
                    SettingsPresenter.this.view.hideNotificationSettings();
                    SettingsPresenter.this.onSaveResponse(response);
                }
            });
        }
    }

    public void loadSettings() {
        // The lookup carries no input of its own, so a fresh EmptyRequest is sent.
        Call<NotificationSettingsResDTO> call = api.getNotificationSettings(new EmptyRequest());
        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<NotificationSettingsResDTO>() {
                public void onFailure(Call<NotificationSettingsResDTO> call, Throwable t) {
                    SettingsPresenter.this.onRequestFailure(t);
                }

                public void onResponse(Call<NotificationSettingsResDTO> call, Response<NotificationSettingsResDTO> response) {
                    SettingsPresenter.this.onLoadResponse(response);
                }
            });
        }
    }
}
