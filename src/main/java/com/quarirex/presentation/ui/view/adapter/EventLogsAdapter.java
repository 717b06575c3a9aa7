/*
 * Shows event log entries as a vertical timeline, one row per ExceptionsResponseDTO with its name,
 * time and description. The list only grows through addEvents, which appends and reports the
 * inserted range, or is emptied through clearEvents. Rows read the list by adapter position, so
 * the list and the notifications must stay in step.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class EventLogsAdapter extends RecyclerView.Adapter<EventLogsAdapter.ViewHolder> {

    private List<ExceptionsResponseDTO> events = new ArrayList<>();
    private Boolean use24HourFormat;
    boolean reversed;

    public EventLogsAdapter(Context context, Boolean use24HourFormat) {
        this.use24HourFormat = use24HourFormat;
    }

    public void setReversed(boolean reversed) {
    }

    /**
     * Unlike a normal setter, this writes "-" only for a null or empty value and leaves other text
     * as it is, so it must run after the plain setText calls; whitespace-only text is not
     * replaced.
     */
    private void setTextOrDash(CustomBoldTextView textView, String value) {
        if (value == null || value.length() <= 0)
            textView.setText("-");
    }

    private void setTextOrDash(CustomRegularTextView textView, String value) {
        if (value == null || value.length() <= 0)
            textView.setText("-");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_event_logs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.event_title_view.setText(events.get(position).eventName);
        holder.event_description_view.setText(events.get(position).eventDescription);
        holder.date_time_view.setText(AppUtils.pickIfTrue(events.get(position).eventTime, events.get(position).eventTime, use24HourFormat));
        // The connector line is hidden on the last row when reversed is false, or on every row of
        // a one-entry list when reversed is true; all other rows show it.
        holder.line_view.setVisibility((events.size() == 1 && reversed) || (position == events.size() - 1 && !reversed) ? View.GONE : View.VISIBLE);
        setTextOrDash(holder.event_title_view, events.get(position).eventName);
        setTextOrDash(holder.event_description_view, events.get(position).eventDescription);
        setTextOrDash(holder.date_time_view, events.get(position).eventTime);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public void clearEvents() {
        events.clear();
        notifyDataSetChanged();
    }

    /**
     * Function will add event logs
     */
    public void addEvents(List<ExceptionsResponseDTO> events) {
        // oldListSize is read before addAll so that the notified range starts at the first new
        // row; 4 existing and 3 new events give notifyItemRangeInserted(4, 3). Here events.size()
        // is the size of the parameter, not the field.
        int oldListSize = this.events.size();
        this.events.addAll(events);
        notifyItemRangeInserted(oldListSize, events.size());
    }

    /**
     * Class that hold view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pointer_view)
        protected ImageView pointer_view;

        @BindView(R.id.line_view)
        View line_view;

        @BindView(R.id.event_title_view)
        CustomBoldTextView event_title_view;

        @BindView(R.id.date_time_view)
        CustomRegularTextView date_time_view;

        @BindView(R.id.event_description_view)
        CustomRegularTextView event_description_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
