/*
 * Fills eight view fields of NotificationsActivity from an inflated view hierarchy. Each lookup
 * throws, naming the field, when the id is missing or the view is not the expected type. No click
 * handlers are attached here.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;


public class NotificationsActivity_ViewBinding implements Unbinder {

    /**
     * The targets must be inflated from a layout containing all eight ids; otherwise construction
     * fails on the first missing one.
     */
    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout,
                "field 'mNoDataLayout'", RelativeLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view,
                "field 'mImageView'", ImageView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view,
                "field 'mNoDataView'", CustomBoldTextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view,
                "field 'mTitleView'", CustomExtraBoldTextView.class);
        target.mResetView = Utils.findRequiredViewAsType(source, R.id.text_button_view,
                "field 'mResetView'", CustomBoldTextView.class);
        target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close_view,
                "field 'mCloseView'", ImageView.class);
        target.mFilterlayout = Utils.findRequiredViewAsType(source, R.id.filter_layout,
                "field 'mFilterlayout'", LinearLayout.class);
    }

    /**
     * Empty, so the fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
