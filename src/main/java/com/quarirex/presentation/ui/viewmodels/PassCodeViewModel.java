/*
 * Requests a passcode through the inherited api client and reports the asynchronous result to a
 * PassCodeListener, which also hosts the progress dialog. generatePassCode builds the call, shows
 * the dialog and enqueues it, and Retrofit then calls onFailure or onResponse. onResponse sorts by
 * HTTP status. A 200 goes to handlePassCodeResponse, which checks the body's error fields. 401,
 * 403, 404 and 503 map to fixed string resources, and any other status tries to parse an
 * ErrorMessageDTO from the error body. Every path dismisses the dialog before reporting.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.R;
import android.text.TextUtils;

import app.net.client.NoNetworkException;
import app.net.callback.PassCodeListener;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.GeneratePassCodeResDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePasscardReqDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassCodeViewModel extends BaseViewModel {

    /**
     * Typed as PassCodeListener rather than the base listener so onPassCode can be called; the
     * same object is also handed to super.
     */
    PassCodeListener view;

    /**
     * Constructor method
     */
    public PassCodeViewModel(PassCodeListener view) {
        super(view);
        this.view = view;
    }

    /**
     * @param resDTO Final response model from server
     */
    private void handlePassCodeResponse(final GeneratePassCodeResDTO resDTO) {
        // The dialog is closed first, so a null body still clears it, and in that case nothing
        // else reaches the view.
        view.dismissDialog();
        if (resDTO == null) return;

        // Checking for if the response is error or not
        if (TextUtils.isEmpty(resDTO.errorDisplayMessage) && TextUtils.isEmpty(resDTO.errorMessage))
            view.onPassCode(resDTO);
        else {
            // TextUtils.isEmpty counts null as empty, so with errorDisplayMessage null and
            // errorMessage "Bad", showError gets "Bad" and the body's errorCode; when both are set
            // the display message wins.
            String errorMessage = !TextUtils.isEmpty(resDTO.errorDisplayMessage) ? resDTO.errorDisplayMessage : resDTO.errorMessage;
            view.showError(errorMessage, resDTO.errorCode);
        }
    }

    /**
     * @param reqDTO Request params
     * @desc Generate passcode
     */

    public void generatePassCode(GeneratePasscardReqDTO reqDTO) {
        Call<GeneratePassCodeResDTO> serverCall = api.generatePasscard(reqDTO);
        // A null call ends here before showDialog, so the view gets no dialog and no callback.
        if (null == serverCall) return;

        view.showDialog();

        serverCall.enqueue(new Callback<GeneratePassCodeResDTO>() {
            @Override
            public void onFailure(Call<GeneratePassCodeResDTO> call, Throwable t) {
                view.dismissDialog();
                // 807 goes out with the exception's own message; any other failure gets the
                // generic unreachable string with 500.
                if (t instanceof NoNetworkException)
                    view.showError(t.getMessage(), 807);
                else
                    view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), 500);
            }

            @Override
            public void onResponse(Call<GeneratePassCodeResDTO> call,
                                   Response<GeneratePassCodeResDTO> response) {
                if (response.code() == 200) {
                    // storeHeaders runs only for a 200, and before the body is handled.
                    storeHeaders(response);
                    view.dismissDialog();
                    handlePassCodeResponse(response.body());
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(R.string.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorDTO = null;
                    try {
                        // Any exception here, such as a null error body or malformed JSON, leaves
                        // errorDTO null. Gson also returns null for an empty body. Either way the
                        // generic message goes out with 500, not the real status.
                        errorDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception ignored) {
                    }
                    view.dismissDialog();
                    if (null != errorDTO)
                        view.showError(errorDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                }
            }
        });
    }
}
