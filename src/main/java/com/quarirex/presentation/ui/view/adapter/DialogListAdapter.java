/*
 * Lists locations in a dialog, with each row showing location name, system and address as a
 * colored label followed by a black value. The row whose equipmentId equals the id given at
 * construction gets a selection marker. Names and addresses pass through defaultIfEmpty, with the
 * lbl_no_content_space string as fallback, before display. getLocation lets callers read the item
 * at a tapped position, and clearLocations empties the list and redraws it.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationList;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> {

    private final Context context;
    private final List<LocationList> locations;
    /**
     * Each item's equipmentId is compared with this during bind; it is fixed for the adapter's
     * lifetime, so showing a different selection takes a new adapter.
     */
    private final long selectedEquipmentId;
    /**
     * Keeps the last non-null address seen across binds.
     */
    private String lastAddress;

    public DialogListAdapter(Context context, long selectedEquipmentId) {
        this.context = context;
        this.locations = new ArrayList<>();
        this.selectedEquipmentId = selectedEquipmentId;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_location_name_text) protected TextView tv_location_name;
        @BindView(R.id.tv_system_name_text) protected TextView tv_system_name;
        @BindView(R.id.tv_address_name) protected TextView tv_address_name;
        @BindView(R.id.iv_selected) protected ImageView iv_selected;
        @BindView(R.id.rl_item_view) protected RelativeLayout rl_item_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends two strings with the second one treated as a value that needs visually distinguished
     * @param target TextView to set text to
     * @param prefix Label text to be appended
     * @param value Information needing to be distinguissed
     */
    private void appendLabeledText(TextView target, String prefix, String value) {
        // The label span runs from 0 to prefix.length(), for example 0 to 9 for a nine-character
        // label. setText replaces any text left from a recycled row before the value is appended.
        Spannable spannable = new SpannableString(prefix);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_value)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(spannable);

        spannable = new SpannableString(value);
        // value.length() is read here, so value must be non-null; onBindViewHolder passes values
        // through defaultIfEmpty or joinWithLabel first.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.append(spannable);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        LocationList locationItem = locations.get(i);

        // A null item leaves the holder's views showing whatever they held from their previous
        // bind.
        if (locationItem != null) {
            String defaultSpaceLabel = context.getResources().getString(R.string.lbl_no_content_space);

            String systemLabel = AppUtils.joinWithLabel(locationItem.systemName, locationItem.systemId);
            String location = AppUtils.getInstance().defaultIfEmpty(locationItem.name, defaultSpaceLabel);
            String address = locationItem.formattedAddress;
            if (address != null) {
                lastAddress = address;
            }
            address = AppUtils.getInstance().defaultIfEmpty(address, defaultSpaceLabel);

            appendLabeledText(holder.tv_location_name, context.getString(R.string.Global_LocationName), location);
            appendLabeledText(holder.tv_system_name, context.getString(R.string.lbl_system_name), systemLabel);
            appendLabeledText(holder.tv_address_name, context.getString(R.string.lbl_address), address);

            // The address may wrap onto a second line but is cut off after two lines.
            holder.tv_address_name.setSingleLine(false);
            holder.tv_address_name.setMaxLines(2);

            // Only rows whose equipmentId matches show the marker; GONE removes the marker's space
            // on every other row.
            boolean isSelected = locationItem.equipmentId == selectedEquipmentId;

            if (isSelected) {
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                holder.iv_selected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_dialog_list_row, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public LocationList getLocation(int i) {
        // Returns the item at adapter position i; as with List.get, a position outside the list
        // throws IndexOutOfBoundsException.
        return locations.get(i);
    }

    public void clearLocations() {
        locations.clear();
        // A full data-set change is reported because every row disappears at once.
        notifyDataSetChanged();
    }

}
