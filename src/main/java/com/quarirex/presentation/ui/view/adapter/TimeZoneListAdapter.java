/*
 * Shows time zones in a RecyclerView using the problem_row layout. Each row shows a description,
 * plus a check mark on the zone whose id matches the one given at construction. Items arrive in
 * batches through addItems, which appends them and notifies only the new range.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;


import java.util.ArrayList;

public class TimeZoneListAdapter extends RecyclerView.Adapter<TimeZoneListAdapter.ViewHolder> {

	private ArrayList<GetTimeZoneResDTO> items;
	/**
	 * This id is compared case-insensitively with each zone id. It must be non-null because
	 * equalsIgnoreCase is called on it, while a null zone id simply reads as not selected.
	 */
	private String selectedId;

	public TimeZoneListAdapter(String selectedId) {
		this.items = new ArrayList<>();
		this.selectedId = selectedId;
	}

	@Override
	public void onBindViewHolder(@NonNull final TimeZoneListAdapter.ViewHolder holder, final int position) {
		//Get the current item
		GetTimeZoneResDTO timeZone = this.items.get(position);

		holder.tv_problem.setText(timeZone.description);

		boolean isSelected = this.selectedId.equalsIgnoreCase(timeZone.id);
		// Visibility is set in both cases so a recycled row drops a check mark left from an
		// earlier zone.
		holder.iv_selected_problem.setVisibility(isSelected ? View.VISIBLE : View.GONE);

	}

    public void addItems(ArrayList<GetTimeZoneResDTO> newItems) {
        int startIndex = this.items.size();
        this.items.addAll(newItems);
        // Example: with 10 rows and 5 new items, rows 10 to 14 are announced as inserted. An empty
        // batch notifies a range of zero.
        notifyItemRangeInserted(startIndex, newItems.size());
    }

	@Override
	public TimeZoneListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//Create a new cell view for RecyclerView
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.problem_row, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public int getItemCount() {
		//return the number of cells
		return this.items.size();
	}


	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_problem)
		protected TextView tv_problem;
		@BindView(R.id.iv_selected_problem)
		protected ImageView iv_selected_problem;
		@BindView(R.id.rl_item_view)
		protected RelativeLayout rl_item_view;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}
}
