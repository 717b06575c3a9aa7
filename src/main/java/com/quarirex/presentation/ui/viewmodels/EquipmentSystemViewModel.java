/*
 * Fetches an equipment system over Retrofit and sends the outcome to two collaborators. The
 * AreaSystemView presenter owns the progress dialog and the error display, and the
 * EquipmentSystemListener receives a successful response body. fetchSystem shows the dialog and
 * enqueues the call. Its callback turns each HTTP status or transport failure into a dialog
 * dismissal plus either applySystem or a showError call with a message and a code. `api` and
 * storeHeaders are inherited from BaseViewModel.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.resources.R;
import com.quarirex.presentation.net.dto.authentication.ErrorMessageDTO;
import com.quarirex.presentation.net.dto.system.EquipmentSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.EquipmentSystemResponseDTO;

import app.net.client.NoNetworkException;
import app.net.callback.AreaSystemView;
import app.net.callback.EquipmentSystemListener;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EquipmentSystemViewModel extends BaseViewModel {

    private final AreaSystemView presenter;
    private final EquipmentSystemListener equipmentSystem;

    /**
     * The same view is also passed to the superclass constructor, so it serves both this class and
     * BaseViewModel.
     */
    public EquipmentSystemViewModel(AreaSystemView iPresenter, EquipmentSystemListener iEquipmentSystem) {
        super(iPresenter);
        this.presenter = iPresenter;
        this.equipmentSystem = iEquipmentSystem;
    }

    /**
     * A non-null body goes to the listener, and either way the dialog is dismissed. On a 200 it is
     * therefore dismissed twice, once in onResponse and once here.
     */
    private final void applySystem(EquipmentSystemResponseDTO result) {
        if (result != null) {
            equipmentSystem.onEquipmentSystem(result);
            presenter.dismissDialog();
        } else {
            presenter.dismissDialog();
        }
    }


    public final void fetchSystem(EquipmentSystemRequestDTO requestDTO) {

        final Call<EquipmentSystemResponseDTO> systemCall = api.getSystemEquipment(requestDTO);

        // The dialog opens before enqueue, and every callback branch below dismisses it.
        presenter.showDialog();
        systemCall.enqueue(new Callback<EquipmentSystemResponseDTO>() {

            @Override
            public void onFailure(Call<EquipmentSystemResponseDTO> call, final Throwable t) {
                presenter.dismissDialog();
                if (t instanceof NoNetworkException) {
                    // A NoNetworkException keeps its own message and is reported with code 807.
                    // Any other throwable becomes the generic unreachable text with 500.
                    presenter.showError(t.getMessage(), 807);
                } else {
                    presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                }

            }

            @Override
            public void onResponse(Call<EquipmentSystemResponseDTO> call, final Response<EquipmentSystemResponseDTO> response) {
                // Only exactly 200 counts as success, so another 2xx such as 204 falls through to
                // the final else branch.
                if (response.code() == 200) {

                    storeHeaders(response);
                    presenter.dismissDialog();
                    applySystem(response.body());

                } else {

                    // 404 and 503 share the unreachable text but keep their real status code.
                    if (response.code() == 404 || response.code() == 503) {
                        presenter.dismissDialog();
                        presenter.showError(
                                presenter.getBaseContext().getString(R.string.msg_server_unreachable),
                                response.code());
                    } else if (response.code() == 401) {
                        presenter.dismissDialog();
                        presenter.showError(presenter.getBaseContext().getString(R.string.msg_session_expired), 401);
                    } else if (response.code() == 403) {
                        presenter.dismissDialog();
                        presenter.showError(presenter.getBaseContext().getString(R.string.no_data_message), 403);
                    } else {
                        presenter.dismissDialog();
                        ErrorMessageDTO messageDTO = null;
                        try {
                            // Retrofit gives no errorBody for a 2xx such as 204, so that case
                            // throws and is swallowed here. Malformed or empty JSON also leaves
                            // messageDTO null, so the generic text is shown with 500 instead of
                            // the server's message.
                            messageDTO = new Gson().fromJson(response.errorBody().charStream(), ErrorMessageDTO.class);
                        } catch (Exception ignored) {
                        }

                        if (messageDTO != null) {
                            presenter.showError(messageDTO.message, response.code());
                        } else {
                            presenter.showError(presenter.getBaseContext().getString(R.string.msg_server_unreachable), 500);
                        }
                    }
                }


            }
        });


    }

}
