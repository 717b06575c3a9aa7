/*
 * Sends call-list requests through the inherited api client and turns each asynchronous reply into
 * calls on a CallListView. Every public request method follows one sequence: build the Retrofit
 * call, stop silently if it is null, show the loading dialog, enqueue, then on reply either store
 * headers and pass the body to a private handler, or map the HTTP status to a localized error.
 * Every response path here ends with the dialog dismissed and either data or an error with a code
 * shown. saveCallList and updateCallListMasterMind share the list handler with loadCallList, while
 * updateCallList has its own handler for update replies.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListProcReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;
import com.quarirex.presentation.net.dto.CallList.MasterMindUpdateCallListReqDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.resources.StringResourceIds;
import app.net.callback.CallListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallListPresenter extends BaseViewModel {

    /**
     * Same object handed to super, held as CallListView so the call-list callbacks such as
     * showCallList and showCallListUpdate can be invoked on it.
     */
    private final CallListView view;

    public CallListPresenter(CallListView v) {
        super(v);
        this.view = v;
    }

    /**
     * Call list procedures
     */
    public void loadCallListProc(GetCallListProcReqDTO reqDTO) {
        // api is inherited; a null call returns before showDialog, so the view gets neither a
        // dialog nor any callback for this request.
        Call<CallListProcRespDTO> call = api.getCallListProc(reqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<CallListProcRespDTO>() {

            @Override
            public void onFailure(Call<CallListProcRespDTO> call, Throwable t) {
                // A failure with no HTTP reply goes to the inherited handleError; this class does
                // not dismiss the dialog itself on this path.
                handleError(t);
            }

            @Override
            public void onResponse(Call<CallListProcRespDTO> call, Response<CallListProcRespDTO> response) {

                // Success needs status 200 and a body that is either null or has isSuccess set; a
                // null body still reaches handleProcResponse, which reports it as unreachable with
                // code 500, while a 200 whose body has isSuccess false drops to the else branch.
                if (response.code() == 200 && (response.body() == null || response.body().isSuccess)) {
                    // Headers are stored only for accepted replies, and before the body is handed
                    // to the view.
                    storeHeaders(response);
                    handleProcResponse(response);
                } else {

                    // 404 and 503 share one message but keep their own status as the code, e.g. a
                    // 503 reply is reported with 503.
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    } else if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    } else {
                        // Reached for any other status, including a 200 with isSuccess false;
                        // Retrofit's errorBody() is null for a 2xx reply, so that read throws
                        // inside the try and the generic message with 500 is shown.
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        ErrorMessageDTO err = null;
                        try {
                            err = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                            // unreadable error body: the generic message is shown below
                        }
                        if (err != null) {
                            // A readable JSON error body supplies the message, paired with the
                            // real status, e.g. a 422 shows err.message with 422; an empty body
                            // makes Gson return null and takes the generic path.
                            view.showError(err.message, response.code());
                        } else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        }
                        view.dismissDialog();
                    }

                }

            }

        });
    }

    /**
     * Only called from onResponse after status 200; a null body is reported through
     * showServerUnreachable, otherwise the dialog is closed and the process data goes to
     * showCallListProcess.
     */
    private void handleProcResponse(Response<CallListProcRespDTO> response) {
        CallListProcRespDTO resp = response.body();
        if (resp == null) {
            showServerUnreachable();
            return;
        }

        view.dismissDialog();
        if (resp.isSuccess) {
            view.showCallListProcess(resp);
        } else {
            showServerError();
        }
    }

    /**
     * Get call list
     */
    public void loadCallList(GetCallListReqDTO reqDTO) {
        // Same request pattern as loadCallListProc, against getCallList, with accepted replies
        // going to handleListResponse.
        Call<GetCallListRespDTO> call = api.getCallList(reqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<GetCallListRespDTO>() {

            @Override
            public void onFailure(Call<GetCallListRespDTO> call, Throwable t) {
                handleError(t);
            }

            @Override
            public void onResponse(Call<GetCallListRespDTO> call, Response<GetCallListRespDTO> response) {

                if (response.code() == 200 && (response.body() == null || response.body().isSuccess)) {
                    storeHeaders(response);
                    handleListResponse(response);
                } else {

                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    } else if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    } else {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        ErrorMessageDTO err = null;
                        try {
                            err = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                            // unreadable error body: the generic message is shown below
                        }
                        if (err != null) {
                            view.showError(err.message, response.code());
                        } else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        }
                        view.dismissDialog();
                    }

                }

            }

        });
    }

    /**
     * Shared by loadCallList and updateCallListMasterMind, since both replies are a
     * GetCallListRespDTO; an accepted body ends in view.showCallList.
     */
    private void handleListResponse(Response<GetCallListRespDTO> response) {
        GetCallListRespDTO resp = response.body();
        if (resp == null) {
            showServerUnreachable();
            return;
        }

        view.dismissDialog();
        if (resp.isSuccess) {
            view.showCallList(resp);
        } else {
            showServerError();
        }
    }

    /**
     * Saving delegates to updateCallListMasterMind, so it sends the refreshCallList request and
     * the view receives the list through showCallList, not showCallListUpdate.
     */
    public void saveCallList(MasterMindUpdateCallListReqDTO reqDTO) {
        updateCallListMasterMind(reqDTO);
    }

    /**
     * Update call list (MasterMind request), answered with the call list
     */
    public void updateCallListMasterMind(MasterMindUpdateCallListReqDTO reqDTO) {

        // Uses refreshCallList rather than updateCallList; the reply is a GetCallListRespDTO, so
        // it is handled exactly like a plain list load.
        Call<GetCallListRespDTO> call = api.refreshCallList(reqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<GetCallListRespDTO>() {

            @Override
            public void onFailure(Call<GetCallListRespDTO> call, Throwable t) {
                handleError(t);
            }

            @Override
            public void onResponse(Call<GetCallListRespDTO> call, Response<GetCallListRespDTO> response) {

                if (response.code() == 200 && (response.body() == null || response.body().isSuccess)) {
                    storeHeaders(response);
                    handleListResponse(response);
                } else {
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                    } else if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                    } else {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        ErrorMessageDTO err = null;
                        try {
                            err = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                            // unreadable error body: the generic message is shown below
                        }
                        if (err != null) {
                            view.showError(err.message, response.code());
                        } else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        }
                        view.dismissDialog();
                    }
                }

            }

        });
    }

    /**
     * Update call list
     */
    public void updateCallList(MasterMindUpdateCallListReqDTO reqDTO) {

        // Unlike the other requests, the reply is a GetCallListUpdateRespDTO, a 200 with isSuccess
        // false gets its own message, and the dialog for some error branches is closed by one
        // shared call after the chain.
        Call<GetCallListUpdateRespDTO> call = api.updateCallList(reqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<GetCallListUpdateRespDTO>() {

            @Override
            public void onFailure(Call<GetCallListUpdateRespDTO> call, Throwable t) {
                handleError(t);
            }

            @Override
            public void onResponse(Call<GetCallListUpdateRespDTO> call, Response<GetCallListUpdateRespDTO> response) {

                if (response.code() == 200 && (response.body() == null || response.body().isSuccess)) {
                    storeHeaders(response);
                    handleUpdateResponse(response);
                } else {
                    // Status 200 here means the body is non-null with isSuccess false, because the
                    // check above accepts null bodies; this case shows the update-error text with
                    // code 304 and then falls through to the dismissDialog after the chain.
                    if (response.code() == 200 && !response.body().isSuccess) {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_call_list_update_error), 304);
                    } else if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                        // The 404/503, 401 and 403 branches dismiss and return early, so the
                        // shared dismissDialog below runs only for the failed-update 200 and the
                        // generic branch.
                        return;
                    } else if (response.code() == 401) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                        return;
                    } else if (response.code() == 403) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                        return;
                    } else {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        ErrorMessageDTO err = null;
                        try {
                            err = parser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                            // unreadable error body: the generic message is shown below
                        }
                        if (err != null) {
                            view.showError(err.message, response.code());
                        } else {
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                        }
                    }
                    // Closes the dialog for the two branches that did not return, after their
                    // error has been shown.
                    view.dismissDialog();
                }

            }

        });
    }

    /**
     * A successful body can still carry errorCode 304: then resp.message is shown as an error with
     * 304 instead of passing the update to showCallListUpdate.
     */
    private void handleUpdateResponse(Response<GetCallListUpdateRespDTO> response) {
        GetCallListUpdateRespDTO resp = response.body();
        if (resp == null) {
            showServerUnreachable();
            return;
        }

        view.dismissDialog();
        if (resp.isSuccess) {
            if (resp.errorCode == 304) {
                view.showError(resp.message, resp.errorCode);
            } else {
                view.showCallListUpdate(resp);
            }

        } else {
            showServerError();
        }
    }

    /**
     * showServerUnreachable covers a null body and showServerError an isSuccess false body; both
     * close the dialog and show the msg_server_unreachable text with code 500.
     */
    private void showServerUnreachable() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

    private void showServerError() {
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }

}
