/*
 * Requests the system passcard and passes the reply to a PasscardView2. requestPasscard shows the
 * dialog and enqueues the call. Every response, whatever its status code, goes to
 * handlePasscardResponse, which decides between success and error from the body's error fields
 * alone. On a failure, NoNetworkException shows the exception message with 807 and anything else
 * shows the generic text with 500.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.PasscardView2;

import com.quarirex.presentation.net.dto.system.PasscardReqDTO;
import com.quarirex.presentation.net.dto.system.PasscardResDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasscardViewModel extends BaseViewModel {

    private PasscardView2 view;

    public PasscardViewModel(PasscardView2 view) {
        super(view);
        this.view = view;
    }

    /**
     * With Retrofit a non-2xx reply has a null body, so it only dismisses the dialog and shows
     * nothing. Otherwise the display message is preferred: for example, an empty
     * errorDisplayMessage with errorMessage "E5" shows "E5" with the body's errorCode.
     */
    private void handlePasscardResponse(PasscardResDTO resDTO) {
        this.view.dismissDialog();
        if (resDTO == null)
            return;

        if (TextUtils.isEmpty(resDTO.errorDisplayMessage) && TextUtils.isEmpty(resDTO.errorMessage)) {
            this.view.showPasscard(resDTO);
        } else {
            String errorMessage = (TextUtils.isEmpty(resDTO.errorDisplayMessage)) ? resDTO.errorMessage : resDTO.errorDisplayMessage;

            this.view.showError(errorMessage, resDTO.errorCode);
        }
    }

    public void requestPasscard(PasscardReqDTO reqDTO) {
        Call<PasscardResDTO> call = api.getSystemPasscard(reqDTO);

        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<PasscardResDTO>() {
                @Override
                public void onResponse(Call<PasscardResDTO> call, Response<PasscardResDTO> response) {
                    handlePasscardResponse(response.body());
                }

                @Override
                public void onFailure(Call<PasscardResDTO> call, Throwable t) {
                    view.dismissDialog();
                    if (t instanceof NoNetworkException) {
                        view.showError(t.getMessage(), 807);
                    }
                    else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            });
        }
    }
}
