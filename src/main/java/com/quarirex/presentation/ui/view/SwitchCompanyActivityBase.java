/*
 * Gives SwitchCompanyActivity Hilt member injection through an ActivityComponentManager created
 * lazily. A context-available listener added in the constructor triggers injectActivity during
 * creation. injectActivity casts the component to SwitchCompanyCallback and hands it this activity
 * as a SwitchCompanyActivity, only on the first call, as the injected flag records.
 * componentManager builds the manager once under double-checked locking, and the default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package com.quarirex.presentation.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SwitchCompanyActivityBase extends BaseActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set first, so a second context-available callback performs no injection.
     */
    private boolean injected = false;

    /**
     * Constructor for all Hilt-supported Activities.
     */
    SwitchCompanyActivityBase() {
        super();
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        // Register the handler for injection
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    /**
     * Returns the generated Hilt component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops a thread that waited on it from creating a second
        // manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the activity component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // Inject is only called once per activity, so there is no need to double-check
            SwitchCompanyCallback callback = ((SwitchCompanyCallback) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The cast fails with ClassCastException unless the concrete class is
            // SwitchCompanyActivity.
            callback.onSwitchCompany((SwitchCompanyActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so Hilt can supply this
        // screen's view models.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
