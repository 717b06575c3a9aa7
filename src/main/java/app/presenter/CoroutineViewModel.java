/*
 * Accepts a coroutine dispatcher and a coroutine scope through two update methods. Each update
 * method delegates to the matching public setter, so calling an update method has the same effect
 * as calling its setter directly.
 */
package app.presenter;

import domain.usecase.DtoUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineViewModel {
    public CoroutineViewModel(CoroutineDispatcher coroutineDispatcher, DtoUseCase dtoUseCase){
        new androidx.lifecycle.MutableLiveData<>();
    }

    public void updateCoroutineScope(CoroutineScope dtoCoroutineScope) {
        this.setDtoCoroutineScope(dtoCoroutineScope);
    }

    public final void updateCoroutineDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.setCoroutineDispatcher(coroutineDispatcher);
    }

    // The value is not stored.
    public void setDtoCoroutineScope(CoroutineScope dtoCoroutineScope) {
    }

    // The value is not stored.
    public void setCoroutineDispatcher(CoroutineDispatcher coroutineDispatcher) {
    }

}
