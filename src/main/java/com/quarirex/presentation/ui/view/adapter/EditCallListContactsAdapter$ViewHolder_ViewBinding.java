/*
 * Fills the contact row holder's seven view fields from an inflated row layout by resource id,
 * checking each view's type. ButterKnife.bind in ViewHolder finds this class through its name, the
 * holder's binary class name plus _ViewBinding, so the two names must stay in step.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class EditCallListContactsAdapter$ViewHolder_ViewBinding
implements Unbinder {
    /**
     * A missing id or a view of another type throws, naming the field. parentLayout and
     * btnDragContact must be present, since the adapter recolours the first while dragging and
     * starts drags from the second.
     */
    public EditCallListContactsAdapter$ViewHolder_ViewBinding(EditCallListContactsAdapter.ViewHolder target, View source) {
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", CustomRegularTextView.class);
        target.btnRemoveContact = Utils.findRequiredViewAsType(source, R.id.btn_remove_contact, "field 'btnRemoveContact'", CustomBoldButton.class);
        target.contactTitleView = Utils.findRequiredViewAsType(source, R.id.contact_title_view, "field 'contactTitleView'", CustomBoldTextView.class);
        target.tvTitleValueView = Utils.findRequiredViewAsType(source, R.id.tv_title_value_view, "field 'tvTitleValueView'", CustomRegularTextView.class);
        target.tvPhoneValueView = Utils.findRequiredViewAsType(source, R.id.tv_phone_value_view, "field 'tvPhoneValueView'", CustomRegularTextView.class);
        target.btnDragContact = Utils.findRequiredViewAsType(source, R.id.btn_drag_contact, "field 'btnDragContact'", CustomBoldButton.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    public void unbind() {
    }
}
