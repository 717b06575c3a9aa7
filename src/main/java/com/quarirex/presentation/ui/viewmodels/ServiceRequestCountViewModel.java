/*
 * Loads the service request count for the home screen and passes it to a ServiceView.
 * fetchServiceRequestCount enqueues the request without showing a dialog. A 200 whose body reports
 * success stores headers and hands the body to showServiceHome, and other outcomes become
 * showError calls. Unlike the other view models here, 403 has no case of its own and falls through
 * to error body parsing.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_no_network;
import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.net.client.NoNetworkException;
import app.net.callback.ServiceView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestCountViewModel extends BaseViewModel {

  ServiceView view;

  public ServiceRequestCountViewModel(ServiceView view) {
    super(view);
    this.view = view;
  }

  /**
   * Get Service Request Count
   */
  public void fetchServiceRequestCount(GetServiceRequestDTO getServiceRequestDTO, boolean isNewsFeedCall) {

    Call<GetServiceResponseDTO> call = api.getServiceRequestCount(getServiceRequestDTO);

    call.enqueue(new Callback<GetServiceResponseDTO>() {
      @Override public void onResponse(Call<GetServiceResponseDTO> call,
          Response<GetServiceResponseDTO> response) {
        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          handleServiceResponse(response.body());
        } else if (response.code() == 404 || response.code() == 503) {
          view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
        } else if (response.code() == 401) {
          view.showError(view.getBaseContext().getString(msg_session_expired),
              401);
        } else {
          // Also reached for a 200 whose body is null or reports failure. Such a response has no
          // error body, so the read throws and is caught, and the generic 500 message is shown.
          ErrorMessageDTO errorMessageDTO;
          Gson jsonParser = new Gson();
          try {
            errorMessageDTO = jsonParser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
          } catch (Exception e) {
            errorMessageDTO = null;
          }
          if (null != errorMessageDTO) {
            view.showError(errorMessageDTO.message, response.code());
          } else {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
          }
        }
      }

      // A missing network maps to the no-network string with code 807. Any other failure maps to
      // the server-unreachable string with 500.
      @Override public void onFailure(Call<GetServiceResponseDTO> call, Throwable t) {
        view.dismissDialog();
        if (t instanceof NoNetworkException) {
          view.showError(view.getBaseContext().getString(msg_no_network), 807);
        } else {
          view.showError(view.getBaseContext().getString(msg_server_unreachable),
              500);
        }
      }
    });
  }

  /**
   * A null body is ignored, so showServiceHome only ever receives a non-null response.
   */
  private void handleServiceResponse(GetServiceResponseDTO serviceResponseDTO) {
    if (serviceResponseDTO != null) {
      view.showServiceHome(serviceResponseDTO);
    }
  }
}
