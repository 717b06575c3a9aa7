/*
 * TextWatcher that tells an EmptyStateListener, after every text change, whether the field is now
 * empty. The before and after callbacks do nothing.
 */
package com.quarirex.presentation.ui.view.listener;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyStateTextWatcher implements TextWatcher {
    private final EmptyStateListener listener;

    public EmptyStateTextWatcher(EmptyStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deleting the last character gives length 0 and reports true. Typing the first character
        // reports false.
        listener.onEmptyStateChanged(s.length() == 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
