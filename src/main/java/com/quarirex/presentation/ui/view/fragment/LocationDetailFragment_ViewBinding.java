/*
 * Assigns fifteen view fields of LocationDetailFragment from its inflated layout by view id.
 * ButterKnife.bind locates this class by the fragment's class name and runs the constructor with
 * the fragment and its root view.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


/**
 * The fields it writes must be reachable from this package, so LocationDetailFragment cannot
 * declare them private.
 */
public class LocationDetailFragment_ViewBinding implements Unbinder {
    /**
     * Every lookup but one casts to the listed class and throws, naming the field, when the id is
     * missing or the type differs; mSeparatorView uses findRequiredView, which checks only that
     * the view exists and stores it as a plain View.
     */
    public LocationDetailFragment_ViewBinding(LocationDetailFragment fragment, View view) {

        // Several fields use the project's CustomBoldButton, CustomBoldTextView and
        // CustomRegularTextView classes, so the layout must declare those classes, or subclasses
        // of them, for the casts to succeed.
        fragment.mSerReqBtn = Utils.findRequiredViewAsType(view, R.id.btn_service_req, "field 'mSerReqBtn'", CustomBoldButton.class);
        fragment.mSeparatorView = Utils.findRequiredView(view, R.id.separator_view, "field 'mSeparatorView'");
        fragment.mRlLocation = Utils.findRequiredViewAsType(view, R.id.rl_location, "field 'mRlLocation'",  RelativeLayout.class);
        fragment.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'",  TabLayout.class);
        fragment.location_name_view = Utils.findRequiredViewAsType(view, R.id.location_name_view, "field 'location_name_view'",  CustomBoldTextView.class);
        fragment.location_id_view = Utils.findRequiredViewAsType(view, R.id.location_id_view, "field 'location_id_view'",  CustomRegularTextView.class);
        fragment.address_value_view = Utils.findRequiredViewAsType(view, R.id.address_value_view, "field 'address_value_view'",  CustomRegularTextView.class);
        fragment.phone_value_view = Utils.findRequiredViewAsType(view, R.id.phone_value_view, "field 'phone_value_view'",  CustomRegularTextView.class);
        fragment.follow_view = Utils.findRequiredViewAsType(view, R.id.follow_view, "field 'follow_view'",  CustomBoldTextView.class);
        fragment.mBtnGotIt = Utils.findRequiredViewAsType(view, R.id.btn_got, "field 'mBtnGotIt'",  CustomBoldButton.class);
        fragment.mAddContactBtn = Utils.findRequiredViewAsType(view, R.id.add_contact_button, "field 'mAddContactBtn'", CustomBoldButton.class);
        fragment.mAddContact = Utils.findRequiredViewAsType(view, R.id.ll_addcontact, "field 'mAddContact'",  LinearLayout.class);
        // ll_popup_placeystem is taken from R.id.popup_placeystem and must be a LinearLayout
        // there.
        fragment.ll_popup_placeystem = Utils.findRequiredViewAsType(view, R.id.popup_placeystem, "field 'll_popup_placeystem'",  LinearLayout.class);
        // svLocation must be an androidx NestedScrollView in the layout.
        fragment.svLocation = Utils.findRequiredViewAsType(view, R.id.sv_location, "field 'svLocation'",  NestedScrollView.class);
        // btnCreateRequest is bound to R.id.button_layout as a LinearLayout, not as a button
        // class.
        fragment.btnCreateRequest = Utils.findRequiredViewAsType(view, R.id.button_layout, "field 'btnCreateRequest'",  LinearLayout.class);

    }

    @Override
    public void unbind() {
    }
}
