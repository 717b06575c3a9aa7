package app.net.client;

import android.content.Context;

import com.quarirex.presentation.net.api.PresentationApiService;

/*Holds the PresentationApiService client created for the given context.*/
public class ApiProvider {

    private PresentationApiService api;

    /**
     * Every new ApiProvider creates its own client from the given context; instances never share
     * one.
     */
    public ApiProvider(Context context) {
        if (this.api == null) {
            this.api = new NetTaskServiceClient(context);
        }
    }

    public PresentationApiService getApi() {
        return api;
    }
}
