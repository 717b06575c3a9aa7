/*
 * OkHttp interceptor that checks for a Wi-Fi or mobile connection before each request and
 * otherwise passes the request on unchanged.
 */
package app.net.client;

import android.content.Context;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {

    private final Context context;

    public NetworkInterceptor(Context mContext) {
        this.context = mContext;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Fail before sending the request when the device has no connectivity
        if (!AppUtils.isWifiOrMobileConnected(this.context)) {
            // NoNetworkException is an IOException, so the call fails through the normal OkHttp
            // error path with the localized no-network text as its message.
            throw new NoNetworkException(context.getString(StringResourceIds.msg_no_network));
        }
        Request request = chain.request();
        // The rebuilt request carries no changes, so the chain proceeds with an equal copy of the
        // original request.
        Request.Builder builder = request.newBuilder();

        return chain.proceed(builder.build());
    }

}
