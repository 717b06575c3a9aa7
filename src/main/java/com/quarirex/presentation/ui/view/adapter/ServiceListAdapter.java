/*
 * Shows a scrolling list of service requests, one service_list_item row per ItemsResponseDTO.
 * Callers append pages with addItems or empty the list with clearItems, and both notify the
 * RecyclerView. onCreateViewHolder inflates a row and binds its views through ViewHolder, and
 * onBindViewHolder then fills that row from the item at its position. Empty text fields fall back
 * to a shared placeholder string. The status is mapped to a localized label, background and text
 * colour. The showTime flag from the constructor is passed into both date cells.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {

    /**
     * Owned by the adapter and starts empty, so getItemCount is 0 until addItems is called.
     */
    private List<ItemsResponseDTO> items;
    private Context context;

    private boolean showTime = false;
    /**
     * showTime is a boxed Boolean that is unboxed into the primitive field, so passing null throws
     * a NullPointerException here.
     */
    public ServiceListAdapter(Context context, Boolean showTime) {
        this.context= context;
        this.items= new ArrayList<>();
        this.showTime= showTime;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View mView = inflater.inflate(R.layout.service_list_item, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position comes from the RecyclerView and stays within 0..items.size()-1 only while every
        // list change is reported through the notify calls below.
        final ItemsResponseDTO item = items.get(position);

        // Resolved on each bind from the Context given to the constructor, so it follows that
        // Context's locale.
        String noData = context.getResources().getString(R.string.lbl_no_content_space);

        String locationName = AppUtils.getInstance().defaultIfEmpty(item.locationName, noData);
        String serviceState = AppUtils.getInstance().defaultIfEmpty(item.statusType, noData);
        String serviceRequestValue = AppUtils.getInstance().defaultIfEmpty(item.serviceRequestNumber, noData);
        String serviceProblemValue = AppUtils.getInstance().defaultIfEmpty(item.problem, noData);
        String scheduledDate = item.scheduledDate;
        String createdDate = item.createdDate;

        // The stored language code is read but its value is not used
        UserSession.getInstance().getPreferenceStore().getString("LANG_CODE_KEY", "");
        String scheduledDateValue = AppUtils.getInstance().defaultIfEmpty(scheduledDate, noData);
        // The created date is passed through defaultIfEmpty, so an empty created date gets the
        // placeholder.
        String createdDateValue = AppUtils.getInstance().defaultIfEmpty(createdDate, noData);

        holder.tv_locationName.setText(locationName);
        // The leading space separates each value from the label that sits before it in the row.
        holder.tv_reqValue.setText(" "+serviceRequestValue);
        holder.tv_Problem.setText(" "+serviceProblemValue);
        // The schedule cell gets the scheduled value, the created value and showTime. The created
        // cell passes the created value twice, so what it shows does not depend on which argument
        // pickIfTrue returns.
        holder.tv_schedule.setText(" "+AppUtils.pickIfTrue(scheduledDateValue, createdDateValue, showTime));
        holder.tv_Created.setText(" "+AppUtils.pickIfTrue(createdDateValue, createdDateValue, showTime));

        // Status matching is exact and case-sensitive. An unmatched status, including the
        // placeholder, is shown as is with no background and black text, and returns early.
        if (serviceState.equals("Completed")) {
            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.ServiceRequest_StatusCompleted));
            holder.tv_serviceState.setBackgroundResource(R.drawable.border_rectangle_green);
        } else if (serviceState.equals("Open")) {

            holder.tv_serviceState.setText(""+ context.getResources().getString(R.string.Global_Open));
            holder.tv_serviceState.setBackgroundResource(R.drawable.bg_state_blue);
        } else if (serviceState.equals("Scheduled")) {

            // Scheduled uses a yellow background, so it sets black text and returns before the
            // white text that the other matched states get.
            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.ServiceRequest_StatusScheduled));
            holder.tv_serviceState.setBackgroundResource(R.drawable.bg_state_yellow);
            holder.tv_serviceState.setTextColor(context.getColor((R.color.color_black)));
            return;
        } else if (serviceState.equals("Cancelled")) {

            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.lbl_cancelled));
            holder.tv_serviceState.setBackgroundResource(R.drawable.bg_state_red);
        } else if (serviceState.equals("Third Party")) {

            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.third_party_field));
            holder.tv_serviceState.setBackgroundResource(R.drawable.border_rectangle_green);
        } else if (serviceState.equals("SA On-Site")) {

            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.ServiceRequest_StatusSAOnsite));
            holder.tv_serviceState.setBackgroundResource(R.drawable.bg_state_blue);
        } else if (serviceState.equals("SA En-Route")) {

            holder.tv_serviceState.setText(" "+context.getResources().getString(R.string.ServiceRequest_StatusSAEnroute));
            holder.tv_serviceState.setBackgroundResource(R.drawable.bg_state_blue);
        } else {
            holder.tv_serviceState.setText(" "+serviceState);
            holder.tv_serviceState.setBackgroundResource(0);
            holder.tv_serviceState.setTextColor(context.getColor(R.color.color_black));
            return;

        }

        // Rows are recycled, so a holder last bound as Scheduled or as an unmatched status still
        // has black text. Setting white here resets it for the five other matched states.
        holder.tv_serviceState.setTextColor(context.getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemsResponseDTO getItem(int index) {
        return items.get(index);
    }

    /**
     * notifyDataSetChanged is used because every row is removed at once and no single range
     * describes the change.
     */
    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    public void setShowTime(boolean showTime){
        // No effect; the flag is only set in the constructor
    }

    /**
     * Appends rather than replaces. For example, with 5 items present and 3 added, previousCount
     * is 5 and rows 5 to 7 are reported as inserted. An empty list reports an insert of size 0,
     * and a null list makes addAll throw.
     */
    public void addItems(List<ItemsResponseDTO> pListItems) {
        int previousCount = items.size();
        items.addAll(pListItems);
        notifyItemRangeInserted(previousCount, pListItems.size());
    }

    /**
     * The annotated IDs must match those looked up in ServiceListAdapter$ViewHolder_ViewBinding,
     * which fills these fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_name)
        protected TextView tv_locationName;

        @BindView(R.id.service_state_view)
        protected CustomSemiBoldTextView tv_serviceState;

        @BindView(R.id.request_value_view)
        protected CustomRegularTextView tv_reqValue;

        @BindView(R.id.type_prob_view)
        protected CustomRegularTextView tv_Problem;

        @BindView(R.id.date_created_value_view)
        protected CustomRegularTextView tv_Created;

        @BindView(R.id.date_scheduled_value_view)
        protected CustomRegularTextView tv_schedule;

        @BindView(R.id.date_scheduled_layout)
        protected RelativeLayout date_scheduled_layout;

        public ViewHolder(View v) {
            super(v);
            // Runs once per inflated row, so the view lookups are not repeated on each bind.
            ButterKnife.bind(this, v);
        }
    }
}
