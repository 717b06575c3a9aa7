/*
 * Shows a list of locations with their monitored system, one system_row per LocationList. Each row
 * shows the location and system names, the ID, the status, whether the system is in test and the
 * test scope, the dispatch value and an alarm indicator. onBindViewHolder reads the LocationList
 * at the position, replaces empty text fields with a shared placeholder string and turns the two
 * boolean flags into a Yes/No label and a visibility. The list starts empty in the constructor,
 * and clearItems empties it and redraws every row.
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

import com.quarirex.presentation.net.dto.location.LocationList;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SystemListAdapter extends RecyclerView.Adapter<SystemListAdapter.ViewHolder> {

    /**
     * Read by onBindViewHolder, getItemCount and getItem, so positions and indexes refer to this
     * list.
     */
    private List<LocationList> locations;
    private Context context;
    public SystemListAdapter(Context context) {
        this.context= context;
        this.locations= new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView=  inflater.inflate(R.layout.system_row, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LocationList locationInfo= locations.get(position);
        AppUtils appUtils= AppUtils.getInstance();
        // One placeholder serves all five text fields that pass through defaultIfEmpty.
        String noData = context.getResources().getString(R.string.lbl_no_content_space);

        String locationName= appUtils.defaultIfEmpty(locationInfo.name, noData);
        holder.tvLocationName.setText(locationName);

        String systemName= appUtils.defaultIfEmpty(locationInfo.systemName, noData);
        holder.tvSystemName.setText(systemName);

        String systemId= appUtils.defaultIfEmpty(locationInfo.systemId, noData);
        holder.tvID.setText(systemId);

        String status= appUtils.defaultIfEmpty(locationInfo.status, noData);
        holder.tvStatus.setText(status);

        // Localized Yes or No from resources, so this cell never shows the placeholder.
        String inTestText= locationInfo.inTest==true ?context.getResources().getString(R.string.Global_Yes):
                context.getResources().getString(R.string.Global_No);
        holder.tvInTest.setText(inTestText);

        String testScope= appUtils.defaultIfEmpty(locationInfo.testScope, noData);
        holder.tvTestScope.setText(testScope);

        // Converted with String.valueOf rather than defaulted, so it never gets the placeholder
        // and shows the raw value as text.
        String dispatched= String.valueOf(locationInfo.policeDispatched);
        holder.tvDispatched.setText(dispatched);

        // The label and the animated image are shown or hidden together, and both branches set
        // them because recycled rows keep their previous visibility.
        if(locationInfo.activeAlarm == true){
            holder.tvAlarm.setVisibility(View.VISIBLE);
            holder.imgAlarm.setVisibility(View.VISIBLE);
        }else{
            holder.imgAlarm.setVisibility(View.GONE);
            holder.tvAlarm.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public LocationList getItem(int index) {
        return locations.get(index);
    }

    /**
     * Also used to reset the list. notifyDataSetChanged makes every bound row refresh.
     */
    public void clearItems(){
        locations.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_name)
        protected TextView tvLocationName;

        @BindView(R.id.tv_system_name)
        protected TextView tvSystemName;

        @BindView(R.id.tv_id_value)
        protected TextView tvID;

        @BindView(R.id.tv_status_value)
        protected TextView tvStatus;

        @BindView(R.id.tv_test_value)
        protected TextView tvInTest;

        @BindView(R.id.tv_scope_value)
        protected TextView tvTestScope;

        @BindView(R.id.tv_dispatched_value)
        protected TextView tvDispatched;

        @BindView(R.id.img_alarm )
        protected GifImageView imgAlarm;

        @BindView(R.id.tv_alarm_lbl)
        protected TextView tvAlarm;


        /**
         * ButterKnife.bind fills the annotated fields through
         * SystemListAdapter$ViewHolder_ViewBinding, once for each inflated row.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
