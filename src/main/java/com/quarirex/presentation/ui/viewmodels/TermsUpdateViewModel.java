/*
 * Sends an updated terms-and-conditions request and reports the result on a SessionView. Replies
 * are sorted by status code. A 200 with a success flag saves cookies and then calls the view's
 * session-expired handler. 404, 503, 401 and 403 map to fixed texts. Any other code prefers the
 * body's message, then a parsed error body, then a generic 500 text. Transport failures use the
 * same 807 or 500 split as HomeViewModel.
 */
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

public class TermsUpdateViewModel extends BaseViewModel {

    /**
     * This is the same object as the base presenter, kept here as a SessionView so that
     * onSessionExpired can be called.
     */
    private final SessionView view;

    public TermsUpdateViewModel(SessionView presenter) {
        super(presenter);
        view = presenter;
    }

    public void updateTerms(TnCUpdateRequestDTO termsConditionsDTO){
        Call<BaseResponseDTO> tncResponseCall = api.updateTermsConditions(termsConditionsDTO);

        // A null call closes any open dialog and returns without sending anything.
        if(tncResponseCall == null)
        {
            view.dismissDialog();
            return;
        }
        view.showDialog();

        tncResponseCall.enqueue(new Callback<BaseResponseDTO>() {
            @Override
            public void onResponse(Call<BaseResponseDTO> call, Response<BaseResponseDTO> response) {

                // Success needs all three conditions: code 200, a body, and isSuccess true. A 200
                // with isSuccess false matches none of the numbered codes and falls through to the
                // final else.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {

                    storeHeaders(response);
                    // Headers are saved first, so the cookies are already stored when
                    // onSessionExpired runs.
                    completeUpdate();

                }else if(response.code() == 404||response.code()==503){
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());

                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired),401);
                }
                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // The body's message is preferred over the error body.
                    if (null != response.body() && !TextUtils.isEmpty(response.body().message)) {
                        view.dismissDialog();
                        view.showError(response.body().message, response.code());
                    } else {
                        // For example, a 400 whose error body parses shows its message with code
                        // 400. For a 200 with isSuccess false and no message, errorBody is null,
                        // the resulting exception is caught, and the unreachable text is shown
                        // with 500.
                        Gson gson = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                            // Error body could not be parsed; the generic message is shown below.
                        }
                        view.dismissDialog();
                        if (null != errorMessageDTO) {
                            view.showError(errorMessageDTO.message, response.code());
                        }else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    private void completeUpdate() {
        // The dialog closes before the view's session-expired handler runs.
        view.dismissDialog();
        view.onSessionExpired();
    }
}
