/*
 * Sends a keep-alive request built from an EmptyRequest and ignores whatever comes back.
 */
package com.quarirex.presentation.ui.viewmodels;

import com.quarirex.presentation.net.dto.BaseResponseDTO;
import com.quarirex.presentation.net.dto.authentication.EmptyRequest;

import app.net.callback.ViewMarker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keep Alive Service Api calls
 */

public class KeepAliveViewModel extends BaseViewModel {

    public KeepAliveViewModel(ViewMarker iViewMarker) {
        super(iViewMarker);
    }

    public void sendKeepAlive() {

        EmptyRequest request = new EmptyRequest();
        Call<BaseResponseDTO> call = api.fetchBaseResponse(request);
        if (call == null) {
            return;
        }

        // Both callbacks are empty, so the response, its headers and status, and any failure are
        // all dropped. No view method is called, which matches that no dialog was shown.
        call.enqueue(new Callback<BaseResponseDTO>() {

            @Override
            public void onResponse(Call<BaseResponseDTO> call, Response<BaseResponseDTO> response) {
            }

            @Override
            public void onFailure(Call<BaseResponseDTO> call, Throwable t) {
            }
        });
    }
}
