/*
 * Assigns ConfirmFollowActivity's three text views by required lookup by id and wires the follow
 * button to onFollowLocationClick. ButterKnife's DebouncingOnClickListener drops a click that
 * comes too soon after the last one. unbind is empty, so neither the fields nor the listener are
 * cleared.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ConfirmFollowActivity_ViewBinding implements Unbinder {
    public ConfirmFollowActivity_ViewBinding(final ConfirmFollowActivity target, View view) {
        target.title_view = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
        target.text_button_view = Utils.findRequiredViewAsType(view, R.id.text_button_view, "field 'text_button_view'", CustomBoldTextView.class);
        target.mReminderView = Utils.findRequiredViewAsType(view, R.id.reminder_view, "field 'mReminderView'", CustomRegularTextView.class);

        // The quoted method name is only for the error raised when the button id is absent.
        View follow = Utils.findRequiredView(view, R.id.follow_location_button, "method 'onFollowLocationClick'");
        follow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This direct call from the same package is why onFollowLocationClick must not be
                // private.
                target.onFollowLocationClick();
            }
        });
    }

    /**
     * Nothing is detached here, so the click listener stays on the button.
     */
    @Override
    public void unbind() {
    }
}
