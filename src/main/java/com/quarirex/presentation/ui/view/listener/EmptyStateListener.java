/*
 * Callback that reports whether a watched text field is now empty.
 */
package com.quarirex.presentation.ui.view.listener;

public interface EmptyStateListener {
    void onEmptyStateChanged(boolean isEmpty);
}
