/*
 * Shows one system's areas and zones as an expandable list, lets the user pick zones one at a time
 * or all at once, and passes the picked zones on to ConfirmTestActivity. initViews reads the
 * system and the optional manage-test data from intent JSON, fills the header and asks the view
 * model for the areas. The response arrives in showAreaSystem, which builds the adapter, runs
 * setZones and installs the list and select-all listeners. Selection state lives in the
 * isZoneSelected and isSelected flags on the area objects themselves, is mirrored per location in
 * the static installedSystems list, and is summed up by allZonesSelected. On scheduling, the ids
 * are collected from the flags, and a successful result from the next screen closes this one as
 * well.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.system.AreaResponseData;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.InstalledSystem;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDetails;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.ZoneStatusData;
import com.quarirex.presentation.ui.view.adapter.ZoneExpandableListAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.GetAreaSystemViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;
import app.net.callback.AreaSystemView;
import app.net.callback.SystemDetailsView;
import app.presentation.contract.VisibilityListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives area results and errors as the view passed to GetAreaSystemViewModel, and receives
 * dialog visibility events through VisibilityListener; both system-details callbacks are left
 * empty.
 */
public class SelectZoneActivity extends BaseActivity implements SystemDetailsView, AreaSystemView, VisibilityListener {

    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;

    @BindView(R.id.system_name_view)
    CustomBoldTextView mSystemNameView;

    @BindView(R.id.tv_systemnumber)
    CustomRegularTextView mSystemNumber;

    @BindView(R.id.tv_location_zone)
    protected CustomBoldTextView tvLocationName;

    @BindView(R.id.tv_address_zone)
    protected CustomRegularTextView tvAddress;

    @BindView(R.id.close_view)
    protected ImageView mCloseView;

    @BindView(R.id.btn_check)
    protected ImageView mImgSelectAll;

    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTextView;

    /**
     * Raw item list from the latest area response; setZones receives this same list.
     */
    List<AreaResponseData> areaItems;
    private GetAreaSystemViewModel presenter;
    /**
     * Response code from the last showError call, checked by onShown to decide whether to log out.
     */
    private int errorCode;
    private ZoneExpandableListAdapter adapter;

    /**
     * Static, so it is shared by every instance of this screen; showAreaSystem replaces it on each
     * response and passes it to the adapter. It holds one InstalledSystem per location with
     * selected zones, whose zoneNumberList and zoneIdList are index-aligned.
     */
    public static ArrayList<InstalledSystem> installedSystems;
    /**
     * Mirrors the select-all checkbox; it is forwarded to ConfirmTestActivity as "ALL ZONES
     * SELECTED".
     */
    public boolean allZonesSelected;
    private ConfirmDialog dialogHelper;
    private SystemsListDTO systemDetails;
    private SystemResponseDetails systemResponseDetails;
    /**
     * Set by setZones to the response list itself, so flag changes made on its elements are the
     * ones getSelectedZoneIds reads back.
     */
    private ArrayList<AreaResponseData> areaDataList;

    /**
     * Both JSON strings are kept so they can be forwarded unchanged to the next screen.
     */
    private String systemDataJson;
    private String manageTestDataJson;
    private boolean isManageTest;

    Context context;

    Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_zone);

        ButterKnife.bind(this);

        // The activity passes itself as the view, so showAreaSystem and showError are where the
        // fetched results come back.
        presenter = new GetAreaSystemViewModel(SelectZoneActivity.this);

        DialogResultListener dialogResultListener = (DialogResultListener) context;
        dialogHelper = new ConfirmDialog(this);
        // Must run after ButterKnife.bind, because initViews writes to the bound views.
        initViews();
    }

    private void initViews() {
        Gson gson = new Gson();
        // A missing extra means normal mode; manage mode changes the title and turns on the
        // preselection of already scheduled zones.
        if (getIntent().hasExtra("IS_MANAGE_TEST")) {
            isManageTest = getIntent().getBooleanExtra("IS_MANAGE_TEST", false);
        } else {
            isManageTest = false;
        }

        resources = getResources();
        mTextView.setText(isManageTest ? resources.getString(StringResourceIds.SystemOnTest_ManageScheduledTest) : resources.getString(StringResourceIds.lbl_place_syatem));
        manageTestDataJson = getIntent().getStringExtra("MANAGE_TEST_DATA");
        // If MANAGE_TEST_DATA is absent, Gson returns null here; the object is only read when
        // isManageTest is set.
        systemResponseDetails = gson.fromJson(manageTestDataJson, SystemResponseDetails.class);
        systemDataJson = getIntent().getStringExtra("DATA");
        // DATA is required: equipmentID is read right away for analytics and again in fetchAreas.
        systemDetails = gson.fromJson(systemDataJson, SystemsListDTO.class);
        trackScreenByType("System Test", "id", String.valueOf(systemDetails.equipmentID), AnalyticsCategory.CATEGORY_SCREEN);
        mSystemNameView.setText(AppUtils.joinWithLabel(systemDetails.systemDescription, systemDetails.systemNumber));
        mSystemNumber.setText(systemDetails.systemNumber + "");
        tvLocationName.setText(systemDetails.locationName);
        tvAddress.setText(systemDetails.formattedAddress);
        fetchAreas();

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                finish();
            }
        });

        // This is a placeholder that showAreaSystem swaps out once areas arrive. Until then
        // areaDataList is null, so the helpers only flip the flag and icon and, at most, clear
        // installedSystems.
        mImgSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allZonesSelected) {
                    allZonesSelected = false;
                    mImgSelectAll.setBackground(resources.getDrawable(DrawableRes.bg_checkbox_selector_partial));
                    clearZoneSelection(false);
                } else {
                    allZonesSelected = true;
                    mImgSelectAll.setBackground(resources.getDrawable(DrawableRes.bg_checkbox_selector));
                    selectAllZones(true);
                }
            }
        });
    }

    private void fetchAreas() {
        GetAreaSystemRequestDTO request = new GetAreaSystemRequestDTO();
        // An empty search string is sent, so the request is narrowed only by the system's
        // equipmentID.
        request.setSearchString("");
        request.setEquipmentID(systemDetails.equipmentID);
        presenter.fetchAreaSystem(request);
    }

    @OnClick(R.id.schedule_test_button)
    void onScheduleTestClick(View view) {
        // The extras reuse the keys initViews reads (DATA, MANAGE_TEST_DATA, IS_MANAGE_TEST), so
        // the next screen can be started the same way.
        Intent scheduleTestIntent = new Intent(SelectZoneActivity.this, ConfirmTestActivity.class);
        scheduleTestIntent.putExtra("DATA", AppUtils.toJson(systemDetails));
        scheduleTestIntent.putExtra("ALL ZONES SELECTED", allZonesSelected);
        scheduleTestIntent.putExtra("MANAGE_TEST_DATA", manageTestDataJson);
        scheduleTestIntent.putExtra("IS_MANAGE_TEST", isManageTest);
        // The ids come from the per-zone flags, not from installedSystems, so they are masZoneId
        // values in area order and then zone order.
        scheduleTestIntent.putStringArrayListExtra("SELECTED ZONE ID", getSelectedZoneIds());
        trackEventByType("Test Scheduled: properties", "Properties", buildExtras(getSelectedZoneIds(), systemDetails), AnalyticsCategory.TRACK);
        // 10002 is the request code onActivityResult checks before closing this screen.
        startActivityForResult(scheduleTestIntent, 10002);
    }

    /**
     * Every value is stored as a string; for example, ids [Z1, Z3] give zones "[Z1, Z3]", count
     * "2", and id equal to the equipmentID.
     */
    private Bundle buildExtras(ArrayList<String> selectedZoneIds, SystemsListDTO systemDetails) {
        Bundle b = new Bundle();
        b.putString("zones", selectedZoneIds.toString());
        b.putString("count", String.valueOf(selectedZoneIds.size()));
        b.putString("id", String.valueOf(systemDetails.equipmentID));
        return b;
    }

    /**
     * Returns an empty list before any areas are loaded or when the response had none.
     */
    private ArrayList<String> getSelectedZoneIds() {
        ArrayList<String> listZone = new ArrayList<>();
        if (areaDataList != null && areaDataList.size() > 0) {
            for (int i = 0; i < areaDataList.size(); i++) {
                List<ZoneStatusData> zonesList = areaDataList.get(i).zoneStatus;
                for (int j = 0; j < zonesList.size(); j++) {
                    if (zonesList.get(j).isZoneSelected)
                        listZone.add(zonesList.get(j).masZoneId);
                }
            }
        }
        return listZone;
    }

    /**
     * Clears installedSystems, sets every non-null area to isSelected 0 and every non-null zone to
     * unselected. Any exception ends the pass silently, so areas already visited stay cleared.
     */
    private void clearZoneSelection(boolean selectAll) {
        try {
            if (null != installedSystems)
                installedSystems.clear();
            List<AreaResponseData> items = areaDataList;
            if (null != items) {
                for (int i = 0; i < areaDataList.size(); i++) {
                    AreaResponseData areaResponse = areaDataList.get(i);
                    if (null == areaResponse)
                        continue;
                    areaResponse.isSelected = 0;
                    List<ZoneStatusData> zonesList = areaResponse.getZoneStatus();
                    if (null == zonesList || zonesList.isEmpty())
                        continue;
                    for (int j = 0; j < zonesList.size(); j++) {
                        ZoneStatusData zd = zonesList.get(j);
                        if (null == zd)
                            continue;
                        zd.isZoneSelected = false;
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Marks every non-null area isSelected 1 and each of its zones selected, and rebuilds
     * installedSystems with one entry per area. For example, zones (Z1, id 7) and (Z2, id 9) give
     * zoneNumberList [Z1, Z2] and zoneIdList ["7", "9"]. An area without zones still gets an
     * entry, but its lists are left unset.
     */
    private void selectAllZones(boolean selectAll) {
        try {
            if (null != installedSystems)
                installedSystems.clear();
            List<AreaResponseData> items = areaDataList;
            if (null != items) {
                for (int i = 0; i < areaDataList.size(); i++) {
                    AreaResponseData areaResponse = areaDataList.get(i);
                    if (null == areaResponse)
                        continue;
                    areaResponse.isSelected = 1;
                    InstalledSystem system = new InstalledSystem();
                    system.locationID = areaResponse.locationID;
                    List<ZoneStatusData> zonesList = areaResponse.getZoneStatus();
                    if (null != zonesList && !zonesList.isEmpty()) {
                        // The two lists are filled in the same loop, so index j refers to the same
                        // zone in both; the deselect path in the child click handler removes by
                        // that shared index.
                        ArrayList<String> zoneIdList = new ArrayList();
                        ArrayList<String> zoneNumberList = new ArrayList();
                        for (int j = 0; j < zonesList.size(); j++) {
                            ZoneStatusData zd = zonesList.get(j);
                            if (null == zd)
                                continue;
                            zd.isZoneSelected = true;
                            zoneNumberList.add(zd.masZoneId);
                            zoneIdList.add(zd.getZoneID() + "");
                        }
                        system.zoneNumberList = zoneNumberList;
                        system.zoneIdList = zoneIdList;
                    }
                    installedSystems.add(system);
                }
            }
        } catch (Exception ex) {

        }

    }

    /**
     * System-details callbacks are required by SystemDetailsView, but this screen does nothing
     * with them.
     */
    @Override
    public void showSystemDetails(SystemDetailsResDTO systemDetails, SystemDetailsReqDTO request) {

    }

    /**
     * Codes with a known message replace errorMsg with localized text, and any other code shows
     * the caller's text. 404 and 503 open SystemOutageActivity and close this screen without
     * showing a dialog.
     */
    @Override
    public void showError(String errorMsg, int responseCode) {
        // Saved before the branches, so onShown can react to a 401 after the dialog appears.
        errorCode = responseCode;
        if (responseCode == 807) {
            errorMsg = getResources().getString(StringResourceIds.msg_no_network);
        } else if (responseCode == 500) {
            errorMsg = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (responseCode == 401) {
            errorMsg = getApplicationContext().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (responseCode == 403) {
            errorMsg = getApplicationContext().getResources().getString(StringResourceIds.no_data_message);
        } else if (responseCode == 404 || responseCode == 503) {
            startActivity(new Intent(SelectZoneActivity.this, SystemOutageActivity.class));
            finish();
            return;
        }
        // One OK button; the listener argument is null, so dismissal is handled through onHidden
        // and onShown.
        dialogHelper.configure(errorMsg, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showSystemDetailsUpdate(SystemDetailsResDTO systemDetails, SystemDetailsReqDTO request) {

    }

    /**
     * The cast requires the response list to be an ArrayList. Zones are de-duplicated and
     * preselected before the list reaches the adapter, so the first draw already shows the preset
     * flags.
     */
    private void setZones(List<AreaResponseData> items) {
        areaDataList = (ArrayList<AreaResponseData>) items;
        if (null != items && !items.isEmpty()) {
            // The de-duplication replaces each area's zone list in place, so items keeps pointing
            // to the cleaned elements.
            removeDuplicateAreas(items);
            if (isManageTest) {
                preselectZones(items);
            }
            adapter.addAreas(items);
            mExpandableListView.setVisibility(View.VISIBLE);
            // Returning false keeps the default expand and collapse. showAreaSystem replaces this
            // listener right after setZones returns.
            mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    parent.smoothScrollToPosition(groupPosition);
                    return false;
                }
            });
        } else {
            mExpandableListView.setVisibility(View.GONE);
        }
    }

    // Area isSelected: 0 = no zone, 1 = all zones, 2 = some zones selected
    private void preselectZones(List<AreaResponseData> areaDataList) {
        // The zone string is either "All Zones", compared ignoring case, or a comma-separated list
        // of masZoneId values. Entries are compared exactly as split, so surrounding spaces stop a
        // match.
        if (systemResponseDetails.zone.equalsIgnoreCase("All Zones")) {
            allZonesSelected = true;
            for (int i = 0; i < areaDataList.size(); i++) {
                for (int j = 0; j < areaDataList.get(i).zoneStatus.size(); j++) {
                    areaDataList.get(i).zoneStatus.get(j).isZoneSelected = true;
                    // An area with an empty zone list is left unmarked, because the inner loop
                    // never runs for it.
                    areaDataList.get(i).isSelected = 1;
                }
            }
        } else {
            allZonesSelected = false;
            // Example: zone "Z1,Z3". An area with Z1, Z2 and Z3 ends at isSelected 2, an area with
            // only Z1 and Z3 ends at 1, and an area with no match keeps its old value.
            List<String> installedZone = Arrays.asList(systemResponseDetails.zone.split(","));
            ArrayList<String> zones = new ArrayList<>(installedZone);
            for (int i = 0; i < areaDataList.size(); i++) {
                boolean allInArea = true;
                for (int j = 0; j < areaDataList.get(i).zoneStatus.size(); j++) {
                    if (zones.contains(areaDataList.get(i).zoneStatus.get(j).masZoneId)) {
                        areaDataList.get(i).zoneStatus.get(j).isZoneSelected = true;
                        areaDataList.get(i).isSelected = 2;
                    } else {
                        allInArea = false;
                    }
                }
                // The empty check is needed because allInArea stays true when there are no zones
                // to test.
                if (allInArea && !areaDataList.get(i).zoneStatus.isEmpty()) {
                    areaDataList.get(i).isSelected = 1;
                }
            }
        }
    }

    @Override
    public void showAreaSystem(GetAreaSystemResponseDTO getAreaSystemResponseDTO, GetAreaSystemRequestDTO request) {
        areaItems = getAreaSystemResponseDTO.items;
        // A fresh list for each response; the adapter and the child click handler both work on
        // this instance.
        installedSystems = new ArrayList<>();
        installedSystems.clear();
        // A null item list leaves the list without an adapter and keeps the select-all listener
        // from initViews.
        if (null != areaItems) {
            adapter = new ZoneExpandableListAdapter(SelectZoneActivity.this, installedSystems, this);
            mExpandableListView.setAdapter(adapter);
            setZones(areaItems);

            // Replaces the listener from initViews: it switches the image rather than the
            // background and redraws the list after the flags change.
            mImgSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allZonesSelected) {
                        allZonesSelected = false;
                        mImgSelectAll.setImageDrawable(resources.getDrawable(DrawableRes.check_off));
                        clearZoneSelection(false);
                    } else {
                        allZonesSelected = true;
                        mImgSelectAll.setImageDrawable(resources.getDrawable(DrawableRes.check_on));
                        selectAllZones(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });

            // Overrides the scrolling listener set in setZones; returning false still lets the
            // group expand and collapse.
            mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return false;
                }
            });

            // Toggles one zone, recomputes its area's isSelected (0 none, 1 all, 2 some), syncs
            // the select-all flag and icon, and updates the location's entry in installedSystems.
            mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    boolean add = false;
                    final ZoneStatusData zoneStatus = adapter.getChild(groupPosition, childPosition);
                    // groupPosition indexes areaDataList directly, which assumes the adapter lists
                    // the groups in the same order.
                    final AreaResponseData area = areaDataList.get(groupPosition);
                    ImageView zoneCheckbox = v.findViewById(R.id.iv_zone_selection);
                    if (zoneStatus.isZoneSelected) {
                        // Deselect the zone and drop it from the installed system of its location
                        zoneStatus.isZoneSelected = false;
                        List<ZoneStatusData> zoneList = area.zoneStatus;
                        // Looks for any zone still selected in the area; null zones are ignored.
                        boolean allZonesUnselected = true;
                        for (ZoneStatusData z : zoneList) {
                            if (null == z || !z.isZoneSelected)
                                continue;
                            allZonesUnselected = false;
                            break;
                        }
                        if (allZonesUnselected) {
                            area.isSelected = 0;
                        } else {
                            area.isSelected = 2;
                        }

                        // Deselecting any zone means not every zone is selected, so the select-all
                        // flag and icon are turned off.
                        if (allZonesSelected) {
                            mImgSelectAll.setImageDrawable(resources.getDrawable(DrawableRes.check_off));
                            allZonesSelected = false;
                        }
                        // Entries are matched to the area by locationID.
                        for (int i = 0; i < installedSystems.size(); i++) {
                            InstalledSystem system = installedSystems.get(i);
                            if (system.locationID == area.locationID) {
                                // With several ids, the matching index is removed from both
                                // aligned lists; for example ["7", "9"] with zone 9 deselected
                                // leaves ["7"]. An entry holding a single zone number is dropped
                                // entirely.
                                if (system.zoneIdList.size() > 1) {
                                    ArrayList<String> zoneNumbers = system.zoneNumberList;
                                    ArrayList<String> zoneIdList = system.zoneIdList;
                                    for (int j = 0; j < zoneIdList.size(); j++) {
                                        if (String.valueOf(zoneStatus.getZoneID()).equals(zoneIdList.get(j))) {
                                            zoneNumbers.remove(j);
                                            zoneIdList.remove(j);
                                        }
                                    }
                                } else if (system.zoneNumberList.size() == 1) {
                                    installedSystems.remove(i);
                                }
                            }
                        }
                    } else {
                        // Select the zone and add it to the installed system of its location
                        zoneStatus.isZoneSelected = true;
                        List<ZoneStatusData> zoneList = area.zoneStatus;
                        // Looks for any zone in the area still unselected; null zones are skipped.
                        boolean allAreaZonesSelected = true;
                        for (ZoneStatusData z : zoneList) {
                            if (null == z || z.isZoneSelected)
                                continue;
                            allAreaZonesSelected = false;
                            break;
                        }
                        // Once the area is complete, select-all is turned on only if every
                        // non-null area is at 1. For example, with two areas, completing the
                        // second while the first is already at 1 turns the icon on.
                        if (allAreaZonesSelected) {
                            area.isSelected = 1;
                            boolean allAreasSelected = true;
                            for (int i = 0; i < areaDataList.size(); i++) {
                                AreaResponseData checkArea = areaDataList.get(i);
                                if (null == checkArea || checkArea.isSelected == 1)
                                    continue;
                                allAreasSelected = false;
                                break;
                            }
                            if (allAreasSelected) {
                                mImgSelectAll.setImageDrawable(resources.getDrawable(DrawableRes.check_on));
                                allZonesSelected = true;
                            }
                        } else {
                            updateSelectAllIcon(false);
                            area.isSelected = 2;
                            allZonesSelected = false;
                        }
                        // add ends true only when no entry matched: a match sets it false and
                        // breaks, while a run with no match leaves the last value, true.
                        if (!installedSystems.isEmpty()) {
                            for (int i = 0; i < installedSystems.size(); i++) {
                                InstalledSystem system = installedSystems.get(i);
                                if (system.locationID == area.locationID) {
                                    system.zoneNumberList.add(zoneStatus.masZoneId);
                                    system.zoneIdList.add(zoneStatus.getZoneID() + "");
                                    add = false;
                                    break;
                                } else {
                                    add = true;
                                }
                            }
                            if (add) {
                                InstalledSystem system = new InstalledSystem();
                                system.locationID = area.locationID;
                                system.zoneNumberList = new ArrayList();
                                system.zoneIdList = new ArrayList();
                                system.zoneNumberList.add(zoneStatus.masZoneId);
                                system.zoneIdList.add(zoneStatus.getZoneID() + "");
                                installedSystems.add(system);
                            }
                        } else {
                            // First selection after a clear: the location's entry is created from
                            // scratch.
                            InstalledSystem system = new InstalledSystem();
                            system.locationID = area.locationID;
                            system.zoneNumberList = new ArrayList();
                            system.zoneIdList = new ArrayList();
                            system.zoneNumberList.add(zoneStatus.masZoneId);
                            system.zoneIdList.add(zoneStatus.getZoneID() + "");
                            installedSystems.add(system);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Returning false leaves any further click handling to the list view.
                    return false;
                }
            });
            // Runs after the listeners are set up, so in manage mode the select-all flag and icon
            // match the preselection made in setZones.
            if (isManageTest) {
                boolean isAllZones = systemResponseDetails.zone.equalsIgnoreCase("All Zones");
                allZonesSelected = isAllZones;
                updateSelectAllIcon(isAllZones);
            }
        }
    }

    public void updateSelectAllIcon(boolean check) {
        mImgSelectAll.setImageDrawable(resources.getDrawable(check ? DrawableRes.check_on : DrawableRes.check_off));
    }

    /**
     * A null list gives an empty list. The LinkedHashSet keeps the first occurrence and the
     * original order, so [a, b, a] becomes [a, b]; duplicates are judged by ZoneStatusData's
     * equals and hashCode.
     */
    public List<ZoneStatusData> removeDuplicateZones(List<ZoneStatusData> list) {
        if (list == null) return new ArrayList<>();
        Set<ZoneStatusData> zones = new LinkedHashSet<>();
        List<ZoneStatusData> deduplicated = new ArrayList<>();
        for (ZoneStatusData element : list) {
            zones.add(element);
        }
        for (ZoneStatusData element : zones) {
            deduplicated.add(element);
        }

        return deduplicated;
    }

    /**
     * The list must not be null. Each area gets its zone list replaced by the de-duplicated copy,
     * and areas themselves are not de-duplicated.
     */
    public List<AreaResponseData> removeDuplicateAreas(List<AreaResponseData> list) {
        List<AreaResponseData> areas = new ArrayList<>();
        for (AreaResponseData element : list) {
            element.setZoneStatus(removeDuplicateZones(element.getZoneStatus()));
            areas.add(element);
        }
        return areas;
    }

    @Override
    public void onHidden() {
        dialogHelper.cancelDialog();
    }

    /**
     * Called when the dialog is shown: a session-expired error (401) logs the user out to email
     * validation and closes this screen, and any other code only cancels the dialog.
     */
    @Override
    public void onShown() {
        dialogHelper.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
            finish();
        } else {
            dialogHelper.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserSession.getInstance().getPreferenceStore().putString("FROM_CONFIRM", " ");
    }
}
