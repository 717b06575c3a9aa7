/*
 * Binds the six views of SystemsListFragment to its fields by resource ID when ButterKnife.bind is
 * called on the inflated layout. Each lookup uses findRequiredViewAsType, which throws if a view
 * is missing or is not of the expected type, so a layout without any of these IDs fails when it is
 * bound. unbind does nothing here, so the fields keep their view references after unbinding.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;


public class SystemsListFragment_ViewBinding implements Unbinder {
    /**
     * The field name strings only appear in the exception message when a lookup fails.
     */
    public SystemsListFragment_ViewBinding(SystemsListFragment systemsListFragment, View view) {
        systemsListFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        systemsListFragment.mNoDataLayout = Utils.findRequiredViewAsType(view, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
        systemsListFragment.mImageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mImageView'", ImageView.class);
        systemsListFragment.mNoDataView = Utils.findRequiredViewAsType(view, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
        systemsListFragment.ll_no_request_data = Utils.findRequiredViewAsType(view, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
        systemsListFragment.tv_no_request_data = Utils.findRequiredViewAsType(view, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    }

    /**
     * Neither clears the fields nor releases the views.
     */
    @Override
    public void unbind() {
    }
}
