/*
 * Loads the language and time-zone lists for a LanguageTimeZoneView, and sends account updates.
 * fetchLanguages and fetchTimeZones each send an EmptyRequest, show the dialog and enqueue the
 * call. Languages check the HTTP status before handleLanguages, while time zones pass every reply
 * straight to handleTimeZones. For both lists, the isSuccess flag of the first element decides
 * whether the whole list reaches the view.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.LanguageTimeZoneView;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.net.dto.useraccount.UpdateAccountReqDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*getTimeZones api
getLanguages
Also responsible for updateAccount
 */
public class UserAccountViewModel extends BaseViewModel {
    private final LanguageTimeZoneView view;
    public UserAccountViewModel(LanguageTimeZoneView view) {
        super(view);
        this.view = view;
    }


    /**
     * For a NoNetworkException the exception's own message is shown with code 807; other
     * throwables get the unreachable text with 500.
     */
    private void handleFailure(Throwable t) {
        view.dismissDialog();
        if (t instanceof NoNetworkException) {
            view.showError(t.getMessage(), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    public void updateAccount(UpdateAccountReqDTO updateReqDTO) {
        Call<BaseResponseDTO> call = this.api.updateAccount(updateReqDTO);
        if (call == null) return;
        view.showDialog();

        call.enqueue(new Callback<BaseResponseDTO>() {
            @Override
            public void onResponse(Call<BaseResponseDTO> call, Response<BaseResponseDTO> response) {
            }

            @Override
            public void onFailure(Call<BaseResponseDTO> call, Throwable t) {
            }
        });
    }


     /**
      * Called only from the 200 branch of fetchLanguages.
      */
     private void handleLanguages(Response<List<GetLanguagesResDTO>> response) {
         if (response.body() == null || response.body().isEmpty()) {
             view.dismissDialog();
             int code = response.code();
             // This runs only after a 200, so code is never 404 here, and an empty or missing list
             // is always reported with code 500.
             if (code != 404 || response.code() == 503) {
                 code = 500;
             }
             view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), code);
             return;
         }
         List<GetLanguagesResDTO> languages = response.body();
         view.dismissDialog();
         // The first element's isSuccess stands for the whole list; the emptiness check above
         // ensures that get(0) exists.
         if (languages.get(0).isSuccess) {
             view.showLanguages(languages);
         } else {
             showRequestError();
         }
     }


    public void fetchLanguages() {
        EmptyRequest emptyRequest = new EmptyRequest();
        Call<List<GetLanguagesResDTO>> call = this.api.getLanguages(emptyRequest);
        // A null call returns before showDialog, so no dialog is left open.
        if (call == null) return;
        view.showDialog();
    call.enqueue(new Callback<List<GetLanguagesResDTO>>() {
            @Override
            public void onResponse(Call<List<GetLanguagesResDTO>> call, Response<List<GetLanguagesResDTO>> response) {
                if (response.code() == 200) {
                    storeHeaders(response);
                    handleLanguages(response);
                } else {
                    // 404 and 503 keep their own code with the unreachable text.
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        ErrorMessageDTO jsonMessage = null;
                        String message = null;
                        int errorCode = 500;
                        // 401 and 403 only set message and code; the showError at the end of this
                        // else displays them.
                        if (response.code() == 401) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.msg_session_expired);
                            errorCode = 401;
                        } else if (response.code() == 403) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.no_data_message);
                            errorCode = 403;
                        } else {
                            Gson parser = new Gson();
                            try {
                                // Other codes parse an ErrorMessageDTO, and a failure leaves
                                // jsonMessage null. Example: a 400 with a JSON message shows it
                                // with 400, while an empty or malformed body shows the unreachable
                                // text with 500. Both outcomes return, so the shared showError
                                // below is skipped.
                                jsonMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception e) {
                            }
                            view.dismissDialog();
                            if (jsonMessage != null) {
                                view.showError(jsonMessage.message, response.code());
                                return;
                            }
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            return;
                        }
                        view.showError(message, errorCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GetLanguagesResDTO>> call, Throwable t) {
                handleFailure(t);
            }
        });
    }





    /**
     * Receives every reply, whatever its status. Retrofit's body() is null for a non-2xx response,
     * so those replies show the unreachable text with 500.
     */
    private void handleTimeZones(Response<List<GetTimeZoneResDTO>> response) {
        List<GetTimeZoneResDTO> timeZones = response.body();
        if (timeZones == null) {
            showServerUnreachable();
            return;
        }
        // Headers are stored only when the first element reports success, whereas fetchLanguages
        // stores them for any 200.
        if (timeZones.get(0).isSuccess) {
            storeHeaders(response);
            this.view.showTimeZones(timeZones);
        } else {
            showRequestError();
        }
        // The dialog closes after the view is updated. On the error path showRequestError has
        // already closed it, so this call repeats the dismiss.
        view.dismissDialog();
    }


    public void fetchTimeZones() {
        EmptyRequest emptyRequest = new EmptyRequest();
        Call<List<GetTimeZoneResDTO>> call = this.api.getTimeZones(emptyRequest);
        if (call == null) return;

        view.showDialog();

        call.enqueue(new Callback<List<GetTimeZoneResDTO>>() {
            @Override
            public void onResponse(Call<List<GetTimeZoneResDTO>> call, Response<List<GetTimeZoneResDTO>> response) {
                // No status check here; handleTimeZones decides from the body alone.
                handleTimeZones(response);
            }

            @Override
            public void onFailure(Call<List<GetTimeZoneResDTO>> call, Throwable t) {
                // A transport failure only closes the dialog, and no error is shown.
                view.dismissDialog();
            }
        });
    }

    private void showServerUnreachable() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    /**
     * Shows the same text and code as showServerUnreachable, for a list that arrived but whose
     * first element reports isSuccess false.
     */
    private void showRequestError() {
        view.dismissDialog();
        this.view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

}
