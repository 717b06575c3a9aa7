/*
 * Hilt-injected view model that wraps the injected use case in a CoroutineViewModel. It then
 * points that wrapper at this view model's own scope and the injected dispatcher through the two
 * public setters, which can be called again to retarget it.
 */
package com.quarirex.presentation.ui.viewmodels;

import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import domain.usecase.DtoUseCase;
import app.presenter.CoroutineViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@HiltViewModel
public final class LoginManagerViewModel extends PlainViewModel {

   private final CoroutineDispatcher dispatcher;
   private final CoroutineViewModel repository;

   @Inject
   public LoginManagerViewModel(DtoUseCase useCase, CoroutineDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.repository = new CoroutineViewModel(dispatcher, useCase);
      // viewModelScope belongs to this view model and is cancelled when the view model is cleared.
      this.setCoroutineScope(ViewModelKt.getViewModelScope(this));
      this.setDispatcher(dispatcher);
   }

   public void setCoroutineScope(CoroutineScope dtoCoroutineScope) {
      this.repository.updateCoroutineScope(dtoCoroutineScope);
   }

   public void setDispatcher(CoroutineDispatcher coroutineDispatcher) {
      this.repository.updateCoroutineDispatcher(coroutineDispatcher);
   }

}
