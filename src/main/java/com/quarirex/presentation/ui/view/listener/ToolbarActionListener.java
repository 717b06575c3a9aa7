/*
 * Callbacks for the close, edit, refresh and delete actions in a toolbar.
 */
package com.quarirex.presentation.ui.view.listener;

public interface ToolbarActionListener {
    void onClose();
    void onEdit();
    void onRefresh();
    void onDelete();
}
