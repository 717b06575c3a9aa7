/*
 * Lists alarm areas. Each row shows the area's name, armed state, zone count and status date, plus
 * a nested RecyclerView of its zones that can be expanded or collapsed. The areas list is held by
 * reference, and each area's isVisible flag stores the expanded state, so that state survives
 * rebinding and is seen by whoever passed the list. Tapping the zone-count strip flips the flag
 * and rebinds every row. Each bind builds a new inner adapter over that area's zoneStatus list,
 * which marks zones in test and colors active-alarm names.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.AreaResponseData;
import com.quarirex.presentation.net.dto.system.ZoneStatusData;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.List;

public class ExpandableZonesParentRecyclerAdapter extends RecyclerView.Adapter<ExpandableZonesParentRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference; the adapter never adds or removes areas and only flips each area's
     * isVisible flag.
     */
    private final List<AreaResponseData> areas;
    private Context context;
    private Boolean timeFormat;

    public ExpandableZonesParentRecyclerAdapter(Activity context, boolean isGroupView, final List<AreaResponseData> areas, Boolean timeFormat) {
        this.context = context;
        this.areas = areas;
        this.timeFormat = timeFormat;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_areaname)
        protected CustomBoldTextView textViewGroup;
        @BindView(R.id.status)
        protected CustomRegularTextView textStatus;
        @BindView(R.id.total_zone)
        protected CustomBoldTextView totalZone;
        @BindView(R.id.status_date)
        protected CustomRegularTextView textStatusDate;
        @BindView(R.id.expandable_icon)
        protected ImageView imgArrow;
        @BindView(R.id.list)
        protected RecyclerView list;
        @BindView(R.id.rl_ZoneCount)
        protected LinearLayout rlZoneCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Returns "-" for null or an empty string and the value otherwise; for example "" becomes "-"
     * and "abc" stays.
     */
    private String valueOrDash(String value){
        if(value != null && value.length()>0){
            return value;
        }
        return "-";
    }

    /**
     * Same mapping as valueOrDash, applied again to the result of pickIfTrue so that a null or
     * empty result still shows "-".
     */
    private String valueOrDashIfEmpty(String value){
        if(value==null || value.equals("")){
            return "-";
        }
        return value;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only Resources.NotFoundException is caught: the row is left partly filled and the trace
        // is printed, while any other exception propagates.
        try {
            holder.textViewGroup.setText(areas.get(position).areaName);

            // The armed state is read from the first zone only; an area with no zones shows as
            // disarmed.
            if(!areas.get(position).zoneStatus.isEmpty() && areas.get(position).zoneStatus.get(0).isArmed){
                holder.textStatus.setText(context.getResources().getString(StringResourceIds.Global_Armed));
            }else{
                holder.textStatus.setText(context.getResources().getString(StringResourceIds.Global_Disarmed));
            }
            // Shows the zone count, a space, then the localized Global_Zones word, so 3 zones give
            // "3 " plus that word. zoneStatus must be non-null, as the armed check above already
            // requires.
            holder.totalZone.setText(areas.get(position).zoneStatus.size() + " " +context.getResources().getString(StringResourceIds.Global_Zones));


            String tempZoneStatusDate = valueOrDash(areas.get(position).statusDate);
            String zoneStatusDate = AppUtils.pickIfTrue(tempZoneStatusDate, tempZoneStatusDate,timeFormat);

            UserSession.getInstance().getPreferenceStore().getString("LANG_CODE_KEY", "");
            holder.textStatusDate.setText(valueOrDashIfEmpty(zoneStatusDate));

            // Each bind gives the nested list a new layout manager and a new adapter over this
            // area's zones, so a recycled row never keeps the zones of the area it showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            holder.list.setLayoutManager(layoutManager);

            ExpandableZonesChildRecyclerAdapter zonesAdapter = new
                    ExpandableZonesChildRecyclerAdapter(areas.get(position).zoneStatus);
            holder.list.setAdapter(zonesAdapter);

            // The listener captures this bind's position. Because each toggle calls
            // notifyDataSetChanged, every row is rebound and gets a listener with its current
            // position.
            holder.rlZoneCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (areas.get(position).isVisible) {
                        areas.get(position).isVisible = false;
                    } else {
                        areas.get(position).isVisible = true;
                    }
                    notifyDataSetChanged();
                }
            });
            // Applies the stored flag on every bind, which also resets recycled rows: expanded
            // shows the zone list with a down arrow, collapsed hides it with a right arrow.
            if (areas.get(position).isVisible) {
                holder.list.setVisibility(View.VISIBLE);
                holder.imgArrow.setImageResource(DrawableRes.ic_arrow_down);
                areas.get(position).isVisible = true;
            } else {
                holder.list.setVisibility(View.GONE);
                holder.imgArrow.setImageResource(DrawableRes.ic_arrow_right_dark);
                areas.get(position).isVisible = false;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    /**
     * Inner rather than static, so its bind can reach the outer context for the alarm color. One
     * instance is made per bound area, and it reads that area's zoneStatus list directly.
     */
    class ExpandableZonesChildRecyclerAdapter extends RecyclerView.Adapter<ExpandableZonesChildRecyclerAdapter.ViewHolder> {

        private List<ZoneStatusData> zones;

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.zone_name)
            protected CustomBoldTextView tvZonename;
            @BindView(R.id.zone_type)
            protected CustomRegularTextView tvZoneType;
            @BindView(R.id.area_test)
            protected CustomSemiBoldTextView ivAreaTest;
            @BindView(R.id.tv_cid)
            protected CustomRegularTextView tvCid;
            /**
             * The name view's colors from the layout, captured once at creation so that a row
             * recycled from an active-alarm zone can be switched back from color_error.
             */
            protected final ColorStateList defaultZoneNameColors;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                defaultZoneNameColors = tvZonename.getTextColors();
            }
        }

        public ExpandableZonesChildRecyclerAdapter(List<ZoneStatusData> zones) {
            this.zones = zones;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
                // The in-test badge is set both ways on every bind because holders are recycled.
                if(zones.get(position).isInTest){
                    holder.ivAreaTest.setVisibility(View.VISIBLE);
                } else {
                    holder.ivAreaTest.setVisibility(View.GONE);
                }
                holder.tvCid.setText(zones.get(position).panelNumber);
                holder.tvZoneType.setText(zones.get(position).zoneName);
                // Joins zone number and type with " - ", so number 5 and type "Door" give "5 -
                // Door"; zoneName goes into tvZoneType and panelNumber into tvCid.
                holder.tvZonename.setText(zones.get(position).zoneNumber+" - "+zones.get(position).zoneType);
                if (zones.get(position).isActiveAlarm) {
                    holder.tvZonename.setTextColor(context.getResources().getColor(R.color.color_error));
                } else {
                    holder.tvZonename.setTextColor(holder.defaultZoneNameColors);
                }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_row_child, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return zones.size();
        }
    }
}
