/*
 * Connects SystemDetailsActivity's view fields to views in its inflated layout. The constructor
 * looks up each id under the given root, casts the view to the field's type and assigns it
 * straight into the target's protected fields. Utils.findRequiredViewAsType throws an
 * IllegalStateException naming the field when an id is absent. Every id listed here must therefore
 * exist in the layout set by setContentView before ButterKnife.bind runs.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;


import pl.droidsonroids.gif.GifImageView;

public class SystemDetailsActivity_ViewBinding implements Unbinder {

    /**
     * When bound through ButterKnife.bind(activity), the source is the activity's decor view. The
     * target fields must not be private for these direct assignments to compile.
     */
    public SystemDetailsActivity_ViewBinding(SystemDetailsActivity target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.imgPopUpArrow = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow, "field 'imgPopUpArrow'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.systems_tab, "field 'mTabLayout'", TabLayout.class);
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
        target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);
        target.tvLocIdVal = Utils.findRequiredViewAsType(source, R.id.tv_loc_id_val, "field 'tvLocIdVal'", TextView.class);
        target.imgAlarm = Utils.findRequiredViewAsType(source, R.id.wv_alarm, "field 'imgAlarm'", GifImageView.class);
        target.mTestOptLayout = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'mTestOptLayout'", RelativeLayout.class);
        target.mCreateOptLayout = Utils.findRequiredViewAsType(source, R.id.ll_test_create_opt, "field 'mCreateOptLayout'", RelativeLayout.class);
        target.mViewTestLayout = Utils.findRequiredViewAsType(source, R.id.rl_test_view_option, "field 'mViewTestLayout'", RelativeLayout.class);
        target.mTvSystemTestdate = Utils.findRequiredViewAsType(source, R.id.tv_sys_date_value, "field 'mTvSystemTestdate'", TextView.class);
        target.mTvTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'mTvTestStatus'", TextView.class);
    }

    /**
     * Clears nothing, so the activity's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
