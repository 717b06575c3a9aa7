/*
 * Shows upcoming service requests in a RecyclerView, using the service_list_item layout and
 * ServiceListAdapter's holder type. onCreateViewHolder records the state label's default colors
 * from the first inflated row. onBindViewHolder restores those colors before applying a
 * status-specific background, so recycled rows start from the same look. Items are appended with
 * addItems and removed all at once with clearItems.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UpcomingServiceAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {

	private List<ItemsResponseDTO> items;
	private Context context;
	private Boolean use24HourFormat;
	/**
	 * Both defaults stay null until the first holder is created, which captures them. The
	 * background is kept as a ConstantState so each bind can build a fresh Drawable from it.
	 */
	private ColorStateList defaultStateTextColors;
	private Drawable.ConstantState defaultStateBackground;

	public UpcomingServiceAdapter(Context context, Boolean use24HourFormat) {
		this.context = context;
		this.items = new ArrayList<>();
		this.use24HourFormat = use24HourFormat;
	}

	@Override
	public void onBindViewHolder(@NonNull final ServiceListAdapter.ViewHolder holder, final int position) {
		//Get the current item
		ItemsResponseDTO serviceRequest = this.items.get(position);
		// Location, status, request number, problem and created date fall back to this spaced
		// no-content label through defaultIfEmpty. The scheduled date does not.
		String defaultValue = this.context.getResources().getString(StringResourceIds.lbl_no_content_space);

		String site = AppUtils.getInstance().defaultIfEmpty(serviceRequest.locationName, defaultValue);
		String status = AppUtils.getInstance().defaultIfEmpty(serviceRequest.statusType, defaultValue);

		String requestNo = AppUtils.getInstance().defaultIfEmpty(serviceRequest.serviceRequestNumber, defaultValue);

		String problem = AppUtils.getInstance().defaultIfEmpty(serviceRequest.problem, defaultValue);
		String scheduledDate = serviceRequest.scheduledDate;
		AppUtils.pickIfTrue(scheduledDate, scheduledDate, this.use24HourFormat);

		String createdDate = AppUtils.getInstance().defaultIfEmpty(serviceRequest.createdDate, defaultValue);
		createdDate = AppUtils.pickIfTrue(createdDate, createdDate, this.use24HourFormat);

		String scheduledDateOnly = serviceRequest.scheduledDateOnly;
		scheduledDateOnly = AppUtils.pickIfTrue(scheduledDateOnly, scheduledDateOnly, this.use24HourFormat);
		// The contains call needs a non-null value here. Every "undefined" in the text is removed;
		// for example, "abc undefined" becomes "abc ".
		scheduledDateOnly = scheduledDateOnly.contains("undefined") ? scheduledDateOnly.replace("undefined", "") : scheduledDateOnly;

		holder.tv_locationName.setText(site);
		// Every value except the location gets a single leading space.
		holder.tv_serviceState.setText(" " + status);
		holder.tv_reqValue.setText( " " + requestNo);
		holder.tv_Problem.setText( " " + problem);
		holder.tv_Created.setText( " " + createdDate);
		holder.tv_schedule.setText( " " + scheduledDateOnly);

		// The status must match exactly, including case. Any other value, including the
		// placeholder, keeps the layout's default background and text color. Only Scheduled sets
		// the text color.
		holder.tv_serviceState.setTextColor(this.defaultStateTextColors);
		// newDrawable builds a separate Drawable for this view from the shared state, so rows do
		// not share one instance. When no background was captured, the view's background is
		// cleared.
		holder.tv_serviceState.setBackground(this.defaultStateBackground != null ? this.defaultStateBackground.newDrawable() : null);
		if (status.equals("Completed")) {
			holder.tv_serviceState.setBackgroundResource(DrawableRes.border_rectangle_green);
		} else if (status.equals("Open")) {
			holder.tv_serviceState.setBackgroundResource(DrawableRes.bg_state_blue);
		} else if (status.equals("Scheduled")) {
			holder.tv_serviceState.setBackgroundResource(DrawableRes.bg_state_yellow);
			holder.tv_serviceState.setTextColor(this.context.getResources().getColor(R.color.color_black));
		} else if (status.equals("Cancelled")) {
			holder.tv_serviceState.setBackgroundResource(DrawableRes.bg_state_red);
		}

		//set the site - shorten long names on narrow screens to avoid line wrap
		if ((AppUtils.getScreenWidth() <= 350) && site.length() > 22) {
			holder.tv_locationName.setText(site.substring(0,18) + "...");
		}
		else {
			holder.tv_locationName.setText(site);
		}

	}

	public void addItems(List<ItemsResponseDTO> newItems) {
		int startIndex = this.items.size();
		this.items.addAll(newItems);
		// Example: with 20 rows and 10 new items, positions 20 to 29 are announced as inserted.
		notifyItemRangeInserted(startIndex, newItems.size());
	}

	@NonNull
	@Override
	public ServiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//Create a new cell view for RecyclerView
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.service_list_item, parent, false);
		ServiceListAdapter.ViewHolder vh = new ServiceListAdapter.ViewHolder(v);
		// The check runs on every creation, but only the first holder's values are kept. They are
		// read before any bind has changed that view.
		if (this.defaultStateTextColors == null) {
			this.defaultStateTextColors = vh.tv_serviceState.getTextColors();
			Drawable background = vh.tv_serviceState.getBackground();
			this.defaultStateBackground = background != null ? background.getConstantState() : null;
		}
		return vh;
	}

	@Override
	public int getItemCount() {
		//return the number of cells
		return this.items.size();
	}

	public ItemsResponseDTO getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the current list, as
		// ArrayList.get does.
		return this.items.get(position);
	}

	public void clearItems() {
		this.items.clear();
		// The whole range is gone, so a full refresh is signalled rather than a removed range.
		notifyDataSetChanged();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.date_scheduled_layout)
		protected RelativeLayout date_scheduled_layout;
		@BindView(R.id.date_created_value_view)
		protected CustomRegularTextView tv_Created;
		@BindView(R.id.type_prob_view)
		protected CustomRegularTextView tv_Problem;
		@BindView(R.id.tv_location_name)
		protected TextView tv_locationName;
		@BindView(R.id.request_value_view)
		protected CustomRegularTextView tv_reqValue;
		@BindView(R.id.date_scheduled_value_view)
		protected CustomRegularTextView tv_schedule;
		@BindView(R.id.date_scheduled_label_view)
		protected CustomRegularTextView tv_schedule_label;
		@BindView(R.id.service_state_view)
		protected CustomSemiBoldTextView tv_serviceState;

		protected ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
