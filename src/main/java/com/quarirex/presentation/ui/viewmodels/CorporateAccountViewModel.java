/*
 * Fetches the corporate account list for a request and reports it to a CorporateAccountView.
 * fetchCorporateAccounts stops when the api returns no call, shows the dialog only on request,
 * then enqueues the call. Any 200 with a non-null body counts as success, because no success flag
 * is checked. The list and the original request go to showCorporateAccounts. Error codes map to
 * string resources or to the server's own message, and transport failures go to the inherited
 * handleError.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;

import app.resources.StringResourceIds;
import app.net.callback.CorporateAccountView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorporateAccountViewModel extends BaseViewModel {

    /**
     * The same object the base constructor receives, kept as a CorporateAccountView for
     * showCorporateAccounts.
     */
    private final CorporateAccountView view;


    public CorporateAccountViewModel(CorporateAccountView iCorporateAccountPresenter) {
        super(iCorporateAccountPresenter);
        view = iCorporateAccountPresenter;
    }

    public void fetchCorporateAccounts(final CorporateAccountReqDTO requestDto, boolean isProgressDialogRequired) {
        // A null call returns before the dialog is shown, so no dialog is left open.
        Call<List<CorporateAccountResDTO>> call = api.getCorporateAccounts(requestDto);
        if (call == null) return;

        // The progress dialog is requested only when the caller asks for it.
        if (isProgressDialogRequired) {
            view.showDialog();
        }

        call.enqueue(new Callback<List<CorporateAccountResDTO>>() {


            @Override
            public void onResponse(Call<List<CorporateAccountResDTO>> call,
                                   Response<List<CorporateAccountResDTO>> response) {

                // For example, code 200 with an empty list [] passes this check and reaches
                // showCorporateAccounts with that empty list.
                if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    handleAccountsResponse(response, requestDto);
                } else if (response.code() == 404 || response.code() == 503) {
                    // 404 and 503 are reported as the server being unreachable
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if(response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else {
                    ErrorMessageDTO errorMessage = null;
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    try {
                        // A 2xx code other than 200, such as 204, has no error body, so
                        // errorBody() is null. The exception is swallowed and the fallback below
                        // runs.
                        errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) { }
                    // If the error body cannot be read or parsed, a generic server error is shown
                    // and the dialog is dismissed.
                    if (errorMessage != null) {
                        view.showError(errorMessage.message, response.code());

                    } else {
                        // This fallback passes the real HTTP code rather than a fixed 500. A 502
                        // with an unreadable body reaches showError as 502.
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    view.dismissDialog();
                }

            }

            @Override
            public void onFailure(Call<List<CorporateAccountResDTO>> call, Throwable t) {
                // handleError is not declared in this class, so it is inherited from
                // BaseViewModel. Nothing here dismisses the dialog directly.
                handleError(t);
            }
        });


    }

    /**
     * Repeats the null check from onResponse. When the body is present, the dialog is dismissed
     * before the list and the original request are passed on.
     */
    private void handleAccountsResponse(Response<List<CorporateAccountResDTO>> response, CorporateAccountReqDTO requestDto) {
        List<CorporateAccountResDTO> responseDto = response.body();
        if (responseDto == null) {
            showServerError();
            return;
        }
        view.dismissDialog();
        view.showCorporateAccounts(responseDto, requestDto);
    }

    private void showServerError() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }



}
