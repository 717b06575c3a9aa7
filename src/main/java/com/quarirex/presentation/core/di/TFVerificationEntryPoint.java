/*
 * Makes Hilt's activity component the TFVerificationCallback that TFVerificationActivityBase casts it to.
 */
package com.quarirex.presentation.core.di;

import com.quarirex.presentation.ui.view.TFVerificationCallback;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface TFVerificationEntryPoint extends TFVerificationCallback {
}
