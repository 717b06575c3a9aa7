/*
 * Runs system-test requests (create, schedule, interval list, duration list) and reports the
 * results to a SystemTestView. Every public method asks the inherited api for a Call and returns
 * at once if it is null. Otherwise it opens the dialog unconditionally and enqueues a Retrofit
 * callback. Successful responses go to private show helpers that close the dialog and forward the
 * data. Failed responses are mapped to resource strings or to a Gson-parsed error body. Create and
 * schedule responses carry their own isSuccess, errorMessage and errorCode fields; the two list
 * requests accept any 200 response.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.CreateTestRequestDTO;
import com.quarirex.presentation.net.dto.system.CreateTestResponseDTO;
import com.quarirex.presentation.net.dto.system.DurationMinutesResponseDTO;
import com.quarirex.presentation.net.dto.system.GetScheduleSystemTestIntervalResponseDTO;
import com.quarirex.presentation.net.dto.system.TestIntervalRequestDTO;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.SystemTestView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemTestViewModel extends BaseViewModel {
    /**
     * Set once in the constructor and also passed to the base class; every callback reports
     * through this reference.
     */
    private final SystemTestView view;

    public SystemTestViewModel(SystemTestView view) {
        super(view);
        this.view = view;
    }

    /**
     * Used only after showError in the create and schedule failure paths, so the view gets a
     * second report, through showTestError, carrying the body's errorCode and errorMessage.
     */
    private void showErrorMessage(int errorCode, String errorMessage) {
        view.dismissDialog();
        view.showTestError(errorCode, errorMessage);
    }

    /**
     * Callers pass a body already checked to be non-null with isSuccess true, so in practice the
     * dialog is dismissed and showCreateTest receives the response; a null dto only closes the
     * dialog.
     */
    private void showCreateTestResult(CreateTestResponseDTO dto) {
        if (dto == null) {
            view.dismissDialog();
            return;
        } else {
            view.dismissDialog();
            if (dto != null) {
                view.showCreateTest(dto);
            } else {
                String errorMessage = dto.errorMessage;
                if (TextUtils.isEmpty(errorMessage))
                    errorMessage = dto.errorMessage;
                view.showError(errorMessage, dto.errorCode);
            }
        }
    }

    /**
     * A null list (for example a 200 with an empty body) only closes the dialog and shows nothing;
     * an empty but non-null list is still passed to showDurations.
     */
    private void showDurations(List<DurationMinutesResponseDTO> dtoList) {
        if (dtoList == null) {
            view.dismissDialog();
            return;
        }

        if (dtoList != null) {
            view.dismissDialog();
            view.showDurations(dtoList);
        } else {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * Same rule as showDurations: a null list closes the dialog silently, while a non-null list,
     * even an empty one, goes to showTestIntervals.
     */
    private void showTestIntervals(List<GetScheduleSystemTestIntervalResponseDTO> dtoList) {
        if (dtoList == null) {
            view.dismissDialog();
            return;
        }

        if (dtoList != null) {
            view.dismissDialog();
            view.showTestIntervals(dtoList);
        } else {
            view.dismissDialog();
            view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /**
     * The dialog is always opened here, so every path in the callback below must call
     * dismissDialog at least once.
     */
    public void createTest(CreateTestRequestDTO dto) {
        Call<CreateTestResponseDTO> call = api.createSystemTest(dto);
        // Without a Call nothing is enqueued and no callback will fire, so returning before
        // showDialog keeps the dialog from being left open.
        if (call == null) {
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<CreateTestResponseDTO>() {
            @Override
            public void onResponse(Call<CreateTestResponseDTO> call, Response<CreateTestResponseDTO> response) {
                // The body's isSuccess is part of the success test, so a 200 reporting failure is
                // handled further down in the branch that reads the body's error fields.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);

                    // showCreateTestResult dismisses the dialog again; the repeated isSuccess
                    // check cannot fail because the condition above already required it.
                    view.dismissDialog();
                    if (response.body().isSuccess)
                        showCreateTestResult(response.body());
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
                            // Reached for a 200 whose body has isSuccess false, or an unlisted
                            // code whose body still parsed. For example, a 200 with isSuccess
                            // false and errorCode 12 makes the view receive
                            // showError(errorMessage, 12) and then showTestError(12,
                            // errorMessage).
                            if (response.body() != null) {
                                if (!response.body().isSuccess) {
                                    view.dismissDialog();
                                    String errorMessage = response.body().errorMessage;
                                    if (TextUtils.isEmpty(errorMessage))
                                        errorMessage = response.body().errorMessage;
                                    view.showError(errorMessage, response.body().errorCode);
                                    showErrorMessage(response.body().errorCode, response.body().errorMessage);
                                }
                            } else {
                                // Only reached when there is no body; parse errors are ignored and
                                // a null dto falls back to msg_server_unreachable with 500.
                                ErrorMessageDTO dto = null;
                                try {
                                    dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                                } catch (Exception ignored) {
                                }

                                view.dismissDialog();

                                if (dto != null) {
                                    view.showError(dto.message, response.code());
                                } else {
                                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                                }
                            }
                        }
                    }
                }
            }

            // Unlike the HTTP error paths, a NoNetworkException is shown with the throwable's own
            // message rather than a resource string, paired with code 807.
            @Override
            public void onFailure(Call<CreateTestResponseDTO> call, Throwable throwable) {
                view.dismissDialog();
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Any 200 counts as success here, because a list response carries no isSuccess flag to check.
     */
    public void fetchTestIntervals(TestIntervalRequestDTO dto) {
        Call<List<GetScheduleSystemTestIntervalResponseDTO>> call = api.getScheduleSystemTestIntervals(dto);
        if (call == null) {
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<List<GetScheduleSystemTestIntervalResponseDTO>>() {
            @Override
            public void onResponse(Call<List<GetScheduleSystemTestIntervalResponseDTO>> call, Response<List<GetScheduleSystemTestIntervalResponseDTO>> response) {
                // A 200 with no body still reaches showTestIntervals, which then only dismisses
                // the dialog.
                if (response.code() == 200) {
                    storeHeaders(response);

                    view.dismissDialog();
                    showTestIntervals(response.body());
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

                            view.dismissDialog();

                            if (dto != null) {
                                view.showError(dto.message, response.code());
                            } else {
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            }
                        }
                    }
                }
            }

            // Same failure mapping as createTest: the throwable's message with 807 for no network,
            // otherwise msg_server_unreachable with 500.
            @Override
            public void onFailure(Call<List<GetScheduleSystemTestIntervalResponseDTO>> call, Throwable throwable) {
                view.dismissDialog();
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Same request body type and the same response handling as createTest; only the endpoint
     * differs (scheduleSystemTest).
     */
    public void scheduleTest(CreateTestRequestDTO dto) {
        Call<CreateTestResponseDTO> call = api.scheduleSystemTest(dto);
        if (call == null) {
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<CreateTestResponseDTO>() {
            @Override
            public void onResponse(Call<CreateTestResponseDTO> call, Response<CreateTestResponseDTO> response) {
                // Success again requires a body with isSuccess true; the success path reuses
                // showCreateTestResult, so the view cannot tell a scheduled test from a created
                // one by the callback it gets.
                if (response.code() == 200 && response.body() != null && response.body().isSuccess) {
                    storeHeaders(response);

                    view.dismissDialog();
                    if (response.body().isSuccess)
                        showCreateTestResult(response.body());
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
                            // As in createTest, a body with isSuccess false is reported twice:
                            // once through showError and once through showErrorMessage.
                            if (response.body() != null) {
                                if (!response.body().isSuccess) {
                                    view.dismissDialog();
                                    String errorMessage = response.body().errorMessage;
                                    if (TextUtils.isEmpty(errorMessage))
                                        errorMessage = response.body().errorMessage;
                                    view.showError(errorMessage, response.body().errorCode);
                                    showErrorMessage(response.body().errorCode, response.body().errorMessage);
                                }
                            } else {
                                // With no body, a failed parse or an empty error body leaves dto
                                // null and leads to the generic 500 message.
                                ErrorMessageDTO dto = null;
                                try {
                                    dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                                } catch (Exception ignored) {
                                }

                                view.dismissDialog();

                                if (dto != null) {
                                    view.showError(dto.message, response.code());
                                } else {
                                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTestResponseDTO> call, Throwable throwable) {
                view.dismissDialog();
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    /**
     * Takes no arguments; the request carries a new EmptyRequest, and the dialog is opened for
     * every call that produces a Call.
     */
    public void fetchDurations() {
        Call<List<DurationMinutesResponseDTO>> call = api.getDurationMinutes(new EmptyRequest());
        if (call == null) {
            return;
        }

        view.showDialog();
        call.enqueue(new Callback<List<DurationMinutesResponseDTO>>() {
            @Override
            public void onResponse(Call<List<DurationMinutesResponseDTO>> call, Response<List<DurationMinutesResponseDTO>> response) {
                // As with fetchTestIntervals, only the status code is checked; the list body,
                // which may be null, goes straight to showDurations.
                if (response.code() == 200) {
                    storeHeaders(response);

                    view.dismissDialog();
                    showDurations(response.body());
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
                            // An unlisted status, for example 502 with an unparseable body, ends
                            // with msg_server_unreachable and code 500 rather than 502.
                            ErrorMessageDTO dto = null;
                            try {
                                dto = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                            } catch (Exception ignored) {
                            }

                            view.dismissDialog();

                            if (dto != null) {
                                view.showError(dto.message, response.code());
                            } else {
                                view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                            }
                        }
                    }
                }
            }

            // The dialog is dismissed first, then the error is reported with 807 and the
            // throwable's message, or with msg_server_unreachable and 500.
            @Override
            public void onFailure(Call<List<DurationMinutesResponseDTO>> call, Throwable throwable) {
                view.dismissDialog();
                if (throwable instanceof NoNetworkException) {
                    view.showError(throwable.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }
}
