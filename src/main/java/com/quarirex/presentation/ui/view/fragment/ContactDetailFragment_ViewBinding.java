/*
 * Fills the view fields of ContactDetailFragment from an inflated layout. The constructor looks up
 * each resource ID once, checks the view's type and assigns the result to the matching field on
 * the target. The labels, buttons, layouts, icon and tab layout are all set in that one pass, and
 * no click handlers are attached. The fragment can therefore use these fields only after the
 * constructor has run against its root view. unbind leaves every field set.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ContactDetailFragment_ViewBinding implements Unbinder {

    /**
     * Every lookup is required, so a layout that lacks any of these IDs, or holds a view of
     * another class under one, fails here with an exception whose message quotes the field name.
     */
    public ContactDetailFragment_ViewBinding(ContactDetailFragment target, View source) {
        target.mPlaceSystem = Utils.findRequiredViewAsType(source, R.id.ll_place_system, "field 'mPlaceSystem'", LinearLayout.class);
        target.mDeleteContact = Utils.findRequiredViewAsType(source, R.id.ll_delete_contact, "field 'mDeleteContact'", LinearLayout.class);
        target.mTitleNotes = Utils.findRequiredViewAsType(source, R.id.title_notes, "field 'mTitleNotes'", CustomRegularTextView.class);
        target.mTvSendPasscard = Utils.findRequiredViewAsType(source, R.id.btn_send_passcard, "field 'mTvSendPasscard'", CustomBoldButton.class);
        target.mTvDeleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete_contact, "field 'mTvDeleteBtn'", CustomBoldButton.class);
        target.mTvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'mTvPhoneLabel'", CustomBoldTextView.class);
        target.mTvAltPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_alt_phone_label, "field 'mTvAltPhoneLabel'", CustomBoldTextView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmail'", CustomRegularTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", CustomRegularTextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", CustomRegularTextView.class);
        target.mTvPhoneExt = Utils.findRequiredViewAsType(source, R.id.tv_phone_ext, "field 'mTvPhoneExt'", CustomRegularTextView.class);
        target.mTvAltPhone = Utils.findRequiredViewAsType(source, R.id.tv_alt_phone, "field 'mTvAltPhone'", CustomRegularTextView.class);
        target.mTvAltPhoneExt = Utils.findRequiredViewAsType(source, R.id.tv_alt_phone_ext, "field 'mTvAltPhoneExt'", CustomRegularTextView.class);
        target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'mTvAlias'", CustomRegularTextView.class);
        target.mTvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'mTvNotes'", CustomRegularTextView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", CustomBoldTextView.class);
        target.mContactPhoneExtLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_ext_label, "field 'mContactPhoneExtLabel'", CustomBoldTextView.class);
        target.mContactAltPhoneExtLabel = Utils.findRequiredViewAsType(source, R.id.tv_alt_phone_ext_label, "field 'mContactAltPhoneExtLabel'", CustomBoldTextView.class);
        target.mEditContact = Utils.findRequiredViewAsType(source, R.id.iv_edit_contact, "field 'mEditContact'", ImageView.class);
        // This field is typed as a plain TextView, not as one of the custom text view classes used
        // for the other labels.
        target.mGlobalContactLabel = Utils.findRequiredViewAsType(source, R.id.tv_global_label, "field 'mGlobalContactLabel'", TextView.class);
        target.mSystemsLayout = Utils.findRequiredViewAsType(source, R.id.rl_systems, "field 'mSystemsLayout'", RelativeLayout.class);
        target.contactDetailIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_icon, "field 'contactDetailIcon'", ImageView.class);
        target.restrictedContactLabelTitle = Utils.findRequiredViewAsType(source, R.id.restricted_contact_label_title, "field 'restrictedContactLabelTitle'", CustomRegularTextView.class);
        // The tab layout comes from the Material components library; any tabs are set up by the
        // fragment, not here.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    /**
     * Clears nothing, so the fragment keeps its references to the views.
     */
    @Override
    public void unbind() {
    }
}
