/*
 * Shows incident records as RecyclerView rows, one layout_row_activity row per
 * IncidentResponseDTO. Callers append records with addItems and reset with clearItems, and both
 * notify RecyclerView so it rebinds. onBindViewHolder writes each row's text first, then picks the
 * icon and location colour from the filter string given at construction, and finally replaces
 * empty values with a dash. The date column shows either the raw or the formatted start time,
 * chosen by the useFormattedTime flag.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Activity.IncidentResponseDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    /**
     * Backing list owned by the adapter; it starts empty, grows through addItems and is emptied by
     * clearItems.
     */
    private List<IncidentResponseDTO> incidents;
    private Context context;
    /**
     * Row mode compared against fixed strings in onBindViewHolder; it must not be null there,
     * since equals is called on it.
     */
    private String filter;
    /**
     * Unboxed in chooseValue, so a null value throws NullPointerException as soon as a row is
     * bound.
     */
    private Boolean useFormattedTime;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        protected ImageView imageView;
        @BindView(R.id.parent_layout)
        RelativeLayout parent_layout;
        @BindView(R.id.location_name_view)
        CustomBoldTextView location_name_view;
        @BindView(R.id.dispatch_layout)
        RelativeLayout dispatch_layout;

        @BindView(R.id.incident_label_view)
        CustomRegularTextView incident_label_view;
        @BindView(R.id.type_label_view)
        CustomRegularTextView type_label_view;
        @BindView(R.id.event_label_view)
        CustomRegularTextView event_label_view;
        @BindView(R.id.date_time_label_view)
        CustomRegularTextView date_time_label_view;

        @BindView(R.id.incident_value_view)
        CustomRegularTextView incident_value_view;
        @BindView(R.id.type_value_view)
        CustomRegularTextView type_value_view;
        @BindView(R.id.event_value_view)
        CustomRegularTextView event_value_view;
        @BindView(R.id.date_time_value_view)
        CustomRegularTextView date_time_value_view;

        @BindView(R.id.tv_view_dispatch)
        CustomRegularTextView tv_view_dispatch;

        @BindView(R.id.video_icon_status)
        ImageView videoIconStatus;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }

    public ActivityAdapter(Context context, String filter, Boolean useFormattedTime) {
        this.context = context;
        this.incidents = new ArrayList<>();
        this.filter = filter;
        this.useFormattedTime = useFormattedTime;
    }

    /**
     * Handles only the empty case: non-empty text leaves the view untouched, so this must run
     * after the real value was set.
     */
    private void setBoldTextOrDash(CustomBoldTextView customTextView, String text) {
        if (text == null || text.equals("")) {
            customTextView.setText("-");
        }
    }

    /**
     * Same rule as setBoldTextOrDash, for regular-weight text views.
     */
    private void setRegularTextOrDash(CustomRegularTextView customTextView, String text) {
        if (text == null || text.equals("")) {
            customTextView.setText("-");
        }
    }

    // Returns the formatted value when the flag is set, otherwise the unformatted one
    public String chooseValue(String unformatted, String formatted, Boolean flag) {
        // Example: with the flag true, onBindViewHolder shows formattedIncidentStartTime; with
        // false, the raw incidentStartTime.
        if (flag) return formatted;
        else return unformatted;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The empty-string prefix turns incidentNumber into text whatever its type.
        holder.incident_value_view.setText("" + incidents.get(position).incidentNumber);
        // Every row gets the same alarm type label, independent of the record.
        holder.type_value_view.setText(context.getResources().getString(StringResourceIds.EventType_Alarm));
        holder.event_value_view.setText(incidents.get(position).incidentDescription);
        String date_time = chooseValue(incidents.get(position).incidentStartTime, incidents.get(position).formattedIncidentStartTime, useFormattedTime);
        holder.date_time_value_view.setText(date_time);
        holder.location_name_view.setText(incidents.get(position).locationName);


        // The three known filters set both image and colour; any other value sets neither, so a
        // recycled row keeps what it showed before. For "All", the dispatch look is applied first
        // and then swapped for the alarm look when the record is active.
        if (filter.equals("Active")) {
            holder.imageView.setImageResource(DrawableRes.ic_alarm_small);
            holder.location_name_view.setTextColor(Color.parseColor("#ee8071"));
        } else if (filter.equals("Dispatch")) {
            holder.imageView.setImageResource(DrawableRes.dispatches);
            holder.location_name_view.setTextColor(Color.parseColor("#252525"));
        } else if (filter.equals("All")) {
            holder.imageView.setImageResource(DrawableRes.dispatches);
            holder.location_name_view.setTextColor(Color.parseColor("#252525"));
            if (incidents.get(position).isActive) {
                holder.imageView.setImageResource(DrawableRes.ic_alarm_small);
                holder.location_name_view.setTextColor(Color.parseColor("#ee8071"));
            }
        }

        if (incidents.get(position).isDispatched) {


            holder.tv_view_dispatch.setText(": " + context.getResources().getString(StringResourceIds.Global_Yes));
        } else {
            if (incidents.get(position).isDispatched == false) {
                holder.tv_view_dispatch.setText(": " + context.getResources().getString(StringResourceIds.Global_No));
            }
        }
        // Both branches set visibility, so a recycled row never keeps the video icon of its
        // previous item.
        if (incidents.get(position).hasVideo) {
            holder.videoIconStatus.setVisibility(View.VISIBLE);
        } else {
            holder.videoIconStatus.setVisibility(View.GONE);
        }

        // Runs after all setText calls, so only null or empty values are replaced by "-"; other
        // values stay as already written.
        setRegularTextOrDash(holder.incident_value_view, "" + incidents.get(position).incidentNumber);
        setRegularTextOrDash(holder.event_value_view, incidents.get(position).incidentDescription);
        setRegularTextOrDash(holder.date_time_value_view, date_time);
        setBoldTextOrDash(holder.location_name_view, incidents.get(position).locationName);

    }

    /**
     * Appends and reports only the new range. Example: with 10 rows and 5 new records,
     * RecyclerView is told of inserts at positions 10 to 14.
     */
    public void addItems(List<IncidentResponseDTO> incidents) {

        int prevSize = this.incidents.size();
        this.incidents.addAll(incidents);
        // notify the adapter about the appended range
        notifyItemRangeInserted(prevSize, incidents.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_activity, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public int getItemCount() {
        return this.incidents.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public IncidentResponseDTO getItem(int position) {

        return this.incidents.get(position);

    }

    public void clearItems() {

        incidents.clear();
        // A full refresh is used because the removed items are not reported one by one.
        notifyDataSetChanged();
    }

}
