package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;
import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.SessionView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.authentication.TnCUpdateRequestDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the terms acceptance. Success is reported to the view through onSessionExpired; there is
 * no separate success callback.
 */
public class TermsUpdateViewModel extends BaseViewModel {

    private final SessionView presenter4;

    public TermsUpdateViewModel(SessionView presenter) {
        super(presenter);
        presenter4 = presenter;
    }

    public void updateTerms(TnCUpdateRequestDTO termsConditionsDTO){
        Call<BaseResponseDTO> tncResponseCall = api.updateTermsConditions(termsConditionsDTO);

        // With no call to send, the dialog is dismissed even though it was never shown.
        if(tncResponseCall == null)
        {
            presenter4.dismissDialog();
            return;
        }
        presenter4.showDialog();

        tncResponseCall.enqueue(new Callback<BaseResponseDTO>() {
            @Override
            public void onResponse(Call<BaseResponseDTO> call, Response<BaseResponseDTO> response) {

                // A 200 with isSuccess false falls to the last branch. A non-empty body message is
                // then shown with code 200.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {

                    storeHeaders(response);
                    completeUpdate();

                }else if(response.code() == 404||response.code()==503){
                    presenter4.dismissDialog();
                    presenter4.showError(presenter4.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());

                } else if (response.code() == 401) {
                    presenter4.dismissDialog();
                    presenter4.showError(presenter4.getBaseContext().getString(StringResourceIds.msg_session_expired),401);
                }
                else if (response.code() == 403) {
                    presenter4.dismissDialog();
                    presenter4.showError(presenter4.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // The body's message is preferred over the error body.
                    if (null != response.body() && !TextUtils.isEmpty(response.body().message)) {
                        presenter4.dismissDialog();
                        presenter4.showError(response.body().message, response.code());
                    } else {
                        Gson gson = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            // A missing or unparseable error body leaves errorMessageDTO null,
                            // which selects the generic message with code 500.
                            errorMessageDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                            // Error body could not be parsed; the generic message is shown below.
                        }
                        presenter4.dismissDialog();
                        if (null != errorMessageDTO) {
                            presenter4.showError(errorMessageDTO.message, response.code());
                        }else {
                            presenter4.showError(presenter4.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseDTO> call, Throwable t) {
                presenter4.dismissDialog();
                if (t instanceof NoNetworkException) {
                    presenter4.showError(t.getMessage(), 807);
                } else {
                    presenter4.showError(presenter4.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    private void completeUpdate() {
        presenter4.dismissDialog();
        presenter4.onSessionExpired();
    }
}
