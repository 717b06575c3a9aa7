/*
 * Makes Hilt's activity component the NotificationDetailsCallback that NotificationDetailsActivityBase casts it to.
 */
package com.quarirex.presentation.core.di;

import com.quarirex.presentation.ui.view.NotificationDetailsCallback;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationDetailsEntryPoint extends NotificationDetailsCallback {
}
