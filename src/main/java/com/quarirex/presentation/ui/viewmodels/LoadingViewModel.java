package com.quarirex.presentation.ui.viewmodels;

import androidx.lifecycle.LiveData;

/**
 * Holds loading and refreshing flags for observers.
 */
public class LoadingViewModel extends androidx.lifecycle.e0 {

    private androidx.lifecycle.x<Boolean> loading = new androidx.lifecycle.x<>();
    private androidx.lifecycle.x<Boolean> refreshing = new androidx.lifecycle.x<>();

    public void setRefreshing(Boolean isRefreshing) {
        refreshing.a(isRefreshing);
    }

    public void setLoading(boolean isLoading) {
        loading.a(isLoading);
    }

    /**
     * Callers receive LiveData, so the value changes only through this class's setters.
     */
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }
}
