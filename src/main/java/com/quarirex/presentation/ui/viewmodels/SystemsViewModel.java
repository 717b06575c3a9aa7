/*
 * Sends five kinds of requests through the inherited api client and turns the outcome of each
 * enqueued one into a dismissed progress dialog followed by either a data callback or showError on
 * the shared view. Every public fetch method follows the same order: ask api for a Call, show the
 * dialog, enqueue, then sort the outcome in the callback, first by transport failure and then by
 * HTTP status code. A usable 200 body goes to a private handle method, which dismisses the dialog
 * again and uses the body's isSuccess flag to choose between the data callback and the body's own
 * error text. Fetch methods other than fetchSystemDetails also call storeHeaders on that path.
 * Other statuses map to fixed string resources, or to a message parsed from the error body with
 * Gson, with 500 as the code when nothing better is known.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeReqDTO;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.SystemsView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the system and equipment-type requests through api and reports every result back
 * only through the SystemsView given to the constructor. Each request runs asynchronously via
 * Retrofit's enqueue, so these methods return before any result arrives.
 */
public class SystemsViewModel extends BaseViewModel
{
    /**
     * The same view object handed to BaseViewModel, kept here with its SystemsView type so the
     * SystemsView-specific result callbacks such as showEquipmentTypes and showSystem can be
     * called. Every callback in this class, success or error, goes to this one reference, so the
     * view must stay valid until the queued calls have finished.
     */
    private final SystemsView view;

    /**
     * Invoked on {@link BaseViewModel} object creation
     *
     * @param view The calling view
     */
    public SystemsViewModel(final SystemsView view)
    {
        super(view);
        this.view = view;
    }

    /**
     * Requests Equipment Type details
     *
     * @param requestDTO {@link com.quarirex.presentation.net.dto.service.GetEquipmentTypeReqDTO} request object to be passed to the
     *                   Rest client
     */
    public void fetchEquipmentTypes(GetEquipmentTypeReqDTO requestDTO)
    {
        // When api gives no call, the method returns before showDialog and enqueue, so the
        // view gets no callback at all, not even an error.
        Call<GetEquipmentTypeResDTO> getEquipmentTypeResponseDTOCall = api.getEquipmentType(requestDTO);
        if (getEquipmentTypeResponseDTOCall == null)
        {
            return;
        }
        else
        {
            // The dialog is shown only once a Call exists, and every branch of both callbacks
            // below dismisses it before reporting. A new branch must keep that pairing, or the
            // dialog stays on screen.
            view.showDialog();
        }
        // enqueue returns at once, so fetchEquipmentTypes finishes before any result. Retrofit
        // later invokes exactly one of the two overrides below for this call.
        getEquipmentTypeResponseDTOCall.enqueue(new Callback<GetEquipmentTypeResDTO>()
        {
            @Override
            public void onFailure(Call<GetEquipmentTypeResDTO> call, Throwable error)
            {
                // Retrofit calls onFailure when no HTTP response was obtained at all, for example
                // on an I/O error. A status such as 500 never arrives here.
                view.dismissDialog();
                // The NoNetworkException text is shown as-is with code 807. Any other throwable's
                // message is discarded and replaced by the generic unreachable string with code
                // 500.
                if (error instanceof NoNetworkException)
                {
                    view.showError(error.getMessage(), 807);
                }
                else
                {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            // Any HTTP response, successful or not, arrives here. The chain below tests the status
            // code in order and runs exactly one branch.
            @Override
            public void onResponse(Call<GetEquipmentTypeResDTO> call, Response<GetEquipmentTypeResDTO> response)
            {

                // A 200 with a body takes the data path, which shows the body's error when
                // isSuccess is false.
                if (response.code() == 200 && response.body() != null)
                {
                    // Headers are stored only on a 200 with a body, and before the view is handed
                    // the result.
                    storeHeaders(response);
                    view.dismissDialog();
                    // handleEquipmentTypeResponse calls dismissDialog again, so on this path the
                    // view receives two dismiss calls in a row and must tolerate a dialog that is
                    // already gone.
                    handleEquipmentTypeResponse(response.body());
                }
                else if (response.code() == 404 || response.code() == 503)
                {
                    view.dismissDialog();
                    // Unlike the fallback branches, this one passes the real status code, so the
                    // view sees 404 or 503 rather than 500.
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403)
                {
                    view.dismissDialog();
                    // A 403 is reported with the no-data message rather than the session-expired
                    // one that 401 uses.
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else
                {
                    // Every code not matched above ends here. For a 2xx response Retrofit's
                    // errorBody() is null, so the read throws and is caught. For example, a 200
                    // with no body shows the unreachable message with code 500.
                    Gson parser = new Gson();
                    ErrorMessageDTO errorObj = null;
                    try
                    {
                        // For a non-2xx status Retrofit keeps the raw error body, and Gson maps
                        // its JSON onto ErrorMessageDTO. Malformed JSON throws and is swallowed
                        // below, leaving errorObj null.
                        errorObj = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    }
                    catch (Exception ignored)
                    {
                        //Json parsing exception can be ignored
                    }

                    view.dismissDialog();
                    // Example: a 400 whose body is {"message":"Bad input"} shows "Bad input" with
                    // code 400. A 502 whose body is an HTML page fails to parse, so it shows the
                    // unreachable message with code 500 instead.
                    if (errorObj != null)
                    {
                        view.showError(errorObj.message, response.code());
                    }
                    else
                    {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }

    /**
     * Turns a 200 equipment-type body into either showEquipmentTypes or showError, based on the
     * isSuccess flag the server sets inside the body. The caller already rejects a null body, so
     * the null guard only protects other callers.
     */
    private void handleEquipmentTypeResponse(GetEquipmentTypeResDTO responseDTO)
    {
        if (responseDTO == null)
        {
            view.dismissDialog();
            return;
        }

        view.dismissDialog();

        // A 200 status alone does not mean success here. The server can still report a failure
        // through isSuccess, and that case falls to the error branch.
        if (responseDTO.isSuccess)
        {
            view.showEquipmentTypes(responseDTO.equipmentTypes);
        }
        else
        {
            String errorMessage = responseDTO.errorDisplayMessage;
            // TextUtils.isEmpty is true for both null and "". Example: errorDisplayMessage "" and
            // errorMessage "Invalid model" gives showError("Invalid model", errorCode). If both
            // are empty, the empty value of errorMessage is passed on unchanged.
            if (TextUtils.isEmpty(errorMessage))
            {
                errorMessage = responseDTO.errorMessage;
            }
            view.showError(errorMessage, responseDTO.errorCode);
        }
    }

    /**
     * Requests  system details for the user
     *
     * @param requestDTO {@link SystemRequestDTO} reqest objects which contains required details
     *                   to be passed to Rest client
     */
    public void fetchSystemDetails(final SystemRequestDTO requestDTO, final boolean pagination)
    {
        // The boolean parameter is not read anywhere in this method, so callers get the same
        // request whichever value they pass.
        Call<SystemResponseDTO> systemResponseCall = api.getSystems(requestDTO);
        if (systemResponseCall == null)
        {
            return;
        }
        else
        {
            view.showDialog();
        }
        systemResponseCall.enqueue(new Callback<SystemResponseDTO>()
        {
            @Override
            public void onFailure(Call<SystemResponseDTO> call, Throwable error)
            {
                view.dismissDialog();
                if (error instanceof NoNetworkException)
                {
                    view.showError(error.getMessage(), 807);
                }
                else
                {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<SystemResponseDTO> call, Response<SystemResponseDTO> response)
            {

                // Unlike fetchEquipmentTypes, this success branch does not call storeHeaders. The
                // 401 test comes before 404/503 here, but because the codes are distinct, the
                // order of these branches does not change which one runs.
                if (response.code() == 200 && response.body() != null)
                {
                    view.dismissDialog();
                    // requestDTO is final so the anonymous callback can capture it and hand the
                    // original request to showSystem together with the body.
                    handleSystemResponse(response.body(), requestDTO);
                }
                else if (response.code() == 401)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 404 || response.code() == 503)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 403)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else
                {
                    // A 200 with no body also lands here. Its null errorBody makes the
                    // read throw, which leads to the code 500 fallback.
                    Gson parser = new Gson();
                    ErrorMessageDTO errorObj = null;
                    try
                    {
                        // A non-2xx body that parses gives its message and real status code. Any
                        // exception here, including the null errorBody of a 2xx, ends in the
                        // unreachable message with code 500.
                        errorObj = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);

                    }
                    catch (Exception ignored)
                    {
                        //Json parsing exception can be ignored
                    }

                    view.dismissDialog();
                    if (errorObj != null)
                    {
                        view.showError(errorObj.message, response.code());
                    }
                    else
                    {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }

    /**
     * Handles response received for the request made
     *
     * @param responseDTO {@link SystemResponseDTO} response object received from the server for
     *                    the call made
     * @param requestDTO  {@link SystemRequestDTO} request object sent to server
     */
    private void handleSystemResponse(SystemResponseDTO responseDTO, final SystemRequestDTO requestDTO)
    {
        //If response is null, return (Nothing to parse)
        if (responseDTO == null)
        {
            view.dismissDialog();
            return;
        }

        view.dismissDialog();
        if (responseDTO.isSuccess)
        {
            // The view receives the whole response object, not only a list, along with the request
            // that produced it.
            view.showSystem(responseDTO, requestDTO);
        }
        else
        {
            String errorMessage = responseDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage))
            {
                errorMessage = responseDTO.errorMessage;
            }
            // Same fallback as for equipment types: the display message wins unless it is null or
            // empty, then the raw errorMessage is used with the body's errorCode.
            view.showError(errorMessage, responseDTO.errorCode);
        }
    }

    /**
     * Requests systems for the user
     *
     * @param requestDTO {@link SystemRequestDTO} reqest objects which contains required details
     *                   to be passed to Rest client
     */
    public void fetchSystems(final SystemRequestDTO requestDTO, final boolean pagination)
    {
        // Unlike fetchSystemsForUpdate, this method never calls storeHeaders, even on success.
        Call<SystemsResListDTO> systemsListCall = api.getSystemsList(requestDTO);
        if (systemsListCall == null)
        {
            return;
        }
        else
        {
            view.showDialog();
        }
        systemsListCall.enqueue(new Callback<SystemsResListDTO>()
        {
            @Override
            public void onFailure(Call<SystemsResListDTO> call, Throwable error)
            {
                view.dismissDialog();
                if (error instanceof NoNetworkException)
                {
                    view.showError(error.getMessage(), 807);
                }
                else
                {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<SystemsResListDTO> call, Response<SystemsResListDTO> response)
            {

                // Success here needs three things: status 200, a non-null body, and isSuccess true
                // in that body. A 200 body with isSuccess false matches none of the status
                // branches below and ends up in the final else, where the body-level checks run.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess)
                {
                    view.dismissDialog();
                    handleSystemsResponse(response.body(), requestDTO);
                }
                else if (response.code() == 404 || (response.code() == 503))
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else if (response.code() == 500)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
                else
                {
                    // Unsuccessful HTTP responses carry no parsed body
                    if (response.body() != null && response.body().errorCode == 4002)
                    {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.err_msg_incomp_pin), 4002);
                        return;
                    }

                    else if (response.body() != null && !response.body().isSuccess && response.body().message != null)
                    {
                        view.dismissDialog();
                        view.showError(response.body().message, 0);
                    }
                    else
                    {
                        // Reached when there is no body, or when the body has no message. For a
                        // 200 body with isSuccess false and a null message, errorBody is null, so
                        // the read throws and the code 500 fallback is used.
                        Gson parser = new Gson();
                        ErrorMessageDTO errorObj = null;
                        try
                        {
                            errorObj = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        }
                        catch (Exception ignored)
                        {
                            //Json parsing exception can be ignored
                        }

                        // Each exit of this branch dismisses the dialog itself before showError,
                        // which is why dismissDialog appears both here and in the fallback below.
                        if (errorObj != null)
                        {
                            view.dismissDialog();
                            view.showError(errorObj.message, response.code());
                            return;
                        }
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }

    /**
     * Called only from fetchSystems' success branch, where the body is non-null and isSuccess is
     * already true. It therefore dismisses the dialog and hands the list and its request to
     * showSystemsList.
     */
    private void handleSystemsResponse(SystemsResListDTO listDTO, final SystemRequestDTO requestDTO)
    {
        if (listDTO == null)
        {
            view.dismissDialog();
            return;
        }

        view.dismissDialog();
        if (listDTO != null)
        {
            view.showSystemsList(listDTO, requestDTO);
        }
        else
        {
            String errorMessage = listDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage))
            {
                errorMessage = listDTO.errorMessage;
            }
            view.showError(errorMessage, listDTO.errorCode);
        }
    }

    /**
     * Requests systems for the user for update
     *
     * @param requestDTO {@link SystemRequestDTO} reqest objects which contains required details
     *                   to be passed to Rest client
     */
    public void fetchSystemsForUpdate(final SystemRequestDTO requestDTO, final boolean pagination)
    {
        // This uses the same api.getSystemsList call as fetchSystems. It differs in three ways:
        // it stores headers on success, it lacks the explicit 500 branch and the body-level
        // checks, and it delivers results through showSystemsListUpdate.
        Call<SystemsResListDTO> systemsListCall = api.getSystemsList(requestDTO);
        // A null Call ends the method silently, with no dialog and no callback, as in the other
        // fetch methods.
        if (systemsListCall == null)
        {
            return;
        }
        else
        {
            view.showDialog();
        }

        systemsListCall.enqueue(new Callback<SystemsResListDTO>()
        {
            @Override
            public void onFailure(Call<SystemsResListDTO> call, Throwable error)
            {
                view.dismissDialog();
                if (error instanceof NoNetworkException)
                {
                    view.showError(error.getMessage(), 807);
                }
                else
                {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<SystemsResListDTO> call, Response<SystemsResListDTO> response)
            {

                if (response.code() == 200 && response.body() != null)
                {
                    storeHeaders(response);
                    view.dismissDialog();
                    // This branch only requires a body. handleSystemsUpdateResponse then checks
                    // isSuccess, so a 200 with isSuccess false is reported through the body's
                    // error fields rather than through the status branches.
                    handleSystemsUpdateResponse(response.body(), requestDTO);
                }
                else if (response.code() == 404 || (response.code() == 503))
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else
                {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorObj = null;
                    try
                    {
                        // Only non-2xx statuses other than 401, 403, 404 and 503 reach this parse,
                        // plus a 200 with no body. That case throws on the null errorBody and
                        // falls back to code 500.
                        errorObj = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    }
                    catch (Exception ignored)
                    {
                        //Json parsing exception can be ignored
                    }

                    view.dismissDialog();
                    if (errorObj != null)
                    {
                        view.showError(errorObj.message, response.code());
                    }
                    else
                    {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }

    /**
     * Shared result handler for fetchSystemsForUpdate and fetchSystemsByFilter. On isSuccess true,
     * both deliver through showSystemsListUpdate with the request that produced the list, so the
     * view cannot tell the two sources apart by callback alone.
     */
    private void handleSystemsUpdateResponse(SystemsResListDTO listDTO, final SystemRequestDTO requestDTO)
    {
        if (listDTO == null)
        {
            view.dismissDialog();
            return;
        }

        view.dismissDialog();
        // Example: a body with isSuccess false, errorDisplayMessage null, errorMessage "Timeout"
        // and errorCode 12 gives showError("Timeout", 12) instead of a list update.
        if (listDTO.isSuccess)
        {
            view.showSystemsListUpdate(listDTO, requestDTO);
        }
        else
        {
            String errorMessage = listDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMessage))
            {
                errorMessage = listDTO.errorMessage;
            }
            view.showError(errorMessage, listDTO.errorCode);
        }
    }

    /**
     * Requests systems for the user by filter
     *
     * @param requestDTO {@link SystemRequestDTO} reqest objects which contains required details
     *                   to be passed to Rest client
     */
    public void fetchSystemsByFilter(final SystemRequestDTO requestDTO, final boolean pagination)
    {
        // Uses api.getSystemsSummary rather than getSystemsList, yet expects the same
        // SystemsResListDTO type. Its status handling matches fetchSystemsForUpdate branch for
        // branch.
        Call<SystemsResListDTO> systemsListCall = api.getSystemsSummary(requestDTO);
        if (systemsListCall == null)
        {
            return;
        }
        else
        {
            view.showDialog();
        }
        systemsListCall.enqueue(new Callback<SystemsResListDTO>()
        {
            @Override
            public void onFailure(Call<SystemsResListDTO> call, Throwable error)
            {
                view.dismissDialog();
                if (error instanceof NoNetworkException)
                {
                    view.showError(error.getMessage(), 807);
                }
                else
                {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<SystemsResListDTO> call, Response<SystemsResListDTO> response)
            {

                if (response.code() == 200 && response.body() != null)
                {
                    // As in fetchSystemsForUpdate, headers are stored only on a 200 and before
                    // the view is updated.
                    storeHeaders(response);
                    view.dismissDialog();
                    // The result goes to the same update handler as fetchSystemsForUpdate, so a
                    // filtered summary replaces the view's list through showSystemsListUpdate.
                    handleSystemsUpdateResponse(response.body(), requestDTO);
                }
                else if (response.code() == 404 || (response.code() == 503))
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                }
                else if (response.code() == 401)
                {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                }
                else if (response.code() == 403)
                {
                    view.dismissDialog();
                    // As in the other fetch methods, 403 maps to the no-data message with code 403
                    // rather than to a session error.
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                }
                else
                {
                    Gson parser = new Gson();
                    ErrorMessageDTO errorObj = null;
                    try
                    {
                        errorObj = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    }
                    catch (Exception ignored)
                    {
                        //Json parsing exception can be ignored
                    }

                    view.dismissDialog();
                    if (errorObj != null)
                    {
                        // A parsed error body keeps the real HTTP status as its code. Only a
                        // missing or unreadable body falls back to the generic message with 500.
                        view.showError(errorObj.message, response.code());
                    }
                    else
                    {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }
}
