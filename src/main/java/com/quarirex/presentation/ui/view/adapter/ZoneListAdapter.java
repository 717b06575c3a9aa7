/*
 * Shows the zones passed to setZones as zone_row rows, each with the zone number and name, a
 * description, a yes/no in-test value and an alarm GIF. Missing text falls back to a placeholder
 * string. The alarm flag also colours the name. The adapter owns its list, so each setZones call
 * replaces every row at once.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.system.Zone;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * The zones of one area, one zone_row row each (number and name, description, in test, alarm
 * flag), in the manner of SystemsAreaListAdapter for the areas of a system.
 */
public class ZoneListAdapter extends RecyclerView.Adapter<ZoneListAdapter.ViewHolder> {

    private final Context context;
    /**
     * This list belongs to the adapter and is only refilled by setZones, so later changes to the
     * caller's list do not reach the rows.
     */
    private final List<Zone> zones = new ArrayList<>();

    public ZoneListAdapter(Context context) {
        this.context = context;
    }

    public void setZones(List<Zone> zones) {
        // Clearing before addAll replaces the rows instead of appending to them. A null argument
        // makes addAll throw after the list is already cleared.
        this.zones.clear();
        this.zones.addAll(zones);
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Zone zone = zones.get(position);
        String defaultValue = context.getString(StringResourceIds.lbl_no_content_space);
        AppUtils appUtils = AppUtils.getInstance();

        // The zone number falls back to an empty string, but the name falls back to the no-content
        // placeholder. A zone with neither therefore still shows the placeholder after the joined
        // label.
        holder.tvZoneName.setText(AppUtils.joinWithLabel(appUtils.defaultIfEmpty(zone.zoneNumber, ""), appUtils.defaultIfEmpty(zone.name, defaultValue)));
        holder.tvZoneDescription.setText(appUtils.defaultIfEmpty(zone.zoneDescription, defaultValue));
        // The in-test flag is a boolean, so the row always reads the Yes string or the No string.
        holder.tvTestStatus.setText(zone.inTest ? context.getString(StringResourceIds.Global_Yes) : context.getString(StringResourceIds.Global_No));

        // Both branches set the colour and the GIF visibility because holders are recycled.
        // Without the else branch, a row reused from an alarmed zone would keep red text and a
        // visible alarm.
        if (zone.activeAlarm) {
            holder.alarmView.setVisibility(View.VISIBLE);
            holder.tvZoneName.setTextColor(context.getResources().getColor(R.color.color_red_area));
        } else {
            holder.tvZoneName.setTextColor(context.getResources().getColor(R.color.color_black));
            // INVISIBLE rather than GONE keeps the GIF's space, so the row layout does not shift
            // when a zone's alarm clears.
            holder.alarmView.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvZoneName;
        final TextView tvZoneDescription;
        final TextView tvTestStatus;
        final GifImageView alarmView;

        ViewHolder(View itemView) {
            super(itemView);
            tvZoneName = itemView.findViewById(R.id.tv_zone_name);
            tvZoneDescription = itemView.findViewById(R.id.tv_zone_description);
            tvTestStatus = itemView.findViewById(R.id.tv_test_val);
            alarmView = itemView.findViewById(R.id.img_alarm);
        }
    }
}
