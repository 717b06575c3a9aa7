/*
 * Binds the six widgets of a contact-list row to ContactListAdapter.ViewHolder by resource id: the
 * name, downloaded, authority and system text views, the icon and the systems container.
 * ButterKnife.bind in the holder's constructor runs this constructor, which throws on a missing or
 * mistyped view. Nothing is retained, so unbind is empty.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class ContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ContactListAdapter$ViewHolder_ViewBinding(ContactListAdapter.ViewHolder target, View source) {
        target.contactNameView = Utils.findRequiredViewAsType(source, R.id.contact_name_view, "field 'contactNameView'", CustomBoldTextView.class);
        target.mTxtDownLoaded = Utils.findRequiredViewAsType(source, R.id.txt_downloaded_value, "field 'mTxtDownLoaded'", CustomRegularTextView.class);
        target.mTxtAuthority = Utils.findRequiredViewAsType(source, R.id.txt_authority_value, "field 'mTxtAuthority'", CustomRegularTextView.class);
        target.mTxtSystem = Utils.findRequiredViewAsType(source, R.id.txt_system_value, "field 'mTxtSystem'", CustomRegularTextView.class);
        target.ivContactIcon = Utils.findRequiredViewAsType(source, R.id.iv_contact_icon, "field 'ivContactIcon'", ImageView.class);
        // llSystems is the container the adapter hides in compact mode, and this required lookup
        // means every row layout must contain it.
        target.llSystems = Utils.findRequiredViewAsType(source, R.id.ll_systems, "field 'llSystems'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
