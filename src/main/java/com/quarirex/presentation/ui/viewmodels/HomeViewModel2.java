/*
 * Sends three kinds of request through the inherited api (monitored system, service request count,
 * service open/close) and passes each result or error to the MonitoredSystemView. Each public
 * fetch method builds a Retrofit Call, may open the view's dialog, and enqueues a callback. The
 * callback routes a successful body through a null-guarded show helper, maps HTTP error codes to
 * resource strings, or falls back to a Gson-parsed error body. Network failures go through
 * handleFailure, so a dialog opened before the request is closed on every outcome.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemResponseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestOpenCloseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.MonitoredSystemView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the monitored system and the service request data and hands the results to the view.
 */
public class HomeViewModel2  extends BaseViewModel {
  /**
   * Typed as MonitoredSystemView so the callbacks can reach its specific show methods; the same
   * object is also handed to the base class.
   */
  MonitoredSystemView view;

  public HomeViewModel2(MonitoredSystemView view) {
    super(view);
    this.view = view;
  }

  /**
   * Does not close the dialog itself; fetchMonitoredSystem calls dismissDialog just before calling
   * this.
   */
  private void showMonitoredSystem(GetMonitoredSystemResponseDTO dto) {
    if(dto!=null)
        view.showMonitoredSystem(dto);
  }

  /**
   * Closes the dialog only after showing the data; fetchServiceRequest has no dismiss on its
   * success path and relies on this call.
   */
  private void showServiceRequest(GetServiceResponseDTO dto) {
    if(dto!=null) {
        view.showService(dto);
        view.dismissDialog();
    }
  }

  /**
   * Same contract as showServiceRequest, but routes the body to showServiceUpdate; it is the only
   * place that closes the dialog on fetchServiceRequestOpenClose's success path.
   */
  private void showServiceOpenClose(GetServiceResponseDTO dto) {
      if(dto!=null) {
          view.showServiceUpdate(dto);
          view.dismissDialog();
      }
  }

  /**
   * NoNetworkException is reported with code 807 and the no-network string; any other throwable
   * becomes msg_server_unreachable with 500.
   */
  private void handleFailure(Throwable error) {
    view.dismissDialog();
    if (error instanceof NoNetworkException) {
        view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
    } else {
        view.showError(this.view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
    }
  }

  /**
   * showProgress only controls whether the dialog is opened; dismissDialog is still called on
   * every response path whether or not it was set.
   */
  public void fetchMonitoredSystem(GetMonitoredSystemRequestDTO request, final boolean showProgress) {
    Call<GetMonitoredSystemResponseDTO> call = api.getMonitoredSystem(request);
    // A null Call means nothing is sent and no callback will run, so returning before showDialog
    // avoids leaving a dialog open.
    if (call == null) {
      return;
    }
    if(showProgress)
        view.showDialog();
    call.enqueue(new Callback<GetMonitoredSystemResponseDTO>() {
      @Override
        public void onResponse(Call<GetMonitoredSystemResponseDTO> call, Response<GetMonitoredSystemResponseDTO> response) {
        // Success needs all three checks; a 200 whose body has isSuccess false falls into the else
        // chain as an unlisted code.
        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          view.dismissDialog();
          showMonitoredSystem(response.body());
      } else {
        // 404 and 503 pass the real status code to the view, while the final fallback further down
        // always reports 500.
        if (response.code() == 404 || response.code() == 503) {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
        } else {
          if (response.code() == 401) {
              view.dismissDialog();
              view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
          } else if (response.code() == 403) {
              view.dismissDialog();
              view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
          } else {
            // A 200 with isSuccess false ends up here; Retrofit gives a null errorBody for a
            // successful response, so the call throws, the catch swallows it and dto stays null.
            ErrorMessageDTO dto = null;
            try {
              // An empty error body makes Gson return null and malformed JSON throws; both leave
              // dto null and lead to the msg_server_unreachable fallback.
              dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
            } catch (Exception ignored) {
            }

              view.dismissDialog();

            if (dto != null) {
                // For example, a 422 whose body parses to a message is shown with that message and
                // code 422.
                view.showError(dto.message, response.code());
            } else {
                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
            }
          }
        }
      }
    }

      @Override
      public void onFailure(Call<GetMonitoredSystemResponseDTO> call, Throwable throwable) {
          // handleFailure calls dismissDialog again, so the dialog is dismissed twice when
          // showProgress is true.
          if(showProgress)
            view.dismissDialog();
          handleFailure(throwable);
      }
    });
  }

    /**
     * Same flow as fetchMonitoredSystem, but the request goes to getServiceRequestCount and
     * success is shown through showServiceRequest.
     */
    public void fetchServiceRequest(GetServiceRequestDTO dto, final boolean showProgress) {
        Call<GetServiceResponseDTO> call = api.getServiceRequestCount(dto);
        if (call == null) {
            return;
        }

        if (showProgress)
            view.showDialog();
        call.enqueue(new Callback<GetServiceResponseDTO>() {
            @Override
            public void onResponse(Call<GetServiceResponseDTO> call, Response<GetServiceResponseDTO> response) {
                // No dismissDialog here; showServiceRequest closes the dialog after it shows the
                // data.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    showServiceRequest(response.body());
                } else {
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        if (response.code() == 401) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                        } else if (response.code() == 403) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                        } else {
                            // Any parse failure is swallowed and leaves dto null, so control falls
                            // through to the generic 500 message below.
                            ErrorMessageDTO dto = null;
                            try {
                                dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception ignored) {
                            }
                            if (dto != null) {
                                view.showError(dto.message, response.code());
                            } else {
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            }
                            // Unlike fetchMonitoredSystem, the error is shown before the dialog is
                            // dismissed.
                            view.dismissDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetServiceResponseDTO> call, Throwable throwable) {
                if (showProgress)
                    view.dismissDialog();
                handleFailure(throwable);
            }
        });
    }

    /**
     * Same flow as fetchServiceRequest, calling getServiceOpenClose and showing success through
     * showServiceOpenClose.
     */
    public void fetchServiceRequestOpenClose(GetServiceRequestOpenCloseDTO dto, final boolean showProgress) {
        Call<GetServiceResponseDTO> call = api.getServiceOpenClose(dto);
        if (call == null) {
            return;
        }

        if(showProgress)
            view.showDialog();
        call.enqueue(new Callback<GetServiceResponseDTO>() {
            @Override
            public void onResponse(Call<GetServiceResponseDTO> call, Response<GetServiceResponseDTO> response) {
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);
                    // Body and isSuccess were checked just above, so the helper's null guard
                    // always passes and the dialog is closed there.
                    showServiceOpenClose(response.body());
                } else {
                    if (response.code() == 404 || response.code() == 503) {
                        view.dismissDialog();
                        view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), response.code());
                    } else {
                        if (response.code() == 401) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.msg_session_expired), 401);
                        } else if (response.code() == 403) {
                            view.dismissDialog();
                            view.showError(view.getBaseContext().getString(StringResourceIds.no_data_message), 403);
                        } else {
                            ErrorMessageDTO dto = null;
                            try {
                                dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception ignored) {
                            }
                            if (dto != null) {
                                view.showError(dto.message, response.code());
                            } else {
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            }
                            // As in fetchServiceRequest, the error is shown first and the dialog
                            // is closed afterwards.
                            view.dismissDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetServiceResponseDTO> call, Throwable throwable) {
                if (showProgress)
                    view.dismissDialog();
                handleFailure(throwable);
            }
        });
    }
}
