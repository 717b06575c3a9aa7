/*
 * Fetches activity, exception, incident and count data for an ActivityView, and turns each reply
 * into a view update. Each public loader asks the inherited api for a Retrofit Call and returns at
 * once if it gets null. Otherwise it opens the view's dialog (the count loader does not) and
 * enqueues the call. Its callback sends a 200 reply to one private handle*Response method, which
 * shows the data or the body's error. Other HTTP codes and transport failures become showError
 * calls with a message and code. The view is the only shared state, and nearly every path ends
 * with dismissDialog so the dialog opened by the loader is closed again.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ActivityView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the api field and storeHeaders method, which it inherits because neither is declared
 * here. Every public method is asynchronous: it returns before any view callback runs.
 */
public class ActivityViewModel extends BaseViewModel {

    /**
     * Keeps the view typed as ActivityView so the activity-specific show* methods can be called.
     * The same object is also handed to the base class.
     */
    private final ActivityView view;

    /**
     * The view must not be null, because every handler and callback calls it without a check.
     */
    public ActivityViewModel(final ActivityView view) {
        super(view);
        this.view = view;
    }

    /**
     * Handle activity response
     */
    private void handleActivityResponse(final GetActivityResponseAllDTO getActivityResponseAllDTO, GetActivityRequestAllDTO getActivityRequestAllDTO) {
        // A null body skips both the data and error calls and only dismisses the dialog. The
        // loader's 200-and-body check means this branch is not reached from loadActivities.
        if(getActivityResponseAllDTO != null) {
            if(getActivityResponseAllDTO.isSuccess) {
                view.showActivityAll(getActivityResponseAllDTO, getActivityRequestAllDTO);
            } else {
                // Prefers the display message and falls back to the raw message. TextUtils.isEmpty
                // counts both null and "" as empty, so a display message of "" also falls back to
                // errorMessage, which may itself be null.
                String errorMessage = null;
                if(!TextUtils.isEmpty(getActivityResponseAllDTO.errorDisplayMessage))
                    errorMessage = getActivityResponseAllDTO.errorDisplayMessage;
                else
                    errorMessage = getActivityResponseAllDTO.errorMessage;
                // Success false carries the server's own errorCode, not the HTTP status, which was
                // 200 on this path.
                view.showError(errorMessage, getActivityResponseAllDTO.errorCode);
            }
        }
        // Runs on success, error and null alike, closing the dialog that loadActivities opened
        // before enqueueing.
        view.dismissDialog();
    }

    /**
     * Handle activity exceptions response
     */
    private void handleActivityExceptionsResponse(GetActivityResponseAllDTO getActivityResponseExceptionsDTO, GetExceptionsListRequestAllDTO getActivityRequestExceptionsDTO) {
        // Same shape as handleActivityResponse. The response type is shared, but a success goes to
        // showActivityExceptions together with the exceptions request.
        if(getActivityResponseExceptionsDTO != null) {
            if(getActivityResponseExceptionsDTO.isSuccess) {
                view.showActivityExceptions(getActivityResponseExceptionsDTO, getActivityRequestExceptionsDTO );
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getActivityResponseExceptionsDTO.errorDisplayMessage))
                    errorMessage = getActivityResponseExceptionsDTO.errorDisplayMessage;
                else
                    errorMessage = getActivityResponseExceptionsDTO.errorMessage;
                view.showError(errorMessage, getActivityResponseExceptionsDTO.errorCode);
            }
        }
        // Closes the dialog opened in loadActivityExceptions on every path through this method.
        view.dismissDialog();
    }

    /**
     * Handle activity incidents response
     */
    private void handleIncidentListActivityResponse(GetActivityResponseAllDTO getActivityResponseIncidentsDTO, GetIncidentListRequestAllDTO getActivityIncidentsRequestDTO) {
        // Same shape again. The shared response type goes to showActivityIncidents with the
        // incident-list request, so the view can tell which request produced the data.
        if(getActivityResponseIncidentsDTO != null) {
            if(getActivityResponseIncidentsDTO.isSuccess) {
                view.showActivityIncidents(getActivityResponseIncidentsDTO, getActivityIncidentsRequestDTO );
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getActivityResponseIncidentsDTO.errorDisplayMessage))
                    errorMessage = getActivityResponseIncidentsDTO.errorDisplayMessage;
                else
                    errorMessage = getActivityResponseIncidentsDTO.errorMessage;
                view.showError(errorMessage, getActivityResponseIncidentsDTO.errorCode);
            }
        }
        // Closes the dialog opened in loadIncidentListActivities, whatever the body held.
        view.dismissDialog();
    }

    /**
     * Handle activity count response
     */
    private void handleCountActivityResponse(GetCountActivityResponseAllDTO getCountActivitiesResponseAllDTO, GetCountActivityRequestAllDTO getCountActivityRequestAllDTO) {
        // Unlike the other handlers this one can get a null body, because loadCountActivities
        // forwards any 200. In that case nothing reaches the view.
        if(getCountActivitiesResponseAllDTO != null) {
            if(getCountActivitiesResponseAllDTO.isSuccess) {
                view.showActivityCount(getCountActivitiesResponseAllDTO, getCountActivityRequestAllDTO);
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getCountActivitiesResponseAllDTO.errorDisplayMessage))
                    errorMessage = getCountActivitiesResponseAllDTO.errorDisplayMessage;
                else
                    errorMessage = getCountActivitiesResponseAllDTO.errorMessage;
                // There is no dismissDialog in this handler. That matches loadCountActivities,
                // which never calls showDialog, so count requests run without the dialog.
                view.showError(errorMessage, getCountActivitiesResponseAllDTO.errorCode);
            }
        }
    }

    /**
     * Handle exceptions list response
     */
    private void handleExceptionsListResponse(GetExceptionsListResponseDTO getExceptionsResponseDTO, GetExceptionsListRequestDTO getExceptionsRequestDTO) {
        // Handles the filtered exceptions list, which has its own response DTO but the same
        // isSuccess and error fields as the others.
        if(getExceptionsResponseDTO != null) {
            if(getExceptionsResponseDTO.isSuccess) {
                view.showExceptionsListFiltered(getExceptionsResponseDTO, getExceptionsRequestDTO);
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getExceptionsResponseDTO.errorDisplayMessage))
                    errorMessage = getExceptionsResponseDTO.errorDisplayMessage;
                else
                    errorMessage = getExceptionsResponseDTO.errorMessage;
                // On failure the view gets the display message if it is non-empty, otherwise
                // errorMessage, with the body's errorCode.
                view.showError(errorMessage, getExceptionsResponseDTO.errorCode);
            }
        }
        // Closes the dialog opened by loadExceptionsList.
        view.dismissDialog();
    }

    /**
     * Handle incident list response
     */
    private void handleIncidentListResponse(GetIncidentResponseDTO getIncidentResponseDTO, GetIncidentListRequestDTO getIncidentRequestDTO) {
        // Shared by the incident-list path only. handleIncidentResponse takes the same response
        // type but a different request type and calls showIncident instead.
        if(getIncidentResponseDTO != null) {
            if(getIncidentResponseDTO.isSuccess) {
                view.showIncidentList(getIncidentResponseDTO, getIncidentRequestDTO);
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getIncidentResponseDTO.errorDisplayMessage))
                    errorMessage = getIncidentResponseDTO.errorDisplayMessage;
                else
                    errorMessage = getIncidentResponseDTO.errorMessage;
                view.showError(errorMessage, getIncidentResponseDTO.errorCode);
            }
        }
        // Closes the dialog opened by loadIncidentList.
        view.dismissDialog();
    }

    /**
     * Handle incident response
     */
    private void handleIncidentResponse(GetIncidentResponseDTO getIncidentResponseDTO, GetIncidentRequestDTO getIncidentRequestDTO) {
        // Used by getAllIncidents. A success is shown through showIncident together with the
        // GetIncidentRequestDTO that was sent.
        if(getIncidentResponseDTO != null) {
            if(getIncidentResponseDTO.isSuccess) {
                view.showIncident(getIncidentResponseDTO, getIncidentRequestDTO);
            } else {
                String errorMessage = null;
                if(!TextUtils.isEmpty(getIncidentResponseDTO.errorDisplayMessage))
                    errorMessage = getIncidentResponseDTO.errorDisplayMessage;
                else
                    errorMessage = getIncidentResponseDTO.errorMessage;
                view.showError(errorMessage, getIncidentResponseDTO.errorCode);
            }
        }
        // Closes the dialog opened by getAllIncidents.
        view.dismissDialog();
    }

    /**
     * Load activities
     */
    public void loadActivities(final GetActivityRequestAllDTO getActivityRequestAllDTO) {
        // The request DTO is captured as final so the callback can hand it back to the view with
        // the result.
        final Call<GetActivityResponseAllDTO> getActivityResponseAllDTOCall = api.getAllActivities(getActivityRequestAllDTO);
        // A null Call returns before showDialog, so no dialog is left open and no callback will
        // ever run.
        if(getActivityResponseAllDTOCall == null)
            return;
        // The dialog opens before enqueue, so it is already up when any callback runs. Each
        // callback path below closes it again.
        view.showDialog();
        // enqueue returns at once and the reply arrives later in onResponse or onFailure.
        getActivityResponseAllDTOCall.enqueue(new Callback<GetActivityResponseAllDTO>() {
            @Override
            public void onResponse(Call<GetActivityResponseAllDTO> call, Response<GetActivityResponseAllDTO> response) {
                // A 200 with a body goes to the handler, which shows the body's error when
                // isSuccess is false.
                if((response.code() == 200) && response.body() != null) {
                    // Called only on the 200 path, before the handler runs. Error replies are
                    // never passed to storeHeaders.
                    storeHeaders(response);
                    handleActivityResponse(response.body(), getActivityRequestAllDTO);
                }else {
                    // Status handling is the same in every loader. 404 and 503 show the
                    // server-unreachable text with their own code, 401 shows the session-expired
                    // text and 403 the no-data text. Any other code is read from the error body.
                    // Each of these branches calls dismissDialog.
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        // Example: a 500 whose error body parses to an ErrorMessageDTO shows that
                        // DTO's message with code 500. A 400 with the same kind of body shows its
                        // message with 400, because the real status is kept.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            // Any exception while reading or parsing the error body is swallowed.
                            // That includes a null errorBody() causing a NullPointerException and
                            // malformed JSON. Either way errorMessageDTO stays null.
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        // When parsing gave nothing, the code falls back to the server-unreachable
                        // text with code 500, whatever the real status was. A 502, for example, is
                        // reported as 500.
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        // In this branch the error is shown first and the dialog closed after. The
                        // 404, 503, 401 and 403 branches do it the other way round.
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetActivityResponseAllDTO> call, Throwable throwable) {
            	// onFailure covers transport-level failures with no HTTP reply, so 500 is used as
            	// the default code.
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                // A NoNetworkException switches to code 807 and uses the exception's own message
                // instead of the resource text. That lets the view tell "offline" apart from
                // "server down".
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                // Here the error is shown before the dialog closes. The incident loaders close the
                // dialog first.
                view.showError(errorMsg, errorCode);
                view.dismissDialog();
            }
        });
    }

    /**
     * Load activity count
     */
    public void loadCountActivities(final GetCountActivityRequestAllDTO getActivityCountRequestAllDTO) {
        // The count request goes through a different api method and response type, but its
        // null-Call guard works the same way.
        final Call<GetCountActivityResponseAllDTO> getCountActivityResponseAllDTOCall = api.countAllActivities(getActivityCountRequestAllDTO);
        if(getCountActivityResponseAllDTOCall == null)
            return;
        // There is no showDialog before enqueue. The count runs in the background and its success
        // path never dismisses a dialog.
        getCountActivityResponseAllDTOCall.enqueue(new Callback<GetCountActivityResponseAllDTO>() {
            @Override
            public void onResponse(Call<GetCountActivityResponseAllDTO> call, Response<GetCountActivityResponseAllDTO> response) {
                // Unlike the other loaders, status 200 alone reaches the handler. A 200 with a null
                // body shows nothing.
                if(response.code() == 200) {
                    // storeHeaders runs even when the body is null, because this branch checks
                    // only the status code.
                    storeHeaders(response);
                    // The body may be null here, and the handler then does nothing. Example: a 200
                    // with an empty body shows neither data nor an error.
                    handleCountActivityResponse(response.body(), getActivityCountRequestAllDTO);
                }else {
                    // The 404 and 503 cases show the server-unreachable text without calling
                    // dismissDialog, unlike the 401 and 403 branches just below.
                    if((response.code() == 404) || (response.code() == 503))
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        // Same error-body parsing as the other loaders: the parsed message goes
                        // out with the real status, and a failed parse falls back to the
                        // unreachable text with 500.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        // No dismissDialog follows in this branch, in keeping with the count
                        // loader never opening the dialog.
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCountActivityResponseAllDTO> call, Throwable throwable) {
            	// Network failure here still calls dismissDialog after showError, though this
            	// loader did not open the dialog.
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
                view.dismissDialog();
            }
        });
    }

    /**
     * Load activity exceptions
     */
    public void loadActivityExceptions(final GetExceptionsListRequestAllDTO getActivityExceptionsRequestAllDTO) {
        // Exceptions for activities come back as GetActivityResponseAllDTO, the same type
        // loadActivities receives, but they are routed to a different handler.
        final Call<GetActivityResponseAllDTO> getActivityResponseAllDTOCall = api.getAllExceptionsList(getActivityExceptionsRequestAllDTO);
        if(getActivityResponseAllDTOCall == null)
            return;
        // Opens the dialog only after the Call is known to be non-null.
        view.showDialog();
        getActivityResponseAllDTOCall.enqueue(new Callback<GetActivityResponseAllDTO>() {
            @Override
            public void onResponse(Call<GetActivityResponseAllDTO> call, Response<GetActivityResponseAllDTO> response) {
                // Needs both status 200 and a non-null body. A 200 with no body falls through to
                // the generic branch and is reported as an error.
                if((response.code() == 200) && response.body() != null) {
                    storeHeaders(response);
                    handleActivityExceptionsResponse(response.body(), getActivityExceptionsRequestAllDTO);
                }else {
                    // The 404 and 503 codes are passed on unchanged, so the view sees the real
                    // status with the unreachable text.
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        // A parse failure or missing error body falls back to the unreachable text
                        // with code 500.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        // The server's message is paired with the actual HTTP status rather than a
                        // fixed code.
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetActivityResponseAllDTO> call, Throwable throwable) {
            	// Default is 500 with the unreachable text. Only NoNetworkException changes this,
            	// to 807 with its message.
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
                view.dismissDialog();
            }
        });
    }

    /**
     * Load exceptions list
     */
    public void loadExceptionsList(final GetExceptionsListRequestDTO getExceptionsRequestDTO) {
        // The filtered exceptions list uses its own request and response DTOs, but the control
        // flow is the same as loadActivityExceptions.
        final Call<GetExceptionsListResponseDTO> getExceptionsResponseDTOCall = api.getExceptionsList(getExceptionsRequestDTO);
        if(getExceptionsResponseDTOCall == null)
            return;
        view.showDialog();
        // The callback captures getExceptionsRequestDTO so the view receives it alongside the
        // filtered result.
        getExceptionsResponseDTOCall.enqueue(new Callback<GetExceptionsListResponseDTO>() {
            @Override
            public void onResponse(Call<GetExceptionsListResponseDTO> call, Response<GetExceptionsListResponseDTO> response) {
                // A 200 with a body goes to handleExceptionsListResponse. Any other reply takes
                // the status branches below.
                if((response.code() == 200) && response.body() != null) {
                    storeHeaders(response);
                    handleExceptionsListResponse(response.body(), getExceptionsRequestDTO);
                }else {
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        // Example: a 422 with a parsable error body shows that body's message with
                        // code 422. An unparsable body shows the unreachable text with 500.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetExceptionsListResponseDTO> call, Throwable throwable) {
            	// The error is shown first and the dialog closed after, as in loadActivities.
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
                view.dismissDialog();
            }
        });
    }

    /**
     * Load incidents list for activities
     */
    public void loadIncidentListActivities(final GetIncidentListRequestAllDTO getIncidentsForActivitesRequestAllDTO) {
        // Incident lists for activities arrive as GetActivityResponseAllDTO, and the callback
        // passes them to handleIncidentListActivityResponse.
        final Call<GetActivityResponseAllDTO> getIncidentsForActivitesResponseDTOCall = api.getAllIncidentList(getIncidentsForActivitesRequestAllDTO);
        if(getIncidentsForActivitesResponseDTOCall == null)
            return;
        view.showDialog();
        getIncidentsForActivitesResponseDTOCall.enqueue(new Callback<GetActivityResponseAllDTO>() {
            @Override
            public void onResponse(Call<GetActivityResponseAllDTO> call, Response<GetActivityResponseAllDTO> response) {
                // Both conditions must hold. A 200 with a null body is handled as an error through
                // the generic branch.
                if((response.code() == 200) && response.body() != null) {
                    storeHeaders(response);
                    handleIncidentListActivityResponse(response.body(), getIncidentsForActivitesRequestAllDTO);
                }else {
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetActivityResponseAllDTO> call, Throwable throwable) {
            	// In this loader's onFailure the dialog closes before the code and message are
            	// worked out and shown.
            	view.dismissDialog();
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
            }
        });
    }

    /**
     * Load incidents list
     */
    public void loadIncidentList(final GetIncidentListRequestDTO getIncidentListRequestDTO) {
        // Uses GetIncidentResponseDTO, which is shared with getAllIncidents. The two differ in
        // request type and in the view method that receives the data.
        final Call<GetIncidentResponseDTO> getIncidentsResponseDTOCall = api.getIncidentList(getIncidentListRequestDTO);
        if(getIncidentsResponseDTOCall == null)
            return;
        view.showDialog();
        getIncidentsResponseDTOCall.enqueue(new Callback<GetIncidentResponseDTO>() {
            @Override
            public void onResponse(Call<GetIncidentResponseDTO> call, Response<GetIncidentResponseDTO> response) {
                // Only a 200 with a body reaches handleIncidentListResponse and the header store.
                if((response.code() == 200) && response.body() != null) {
                    storeHeaders(response);
                    handleIncidentListResponse(response.body(), getIncidentListRequestDTO);
                }else {
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetIncidentResponseDTO> call, Throwable throwable) {
            	// The dialog closes first. Then 807 with the exception's message is shown for
            	// NoNetworkException, or 500 with the unreachable text otherwise.
            	view.dismissDialog();
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
            }
        });
    }



    /**
     * Load all incidents
     */
    public void getAllIncidents(final GetIncidentRequestDTO getIncidentRequestDTO) {
        // Named like a getter, but it returns nothing. Like the load* methods it starts an async
        // request, and the result reaches the view later through showIncident or showError.
        final Call<GetIncidentResponseDTO> getIncidentResponseDTOCall = api.getAllIncidents(getIncidentRequestDTO);
        if(getIncidentResponseDTOCall == null)
            return;
        view.showDialog();
        getIncidentResponseDTOCall.enqueue(new Callback<GetIncidentResponseDTO>() {
            @Override
            public void onResponse(Call<GetIncidentResponseDTO> call, Response<GetIncidentResponseDTO> response) {
                // A 200 with a body is handed to handleIncidentResponse along with the original
                // request. All other replies fall to the status branches.
                if((response.code() == 200) && response.body() != null) {
                    storeHeaders(response);
                    handleIncidentResponse(response.body(), getIncidentRequestDTO);
                }else {
                    if((response.code() == 404) || (response.code() == 503))
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    }
                    else if(response.code() == 401)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    }
                    else if(response.code() == 403)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    }
                    else {
                        Gson parser = new Gson();
                        ErrorMessageDTO errorMessageDTO = null;
                        try {
                            errorMessageDTO = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ex) {
                        }
                        ;
                        if (errorMessageDTO != null)
                            view.showError(errorMessageDTO.message, response.code());
                        else
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        view.dismissDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetIncidentResponseDTO> call, Throwable throwable) {
            	// Same failure handling as loadIncidentList: dismiss first, then show 807 for no
            	// network or 500 with the unreachable text.
            	view.dismissDialog();
            	int errorCode = 500;
            	String errorMsg = view.getBaseContext().getString(StringResourceIds.msg_server_unreachable);
                if (throwable instanceof NoNetworkException) {
                	// no network connection
                	errorCode = 807;
                	errorMsg = throwable.getMessage();
                }
                view.showError(errorMsg, errorCode);
            }
        });
    }
}
