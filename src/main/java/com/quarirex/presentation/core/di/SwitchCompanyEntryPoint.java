/*
 * Makes Hilt's activity component the SwitchCompanyCallback that SwitchCompanyActivityBase casts it to.
 */
package com.quarirex.presentation.core.di;

import com.quarirex.presentation.ui.view.SwitchCompanyCallback;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SwitchCompanyEntryPoint extends SwitchCompanyCallback {
}
