/*
 * Asks the server to switch the active company for a SwitchCompanyView. switchCompany shows the
 * dialog and enqueues the call. A 200 whose body is present and flagged isSuccess has its cookies
 * saved through AppUtils.saveCookies, then goes to handleSwitchCompanyResponse, which hands the
 * response and the original request to showSwitchCompany. Any other 200 shows a fixed
 * switch-company error with code 111. 404, 503 and 401 map to fixed strings, and other statuses,
 * 403 among them, try to parse an ErrorMessageDTO. On the success path, this class does not
 * dismiss the dialog.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyRequestDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.SwitchCompanyView;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    ViewModel / Presenter for Switching  Companies
 */
public class SwitchCompanyPresenter extends BaseViewModel {

    /**
     * Receives dialog, result and error calls; it is also passed to the base class.
     */
    private final SwitchCompanyView view;

    public SwitchCompanyPresenter(SwitchCompanyView viewlistener) {
        super(viewlistener);
        view = viewlistener;
    }

    /**
     * To switch company
     *
     * @param reqDTO  request object , containing data to be send to the server
     */
    public void switchCompany(final SwitchCompanyRequestDTO reqDTO) {

        Call<SwitchCompanyResponseDTO> call = api.switchCompany(reqDTO);

        view.showDialog();
        call.enqueue(new Callback<SwitchCompanyResponseDTO>() {
            @Override
            public void onFailure(Call<SwitchCompanyResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<SwitchCompanyResponseDTO> call, Response<SwitchCompanyResponseDTO> response) {
                if (response.code() == 200) {
                    // A 200 with isSuccess false shows the fixed switch-company message with 111
                    // rather than any error text from the body.
                    if (response.body() == null || !response.body().isSuccess) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_switch_company_error), 111);
                        return;
                    }
                    // Cookies are saved from the response headers, only after the body passed the
                    // success test and before the view is notified.
                    AppUtils.saveCookies(response.headers());
                    handleSwitchCompanyResponse(response.body(), reqDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else {
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        // Any exception while reading or parsing, including a null errorBody(),
                        // leaves dto null.
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    if (dto != null) {
                        view.showError(dto.message, response.code());
                    } else {
                        // Without a parsed body the status is reported as 500 whatever it was;
                        // with one, the real status is kept.
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                    view.dismissDialog();

                }
            }
        });
    }

    /**
     * Callback method for switching Companies
     */
    private void handleSwitchCompanyResponse(SwitchCompanyResponseDTO responseDTO, SwitchCompanyRequestDTO reqDTO) {
        // The caller has already rejected a null body, so from switchCompany this guard never
        // fires.
        if (responseDTO == null) {
            view.dismissDialog();
            return;
        }

        if (responseDTO != null) {
            // The request is passed back alongside the response, and the dialog is not dismissed
            // here.
            view.showSwitchCompany(responseDTO, reqDTO);
        }
    }
}
