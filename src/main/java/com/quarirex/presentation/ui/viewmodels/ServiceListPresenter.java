/*
 * Fetches service lists for a ServiceListAllListener in three ways. fetchAllServices sends a
 * ServiceListRequestAllDTO to getAllServiceList and delivers through handleAllServicesResponse to
 * onAllServiceList. fetchServices and fetchFilteredServices send a ServiceListRequestDTO to
 * getServiceList and getServiceListSummary, and both deliver through handleServicesResponse to
 * onServiceList. Each request DTO is passed to the view together with its response. Any 200 has
 * its headers stored and its body handed to a handler, which shows the body's error text when
 * isSuccess is false. 401, 403, 404 and 503 map to fixed string resources, and other statuses try
 * to read an ErrorMessageDTO from the error body. Of the three, only fetchServices calls
 * showDialog itself.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.ServiceListAllListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel/Presenter for ServiceList API
 */
public class ServiceListPresenter extends BaseViewModel {

    /**
     * Receives both list kinds and all error messages; the same object is handed to the base
     * class.
     */
    private final ServiceListAllListener view;

    public ServiceListPresenter(ServiceListAllListener viewlistener) {
        super(viewlistener);
        view = viewlistener;
    }

    /**
     * To get services list for all filter
     *
     * @param reqDTO request object ,containing data to be send to the server
     */
    public void fetchAllServices(final ServiceListRequestAllDTO reqDTO) {
        Call<ServiceListResponseAllDTO> call = api.getAllServiceList(reqDTO);
        // With no call, the method returns and the view is told nothing.
        if (call == null) return;

        call.enqueue(new Callback<ServiceListResponseAllDTO>() {
            @Override
            public void onFailure(Call<ServiceListResponseAllDTO> call, Throwable t) {
                // Network loss passes the exception's message with 807; other failures show the
                // unreachable string with 500.
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<ServiceListResponseAllDTO> call, Response<ServiceListResponseAllDTO> response) {

                // Any 200 goes to handleAllServicesResponse, which shows the body's error when
                // isSuccess is false.
                if (response.code() == 200) {
                    // Headers are stored only for a 200 reply.
                    storeHeaders(response);
                    // The dialog is dismissed before the handler runs, and the handler dismisses
                    // it again on every path.
                    view.dismissDialog();
                    // reqDTO is final so the anonymous callback can capture it and hand it back to
                    // the view with the result.
                    handleAllServicesResponse(response.body(), reqDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();

                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);

                } else if (response.code() == 403) {
                    view.dismissDialog();

                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);

                } else if (response.code() == 500) {
                    // A 500 has its own branch here, so no attempt is made to read the error body;
                    // in fetchServices a 500 goes to the parsing branch instead.
                    view.dismissDialog();

                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                } else {
                    // Any exception while reading or parsing the error body, including a null
                    // errorBody(), leaves dto null.
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    if (dto != null) {
                        // A parsed body keeps the real status, so a 409 with a readable body shows
                        // dto.message with 409.
                        view.dismissDialog();
                        view.showError(dto.message, response.code());
                    } else {
                        view.dismissDialog();
                        // Without a parsed body the status is reported as 500, whatever it really
                        // was.
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);

                    }
                }

            }
        });
    }

    /**
     * To get services list for any filter except ALl
     *
     * @param reqDTO request object ,containing data to be send to the server
     */
    public void fetchServices(final ServiceListRequestDTO reqDTO) {
        Call<ServiceListResponseDTO> call = api.getServiceList(reqDTO);
        // This is the only fetch method in the class that opens the dialog itself.
        view.showDialog();
        call.enqueue(new Callback<ServiceListResponseDTO>() {
            @Override
            public void onFailure(Call<ServiceListResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<ServiceListResponseDTO> call, Response<ServiceListResponseDTO> response) {
                // Any 200, including one with isSuccess false or a null body, is left to
                // handleServicesResponse.
                if (response.code() == 200) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleServicesResponse(response.body(), reqDTO);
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
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        // A failure while reading or parsing is swallowed and leads to the generic
                        // message below.
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    if (dto != null) {
                        view.showError(dto.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);

                    }
                    // The dialog closes after the error is shown, on both branches.
                    view.dismissDialog();
                }
            }
        });
    }


    /**
     * To get filtered service list that match the filter criteria
     *
     * @param reqDTO request object ,containing filter data
     */
    public void fetchFilteredServices(final ServiceListRequestDTO reqDTO) {
        // Uses the summary endpoint but shares handleServicesResponse with fetchServices, so both
        // results reach onServiceList along with the request that produced them.
        Call<ServiceListResponseDTO> call = api.getServiceListSummary(reqDTO);
        if (call == null) return;
        call.enqueue(new Callback<ServiceListResponseDTO>() {
            @Override
            public void onFailure(Call<ServiceListResponseDTO> call, Throwable t) {
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<ServiceListResponseDTO> call, Response<ServiceListResponseDTO> response) {

                // As in fetchServices, every 200 is left to the handler to split into success and
                // error.
                if (response.code() == 200) {
                    storeHeaders(response);
                    view.dismissDialog();
                    handleServicesResponse(response.body(), reqDTO);
                } else if (response.code() == 404 || response.code() == 503) {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                } else if (response.code() == 401) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                } else if (response.code() == 403) {
                    view.dismissDialog();
                    view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                } else {
                    Gson gson = new Gson();
                    ErrorMessageDTO dto = null;
                    try {
                        dto = gson.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                    } catch (Exception e) {
                    }
                    // Here the dialog is dismissed before the error is shown.
                    view.dismissDialog();
                    if (dto != null) {
                        view.showError(dto.message, response.code());
                    } else {
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                    }
                }
            }
        });
    }


    /**
     * Call back method received from the server for all service list
     */
    private void handleAllServicesResponse(ServiceListResponseAllDTO responseDTO, ServiceListRequestAllDTO reqDTO) {
        // A null body only closes the dialog; the view gets neither a list nor an error.
        if (responseDTO == null) {
            view.dismissDialog();
            return;
        }

        // isSuccess alone decides the outcome; error strings on a successful body are ignored.
        if (responseDTO.isSuccess) {
            view.onAllServiceList(responseDTO, reqDTO);
        } else {
            String message = responseDTO.errorDisplayMessage;
            // The display message wins when non-empty. With errorDisplayMessage null and
            // errorMessage "x", showError receives "x" and errorCode.
            message = TextUtils.isEmpty(message) ? responseDTO.errorMessage : message;
            view.showError(message, responseDTO.errorCode);
        }
        // Runs after either branch, so the dialog is closed once the list or the error has been
        // delivered.
        view.dismissDialog();
    }


    /**
     * Call back method received from the server
     */
    private void handleServicesResponse(ServiceListResponseDTO responseDTO, ServiceListRequestDTO reqDTO) {
        // Same rule as for the all-services list: a null body only closes the dialog.
        if (responseDTO == null) {
            view.dismissDialog();
            return;
        }

        // A body with isSuccess false shows its own error fields, preferring errorDisplayMessage.
        if (responseDTO.isSuccess) {
            view.onServiceList(responseDTO, reqDTO);
        } else {
            String message = responseDTO.errorDisplayMessage;
            message = TextUtils.isEmpty(message) ? responseDTO.errorMessage : message;
            view.showError(message, responseDTO.errorCode);
        }
        view.dismissDialog();
    }

}
