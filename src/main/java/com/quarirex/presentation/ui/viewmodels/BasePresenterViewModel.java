/*
 * Thin final subclass that passes a BaseView unchanged to the BaseViewModel constructor.
 */
package com.quarirex.presentation.ui.viewmodels;

import app.net.callback.BaseView;

public final class BasePresenterViewModel extends BaseViewModel {
    public BasePresenterViewModel(BaseView iBasePresenter) {
        super(iBasePresenter);
    }
}
