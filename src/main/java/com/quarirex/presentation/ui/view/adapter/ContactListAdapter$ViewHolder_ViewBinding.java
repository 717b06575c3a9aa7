package com.quarirex.presentation.ui.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources.IdRes;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

/**
 * Lookups throw if the row layout lacks an id or holds another view type. mTxtDownLoaded,
 * mTxtAuthority and mTxtSystem map to ids whose names differ from the fields.
 */
public class ContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ContactListAdapter$ViewHolder_ViewBinding(ContactListAdapter.ViewHolder target, View source) {
        target.contactNameView = Utils.findRequiredViewAsType(source, IdRes.contact_name_view, "field 'contactNameView'", CustomBoldTextView.class);
        target.mTxtDownLoaded = Utils.findRequiredViewAsType(source, IdRes.txt_downloaded_value, "field 'mTxtDownLoaded'", CustomRegularTextView.class);
        target.mTxtAuthority = Utils.findRequiredViewAsType(source, IdRes.txt_authority_value, "field 'mTxtAuthority'", CustomRegularTextView.class);
        target.mTxtSystem = Utils.findRequiredViewAsType(source, IdRes.txt_system_value, "field 'mTxtSystem'", CustomRegularTextView.class);
        target.ivContactIcon = Utils.findRequiredViewAsType(source, IdRes.iv_contact_icon, "field 'ivContactIcon'", ImageView.class);
        target.llSystems = Utils.findRequiredViewAsType(source, IdRes.ll_systems, "field 'llSystems'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
