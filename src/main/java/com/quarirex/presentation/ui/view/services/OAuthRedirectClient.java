/*
 * Watches web view navigations during SSO sign-in. When a URL begins with the redirect URI,
 * carries the state sent with the request and includes an authorization code, it hides the web
 * view and passes the code and full redirect URL to the activity's view model.
 */
package com.quarirex.presentation.ui.view.services;

import app.resources.R;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OAuthRedirectClient extends WebViewClient {

    final String redirectUri;
    final String state;
    final EmailValidationActivity activity;

    OAuthRedirectClient(String redirectUri, String state, EmailValidationActivity activity) {
        this.redirectUri = redirectUri;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This is a prefix match, so any path or query after the redirect URI still counts; all
        // other URLs skip the checks.
        if (request != null && request.getUrl().toString().startsWith(this.redirectUri)) {
            // Only accept the redirect that carries the state sent with the authorization request
            if (this.state.equals(request.getUrl().getQueryParameter("state"))) {

                String code = request.getUrl().getQueryParameter("code");
                if (code != null) {
                    ((WebView) activity.findViewById(R.id.emailValidationWebView)).setVisibility(View.GONE);
                    activity.getViewModel().validateIdp(code, request.getUrl().toString());
                } else {
                    // A redirect without a code is only logged, and the web view stays visible.
                    Log.d("OAuth", "Authorization code not received :(");
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
