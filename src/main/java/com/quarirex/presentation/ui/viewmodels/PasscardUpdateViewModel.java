/*
 * Updates a passcard and the accepted terms and conditions through the inherited api client,
 * reporting to an UpdateView. Each public method shows the dialog, enqueues one call and sorts the
 * reply by status code and the body's isSuccess flag. A successful response stores headers before
 * the view is told. Other cases go to fixed strings or to an ErrorMessageDTO read from the error
 * body. Both methods handle failures the same way: NoNetworkException shows its own message with
 * code 807, and anything else shows the generic text with 500.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.UpdateView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateReqDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateResDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCRequestDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCResponseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasscardUpdateViewModel extends BaseViewModel {
    private final UpdateView view;

    
    /**
     * Used only for a successful terms response. A null body just dismisses the dialog, and any
     * other body goes to showTnCUpdate.
     */
    private void handleTnCResponse(UpdateTnCResponseDTO resDTO){
    	if(resDTO == null){
			this.view.dismissDialog();
			return;
		}
    	
    	this.view.dismissDialog();
    	this.view.showTnCUpdate(resDTO);
    }
    
    public PasscardUpdateViewModel(UpdateView view) {
        super(view);
        this.view = view;
    }

    /**
     * If the api returns no call, nothing is shown and no request is made.
     */
    public void updatePasscard(final PasscardUpdateReqDTO passcardDTO) {
        Call<PasscardUpdateResDTO> call = api.updatePasscard(passcardDTO);
        if (call != null) {
            this.view.showDialog();
            call.enqueue(new Callback<PasscardUpdateResDTO>() {
                public void onFailure(Call<PasscardUpdateResDTO> call, Throwable t) {
                    view.dismissDialog();
                    if (t instanceof NoNetworkException) {
                        view.showError(t.getMessage(), 807);
                    }
                    else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }

                public void onResponse(Call<PasscardUpdateResDTO> call, Response<PasscardUpdateResDTO> response) {
                    // A successful 200 only stores headers here. It then skips the rest of the
                    // chain and goes to the dismiss and showPasscardUpdate at the end.
                    if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                        storeHeaders(response);
                    } else if (response.code() == 404) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                        return;
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                        return;
                    }else if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                        return;
                    }
                    else if (response.code() != 200 || response.body() == null || response.body().isSuccess) {
                        // A 500 skips parsing and gets the generic text with code 500 from the
                        // line after this block.
                        if (response.code() == 500) {
                            view.dismissDialog();
                        } else {
                            view.dismissDialog();
                            // A parsed ErrorMessageDTO returns early with its message and the real
                            // code. A parse failure or a null error body falls through to the
                            // generic text with 500.
                            Gson parser = new Gson();
                            ErrorMessageDTO errorMessage = null;
                            try {
                                errorMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception ex) {
                            }

                            if (errorMessage != null) {
                                view.showError(errorMessage.message, response.code());
                                return;
                            }
                        }
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        return;
                    }
                    // A 200 response without success also ends up here and is shown as the result.
                    view.dismissDialog();
                    view.showPasscardUpdate(response.body());
                }
            });
        }
    }
    
    /**
     * A missing call still dismisses the dialog before returning, and nothing is sent.
     */
    public void updateTnC(final UpdateTnCRequestDTO updateTnCReqDTO) {
        Call<UpdateTnCResponseDTO> call = api.updateTermsAndConditions(updateTnCReqDTO);
        if (call == null) {
            this.view.dismissDialog();
            return;
        }

        this.view.showDialog();
        call.enqueue(new Callback<UpdateTnCResponseDTO>() {
            public void onFailure(Call<UpdateTnCResponseDTO> call, Throwable t) {
            	view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                }
                else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            public void onResponse(Call<UpdateTnCResponseDTO> call, Response<UpdateTnCResponseDTO> response) {
                // Only 404 and 401 get fixed strings. Codes such as 403 and 503, and a 200 that is
                // not a success, all go to the error-body parse below.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleTnCResponse(response.body());
                } else if (response.code() == 404) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    return;
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    return;
                } else {
                	view.dismissDialog();
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessage = null;
                    try {
                        // A parse failure or a null error body is swallowed, leaving errorMessage
                        // null so the generic text with 500 is shown.
                        errorMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception ex) {
                    }

                    view.dismissDialog();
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
