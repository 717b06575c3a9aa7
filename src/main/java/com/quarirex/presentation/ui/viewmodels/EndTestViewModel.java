/*
 * Ends a test session on the server and reports the outcome to an EndTestListener. Two public
 * entry points send the same request to different endpoints, endSystemTest and endTestSession, and
 * share the status mapping. A 200 whose body reports success stores headers and goes through
 * handleEndTestResponse to onEndTestResult. 404/503, 401 and 403 map to fixed string resources. A
 * body that reports failure is shown with its own error code and is also forwarded to
 * onEndTestError; the two entry points differ only in when they read the error body.
 */
package com.quarirex.presentation.ui.viewmodels;

import static app.resources.StringResourceIds.msg_server_unreachable;
import static app.resources.StringResourceIds.msg_session_expired;
import static app.resources.StringResourceIds.no_data_message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.EndTestReqDTO;
import com.quarirex.presentation.net.dto.system.EndTestResDTO;

import app.net.callback.EndTestListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndTestViewModel extends BaseViewModel {

  private final EndTestListener view;

  public EndTestViewModel(EndTestListener view) {
    super(view);
    this.view = view;
  }

  /**
   * Sends through the primary endSystemTest endpoint.
   */
  public void submitEndTest(final EndTestReqDTO endTestReqDTO) {

    Call<EndTestResDTO> call = api.endSystemTest(endTestReqDTO);
    // A null call returns before the dialog is shown, so nothing has to dismiss it.
    if (null == call) {
      return;
    }

    view.showDialog();
    call.enqueue(new Callback<EndTestResDTO>() {

      @Override public void onResponse(Call<EndTestResDTO> call, Response<EndTestResDTO> response) {

        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          handleEndTestResponse(response, endTestReqDTO);
        } else if (response.code() == 404 || response.code() == 503) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
        } else if (response.code() == 401) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_session_expired),
              401);
        } else if (response.code() == 403) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(no_data_message),
              403);
        } else {
          // A body that is present with isSuccess false produces two callbacks. First, showError
          // receives the body's text, or the server-unreachable string when that text is empty.
          // Then onEndTestError receives the raw errorMessage, which may be empty. For example,
          // errorCode 12 with errorMessage "" shows the unreachable string with 12, then calls
          // onEndTestError(12, "").
          if (response.body() != null && !response.body().isSuccess) {
            view.dismissDialog();
            String displayErrorMessage = response.body().errorMessage;
            if (TextUtils.isEmpty(displayErrorMessage)) {
              displayErrorMessage = view.getBaseContext().getString(msg_server_unreachable);
            }
            view.showError(displayErrorMessage, response.body().errorCode);
            showError(response.body().errorCode, response.body().errorMessage);
            return;
          }
          // Reached when the body is null. For a 200 with a null body there is no error body, so
          // parsing throws and the catch yields null. The generic 500 is then shown.
          ErrorMessageDTO errorMessageDTO;
          Gson jsonParser = new Gson();
          try {
            errorMessageDTO = jsonParser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
          } catch (Exception e) {
            errorMessageDTO = null;
          }

          if (null != errorMessageDTO) {
            // Only the top-level message is used, and it is passed even when null, together with
            // the actual status code.
            view.showError(errorMessageDTO.message, response.code());
          } else {
            view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
          }
          view.dismissDialog();
        }
      }

      @Override public void onFailure(Call<EndTestResDTO> call, Throwable t) {
        handleError(t);
      }
    });
  }

  /**
   * Same status handling as submitEndTest, sent through endTestSession.
   */
  public void submitEndTestSecondary(final EndTestReqDTO endTestReqDTO) {

    Call<EndTestResDTO> call = api.endTestSession(endTestReqDTO);
    if (null == call) {
      return;
    }

    view.showDialog();
    call.enqueue(new Callback<EndTestResDTO>() {

      @Override public void onResponse(Call<EndTestResDTO> call, Response<EndTestResDTO> response) {

        if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
          storeHeaders(response);
          handleEndTestResponse(response, endTestReqDTO);
        } else if (response.code() == 404 || response.code() == 503) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_server_unreachable), response.code());
        } else if (response.code() == 401) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(msg_session_expired),
              401);
        } else if (response.code() == 403) {
          view.dismissDialog();
          view.showError(view.getBaseContext().getString(no_data_message),
              403);
        } else {

          // Unlike submitEndTest, the error body is read only when the response body is null. A
          // non-null body with isSuccess true on a code other than 200 matches neither inner
          // branch and produces no callback.
          if(response.body()!=null){
            if (!response.body().isSuccess) {
              view.dismissDialog();
              String displayErrorMessage = response.body().errorMessage;
              if (TextUtils.isEmpty(displayErrorMessage)) {
                displayErrorMessage = view.getBaseContext().getString(msg_server_unreachable);
              }
              view.showError(displayErrorMessage, response.body().errorCode);
              showError(response.body().errorCode, response.body().errorMessage);
              return;
            }
          }else{
            ErrorMessageDTO errorMessageDTO;
            Gson jsonParser = new Gson();
            try {
              errorMessageDTO = jsonParser.fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
            } catch (Exception e) {
              errorMessageDTO = null;
            }
            view.dismissDialog();

            if (null != errorMessageDTO) {
              view.showError(errorMessageDTO.message, response.code());
            } else {
              view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
            }
            view.dismissDialog();
          }
        }
      }

      @Override public void onFailure(Call<EndTestResDTO> call, Throwable t) {
        handleError(t);
      }
    });
  }

  /**
   * Reached only after the caller has checked for a 200 with isSuccess, so normally it dismisses
   * the dialog and passes the body and the original request to onEndTestResult. The null and
   * failure branches report a generic 500.
   */
  private void handleEndTestResponse(Response<EndTestResDTO> response,
      EndTestReqDTO endTestReqDTO) {
    EndTestResDTO endTestResDTO = response.body();
    if (null == endTestResDTO) {
      showServerError();
      return;
    }
    view.dismissDialog();
    if (endTestResDTO.isSuccess) {
      view.onEndTestResult(endTestResDTO, endTestReqDTO);
    } else {
      showEndTestFailure(endTestResDTO);
    }
  }

  private void showEndTestFailure(EndTestResDTO endTestResDTO) {
    view.dismissDialog();
    // show some error message.
    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
  }

  private void showServerError() {
    view.dismissDialog();
    view.showError(view.getBaseContext().getString(msg_server_unreachable), 500);
  }

  /**
   * Separate from the listener's showError: it dismisses the dialog and forwards the server's code
   * and message unchanged to onEndTestError.
   */
  private void showError(int errorCode, String errorMessage) {
    view.dismissDialog();
    view.onEndTestError(errorCode, errorMessage);
  }
}
