/*
 * Assigns each of the five row views of a NewServiceListAdapter$ViewHolder from the given row view
 * by resource id. The state view must be a CustomSemiBoldTextView, and the other four must be
 * CustomRegularTextView.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

public class NewServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {

	/**
	 * The fields can be written directly because they are package-private and this class shares
	 * their package. A missing id or a wrong view class makes the constructor fail with an error
	 * naming that field.
	 */
	public NewServiceListAdapter$ViewHolder_ViewBinding(NewServiceListAdapter$ViewHolder target, View view) {

		target.service_state_view = Utils.findRequiredViewAsType(view, R.id.service_state_view, "field 'service_state_view'", CustomSemiBoldTextView.class);
		target.request_value_view = Utils.findRequiredViewAsType(view, R.id.request_value_view, "field 'request_value_view'", CustomRegularTextView.class);
		target.type_value_view = Utils.findRequiredViewAsType(view, R.id.type_value_view, "field 'type_value_view'", CustomRegularTextView.class);
		target.date_created_value_view = Utils.findRequiredViewAsType(view, R.id.date_created_value_view, "field 'date_created_value_view'", CustomRegularTextView.class);
		target.date_scheduled_value_view = Utils.findRequiredViewAsType(view, R.id.date_scheduled_value_view, "field 'date_scheduled_value_view'", CustomRegularTextView.class);
	}

	@Override
	public void unbind() {
	}
}
