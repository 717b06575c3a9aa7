/*
 * Caches the five text views of a service request row, which are state, request value, type,
 * created date and scheduled date. ButterKnife finds them once, when the holder is built.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


public class NewServiceListAdapter$ViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.service_state_view)
	CustomSemiBoldTextView service_state_view;

	@BindView(R.id.request_value_view)
	CustomRegularTextView request_value_view;
	@BindView(R.id.type_value_view)
	CustomRegularTextView type_value_view;
	@BindView(R.id.date_created_value_view)
	CustomRegularTextView date_created_value_view;
	@BindView(R.id.date_scheduled_value_view)
	CustomRegularTextView date_scheduled_value_view;

	/**
	 * The constructor is protected, so only code in this package or a subclass can create holders.
	 * The fields are package-private, so code in the same package sets their text directly.
	 */
	protected NewServiceListAdapter$ViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
