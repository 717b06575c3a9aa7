/*
 * Loads zone lists, single zones and exception/event lists through the inherited api and reports
 * each result to an ActivityView. Each public load method asks api for a Call, shows a progress
 * dialog (except the quiet refresh) and enqueues the call. The callback sorts the response by HTTP
 * status and passes a 200 body to a private show method, which checks the body's isSuccess flag
 * before calling the matching view method. Failed outcomes end in view.showError with a message
 * and a numeric code. The view reference is the only state, and every callback reports through it.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ActivityView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds no requests of its own: each load method takes a ready request DTO and passes it
 * unchanged to api. Most load methods also pass that DTO on to the view, so the screen knows which
 * request a result belongs to.
 */
public class ZoneEventsViewModel extends BaseViewModel {
    /**
     * This typed reference is kept alongside the one passed to super, so the callbacks can reach
     * ActivityView methods such as showZoneList and showExceptionsResponse.
     */
    private final ActivityView view;

    public ZoneEventsViewModel(ActivityView view) {
        super(view);
        this.view = view;
    }

    /**
     * Every status-code branch and the failure path dismiss the dialog opened below before
     * reporting, so the dialog does not stay open after a result.
     */
    public void loadZones(GetZoneListRequestDTO requestDTO) {
        Call<GetZoneResponseDTO> call = api.getZoneList(requestDTO);
        // A null Call ends the method before showDialog, so no dialog is left open and the view is
        // not notified.
        if (call == null)
            return;
        view.showDialog();

        call.enqueue(new Callback<GetZoneResponseDTO>() {
            @Override
            public void onResponse(Call<GetZoneResponseDTO> call, Response<GetZoneResponseDTO> response) {
                // A 200 with a body goes to showZones, which shows the body's error when
                // isSuccess is false.
                if (response.code() == 200 && response.body() != null) {
                    // Headers are stored only on a 200 with a body, before the result is handed to
                    // the view.
                    storeHeaders(response);
                    view.dismissDialog();
                    showZones(response.body(), requestDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    // Any other status lands here, including 2xx codes other than 200 and a 200
                    // without a body. The error body is parsed as ErrorMessageDTO and the server's
                    // own message is shown with the real code. Example: a 422 whose body parses is
                    // shown with its message and 422, while a 400 whose body does not parse is
                    // shown as unreachable with code 500.
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessageDTO = null;
                    try {
                        // The empty catch covers a missing error body as well as malformed JSON.
                        // For a 204 response, errorBody() is null, so charStream() throws, the
                        // exception is swallowed, errorMessageDTO stays null and the 500 fallback
                        // below runs.
                        errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    view.dismissDialog();
                    // A null result, whether the parse threw or Gson returned nothing, falls back
                    // to the unreachable message with a fixed code of 500 instead of the response
                    // code.
                    if (errorMessageDTO != null)
                        view.showError(errorMessageDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onFailure(Call<GetZoneResponseDTO> call, Throwable t) {
                // A transport failure never reaches onResponse, so the dialog is dismissed here.
                // NoNetworkException passes its own message through with code 807, and any other
                // Throwable becomes the unreachable message with code 500.
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Same status handling as loadZones, but for a single zone: a 200 body goes to showZone and on
     * to view.showZone.
     */
    public void loadZone(GetZoneRequestDTO requestDTO) {
        Call<GetZoneResponseDTO> call = api.getZone(requestDTO);
        if (call == null)
            return;
        view.showDialog();

        call.enqueue(new Callback<GetZoneResponseDTO>() {
            @Override
            public void onResponse(Call<GetZoneResponseDTO> call, final Response<GetZoneResponseDTO> response) {
                // storeHeaders runs before dismissDialog and showZone, matching the order in
                // loadZones, so the view is called only after the headers are handed on.
                if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    view.dismissDialog();
                    showZone(response.body(), requestDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessageDTO = null;
                    try {
                        errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    view.dismissDialog();
                    if (errorMessageDTO != null)
                        view.showError(errorMessageDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onFailure(Call<GetZoneResponseDTO> call, Throwable t) {

                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Requests through api.getExceptionsEvents. The list is shown by showEvents, which also closes the
     * dialog.
     */
    public void loadEvents(GetEventsListRequestDTO requestDTO) {
        Call<GetExceptionsListResponseDTO> call = api.getExceptionsEvents(requestDTO);
        if (call == null)
            return;
        view.showDialog();

        call.enqueue(new Callback<GetExceptionsListResponseDTO>() {
            @Override
            public void onResponse(Call<GetExceptionsListResponseDTO> call, Response<GetExceptionsListResponseDTO> response) {
                // Unlike the other 200 branches, this one neither calls storeHeaders nor dismisses
                // the dialog here; closing the dialog is left to showEvents.
                if (response.code() == 200 && response.body() != null) {
                    showEvents(response.body(), requestDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessageDTO = null;
                    try {
                        errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }

                    view.dismissDialog();
                    if (errorMessageDTO != null)
                        view.showError(errorMessageDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onFailure(Call<GetExceptionsListResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Background refresh: no dialog is shown, and the response branches report errors without
     * calling dismissDialog. Uses api.getEventsList, whereas loadEvents and loadFirstException use
     * api.getExceptionsEvents with the same request type.
     */
    public void loadEventsQuietly(GetEventsListRequestDTO requestDTO) {
        Call<GetExceptionsListResponseDTO> call = api.getEventsList(requestDTO);
        if (call == null)
            return;
        // No showDialog precedes enqueue, so the view gets no progress indication for this
        // request.
        call.enqueue(new Callback<GetExceptionsListResponseDTO>() {
            @Override
            public void onResponse(Call<GetExceptionsListResponseDTO> call, Response<GetExceptionsListResponseDTO> response) {
                if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    // showExceptions calls view.showExceptionsList, not showEventsList, so the
                    // quiet result goes to a different view method than the one loadEvents uses.
                    showExceptions(response.body(), requestDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                } else if (response.code() == 403) {
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessageDTO = null;
                    try {
                        errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }

                    if (errorMessageDTO != null)
                        view.showError(errorMessageDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onFailure(Call<GetExceptionsListResponseDTO> call, Throwable t) {
                // Unlike the response branches of this method, the failure path calls
                // dismissDialog before reporting, the same way the other load methods do.
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Sends the same api.getExceptionsEvents request as loadEvents, but on success only the first
     * item of the list reaches the view, through showFirstException.
     */
    public void loadFirstException(GetEventsListRequestDTO requestDTO) {

        Call<GetExceptionsListResponseDTO> call = api.getExceptionsEvents(requestDTO);
        if (call == null)
            return;
        view.showDialog();

        call.enqueue(new Callback<GetExceptionsListResponseDTO>() {
            @Override
            public void onResponse(Call<GetExceptionsListResponseDTO> call, Response<GetExceptionsListResponseDTO> response) {
                if (response.code() == 200 && response.body() != null) {
                    storeHeaders(response);
                    view.dismissDialog();
                    // The dialog is already dismissed here, and showFirstException dismisses it
                    // again before it reads the body.
                    showFirstException(response.body());
                } else if (response.code() == 404 || response.code() == 503) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorMessageDTO = null;
                    try {
                        errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    view.dismissDialog();
                    if (errorMessageDTO != null)
                        view.showError(errorMessageDTO.message, response.code());
                    else
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onFailure(Call<GetExceptionsListResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Called only with a non-null body from loadZone, so the null check is a guard. When the
     * body's isSuccess flag is false, the call becomes an error report built from the body's own
     * fields.
     */
    private void showZone(GetZoneResponseDTO responseBody, GetZoneRequestDTO requestDTO) {
        view.dismissDialog();
        if (responseBody == null) {
            return;
        }
        if (responseBody.isSuccess) {
            view.showZone(responseBody, requestDTO);
        } else {
            view.dismissDialog();
            // TextUtils.isEmpty is true for both null and "", so an absent or blank
            // errorDisplayMessage falls back to errorMessage. Example: errorDisplayMessage "" and
            // errorMessage "Zone locked" shows "Zone locked" with the body's errorCode.
            String displayMessage = responseBody.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage))
                displayMessage = responseBody.errorMessage;
            view.showError(displayMessage, responseBody.errorCode);
        }
    }

    /**
     * Mirrors showZone for the list request. The requestDTO is passed to view.showZoneList
     * together with the body, so the view can match the list to its query.
     */
    private void showZones(GetZoneResponseDTO responseBody, GetZoneListRequestDTO requestDTO) {
        view.dismissDialog();
        if (responseBody == null) {
            return;
        }
        if (responseBody.isSuccess) {
            view.showZoneList(responseBody, requestDTO);
        } else {
            view.dismissDialog();
            String displayMessage = responseBody.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage))
                displayMessage = responseBody.errorMessage;
            view.showError(displayMessage, responseBody.errorCode);
        }

    }

    /**
     * Closes the dialog only when the body is null. On this quiet path a successful body goes
     * straight to the view.
     */
    private void showExceptions(GetExceptionsListResponseDTO responseBody, GetEventsListRequestDTO requestDTO) {
        // A null body cannot arrive from loadEventsQuietly, which checks for a body first. If one
        // did, this branch would dismiss a dialog that the quiet path never showed.
        if (responseBody == null) {
            view.dismissDialog();
            return;
        }
        if (responseBody.isSuccess) {
            view.showExceptionsList(responseBody);
        } else {
            String displayMessage = responseBody.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage))
                displayMessage = responseBody.errorMessage;
            view.showError(displayMessage, responseBody.errorCode);
        }
    }

    /**
     * On success, the body and the original request are both passed to view.showEventsList. Every
     * branch dismisses the dialog that loadEvents opened, because the 200 branch there does not.
     */
    private void showEvents(GetExceptionsListResponseDTO responseBody, GetEventsListRequestDTO requestDTO) {
        if (responseBody == null) {
            view.dismissDialog();
            return;
        }
        if (responseBody.isSuccess) {
            view.dismissDialog();
            view.showEventsList(responseBody, requestDTO);
        } else {
            view.dismissDialog();
            // The message is chosen the same way as in showZone: errorDisplayMessage if non-empty,
            // otherwise errorMessage, reported with the body's errorCode.
            String displayMessage = responseBody.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage))
                displayMessage = responseBody.errorMessage;
            view.showError(displayMessage, responseBody.errorCode);
        }
    }

    /**
     * Reports a single exception item rather than a list. An unsuccessful body is reported through
     * showError, the same way as in the other show methods.
     */
    private void showFirstException(GetExceptionsListResponseDTO responseBody) {
        if (responseBody == null) {
            view.dismissDialog();
            return;
        }
        // The dismiss comes before the isSuccess check, so the dialog is closed even when the list
        // is empty and the method returns without calling the view.
        view.dismissDialog();
        if (responseBody.isSuccess) {
            // Only index 0 is read and the rest are ignored; an empty list shows nothing.
            if (responseBody.items == null || responseBody.items.isEmpty()) return;
            view.showExceptionsResponse(responseBody.items.get(0));
        } else {
            // Uses the same message fallback as the other show methods: errorDisplayMessage unless
            // it is null or empty, then errorMessage, with the body's errorCode.
            String displayMessage = responseBody.errorDisplayMessage;
            if (TextUtils.isEmpty(displayMessage))
                displayMessage = responseBody.errorMessage;
            view.showError(displayMessage, responseBody.errorCode);
        }
    }

}
