/*
 * Binds LocationListActivity's view fields in the ButterKnife style: the constructor looks up each
 * id in the given root view and assigns the cast result to the matching protected field.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message uses
 * the field name given here. unbind does nothing, so the fields keep their views afterwards.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRomanEditText;


public class LocationListActivity_ViewBinding implements Unbinder {
    /**
     * All eight lookups are required, so the layout must contain every one of these ids with a
     * matching view type or construction fails.
     */
    public LocationListActivity_ViewBinding(LocationListActivity activity, View view) {
        activity.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        activity.et_select_location = Utils.findRequiredViewAsType(view, R.id.et_select_location, "field 'et_select_location'", CustomRomanEditText.class);
        activity.iv_search = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        activity.iv_cancel = Utils.findRequiredViewAsType(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        activity.no_data_container = Utils.findRequiredViewAsType(view, R.id.no_data_container, "field 'no_data_container'", LinearLayout.class);
        activity.search_layout = Utils.findRequiredViewAsType(view, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        activity.tv_select_location = Utils.findRequiredViewAsType(view, R.id.tv_select_location, "field 'tv_select_location'", TextView.class);
        activity.mBtnCancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
