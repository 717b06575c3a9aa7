/*
 * Shows either ordinary location rows or equipment-location rows, chosen once by equipmentMode at
 * construction. Each mode-dependent step branches on that flag. getItemCount picks the list,
 * onCreateViewHolder picks the layout, the view holder looks up only that layout's views, and
 * onBindViewHolder fills only those views. Data arrives through addLocations or
 * addEquipmentLocations, which append and report the inserted range. clearAll or resetAll empty
 * both lists. The restricted and detailed flags change only what ordinary rows display.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import app.resources.DrawableRes;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.location.LocationItemsEquipmentList;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter2 extends RecyclerView.Adapter<LocationListAdapter2.LocationViewHolder> {
    private Context context;
    /**
     * These lists are public, so callers can change them without the adapter notifying
     * RecyclerView; only the add and clear methods below send notifications.
     */
    public List<LocationItemsList> locations;
    public List<LocationItemsEquipmentList> equipmentLocations;
    private boolean restricted, detailed;
    /**
     * Holders created in one mode look up only that layout's views and leave the others null, so
     * this flag is set once in the constructor and nothing else in the class assigns it.
     */
    private boolean equipmentMode = false;

    /**
     * Turns null into an empty string so the trim call during binding cannot throw.
     */
    private String orEmpty(String value) {
        return value != null ? value : "";
    }

    public LocationListAdapter2(Context context, boolean restricted, boolean detailed, boolean equipmentMode) {
        this.context = context;
        locations = new ArrayList<>();
        equipmentLocations = new ArrayList<>();
        this.restricted = restricted;
        this.detailed = detailed;
        this.equipmentMode = equipmentMode;
    }

    /**
     * Returns the size of whichever list the mode selects; the other list is ignored even when it
     * has items.
     */
    @Override
    public int getItemCount() {
        if (!equipmentMode) {
            return locations.size();
        } else {
            return equipmentLocations.size();
        }
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        if (!equipmentMode) {
            holder.nameView.setText(locations.get(position).locationName);
            // The alarm count is compared as text. For example, an alarms value of 0 gives "0" and
            // the color_bg colour, while 3 gives "3" and the color_error colour.
            String alarmsString = locations.get(position).alarms + "";
            holder.alarmView.setTextColor(alarmsString.equals("0") ? context.getResources().getColor(R.color.color_bg) : context.getResources().getColor(R.color.color_error));
            holder.alarmView.setTextColor(alarmsString.equals("0") ? context.getResources().getColor(R.color.color_bg) : context.getResources().getColor(R.color.color_error));
            holder.alarmView.setText(locations.get(position).alarms + "");
            // In the unrestricted case the row shows the systems count, and the armed, disarmed
            // and in-test views get a lock-icon background instead of counts.
            if (!restricted) {
                holder.idView.setText(locations.get(position).systems + " " + context.getString(StringResourceIds.Global_Systems));
                holder.armedView.setBackground(context.getDrawable(DrawableRes.icon_lock));
                holder.disarmedView.setBackground(context.getDrawable(DrawableRes.icon_lock));
                holder.inTestView.setBackground(context.getDrawable(DrawableRes.icon_lock));
            } else {
                // Both restricted branches set the same count texts. The non-detailed branch also
                // blanks the alarm text and sets a lock icon behind it, replacing the alarm count
                // set a few lines earlier.
                if (detailed) {
                    holder.idView.setText(locations.get(position).systems + " " + context.getString(StringResourceIds.Global_Systems));
                    holder.armedView.setText(locations.get(position).systemsArmed + "");
                    holder.disarmedView.setText(locations.get(position).systemsDisarmed + "");
                    holder.inTestView.setText(locations.get(position).systemsInTest + "");
                } else {
                    holder.idView.setText(locations.get(position).systems + " " + context.getString(StringResourceIds.Global_Systems));
                    holder.armedView.setText(locations.get(position).systemsArmed + "");
                    holder.disarmedView.setText(locations.get(position).systemsDisarmed + "");
                    holder.inTestView.setText(locations.get(position).systemsInTest + "");
                    holder.alarmView.setText("");
                    holder.alarmView.setBackground(context.getDrawable(DrawableRes.icon_lock));
                }
            }
            String cleanState = orEmpty(locations.get(position).state).trim();
            // The address is passed through AppUtils.normalizeWhitespace before it is shown.
            holder.addressView.setText(AppUtils.normalizeWhitespace(locations.get(position).formattedAddress));
        } else {
            holder.equipmentNameView.setText(equipmentLocations.get(position).locationName);
            holder.equipmentAddressView.setText(AppUtils.normalizeWhitespace(equipmentLocations.get(position).formattedAddress));
            // Equipment rows count systems by the size of their systems list, while ordinary rows
            // display the systems field as it is.
            holder.equipmentIdView.setText(equipmentLocations.get(position).systems.size() + " " + context.getString(StringResourceIds.Global_Systems));
        }
    }

    /**
     * viewType plays no part here; the layout depends only on equipmentMode.
     */
    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (!equipmentMode) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_row_location_list, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_row_eqipment_list, parent, false);
        }
        return new LocationViewHolder(v);
    }

    /**
     * This is an inner (non-static) class so its constructor can read the adapter's equipmentMode
     * and look up the matching views.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        public CustomBoldTextView nameView, alarmView, armedView, disarmedView, inTestView, equipmentNameView;
        CustomRegularTextView idView, addressView, equipmentAddressView, equipmentIdView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            if (!equipmentMode) {
                nameView = (CustomBoldTextView)itemView.findViewById(R.id.location_name_view);
                idView = (CustomRegularTextView) itemView.findViewById(R.id.location_id_view);
                addressView = (CustomRegularTextView) itemView.findViewById(R.id.tv_location_address);
                armedView = (CustomBoldTextView)itemView.findViewById(R.id.armed_value_view);
                disarmedView = (CustomBoldTextView)itemView.findViewById(R.id.disarmed_value_view);
                inTestView = (CustomBoldTextView)itemView.findViewById(R.id.in_test_value_view);
                alarmView = (CustomBoldTextView)itemView.findViewById(R.id.alarm_value_view);
            } else {
                equipmentNameView = (CustomBoldTextView)itemView.findViewById(R.id.location_title_view);
                equipmentIdView = (CustomRegularTextView) itemView.findViewById(R.id.location_title_id);
                equipmentAddressView = (CustomRegularTextView) itemView.findViewById(R.id.tv_equipment_location_address);
            }
        }
    }

    /**
     * The start index is taken before appending, so the notified range covers exactly the new
     * rows. For example, 10 existing locations plus 5 new ones notifies positions 10 to 14.
     */
    public void addLocations (List<LocationItemsList> moreLocations) {
        int startRange = locations.size();
        locations.addAll(moreLocations);
        notifyItemRangeInserted(startRange, moreLocations.size());
    }

    public void addEquipmentLocations (List<LocationItemsEquipmentList> moreLocations) {
        int startRange = equipmentLocations.size();
        equipmentLocations.addAll(moreLocations);
        notifyItemRangeInserted(startRange, moreLocations.size());
    }

    public LocationItemsList getLocation(int position) {
        return locations.get(position);
    }

    public LocationItemsEquipmentList getEquipmentLocation(int position) {
        return equipmentLocations.get(position);
    }

    /**
     * clearAll and resetAll both empty the two lists and request a full redraw; they differ only
     * in which list is cleared first.
     */
    public void clearAll() {
        locations.clear();
        equipmentLocations.clear();
        notifyDataSetChanged();
    }

    public void resetAll() {
        equipmentLocations.clear();
        locations.clear();
        notifyDataSetChanged();
    }
}
