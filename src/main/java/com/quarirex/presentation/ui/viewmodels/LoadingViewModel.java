package com.quarirex.presentation.ui.viewmodels;

import androidx.lifecycle.LiveData;

/**
 * Holds two observable booleans, loading and refreshing. The setters use setValue, so they must
 * run on the main thread. Until the first set, both LiveData hold null.
 */
public class LoadingViewModel extends androidx.lifecycle.ViewModel {

    private androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Boolean> refreshing = new androidx.lifecycle.MutableLiveData<>();

    public void setRefreshing(Boolean isRefreshing) {
        refreshing.setValue(isRefreshing);
    }

    public void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the same LiveData object as getLoading.
     */
    public LiveData<Boolean> getLoadingState() {
        return getLoading();
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }
}
