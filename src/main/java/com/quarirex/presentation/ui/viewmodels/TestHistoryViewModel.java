/*
 * Requests test history and splits the result across two views. One view shows the dialog and
 * errors, and the other receives the history data. Status handling matches TermsUpdateViewModel. A
 * 200 saves cookies and passes the body on. 404, 503, 401 and 403 map to fixed texts. Any other
 * code tries to parse the error body before falling back to 500. Transport failures give 807 for
 * no network and 500 otherwise.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.AreaSystemView;
import app.net.callback.TestHistoryView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryRequestDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryResponseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Testing history module.
 */
public final class TestHistoryViewModel extends BaseViewModel {

    /**
     * Shows the dialog and errors. It is also passed to the base class as the presenter.
     */
    private final AreaSystemView view;
    /**
     * Receives only the history body from a 200 reply.
     */
    private final TestHistoryView testHistoryPresenter;

    public TestHistoryViewModel(AreaSystemView iPresenter, TestHistoryView iTestHistoryPresenter) {
        super(iPresenter);
        view = iPresenter;
        testHistoryPresenter = iTestHistoryPresenter;
    }

    private void handleTestHistory(TestHistoryResponseDTO historyResponseDTO) {
        // A null body closes the dialog and shows no data and no error.
        if (historyResponseDTO != null) {
            testHistoryPresenter.showTestHistory(historyResponseDTO);
            view.dismissDialog();
        } else {
            view.dismissDialog();
        }
    }

    public final void callTestHistoryInfo(TestHistoryRequestDTO testHistoryRequestDTO) {
        Call<TestHistoryResponseDTO> testHistoryCall = api.callTestHistoryInfo(testHistoryRequestDTO);
        view.showDialog();
        testHistoryCall.enqueue(new Callback<TestHistoryResponseDTO>() {
            @Override
            public void onFailure(Call<TestHistoryResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<TestHistoryResponseDTO> call, Response<TestHistoryResponseDTO> response) {
                // Any 200 counts as success, with or without a body. There is no success flag to
                // check here, unlike in TermsUpdateViewModel.
                if (response.code() == 200) {
                    storeHeaders(response);
                    // handleTestHistory dismisses the dialog again, so dismissDialog runs twice on
                    // a 200.
                    view.dismissDialog();
                    handleTestHistory(response.body());
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if ((response.code() == 401)) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // The dialog closes before parsing, so it is already gone whichever message is
                    // shown next.
                    view.dismissDialog();
                    Gson gson = new Gson();
                    ErrorMessageDTO errorMessage;
                    try {
                        // If parsing throws, including when the error body is missing,
                        // errorMessage is left null and the 500 fallback below is shown.
                        errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                        errorMessage = null;
                    }
                    if (errorMessage != null) {
                        view.showError(errorMessage.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }

}
