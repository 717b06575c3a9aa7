/*
 * Shows a list of incidents in a RecyclerView that grows as pages are added. Each row gives the
 * incident number, site, zone, zone type and event time, and says whether any responder was
 * dispatched. Callers append with addIncidents, reset with clear and read a row's incident back
 * with getIncident. Each change is reported to RecyclerView so it rebinds only what changed.
 * Binding reads from the single incidents list at the row's position, so that list is the only
 * source of row content.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.incident.Incident;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;

public class IncidentListAdapter extends RecyclerView.Adapter<IncidentListAdapter.ViewHolder>  {

    private Context context;
    /**
     * Backing list in display order; positions given to onBindViewHolder and getIncident index
     * straight into it.
     */
    private ArrayList<Incident> incidents;
    /**
     * Flag handed to AppUtils.pickIfTrue when choosing the date/time text for each row.
     */
    private Boolean timeFormat;

    public IncidentListAdapter(Context context, Boolean timeFormat) {
        this.context = context;
        this.incidents = new ArrayList<>();
        this.timeFormat = timeFormat;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Incident incident = incidents.get(position);
        // Fallback text shown for any empty field, read from the string resources on every bind.
        String empty = context.getResources().getString(StringResourceIds.lbl_no_content_space);

        /*
        We Get the values from incident object and bind to UI
         */
        String incidentValue = AppUtils.getInstance().defaultIfEmpty(incident.incidentNumber, empty);
        holder.tvIncident.setText(incidentValue);

        String locationValue = AppUtils.getInstance().defaultIfEmpty(incident.siteName, empty);
        holder.tvLocation.setText(locationValue);

        String zoneValue = AppUtils.getInstance().defaultIfEmpty(incident.zoneNumber, empty);
        holder.tvZone.setText(zoneValue);

        String zoneTypeValue = AppUtils.getInstance().defaultIfEmpty(incident.zoneType, empty);
        holder.tvZoneType.setText(zoneTypeValue);

        String dateandTimeValue = incident.eventTime;
        UserSession.getInstance().getPreferenceStore().getString("LANG_CODE_KEY", "");

        dateandTimeValue = AppUtils.getInstance().defaultIfEmpty(dateandTimeValue, empty);
        String date_time_12 = dateandTimeValue;
        String date_time_24 = dateandTimeValue;
        holder.tvDateTime.setText(AppUtils.pickIfTrue(date_time_12, date_time_24, timeFormat));

        String dispatchedValue;
        // A row counts as dispatched when at least one of the four response flags is set; for
        // example police false and fire true gives Yes, and all four false gives No.
        if (incident.isPoliceResponse || incident.isFireResponse || incident.isGuardResponse || incident.isMedicalResponse) {
            dispatchedValue = context.getString(StringResourceIds.Global_Yes);
        } else {
            dispatchedValue = context.getString(StringResourceIds.Global_No);
        }
        holder.tvDispatched.setText(dispatchedValue);

    }


    /**
     * Records the old size before appending so the reported range starts at the first new item;
     * with 10 existing and 5 added it reports 5 inserted at position 10, and existing rows keep
     * their views.
     */
    public void addIncidents(ArrayList<Incident> incidentsToAdd) {
        int startRange = this.incidents.size();
        this.incidents.addAll(incidentsToAdd);
        notifyItemRangeInserted(startRange, incidentsToAdd.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.incident_row, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return incidents.size();
    }

    public Incident getIncident(int position) {
        return this.incidents.get(position);
    }

    /**
     * Clears the list adapter of all items.
     */
    public void clear() {
        this.incidents.clear();
        // The whole list is gone at once, so a full data-set change is reported instead of a
        // range.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_incident_value)
        protected TextView tvIncident;
        @BindView(R.id.tv_location_value)
        protected TextView tvLocation;
        @BindView(R.id.tv_zone_value)
        protected TextView tvZone;
        @BindView(R.id.tv_zone_type_value)
        protected TextView tvZoneType;
        @BindView(R.id.tv_date_time_value)
        protected TextView tvDateTime;
        @BindView(R.id.tv_dispatched_value)
        protected TextView tvDispatched;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
