/*
 * Callbacks a contact list sends for dragging, checking, deleting and clearing selected rows.
 */
package com.quarirex.presentation.ui.view.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ContactListListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    void onItemChecked(int position, boolean checked);
    void onDeleteSelected();
    void onClearSelection();
}
