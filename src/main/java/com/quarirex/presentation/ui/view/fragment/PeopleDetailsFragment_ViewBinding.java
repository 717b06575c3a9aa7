/*
 * Attaches the employee-details RecyclerView to its field and routes clicks on the send-pass-card,
 * add-new and delete buttons to the fragment's handler methods. Each click goes through
 * DebouncingOnClickListener, which drops a second click that arrives before the main thread
 * re-enables clicks, so a quick double tap does not start the activity twice.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class PeopleDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Every id must be present in the layout; findRequiredView throws otherwise and names the
     * handler method in its message.
     */
    public PeopleDetailsFragment_ViewBinding(PeopleDetailsFragment target, View sourceView) {
        target.mRecyclerView =
                Utils.findRequiredViewAsType(
                        sourceView,
                        R.id.recycle_view,
                        "field 'mRecyclerView'",
                        RecyclerView.class);
        Utils.findRequiredView(sourceView, R.id.send_pass_card_button, "method 'onSendPassCardClick'")
                .setOnClickListener(
                        new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View clickedView) {
                                target.onSendPassCardClick();
                            }
                        });
        Utils.findRequiredView(sourceView, R.id.add_new_view, "method 'onAddNewClick'")
                .setOnClickListener(
                        new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View clickedView) {
                                target.onAddNewClick();
                            }
                        });
        Utils.findRequiredView(sourceView, R.id.delete_employee_button, "method 'onDeleteEmployeeClick'")
                .setOnClickListener(
                        new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View clickedView) {
                                target.onDeleteEmployeeClick();
                            }
                        });
    }

    /**
     * Releases nothing, so the click listeners stay on the views.
     */
    @Override
    public void unbind() {
    }

}
