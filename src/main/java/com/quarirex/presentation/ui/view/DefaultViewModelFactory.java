/*
 * Wraps an activity in a no-argument Kotlin function that returns the activity's default
 * ViewModelProvider.Factory on each invoke, so it can be passed where a Function0 factory supplier
 * is expected, as the ViewModelLazy built in SwitchCompanyActivity does.
 */
package com.quarirex.presentation.ui.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory.
 */
public final class DefaultViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultViewModelFactory(ComponentActivity component) {
        super(0);
        this.activity = component;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
