/*
 * Shows a growing list of ExceptionsResponseDTO records in a RecyclerView, one layout_row_activity
 * row per record. Callers append pages with addEvents and empty the list with clear.
 * onBindViewHolder fills each row: the type text comes from a string resource looked up by the
 * record's tag, and blank values become a dash. The employee row shows only for two event type
 * ids, the icon is picked from eventIcon, and the dispatch and incident sections are hidden on
 * every row.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ExceptionAdapter extends RecyclerView.Adapter<ExceptionAdapter.ViewHolder> {

    private Context context;

    /**
     * Owned by the adapter and changed only through addEvents and clear, both of which notify the
     * RecyclerView.
     */
    private List<ExceptionsResponseDTO> events;
    private  Boolean timeFormat;

    public ExceptionAdapter(Context context, String filter, Boolean timeFormat) {
        this.context = context;
        this.events = new ArrayList<ExceptionsResponseDTO>();
        this.timeFormat=timeFormat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.layout_row_activity, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This uses the string resource whose name equals eventTypeTag. When no string resource in
        // the app package has that name, the eventType text is shown instead.
        int typeResId = ExceptionAdapter.getStringResourceId(context, "" + events.get(position).eventTypeTag);
        if (typeResId != 0) {
            holder.type_value_view.setText(typeResId);
        } else {
            holder.type_value_view.setText(events.get(position).eventType);
        }
        // Concatenating with "" makes a String, so the text overload of setText is used; if
        // eventID is an int, setText(int) would treat it as a resource id.
        holder.incident_value_view.setText("" + events.get(position).eventID);
        holder.event_value_view.setText(events.get(position).eventDescription);
        String time = AppUtils.pickIfTrue(events.get(position).eventTime, events.get(position).eventTime,timeFormat);
        holder.date_time_value_view.setText(time);
        holder.location_name_view.setText(events.get(position).locationName);
        holder.dispatch_layout.setVisibility(View.GONE);
        holder.empValueView.setText(events.get(position).employee);
        // Writes only when employee is null or empty, replacing that blank with "-"; otherwise the
        // text set just above stays.
        setTextOrDash(holder.empValueView, events.get(position).employee);

        // Only these two event type ids show the employee row. Setting GONE for all others also
        // resets a recycled row that last showed one of them.
        if(events.get(position).eventTypeID == 2001999 || events.get(position).eventTypeID == 2002999){
            holder.rlEmpName.setVisibility(View.VISIBLE);
        }else {
            holder.rlEmpName.setVisibility(View.GONE);
        }
        // Exact, case-sensitive matches; any other value, such as "schedule", gets the generic
        // event icon.
        if (events.get(position).eventIcon.equals("Schedule")) {
            holder.imageView.setImageResource(DrawableRes.scheduled);
        } else if (events.get(position).eventIcon.equals("Bypass")) {
            holder.imageView.setImageResource(DrawableRes.bypass);
        } else if (events.get(position).eventIcon.equals("AlarmTest")) {
            holder.imageView.setImageResource(DrawableRes.icon_tests);
        } else {
            holder.imageView.setImageResource(DrawableRes.event);
        }
        // These run after every text is set and replace only null or empty values with "-". The
        // type view re-reads its own current text, so a resource or eventType that came out empty
        // shows "-".
        setTextOrDash(holder.incident_value_view, "" + events.get(position).eventID);
        setTextOrDash(holder.type_value_view, holder.type_value_view.getText().toString());
        setTextOrDash(holder.event_value_view, events.get(position).eventDescription);
        time = AppUtils.pickIfTrue(time, time,timeFormat);
        setTextOrDash(holder.date_time_value_view, time);
        setTextOrDash(holder.location_name_view, events.get(position).locationName);
        holder.incident_layout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        protected ImageView imageView;
        @BindView(R.id.parent_layout)
        RelativeLayout parent_layout;
        @BindView(R.id.location_name_view)
        CustomBoldTextView location_name_view;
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
        @BindView(R.id.dispatch_layout)
        RelativeLayout dispatch_layout;
        @BindView(R.id.incident_layout)
        RelativeLayout incident_layout;
        @BindView(R.id.rl_emp_name)
        RelativeLayout rlEmpName;
        @BindView(R.id.emp_value_view)
        CustomRegularTextView empValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static int getStringResourceId(Context cxt, String name) {
        // getIdentifier returns 0 when no string of that name exists in the app package, which
        // onBindViewHolder treats as the fallback case. A null tag reaches here as the name
        // "null".
        return cxt.getResources().getIdentifier(name, "string", cxt.getPackageName());
    }
    /**
     * Sets "-" only when content is null or empty and leaves the view alone otherwise, so the real
     * text must be set first. This overload serves the bold location name view.
     */
    private void setTextOrDash(CustomBoldTextView txtView, String content) {
        if (content == null || content.equals("")) {
            content = "-";
            txtView.setText(content);
        }
    }

    private void setTextOrDash(CustomRegularTextView txtView, String content) {
        if (content == null || content.equals("")) {
            content = "-";
            txtView.setText(content);
        }
    }

    /**
     * Appends after the current items and notifies only the new range, so existing rows are not
     * rebound. With 20 items and 10 added, positions 20 to 29 are inserted.
     */
    public void addEvents(List<ExceptionsResponseDTO> list) {
        int startPosition = events.size();
        events.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
    }

    public ExceptionsResponseDTO getItem(int position) {
        return events.get(position);
    }

    public void clear() {
        events.clear();
        // A full refresh, since the removed positions are not reported one by one.
        notifyDataSetChanged();
    }

}
