/*
 * Fills NewServiceFragment's tab, list, empty-state and filter-button fields from the inflated
 * layout. It routes taps on tv_create_new_lbl to onCreateNewRequestClick through a debounced
 * listener. Each lookup is required and typed, so a missing id or a wrong view class throws
 * IllegalStateException and halts the constructor before later fields are set.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;


public class NewServiceFragment_ViewBinding implements Unbinder {

    /**
     * ButterKnife.bind in the fragment's onCreateView runs this constructor. target is final so
     * that the click listener can call it after construction.
     */
    public NewServiceFragment_ViewBinding(final NewServiceFragment target, View source) {
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.service_status_tabs, "field 'mTabLayout'", TabLayout.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);

        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);

        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);

        target.mServiceReqBtn = Utils.findRequiredViewAsType(source, R.id.all_service_req_button, "field 'mServiceReqBtn'", CustomSelectButton.class);

        target.mPrevInspectBtn = Utils.findRequiredViewAsType(source, R.id.preventive_inspections_button, "field 'mPrevInspectBtn'", CustomSelectButton.class);

        target.mFireInspectionsBtn = Utils.findRequiredViewAsType(source, R.id.fire_inspections_button, "field 'mFireInspectionsBtn'", CustomSelectButton.class);


        // The create-new label is looked up only for its click, so no field holds it and the
        // description names just the method.
        View view = Utils.findRequiredView(source, R.id.tv_create_new_lbl, "method 'onCreateNewRequestClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateNewRequestClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
