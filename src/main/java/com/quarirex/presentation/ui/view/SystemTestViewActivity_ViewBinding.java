/*
 * Fills SystemTestViewActivity's view fields from its inflated layout, looking up each id under
 * the source view and casting the view to the field type. Every id here is required: a missing one
 * raises an exception naming the field. The activity layout must therefore contain them all before
 * initViews calls ButterKnife.bind. unbind leaves the references in place.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SystemTestViewActivity_ViewBinding implements Unbinder {

    public SystemTestViewActivity_ViewBinding(SystemTestViewActivity target, View source) {
        // The toolbar is found under system_toolbar, not the toolbar id used by the details
        // screen.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.system_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
        target.mImgCancelTest = Utils.findRequiredViewAsType(source, R.id.img_sys_delete, "field 'mImgCancelTest'", ImageView.class);
        target.mTvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'mTvSystemName'", TextView.class);
        target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
        target.mTvTestNo = Utils.findRequiredViewAsType(source, R.id.tv_test_no, "field 'mTvTestNo'", TextView.class);
        target.mRLTestMessage = Utils.findRequiredViewAsType(source, R.id.rl_test_msg, "field 'mRLTestMessage'", RelativeLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
