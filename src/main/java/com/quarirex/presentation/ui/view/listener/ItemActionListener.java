/*
 * Click and long-click callbacks for a list row, given the view and its position.
 */
package com.quarirex.presentation.ui.view.listener;

import android.view.View;

public interface ItemActionListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);

}
