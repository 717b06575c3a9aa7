/*
 * Provides shared request plumbing for the screen view models, using the API service taken from
 * the user session's secure storage when the object is built. The phone-type and video fetches
 * show the given listener's dialog, enqueue an asynchronous Retrofit call, and close the dialog in
 * the callback. Results reach callers only through the view or listener passed in, because every
 * method returns void. Helpers turn thrown failures or HTTP status codes into error text on a
 * view. The region string is the only mutable state here: the region callbacks write it and the
 * getter reads it.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.prefs.UserSession;
import app.net.callback.BaseView;
import app.net.callback.ErrorListener;
import app.net.callback.PhoneTypesView;
import app.presentation.contract.VideoView2;
import app.util.AppUtils;

import com.quarirex.presentation.net.api.PresentationApiService;
import com.quarirex.presentation.net.dto.Contact.PhoneTypesRequestDTO;
import com.quarirex.presentation.net.dto.system.PhoneTypesResponseDTO;
import com.quarirex.presentation.net.dto.system.VideoImmixRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseViewModel extends ViewModel {

    /**
     * Subclasses send their own requests through this field directly. It is assigned once, in the
     * constructor.
     */
    protected PresentationApiService api;
    /**
     * Only handleError reads this field. Subclasses may pass null (HomeViewModel does), and they
     * then report errors through their own view field instead.
     */
    private final BaseView presenter;
    /**
     * Holds an empty string until a fetchRegion callback writes it.
     */
    private String region = "";

    public BaseViewModel(BaseView iPresenter) {
        super();
        presenter = iPresenter;
        // Resolved once here, so this instance does not see any later change to the session's API.
        api = UserSession.getInstance().getSecureStorage().getApi();
    }


    public final void fetchPhoneTypes(PhoneTypesView iPhoneTypes) {
        // The call is built before the dialog appears, and enqueue runs it asynchronously, with
        // the result arriving later in one of the two callbacks.
        Call<PhoneTypesResponseDTO> phoneTypesResponse = api.callPhoneTypes(new PhoneTypesRequestDTO());
        iPhoneTypes.showDialog();
        phoneTypesResponse.enqueue(new Callback<PhoneTypesResponseDTO>() {
            @Override
            public void onFailure(Call<PhoneTypesResponseDTO> call, Throwable t) {
                iPhoneTypes.dismissDialog();
                // A transport failure has no HTTP status, so this branch reports 500 with an empty
                // message.
                iPhoneTypes.showError("", 500);
            }

            @Override
            public void onResponse(Call<PhoneTypesResponseDTO> call, Response<PhoneTypesResponseDTO> response) {
                if (response.isSuccessful()) {
                    PhoneTypesResponseDTO responseBody = response.body();
                    // A 2xx reply with no body closes the dialog without showing any types or any
                    // error.
                    if (responseBody != null) iPhoneTypes.showPhoneTypes(response.body());
                    iPhoneTypes.dismissDialog();
                } else {
                    iPhoneTypes.dismissDialog();
                    iPhoneTypes.showError("", response.code());
                }
            }
        });
    }

    public final void fetchVideoRecords(List<String> videoImmixList, VideoView2 videoListener) {
        // Raw types are used, so the body is cast to List unchecked below, and the element type
        // depends on the API converter.
        Call videoResponse = api.callImmixVideoInfo(new VideoImmixRequest(videoImmixList));
        videoListener.showDialog();
        videoResponse.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // On a transport failure the method only logs and closes the dialog, so the
                // listener receives neither an error nor a list.
                Log.v("videoRecordsFailureCall", "videoRecordsFailureCall");
                videoListener.dismissDialog();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    List videoData = (List) response.body();
                    if (videoData != null) videoListener.showVideoList(videoData);
                } else {
                    // A non-2xx reply reaches the listener as an empty list rather than as an
                    // error.
                    videoListener.showVideoList(CollectionsKt.emptyList());
                }
                videoListener.dismissDialog();
            }
        });
    }


    public final void fetchVideoUrl(String url, VideoView2 videoListener) {
        Call<ResponseBody> onStream = api.callImmixVideoUrl(url);
        videoListener.showDialog();
        onStream.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("videoRecordsFailureCall", "videoRecordsFailureCall");
                videoListener.dismissDialog();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            // The stream is passed to the listener still open, and this method
                            // never closes it.
                            InputStream inputStream = responseBody.byteStream();
                            videoListener.showVideoStream(inputStream);
                        } catch (IOException e) {
                            Log.v("errorVideoCatch", e.toString());
                        }
                    }
                } else {
                    videoListener.showError();
                }
                // Runs after every reply, including non-2xx replies and replies with an empty
                // body, once the stream or error has been handed off.
                videoListener.dismissDialog();
            }
        });
    }


    public final void fetchRegion(ErrorListener listener) {
        // No dialog is shown for this request.
        Call<String> regionCall = api.fetchPlainText();

        regionCall.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // After a failure, getRegion returns this fixed message text instead of an empty
                // string.
                setRegion("On Failure request in region server");
                listener.onFailure();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    setRegion(response.body() != null ? response.body() : "");
                }
                // listener.onFailure is called after every reply, whether it succeeded or not, and
                // it is also called on transport failure.
                listener.onFailure();
            }
        });
    }

    /**
     * Closes the presenter's dialog and maps the throwable to a code. NoNetworkException gives 807
     * with the no-network string, and anything else gives 500 with the unreachable string. The
     * presenter must be non-null.
     */
    public final void handleError(Throwable t) {
        presenter.dismissDialog();
        if (t instanceof NoNetworkException) {
            presenter.showError(presenter.getBaseContext().getString(StringResourceIds.msg_no_network), 807);
        } else {
            presenter.showError(presenter.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
        }
    }

    /** Closes the dialog of a non-2xx reply and shows the session, no-data or unreachable text. */
    public final void showStatusError(BaseView view, int code) {
        // For example, 401 shows the session-expired text, 403 shows the no-data text, and 404 or
        // 500 shows the unreachable text. In each case the original code is passed on unchanged.
        view.dismissDialog();
        view.showError(view.getBaseContext().getString(code == 401 ? StringResourceIds.msg_session_expired
                : code == 403 ? StringResourceIds.no_data_message : StringResourceIds.msg_server_unreachable), code);
    }

    public final void storeHeaders(Response<?> response) {
        // Cookies are saved only when headers are present. Subclasses call this after a 200 reply.
        if (response.headers() != null) {
            AppUtils.saveCookies(response.headers());
        }
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }
}
