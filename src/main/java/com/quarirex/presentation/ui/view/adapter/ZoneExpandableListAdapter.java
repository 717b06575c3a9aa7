/*
 * Feeds an Android expandable list with areas as groups and their zones as children, and turns
 * taps on each area's check icon into selection changes. Areas build up through addAreas; group
 * rows draw a check whose look depends on the area's isSelected value, and child rows show "number
 * - name" with a mark on selected zones. A tap moves the area to full or no selection, sets every
 * zone flag to match, and pushes the new select-all state to the hosting activity's icon and
 * allZonesSelected field. The static installedSystems list is shared state: full selection writes
 * or appends entries keyed by locationID with the area's zone numbers and ids, and unselection
 * removes entries with that locationID. Each tap ends with notifyDataSetChanged so all rows redraw
 * from the changed flags.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarirex.presentation.net.dto.system.AreaResponseData;
import com.quarirex.presentation.net.dto.system.InstalledSystem;
import com.quarirex.presentation.net.dto.system.ZoneStatusData;
import com.quarirex.presentation.ui.view.SelectZoneActivity;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ZoneExpandableListAdapter extends BaseExpandableListAdapter {

    //---------- Private Variables -------------------------------------------------------------------------------------

    private AppUtils appUtils = AppUtils.getInstance();

    /**
     * Used to inflate rows and load strings and drawables; the constructor reads a string from it
     * at once, so it must be set before any other work.
     */
    private Context   context;
    /**
     * Starts empty and grows only through addAreas; group positions index straight into it.
     */
    private List<AreaResponseData> areas;
    /**
     * Resolved once in the constructor and used in place of any empty area, zone number or zone
     * name.
     */
    private String    noContentLabel;

    /**
     * Receives select-all icon updates and has its allZonesSelected field written on every group
     * tap.
     */
    private SelectZoneActivity activity;

    //---------- Public Variables --------------------------------------------------------------------------------------

    public static ArrayList<InstalledSystem> installedSystems;

    //---------- Constructors ------------------------------------------------------------------------------------------

    public ZoneExpandableListAdapter(Context context, ArrayList<InstalledSystem> systemAreas, SelectZoneActivity activity) {

        this.context        = context;
        this.areas          = new ArrayList<>();
        this.noContentLabel = this.context.getString(StringResourceIds.lbl_no_content);
        // The static field takes the caller's list reference, so every new adapter replaces it for
        // all instances, and tap changes show through the caller's own reference.
        this.installedSystems = systemAreas;
        this.activity = activity;
    }

    //---------- Private Methods ---------------------------------------------------------------------------------------

    private void updateSelectionState() {

        for(int i=0; i<areas.size(); i++) {
            AreaResponseData area = areas.get(i);
            if(area != null) {
                if(area.isSelected != 1){
                    break;
                }
            }
        }
    }

    //---------- Public Methods ----------------------------------------------------------------------------------------

    public void addAreas(List<AreaResponseData> areas) {

        this.areas.size();
        // Appends rather than replaces, so passing the same areas twice shows each one twice.
        this.areas.addAll(areas);

        updateSelectionState();
        // Makes the list redraw with the new group count.
        notifyDataSetChanged();
    }

    @Override
    public ZoneStatusData getChild(int groupPosition, int childPosition) {

        List<ZoneStatusData> zones = areas.get(groupPosition).zoneStatus;

        // A missing or empty zone list yields null; otherwise childPosition indexes the list
        // directly.
        if(zones==null || zones.isEmpty()) {
            return null;
        }

        return zones.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Positions serve as ids, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        int row = R.layout.row_zone_child;

        // Reuses the recycled row when one is given and inflates row_zone_child only when none is.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(row, null);
        }

        TextView  tvZoneName = (TextView) convertView.findViewById(R.id.tv_zone_name);
        TextView  tvZoneNo = (TextView) convertView.findViewById(R.id.tv_zone_no);
        ImageView btnSelection = convertView.findViewById(R.id.iv_zone_selection);

        // The separate number view stays hidden because the number is shown inside the name text.
        tvZoneNo.setVisibility(View.GONE);

        List<ZoneStatusData> zones = areas.get(groupPosition).getZoneStatus();
        if(zones!=null && !zones.isEmpty()) {
            ZoneStatusData zoneData = zones.get(childPosition);
            // For example, zoneNumber "3" and an empty zoneName give "3 - " followed by the
            // no-content label.
            tvZoneName.setText(appUtils.defaultIfEmpty(zoneData.zoneNumber, noContentLabel) + " - " + appUtils.defaultIfEmpty(zoneData.zoneName, noContentLabel));
            // INVISIBLE rather than GONE keeps the mark's layout space, so rows stay aligned
            // whether or not a zone is selected.
            btnSelection.setVisibility(zoneData.isZoneSelected ? View.VISIBLE : View.INVISIBLE);
        }

        return(convertView);
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null area or a null zone list counts as zero children.
        return(null != areas.get(groupPosition) && null != areas.get(groupPosition).zoneStatus) ? areas.get(groupPosition).zoneStatus.size() : 0;
    }

    @Override
    public AreaResponseData getGroup(int groupPosition) {

        return areas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return areas.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Final so the click listener below captures the area bound to this position.
        final AreaResponseData area = this.areas.get(groupPosition);

        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_zone_group, null);
        }

        TextView  tvArea = (TextView)  convertView.findViewById(R.id.tv_area_name);
        final ImageView btnCheck = (ImageView)  convertView.findViewById(R.id.btn_check_group);
        ImageView arrow = (ImageView)  convertView.findViewById(R.id.img_arrow);

        // A null area skips all binding, including the click listener.
        if(area!=null) {
            tvArea.setText(appUtils.defaultIfEmpty(area.areaName, noContentLabel));
            // Value 0 draws the unchecked icon, 2 the partial icon, and any other value, 1
            // included, the checked icon.
            if(area.isSelected == 0){
                btnCheck.setBackground(this.context.getDrawable(DrawableRes.check_off));
            } else if( area.isSelected == 2){
                btnCheck.setBackground(this.context.getDrawable(DrawableRes.particial_check));
            }else {
                btnCheck.setBackground(this.context.getDrawable(DrawableRes.check_on));
            }

            if(isExpanded){
                arrow.setBackground(this.context.getDrawable(DrawableRes.ic_arrow_drop));
            }else {
                arrow.setBackground(this.context.getDrawable(DrawableRes.ic_arrow_close));
            }

            // A fresh listener is set on every bind, replacing the one left from the row's earlier
            // use, so a tap acts on the area now shown.
            btnCheck.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Read at tap time, so the zone list is the area's list as it stands when
                    // tapped.
                    final List<ZoneStatusData> zones = area.zoneStatus;

                    if(area.isSelected == 2) {

                        // Partial selection is being converted to full selection
                        area.isSelected = 1;

                        // Sets every non-null zone as selected, so the child marks agree with the
                        // area's new full state.
                        if(zones!=null && !zones.isEmpty()) {
                            for (int i = 0; i < zones.size(); i++) {
                                ZoneStatusData zone = zones.get(i);
                                if (zone != null) {
                                    zone.isZoneSelected = true;
                                }
                            }
                        }

                        // True only when every non-null area has isSelected 1; null areas are
                        // skipped. For example, states [1, 0] give false and [1, 1] give true.
                        boolean allSelected = true;
                        for(int i=0; i<areas.size(); i++) {
                            AreaResponseData area = areas.get(i);
                            if(area != null) {
                                if(area.isSelected != 1){
                                    allSelected = false;
                                    break;
                                }
                            }
                        }

                        activity.updateSelectAllIcon(allSelected);
                        activity.allZonesSelected = allSelected;
                        // Only entries whose locationID matches the area get their zone lists
                        // replaced; if none matches, nothing is added.
                        for(int i = 0 ; i < installedSystems.size(); i++){
                            InstalledSystem installedSystem = installedSystems.get(i);
                            if(installedSystem.locationID == area.locationID){
                                ArrayList<String> zoneNumbers = new ArrayList<>();
                                ArrayList<String> zoneIds = new ArrayList<>();
                                // A null zone list leaves both lists empty instead of failing.
                                for(int j=0; zones != null && j<zones.size(); j++) {
                                    ZoneStatusData zone = zones.get(j);
                                    if(zone != null) {
                                        zoneNumbers.add(zone.zoneNumber);
                                        zoneIds.add(String.valueOf(zone.ZoneID));
                                    }
                                }
                                installedSystem.zoneNumberList = zoneNumbers;
                                installedSystem.zoneIdList = zoneIds;
                            }
                        }

                        // Set at once for feedback; notifyDataSetChanged at the end redraws the
                        // row from isSelected anyway.
                        btnCheck.setBackground(context.getDrawable(DrawableRes.check_on));
                    } else if(area.isSelected == 1) {

                        // Already selected is being unselected
                        area.isSelected = 0;
                        btnCheck.setBackground(context.getDrawable(DrawableRes.check_off));
                        // Clears every non-null zone flag so the child marks disappear with the
                        // area's selection.
                        if(zones!=null && !zones.isEmpty()) {
                            for (int i = 0; i < zones.size(); i++) {
                                ZoneStatusData zone = zones.get(i);
                                if (zone != null) {
                                    zone.isZoneSelected = false;
                                }
                            }
                        }

                        for(int i=0; i<areas.size(); i++) {
                            AreaResponseData mArea = areas.get(i);
                            if(mArea != null) {
                                if(mArea.isSelected == 1){
                                    break;
                                }
                            }
                        }
                        // Once any area is unselected, not every area can be selected, so no scan
                        // is needed before reporting false.
                        activity.updateSelectAllIcon(false);
                        activity.allZonesSelected = false;
                        for(int i = 0 ; i < installedSystems.size(); i++){
                            InstalledSystem installedSystem = installedSystems.get(i);
                            if(installedSystem.locationID == area.locationID){
                                // Stepping i back after remove re-checks the slot the next element
                                // shifts into, so every entry with this locationID is removed,
                                // even entries next to each other.
                                installedSystems.remove(i--);
                            }
                        }

                    } else {
                        // Unselected is being converted to full selection
                        area.isSelected = 1;
                        btnCheck.setBackground(context.getDrawable(DrawableRes.check_on));
                        if(zones!=null && !zones.isEmpty()) {
                            for (int i = 0; i < zones.size(); i++) {
                                ZoneStatusData zone = zones.get(i);
                                if (zone != null) {
                                    zone.isZoneSelected = true;
                                }
                            }
                        }

                        boolean allSelected = true;
                        // Same check as in the partial branch, with null areas skipped.
                        for(int i=0; i<areas.size(); i++) {
                            AreaResponseData mArea = areas.get(i);
                            if(mArea != null) {
                                if(mArea.isSelected != 1){
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                        if(allSelected){
                            activity.updateSelectAllIcon(true);
                            activity.allZonesSelected = true;
                        }else {
                            activity.updateSelectAllIcon(false);
                            activity.allZonesSelected = false;
                        }

                        // Unlike the partial branch, which updates entries already present, this
                        // branch always appends a new entry for the area's locationID.
                        InstalledSystem system = new InstalledSystem();
                        ArrayList<String> zoneNumbers = new ArrayList<>();
                        ArrayList<String> zoneIds = new ArrayList<>();
                        for(int i=0; zones != null && i<zones.size(); i++) {
                            ZoneStatusData zone = zones.get(i);
                            if(zone != null) {
                                zoneNumbers.add(zone.zoneNumber);
                                // Concatenation gives the same text as String.valueOf in the
                                // partial branch, so ids are stored in one form.
                                zoneIds.add(""+zone.ZoneID);
                            }
                        }
                        system.zoneNumberList = zoneNumbers;
                        system.zoneIdList = zoneIds;
                        system.locationID = area.locationID;
                        installedSystems.add(system);

                    }

                    // Redraws every row so group icons and child marks reflect the changed flags.
                    notifyDataSetChanged();
                }

            });
        }

        return(convertView);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children report selectable, so the list delivers clicks on zone rows.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, not tied to the data, so they are declared unstable.
        return false;
    }
}
