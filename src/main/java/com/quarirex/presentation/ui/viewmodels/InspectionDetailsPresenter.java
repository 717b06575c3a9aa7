/*
 * Loads inspection details in two forms: fetchInspectionDetails calls getInspectionDetails and
 * delivers to showInspectionUpdate, and fetchInspectionDetailsForEdit calls
 * getServiceInspectionDetails and delivers to showInspectionDetails. Both show the dialog, enqueue
 * the call, store headers on any response, and pass a non-2xx status to the inherited
 * showStatusError. The body of a 2xx reply goes to a handler that dismisses the dialog and then
 * treats a non-empty errorDisplayMessage or errorMessage as an error, preferring the display
 * message. Transport failures pass the exception's own message with 807 for NoNetworkException, or
 * the unreachable string with 500 otherwise.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.inspections.InspectionDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsRequestDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.InspectionView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View Mode/Presenter for inspection response
 */

public class InspectionDetailsPresenter extends BaseViewModel {

    /**
     * The listener that receives dialog, data and error calls; it is also passed to the base
     * class.
     */
    private final InspectionView view;

    public InspectionDetailsPresenter(InspectionView viewlistener) {
        super(viewlistener);
        view = viewlistener;
    }

    /***
     * To get inspection details based on the request
     * @param reqDto
     */
    public void fetchInspectionDetails(ServiceDetailsRequestDTO reqDto) {
        Call<InspectionDetailsResponseDTO> call = api.getInspectionDetails(reqDto);
        // With no call, the method returns before the dialog is shown, and nothing is reported.
        if (call == null) return;
        view.showDialog();
        call.enqueue(new Callback<InspectionDetailsResponseDTO>() {
            @Override
            public void onFailure(Call<InspectionDetailsResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    // Unlike the other branch, the text comes from the exception rather than a
                    // string resource.
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<InspectionDetailsResponseDTO> call, Response<InspectionDetailsResponseDTO> response) {
                // For a non-2xx reply Retrofit's body() is null, so such a reply is shown
                // as an error here instead of reaching the handler.
                storeHeaders(response);
                if (!response.isSuccessful()) {
                    // This callback itself does not call dismissDialog on this path.
                    showStatusError(view, response.code());
                    return;
                }
                // A 2xx reply can still carry a null body, for example a 204, and the handler
                // covers that case.
                handleInspectionDetailsResponse(response.body());
            }
        });
    }

    /**
     * On Call back method
     */
    private void handleInspectionDetailsResponse(InspectionDetailsResponseDTO responseDTO) {

        // Dismissing first means every exit below, including the null-body return, leaves the
        // dialog closed.
        view.dismissDialog();
        if (responseDTO == null) {
            return;
        }

        // Success is judged only by both error strings being empty; the isSuccess flag is not
        // read. With errorDisplayMessage empty and errorMessage "x", the view gets showError("x",
        // errorCode).
        if (TextUtils.isEmpty(responseDTO.errorDisplayMessage) && TextUtils.isEmpty(responseDTO.errorMessage)) {
            view.showInspectionUpdate(responseDTO);
        } else {
            String message = responseDTO.errorDisplayMessage;
            message = TextUtils.isEmpty(message) ? responseDTO.errorMessage : message;
            view.showError(message, responseDTO.errorCode);
        }
    }


    /***
     * To get inspection details for editing
     * @param reqDto
     */
    public void fetchInspectionDetailsForEdit(ServiceDetailsRequestDTO reqDto) {
        // Same flow as fetchInspectionDetails, but against the edit endpoint and with its own
        // handler.
        Call<InspectionDetailsResponseDTO> call = api.getServiceInspectionDetails(reqDto);
        if (call == null) return;
        view.showDialog();
        call.enqueue(new Callback<InspectionDetailsResponseDTO>() {
            @Override
            public void onFailure(Call<InspectionDetailsResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }

            @Override
            public void onResponse(Call<InspectionDetailsResponseDTO> call, Response<InspectionDetailsResponseDTO> response) {
                // Headers are stored before the status check, so error replies also have their
                // headers stored.
                storeHeaders(response);
                if (!response.isSuccessful()) {
                    showStatusError(view, response.code());
                    return;
                }
                handleInspectionDetailsForEdit(response.body());
            }
        });
    }

    /**
     * On Call Back
     */
    private void handleInspectionDetailsForEdit(InspectionDetailsResponseDTO responseDTO) {
        // Mirrors handleInspectionDetailsResponse, but success goes to showInspectionDetails.
        view.dismissDialog();
        if (responseDTO == null) {
            return;
        }
        if (TextUtils.isEmpty(responseDTO.errorDisplayMessage)
                && TextUtils.isEmpty(responseDTO.errorMessage)) {
            view.showInspectionDetails(responseDTO);
        } else {
            String message = responseDTO.errorDisplayMessage;
            message = TextUtils.isEmpty(message) ? responseDTO.errorMessage : message;
            view.showError(message, responseDTO.errorCode);
        }
    }


}
