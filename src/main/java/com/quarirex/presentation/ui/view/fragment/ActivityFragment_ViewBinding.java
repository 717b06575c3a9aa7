/*
 * Attaches the views of the activity list screen to the fields of an ActivityFragment. The views
 * cover the incident and exception filter groups, the tab bar, the location header, the list and
 * the no-data views. The constructor fetches each one from source by id with a class check, in the
 * order written. unbind() does nothing.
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

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;


public class ActivityFragment_ViewBinding implements Unbinder
{
	/**
	 * Every lookup is required. A missing id, or a view that does not match its class, throws
	 * IllegalStateException with the quoted label, and the fields that follow are left unassigned.
	 */
	public ActivityFragment_ViewBinding( ActivityFragment target, View source )
	{
		target.mIncidentsGroup = Utils.findRequiredViewAsType( source, R.id.incidents_group, "field 'mIncidentsGroup'",
				CustomSelectGroup.class );
		target.mExceptionsGroup = Utils.findRequiredViewAsType( source, R.id.exceptions_group, "field 'mExceptionsGroup'",
				CustomSelectGroup.class );
		target.mLocationSelectionLayout = Utils.findRequiredViewAsType( source, R.id.locationSelectionLayout,
				"field 'mLocationSelectionLayout'", RelativeLayout.class );
		target.mTabLayout = Utils.findRequiredViewAsType( source, R.id.activity_tab_layout, "field 'mTabLayout'",
				TabLayout.class );
		target.mNoDataLayout = Utils.findRequiredViewAsType( source, R.id.no_data_layout, "field 'mNoDataLayout'",
				RelativeLayout.class );
		target.mImageView = Utils.findRequiredViewAsType( source, R.id.image_view, "field 'mImageView'",
				ImageView.class );
		target.mNoDataView = Utils.findRequiredViewAsType( source, R.id.no_data_view, "field 'mNoDataView'",
				CustomBoldTextView.class );
		// The three generic ids custom_button_1 to custom_button_3 map to the active, dispatch and
		// all filters in that order. All three are CustomSelectButton, so swapping the ids in the
		// layout swaps which button each field holds, and no error is raised.
		target.mActiveBtn = Utils.findRequiredViewAsType( source, R.id.custom_button_1, "field 'mActiveBtn'",
				CustomSelectButton.class );
		target.mDispatchBtn = Utils.findRequiredViewAsType( source, R.id.custom_button_2, "field 'mDispatchBtn'",
				CustomSelectButton.class );
		target.mAllBtn = Utils.findRequiredViewAsType( source, R.id.custom_button_3, "field 'mAllBtn'",
				CustomSelectButton.class );
		// The field is spelled mOpenCLoseBtn, and the label copies that spelling.
		target.mOpenCLoseBtn = Utils.findRequiredViewAsType( source, R.id.open_or_close_button, "field 'mOpenCLoseBtn'",
				CustomSelectButton.class );
		target.mBypassBtn = Utils.findRequiredViewAsType( source, R.id.bypass_button, "field 'mBypassBtn'",
				CustomSelectButton.class );
		target.mAllExceptionsBtn = Utils.findRequiredViewAsType( source, R.id.all_exceptions_button,
				"field 'mAllExceptionsBtn'", CustomSelectButton.class );
		// The same recycle_view id as the detail screen, resolved only within this fragment's own
		// source.
		target.mRecyclerView = Utils.findRequiredViewAsType( source, R.id.recycle_view, "field 'mRecyclerView'",
				RecyclerView.class );
		target.ll_no_request_data = Utils.findRequiredViewAsType( source, R.id.ll_no_request_data,
				"field 'll_no_request_data'", LinearLayout.class );
		target.tv_no_request_data = Utils.findRequiredViewAsType( source, R.id.tv_no_request_data,
				"field 'tv_no_request_data'", TextView.class );
		target.mLocationNameView = Utils.findRequiredViewAsType( source, R.id.locationNameView,
				"field 'mLocationNameView'", CustomBoldTextView.class );
		target.imgNoData = Utils.findRequiredViewAsType( source, R.id.img_no_data, "field 'imgNoData'",
				ImageView.class );
	}

	/**
	 * The body is empty, so after unbind() the fields still reference the bound views.
	 */
	@Override
	public void unbind()
	{
	}
}
