/*
 * Fills the header row holder's five view fields from the inflated header layout, looking each one
 * up by resource id and checking its type. ButterKnife.bind in HeaderViewHolder finds this class
 * by its name, the holder's binary class name plus _ViewBinding, and calls this (target, source)
 * constructor.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class EditCallListContactsAdapter$HeaderViewHolder_ViewBinding
implements Unbinder {
    /**
     * Each lookup throws, with the quoted field name in its message, if the id is missing from the
     * layout or the view has another type.
     */
    public EditCallListContactsAdapter$HeaderViewHolder_ViewBinding(EditCallListContactsAdapter.HeaderViewHolder target, View source) {
        target.callListName = Utils.findRequiredViewAsType(source, R.id.call_list_name, "field 'callListName'", CustomBoldTextView.class);
        target.btnAddContact = Utils.findRequiredViewAsType(source, R.id.btn_call_list_add_contact, "field 'btnAddContact'", LinearLayout.class);
        target.imgAddContact = Utils.findRequiredViewAsType(source, R.id.img_call_list_add_contact, "field 'imgAddContact'", ImageView.class);
        target.tvAddContact = Utils.findRequiredViewAsType(source, R.id.tv_call_list_add_contact, "field 'tvAddContact'", CustomExtraBoldTextView.class);
        target.locName = Utils.findRequiredViewAsType(source, R.id.call_list_loc, "field 'locName'", CustomRegularTextView.class);
    }

    public void unbind() {
    }
}
