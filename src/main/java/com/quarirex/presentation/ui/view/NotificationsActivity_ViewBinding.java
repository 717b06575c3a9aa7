package com.quarirex.presentation.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.mobile.core.IdRes;

public class NotificationsActivity_ViewBinding implements Unbinder {

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, IdRes.recycle_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, IdRes.no_data_layout,
                "field 'mNoDataLayout'", RelativeLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, IdRes.image_view,
                "field 'mImageView'", ImageView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, IdRes.no_data_view,
                "field 'mNoDataView'", CustomBoldTextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, IdRes.title_view,
                "field 'mTitleView'", CustomExtraBoldTextView.class);
        target.mResetView = Utils.findRequiredViewAsType(source, IdRes.text_button_view,
                "field 'mResetView'", CustomBoldTextView.class);
        target.mCloseView = Utils.findRequiredViewAsType(source, IdRes.close_view,
                "field 'mCloseView'", ImageView.class);
        target.mFilterlayout = Utils.findRequiredViewAsType(source, IdRes.filter_layout,
                "field 'mFilterlayout'", LinearLayout.class);
    }

}
