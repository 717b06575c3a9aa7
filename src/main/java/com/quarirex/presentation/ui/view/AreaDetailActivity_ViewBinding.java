/*
 * Assigns each view field of AreaDetailActivity by looking up a required child of the given root
 * view by id and casting it to the field's type. The quoted field name is passed so that a failure
 * names the field it was meant for. unbind is empty, so the assigned references stay in place
 * after unbinding.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import pl.droidsonroids.gif.GifImageView;

public class AreaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so a layout lacking any of these ids fails here, before the
     * activity code touches the fields.
     */
    public AreaDetailActivity_ViewBinding(AreaDetailActivity target, View view) {
        target.mTvAreaName = Utils.findRequiredViewAsType(view, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
        target.mAlarmView = Utils.findRequiredViewAsType(view, R.id.wv_alarm, "field 'mAlarmView'", GifImageView.class);
        target.mTvSystemStatus = Utils.findRequiredViewAsType(view, R.id.tv_status_value, "field 'mTvSystemStatus'", TextView.class);
        target.mTvStatusDate = Utils.findRequiredViewAsType(view, R.id.tv_date_value, "field 'mTvStatusDate'", TextView.class);
        target.mTvTestStatus = Utils.findRequiredViewAsType(view, R.id.tv_test_value, "field 'mTvTestStatus'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(view, R.id.zone_list, "field 'mListView'", RecyclerView.class);
        target.mTvNoDataView = Utils.findRequiredViewAsType(view, R.id.tv_no_request_data, "field 'mTvNoDataView'", TextView.class);
    }

    /**
     * Nothing is released; the activity keeps its view references until it is itself discarded.
     */
    @Override
    public void unbind() {
    }
}
