/*
 * Renders the events of an incident, one incident_details_row per Event. Each row shows the raw
 * event time, the event name, and a description line made of a grey label followed by the text in
 * black. The list passed in replaces the empty default and is read by reference. Each position
 * gets its own view type, so holders are not shared between positions.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.incident.Event;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.ui.RegularTypefaceProvider;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IncidentDetailsEventAdapter extends RecyclerView.Adapter<IncidentDetailsEventAdapter.ViewHolder> {


    /**
     * The constructor replaces this empty default with its argument, so callers must pass a
     * non-null list.
     */
    private List<Event> events = new ArrayList<>();
    private Context context;

    public IncidentDetailsEventAdapter(Context context, List<Event> events) {
        this.events = events;
        this.context=context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Event event = events.get(position);


        UserSession.getInstance().getPreferenceStore();
        // The event time is shown exactly as received, with no formatting.
        String dateString=event.eventTime;

        holder.tvTimeVal.setText(dateString);
        holder.tvNameVal.setText(event.eventName);

        // Label and value share the 12sp size in pixels and the regular typeface; only the color
        // differs, grey for the label and black for the value.
        int size = context.getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        int blackColor = ContextCompat.getColor(context, R.color.color_black);
        int colorGrey = ContextCompat.getColor(context, R.color.color_text_value);
        Typeface mainTypeface = RegularTypefaceProvider.getInstance(context)
                .getTypeface();

        AppUtils.appendStyledText(context,
                holder.tvDescription, context.getString(StringResourceIds.lbl_description_colon), mainTypeface,
                colorGrey, size,
                AppUtils.getInstance().defaultIfEmpty(event.eventDescription, context.getString(StringResourceIds.lbl_no_content)), mainTypeface,
                size, blackColor);


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.incident_details_row, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return events.size();
    }


    /**
     * Static, so a holder keeps no reference to the adapter, only its three views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_val)
        protected TextView tvTimeVal;
        @BindView(R.id.tv_name_val)
        protected TextView tvNameVal;
        @BindView(R.id.tv_description)
        protected TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
