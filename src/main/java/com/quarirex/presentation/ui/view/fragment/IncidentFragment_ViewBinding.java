/*
 * Assigns each of IncidentFragment's nine @BindView fields from its inflated layout, one lookup
 * per view id. ButterKnife.bind, called in IncidentFragment.onCreateView, finds this class by the
 * fragment's class name and runs the constructor, so every field is set before setupToolbar and
 * setupViews use it.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;


/**
 * The fields are protected and this class shares their package, which lets it assign them
 * directly.
 */
public class IncidentFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field when the id is missing from the layout or
     * the view has another type, so a layout mismatch fails at binding time rather than later.
     */
    public IncidentFragment_ViewBinding(IncidentFragment fragment, View view) {

        fragment.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        fragment.mImgNoData = Utils.findRequiredViewAsType(view, R.id.img_no_incident, "field 'mImgNoData'",  ImageView.class);
        fragment.ll_no_request_data = Utils.findRequiredViewAsType(view, R.id.ll_no_request_data, "field 'll_no_request_data'",  LinearLayout.class);
        fragment.mBtnSearch = Utils.findRequiredViewAsType(view, R.id.btn_search, "field 'mBtnSearch'",  ImageView.class);
        fragment.mBtnCancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel_search, "field 'mBtnCancel'",  ImageView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.incident_list, "field 'mRecyclerView'",  RecyclerView.class);
        fragment.mTabLayout = Utils.findRequiredViewAsType(view, R.id.incident_tab, "field 'mTabLayout'",  TabLayout.class);
        fragment.mRlSearchLayout = Utils.findRequiredViewAsType(view, R.id.search_layout, "field 'mRlSearchLayout'",  RelativeLayout.class);
        fragment.tvNoIncident = Utils.findRequiredViewAsType(view, R.id.tv_no_request_data, "field 'tvNoIncident'",  TextView.class);

    }

    @Override
    public void unbind() {
    }

}
