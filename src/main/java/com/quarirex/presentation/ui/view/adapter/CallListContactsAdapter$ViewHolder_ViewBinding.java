/*
 * Connects an inflated call-list contact row to the fields of CallListContactsAdapter.ViewHolder.
 * The constructor looks up each widget by resource id in the source view and stores it on the
 * target. ButterKnife.bind in the holder's constructor reaches this class, so the holder's fields
 * are filled before any bind call reads them.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class CallListContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing from source, and the typed lookups also throw if the
     * view is not of the given class. The quoted string names the field in that error.
     */
    public CallListContactsAdapter$ViewHolder_ViewBinding(CallListContactsAdapter.ViewHolder target, View source) {
        target.tvContactCount = Utils.findRequiredViewAsType(source, R.id.tv_contact_count, "field 'tvContactCount'", CustomBoldTextView.class);
        target.contactTitleView = Utils.findRequiredViewAsType(source, R.id.contact_title_view, "field 'contactTitleView'", CustomBoldTextView.class);
        target.tvSmsEnabled = Utils.findRequiredViewAsType(source, R.id.tv_sms_enabled, "field 'tvSmsEnabled'", CustomRegularTextView.class);
        target.tvTitleValueView = Utils.findRequiredViewAsType(source, R.id.tv_title_value_view, "field 'tvTitleValueView'", CustomRegularTextView.class);
        target.tvLevelValueView = Utils.findRequiredViewAsType(source, R.id.tv_level_value_view, "field 'tvLevelValueView'", CustomRegularTextView.class);
        target.tvPhoneValueView = Utils.findRequiredViewAsType(source, R.id.tv_phone_value_view, "field 'tvPhoneValueView'", CustomRegularTextView.class);
        target.tvAltPhoneValueView = Utils.findRequiredViewAsType(source, R.id.tv_alt_phone_value_view, "field 'tvAltPhoneValueView'", CustomRegularTextView.class);
        target.contactLineView = Utils.findRequiredView(source, R.id.contact_line_view, "field 'contactLineView'");
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
