/*
 * Connects the ten view fields of ActivityListFragment to views in the inflated layout by resource
 * id. Each field is filled through ButterKnife's Utils.findRequiredViewAsType, which looks up the
 * id, casts to the field's type and uses the quoted field name in its error text.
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
import com.quarirex.presentation.ui.widget.CustomSelectButton;


public class ActivityListFragment_ViewBinding implements Unbinder {
    /**
     * Every lookup runs once, in this constructor, on the given source view. A missing id or a
     * view of another type throws here, before the fragment uses any of these fields.
     */
    public ActivityListFragment_ViewBinding(ActivityListFragment target, View source) {
        target.mNoImageView = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'mNoImageView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", CustomBoldTextView.class);
        target.allIncident = Utils.findRequiredViewAsType(source, R.id.incidents_button, "field 'allIncident'", CustomSelectButton.class);
        target.allException = Utils.findRequiredViewAsType(source, R.id.exceptions_button, "field 'allException'", CustomSelectButton.class);
        target.allActivity = Utils.findRequiredViewAsType(source, R.id.all_activity_button, "field 'allActivity'", CustomSelectButton.class);
        target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
        target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are kept here, so there is nothing to release
    }
}
