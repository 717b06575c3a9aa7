/*
 * Fetches the followed-location list and hands it to a FollowLocationListener.
 * fetchFollowLocations shows the dialog and enqueues the api call. A 200 with a body whose
 * isSuccess is true stores headers and goes to handleLocationList; other replies become a message
 * and code for showError. Transport failures go to the local handleFailure, which separates a
 * NoNetworkException from other throwables.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.FollowLocationListener;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**getFollowLocationList**/
public class FollowLocationViewModel extends BaseViewModel {
    /**
     * This field is package-private and not final, and it holds the same object given to the base
     * constructor.
     */
    FollowLocationListener view;


    public FollowLocationViewModel(FollowLocationListener view) {
        super(view);
        this.view = view;
    }


    /**
     * The null check guards direct calls. onResponse only calls this after confirming a non-null
     * body, so there the list always reaches the view before the dialog closes.
     */
    private void handleLocationList(FollowLocationListResDTO dto) {
        if (dto != null) {
            this.view.onFollowLocationList(dto);
            view.dismissDialog();
        }
    }

    /**
     * A NoNetworkException maps to the localized no-network text with code 807; any other
     * throwable maps to the unreachable text with 500.
     */
    private void handleFailure(Throwable t) {
        view.dismissDialog();
        if (t instanceof NoNetworkException) {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    public void fetchFollowLocations(FollowLocationListReqDTO requestDTO) {
        Call<FollowLocationListResDTO> call = this.api.getFollowLocationList(requestDTO);
        view.showDialog();

        call.enqueue(new Callback<FollowLocationListResDTO>() {
            @Override
            public void onResponse(Call<FollowLocationListResDTO> call, Response<FollowLocationListResDTO> response) {
                // A 200 with a missing body or isSuccess false drops to the final else. Retrofit
                // gives no error body on a 200, so the parse throws into the empty catch and the
                // fallback shows the unreachable text with 500.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    handleLocationList(response.body());

                } else {
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        ErrorMessageDTO jsonMessage = null;
                        String message = null;
                        int errorCode = 500;
                        // 401 and 403 only set message and code here.
                        if (response.code() == 401) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.msg_session_expired);
                            errorCode = 401;
                        } else if (response.code() == 403) {
                            view.dismissDialog();
                            message = view.getBaseContext().getString(StringResourceIds.no_data_message);
                            errorCode = 403;
                        } else {
                            // Here all parsed and fallback errors flow to the single showError
                            // below; the dialog is closed first on this path.
                            view.dismissDialog();
                            Gson parser = new Gson();
                            try {
                                // Example: a 400 whose body parses to an ErrorMessageDTO shows its
                                // message with 400; a body that fails to parse leaves jsonMessage
                                // null and gives the unreachable text with 500.
                                jsonMessage = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception e) {
                            }
                            if (jsonMessage != null) {
                                message = jsonMessage.message;
                                errorCode = response.code();
                            } else {
                                message = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                                errorCode = 500;
                            }
                        }
                        view.showError(message, errorCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowLocationListResDTO> call, Throwable t) {
                // The dialog is closed here and again inside handleFailure, and both calls happen
                // before showError.
                view.dismissDialog();
                handleFailure(t);
            }
        });
    }
}
