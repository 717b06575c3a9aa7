/*
 * Wraps an activity in a no-argument Kotlin function whose invoke returns that activity's
 * ViewModelStore, the store SwitchCompanyActivity gives to ViewModelLazy to create and keep its
 * view model.
 */
package com.quarirex.presentation.ui.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity component) {
        super(0);
        this.activity = component;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
