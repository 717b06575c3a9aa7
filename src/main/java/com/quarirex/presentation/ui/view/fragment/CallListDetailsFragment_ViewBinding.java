package com.quarirex.presentation.ui.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.NonScrollListView;

import app.mobile.core.IdRes;

public class CallListDetailsFragment_ViewBinding implements Unbinder {

    public CallListDetailsFragment_ViewBinding(CallListDetailsFragment fragment, View view) {
        fragment.mCallListNameView = Utils.findRequiredViewAsType(view, IdRes.call_list_name_view, "field 'mCallListNameView'", CustomBoldTextView.class);
        fragment.mCallListLoc = Utils.findRequiredViewAsType(view, IdRes.call_list_loc, "field 'mCallListLoc'", CustomRegularTextView.class);
        fragment.mBtnEditCallList = Utils.findRequiredViewAsType(view, IdRes.btn_edit_call_list, "field 'mBtnEditCallList'", CustomBoldButton.class);
        fragment.mExpandableCallListView = Utils.findRequiredViewAsType(view, IdRes.expandable_call_list_view, "field 'mExpandableCallListView'", NonScrollListView.class);
        fragment.mCallListContactsCount = Utils.findRequiredViewAsType(view, IdRes.call_list_contacts_count, "field 'mCallListContactsCount'", CustomBoldTextView.class);
        fragment.mContactsRecycleView = Utils.findRequiredViewAsType(view, IdRes.recycle_view, "field 'mContactsRecycleView'", RecyclerView.class);
        fragment.mNoDataLayout = Utils.findRequiredViewAsType(view, IdRes.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
        fragment.mNoDataImageView = Utils.findRequiredViewAsType(view, IdRes.image_view, "field 'mNoDataImageView'", ImageView.class);
        fragment.mNoDataView = Utils.findRequiredViewAsType(view, IdRes.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
        fragment.mBottomCardView = Utils.findRequiredViewAsType(view, IdRes.bottom_card_view, "field 'mBottomCardView'", CardView.class);
    }

    /**
     * Nothing is released here, so the fields keep pointing at the fragment's cached rootView.
     */
    @Override
    public void unbind() {
    }

}
