/*
 * A ViewModel with no fields or behaviour beyond the androidx base class.
 */
package com.quarirex.presentation.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class PlainViewModel extends ViewModel {
    public PlainViewModel() {
    }
}
