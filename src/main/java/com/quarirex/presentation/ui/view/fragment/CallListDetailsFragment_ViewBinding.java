/*
 * Fills the fragment's @BindView fields from the inflated root view; ButterKnife.bind in
 * onCreateView runs this constructor. Each lookup uses findRequiredViewAsType, which fails with
 * the quoted field name if the view is missing or has another type. The toolbar field is not set
 * here; setupToolbar assigns it from the host activity.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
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


public class CallListDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Assigns the ten annotated fields straight into the fragment, which is why they have
     * protected and not private access.
     */
    public CallListDetailsFragment_ViewBinding(CallListDetailsFragment fragment, View view) {
        fragment.mCallListNameView = Utils.findRequiredViewAsType(view, R.id.call_list_name_view, "field 'mCallListNameView'", CustomBoldTextView.class);
        fragment.mCallListLoc = Utils.findRequiredViewAsType(view, R.id.call_list_loc, "field 'mCallListLoc'", CustomRegularTextView.class);
        fragment.mBtnEditCallList = Utils.findRequiredViewAsType(view, R.id.btn_edit_call_list, "field 'mBtnEditCallList'", CustomBoldButton.class);
        fragment.mExpandableCallListView = Utils.findRequiredViewAsType(view, R.id.expandable_call_list_view, "field 'mExpandableCallListView'", NonScrollListView.class);
        fragment.mCallListContactsCount = Utils.findRequiredViewAsType(view, R.id.call_list_contacts_count, "field 'mCallListContactsCount'", CustomBoldTextView.class);
        fragment.mContactsRecycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'mContactsRecycleView'", RecyclerView.class);
        fragment.mNoDataLayout = Utils.findRequiredViewAsType(view, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
        fragment.mNoDataImageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mNoDataImageView'", ImageView.class);
        fragment.mNoDataView = Utils.findRequiredViewAsType(view, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
        fragment.mBottomCardView = Utils.findRequiredViewAsType(view, R.id.bottom_card_view, "field 'mBottomCardView'", CardView.class);
    }

    @Override
    public void unbind() {
    }

}
