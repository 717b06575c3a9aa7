/*
 * Assigns NotificationSettingsActivity's view fields from an inflated view hierarchy and connects
 * the cancel view to its click handler. Each lookup goes through findRequiredViewAsType, which
 * throws naming the field when the id is missing or has the wrong type.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;


public class NotificationSettingsActivity_ViewBinding implements Unbinder {

    /**
     * The activity's fields must be assigned here before initialize reads mTitle and btnSave.
     */
    public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target,
                                                    View source) {
        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'mTitle'", TextView.class);
        target.llNoLoc = Utils.findRequiredViewAsType(source, R.id.ll_no_loc,
                "field 'llNoLoc'", LinearLayout.class);
        target.llNoReqPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission,
                "field 'llNoReqPermission'", LinearLayout.class);
        target.parentScroll = Utils.findRequiredViewAsType(source, R.id.parent_scroll,
                "field 'parentScroll'", NestedScrollView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save,
                "field 'btnSave'", CustomBoldTextView.class);
        target.premiumBannerCard = Utils.findRequiredViewAsType(source, R.id.premium_banner_card, "field 'premiumBannerCard'", CardView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.rl_generated_notification_list, "field 'mainLayout'", LinearLayout.class);
        // Click listeners are routed through DebouncingOnClickListener, which ignores clicks that
        // arrive while one is already being handled, so a quick double tap triggers
        // onCancelClicked once.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    /**
     * Nothing is released here, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
