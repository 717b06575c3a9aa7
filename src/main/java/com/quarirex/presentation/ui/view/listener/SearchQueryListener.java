package com.quarirex.presentation.ui.view.listener;

/**
 * Callback that receives the current search text each time it changes.
 */
public interface SearchQueryListener {
    public void onQueryChanged(String query);
}
