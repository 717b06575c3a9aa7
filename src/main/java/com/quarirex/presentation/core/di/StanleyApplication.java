/*
 * The app's Application: Hilt's root component, and at start the process-wide stores the screens
 * read (UserSession's preference store and API client).
 */
package com.quarirex.presentation.core.di;

import android.app.Application;
import android.content.Context;

import app.prefs.UserSession;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class StanleyApplication extends Hilt_StanleyApplication {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UserSession.getInstance().initPreferenceStore(this);
        UserSession.getInstance().initSecureStorage(this);
    }
}
