/*
 * Shows or hides a RecyclerView on each click and sets the arrow's rotation to match: 90 degrees
 * when the list becomes visible, 0 when it becomes gone.
 */
package com.quarirex.presentation.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class ExpandToggleListener implements View.OnClickListener {

    final RecyclerView recyclerView;
    final ImageView arrowView;

    ExpandToggleListener(NotificationSettingsActivity activity, RecyclerView recyclerView, ImageView arrowView) {
        super();
        this.recyclerView = recyclerView;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so that click shows
        // the list.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            arrowView.setRotation(0);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            arrowView.setRotation(90);
        }
    }
}
