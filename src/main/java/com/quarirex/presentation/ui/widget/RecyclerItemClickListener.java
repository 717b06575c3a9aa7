/*
 * Turns raw touches on a RecyclerView into tap and long-press callbacks that carry the touched row
 * and its adapter position. A GestureDetector classifies the touch. Taps are reported from
 * onInterceptTouchEvent, and long presses from the detector's onLongPress callback.
 */
package com.quarirex.presentation.ui.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.ui.view.listener.ItemActionListener;

/**
 * Reports a tap and a long press on a RecyclerView row, with its position, to an ItemActionListener.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final ItemActionListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemActionListener listener) {
        this.listener = listener;
        // The detector only receives touches that land on a row, because the check in
        // onInterceptTouchEvent stops before reaching it when no child is under the finger.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the up event of a single tap as
                // handled, which is what triggers onItemClick below.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is looked up at the press point, so a long press between rows reports
                // nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION for a row that is being
            // removed, so listeners may receive -1.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true intercepts the tap, so the row's own click handling does not also
            // run.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
