/*
 * Presents watch totals for each location. Each row shows the location name with its alarm,
 * dispatched alarm, exception and bypass counts, taken from the LocationItemsList at that row's
 * position. Data enters through addLocationItems, which appends and reports the inserted range, or
 * through the public locationItems list. clear empties the list and has every row redrawn.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;


import java.util.ArrayList;
import java.util.List;

public class LocationWatchAdapter extends RecyclerView.Adapter<LocationWatchAdapter.ViewHolder>  {

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it on every call, so its size at
     * that moment sets the number of rows.
     */
    public List<LocationItemsList> locationItems = new ArrayList<>();

    public LocationWatchAdapter(Context context) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.location_name_view.setText(locationItems.get(position).locationName);
        // Concatenating with an empty string turns each count into its text form, so 3 becomes "3"
        // and setText receives a CharSequence.
        holder.tv_incident_count.setText(""+locationItems.get(position).alarms);
        holder.tv_dispatched_count.setText(""+locationItems.get(position).dispatchedAlarms);
        holder.tv_exception_count.setText(""+locationItems.get(position).exceptions);
        holder.tv_bypass_count.setText(""+locationItems.get(position).byPasses);

    }


    /**
     * The old size is taken first so the reported range starts at the first appended item; an
     * empty input reports a range of length zero.
     */
    public void addLocationItems(List<LocationItemsList> incidentsToAdd) {
        int startRange = this.locationItems.size();
        this.locationItems.addAll(incidentsToAdd);
        notifyItemRangeInserted(startRange, incidentsToAdd.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout parameters and leaves attaching to RecyclerView.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_to_watch_row, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return locationItems.size();
    }

    public LocationItemsList getLocationItem(int position) {
        return this.locationItems.get(position);
    }

    /**
     * Clears the list adapter of all items.
     */
    public void clear() {
        this.locationItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Not static, so each holder keeps a reference to its enclosing adapter; ButterKnife fills the
     * five bold text fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_incident_count)
        protected CustomBoldTextView tv_incident_count;
        @BindView(R.id.tv_dispatched_count)
        protected CustomBoldTextView tv_dispatched_count;
        @BindView(R.id.tv_exception_count)
        protected CustomBoldTextView tv_exception_count;
        @BindView(R.id.tv_bypass_count)
        protected CustomBoldTextView tv_bypass_count;
        @BindView(R.id.location_name_view)
        protected CustomBoldTextView location_name_view;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
