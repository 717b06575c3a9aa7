/*
 * Fetches equipment-by-location lists, location lists and system data through the inherited api
 * client and hands the results to a LocationView. Each public fetch method shows a progress
 * dialog, enqueues a Retrofit call and sorts the reply by status. A 200 with a non-null,
 * successful body stores the response headers and goes to the matching handler. 404, 503, 401 and
 * 403 get fixed messages, and any other reply has its error body parsed as ErrorMessageDTO.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;

import app.net.callback.LocationView;
import app.net.client.NoNetworkException;
import app.resources.StringResourceIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for equipment, location, and system data using Retrofit callbacks.
 */
public class EquipmentLocationViewModel extends BaseViewModel {

  /**
   * Typed as LocationView so results can reach showLocationEquipment, showLocationList and
   * showSystem.
   */
  private final LocationView view;

  public EquipmentLocationViewModel(LocationView view) {
    super(view);
    this.view = view;
  }

  /**
   * Reports a reply whose body says it failed, using the generic server-unreachable text and code
   * 500 rather than any message from the body.
   */
  private void showEquipmentFailure(LocationListEquipmentResDTO body) {
    view.dismissDialog();
    view.showError(
      view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
      500);
  }

  /**
   * Same reporting as showEquipmentFailure, for the location list.
   */
  private void showLocationListFailure(LocationListResDTO body) {
    view.dismissDialog();
    view.showError(
      view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
      500);
  }

  /**
   * A null body only closes the dialog, with no error shown; otherwise the body goes to showSystem
   * together with the request that produced it.
   */
  private void handleSystemResponse(SystemResponseDTO body, SystemRequestDTO request) {
    final SystemResponseDTO res = body;
    if (res == null) {
      view.dismissDialog();
      return;
    }

    if (res != null) {
      view.dismissDialog();
      view.showSystem(body, request);
    } else {
      view.dismissDialog();
      String message = body.errorDisplayMessage;
      if (TextUtils.isEmpty(message)) {
        message = body.errorMessage;
      }
      view.showError(message, body.errorCode);
    }
  }

  // Private Methods

  private void handleEquipmentResponse(Response<LocationListEquipmentResDTO> response,
                               final LocationListEquipmentReqDTO request) {
    final LocationListEquipmentResDTO body = response.body();

    // With no body there is nothing to show, so it is reported as server unreachable with 500.
    if (body == null) {
      showServerUnreachable();
      return;
    }

    view.dismissDialog();
    // isSuccess chooses between showing the list with its request and the generic failure message.
    if (body.isSuccess) {
      view.showLocationEquipment(body, request);
    } else {
      showEquipmentFailure(body);
    }
  }

  private void handleLocationListResponse(Response<LocationListResDTO> response,
                               final LocationListReqDTO request) {
    final LocationListResDTO body = response.body();

    if (body == null) {
      showServerUnreachable();
      return;
    }

    view.dismissDialog();
    if (body.isSuccess) {
      view.showLocationList(body, request);
    } else {
      showLocationListFailure(body);
    }
  }

  /**
   * Shared fallback for replies with no body: close the dialog, then show the server-unreachable
   * text with code 500.
   */
  private void showServerUnreachable() {
    view.dismissDialog();
    view.showError(
      view.getBaseContext().getString(StringResourceIds.msg_server_unreachable),
      500);
  }


  /**
   * If api returns no call, nothing is sent and the view is left untouched.
   */
  public void fetchEquipment(final LocationListEquipmentReqDTO request,
                              final boolean showProgress) {

    Call<LocationListEquipmentResDTO> call = api.getLocationListEquipment(request);
    if (call == null) return;

    // The dialog is shown before enqueueing, and each onResponse branch below dismisses it.
    view.showDialog();

    call.enqueue(new Callback<LocationListEquipmentResDTO>() {

      @Override
      public void onFailure(Call<LocationListEquipmentResDTO> call, Throwable t) {
        // Transport failures, such as having no network, go to the inherited handleError.
        handleError(t);
      }

      @Override
      public void onResponse(Call<LocationListEquipmentResDTO> call,
                             Response<LocationListEquipmentResDTO> response) {
        // Success requires a 200, a non-null body and isSuccess true, checked in that order so the
        // body is never read when null. Response headers are stored only on this path.
        if ((response.code() == 200) && response.body() != null && ((response.body()).isSuccess )) {
          storeHeaders(response);
          handleEquipmentResponse(response, request);
        } else {
          // 404 and 503 keep their own status code with the server-unreachable text; 401 shows the
          // session-expired text and 403 the no-data text.
          if ((response.code() == 404) || (response.code() == 503)) {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.msg_server_unreachable),
              response.code());
          } else if (response.code() == 401) {
            view.dismissDialog();
            view.showError(view.getBaseContext()
              .getString(StringResourceIds.msg_session_expired), 401);
          } else if(response.code() == 403){
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.no_data_message), 403);
          } else {
            // Any other status tries to read the error body as JSON into ErrorMessageDTO. A parse
            // failure is swallowed and leaves errorMessage null, which gives the generic text with
            // 500. For example, a 200 whose body has isSuccess false lands here; Retrofit gives no
            // error body for a 2xx reply, so the parse throws and the user sees the generic
            // message.
            com.google.gson.Gson parser = new com.google.gson.Gson();
            ErrorMessageDTO errorMessage = null;
            try {
              errorMessage = parser.fromJson(response.errorBody()
                .charStream(), ErrorMessageDTO.class);
            } catch (Exception e) { }

            // A parsed error shows the server's own message with the real status code.
            if (errorMessage != null) {
              view.showError(errorMessage.message, response.code());
            } else {
              view.showError(
                view.getBaseContext().getString(
                  StringResourceIds.msg_server_unreachable),
                500);
            }
            view.dismissDialog();
          }
        }
      }
    });
  }

  public void fetchLocationList(final LocationListReqDTO request,
                              final boolean showProgress) {

    // Same flow as fetchEquipment, calling getLocationList and delivering through
    // handleLocationListResponse.
    Call<LocationListResDTO> call = api.getLocationList(request);
    if (call == null) return;

    view.showDialog();

    call.enqueue(new Callback<LocationListResDTO>() {

      @Override
      public void onFailure(Call<LocationListResDTO> call, Throwable t) {
            handleError(t);
      }

      @Override
      public void onResponse(Call<LocationListResDTO> call,
                             Response<LocationListResDTO> response) {
        // Same success test and header storing as fetchEquipment.
        if ((response.code() == 200) && response.body() != null && ((response.body()).isSuccess )) {
          storeHeaders(response);
          handleLocationListResponse(response, request);
        } else {
          if ((response.code() == 404) || (response.code() == 503)) {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.msg_server_unreachable),
              response.code());
          } else if (response.code() == 401) {
            view.dismissDialog();
            view.showError(view.getBaseContext()
              .getString(StringResourceIds.msg_session_expired), 401);
          } else if(response.code() == 403){
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.no_data_message), 403);
          } else {
            // Any parse failure, including the missing error body of a 2xx reply, falls back to
            // the generic text with 500.
            com.google.gson.Gson parser = new com.google.gson.Gson();
            ErrorMessageDTO errorMessage = null;
            try {
              errorMessage = parser.fromJson(response.errorBody()
                .charStream(), ErrorMessageDTO.class);
            } catch (Exception e) { }

            if (errorMessage != null) {
              view.showError(errorMessage.message, response.code());
            } else {
              view.showError(
                view.getBaseContext().getString(
                  StringResourceIds.msg_server_unreachable),
                500);
            }
            view.dismissDialog();
          }
        }
      }
    });
  }

  public void fetchSystem(final SystemRequestDTO request,
                              final boolean showProgress) {

    Call<SystemResponseDTO> call = api.getSystems(request);
    if (call == null) return;

    view.showDialog();

    call.enqueue(new Callback<SystemResponseDTO> () {

      @Override
      public void onFailure(Call<SystemResponseDTO> call, Throwable t) {
        // Unlike the other two fetches, failures are reported inline. A NoNetworkException gets
        // 807 with the exception's message; any other throwable gets 500 with the
        // server-unreachable text.
        view.dismissDialog();

        if (t instanceof NoNetworkException) {
          view.showError(t.getMessage(), 807);
        } else {
          view.showError(
            view.getBaseContext().getString(
              StringResourceIds.msg_server_unreachable),
            500);
        }
      }

      @Override
      public void onResponse(Call<SystemResponseDTO> call,
                             Response<SystemResponseDTO> response) {
        // On success the body, already known to be non-null, goes to handleSystemResponse with the
        // request.
        if ((response.code() == 200) && response.body() != null && ((response.body()).isSuccess )) {
          storeHeaders(response);
          view.dismissDialog();
          handleSystemResponse(response.body(), request);
        } else {
          // Status handling matches fetchEquipment, except that here the dialog is dismissed
          // before the parsed error is shown.
          if ((response.code() == 404) || (response.code() == 503)) {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.msg_server_unreachable),
              response.code());
          } else if (response.code() == 401) {
            view.dismissDialog();
            view.showError(view.getBaseContext()
              .getString(StringResourceIds.msg_session_expired), 401);
          } else if(response.code() == 403){
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(
              StringResourceIds.no_data_message), 403);
          } else {
            com.google.gson.Gson parser = new com.google.gson.Gson();
            ErrorMessageDTO errorMessage = null;

            try {
              errorMessage = parser.fromJson(response.errorBody()
                .charStream(), ErrorMessageDTO.class);
            } catch (Exception e) { }
            view.dismissDialog();

            if (errorMessage != null) {
              view.showError(errorMessage.message, response.code());
            } else {
              view.showError(
                view.getBaseContext().getString(
                  StringResourceIds.msg_server_unreachable),
                500);
            }
          }
        }
      }
    });
  }
}
