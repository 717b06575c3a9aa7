/*
 * Makes Hilt's activity component the LoginActivityInjector that LoginActivityBase casts it to.
 */
package com.quarirex.presentation.core.di;

import com.quarirex.presentation.ui.view.LoginActivityInjector;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityEntryPoint extends LoginActivityInjector {
}
