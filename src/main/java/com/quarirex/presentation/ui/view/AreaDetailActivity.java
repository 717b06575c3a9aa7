/*
 * Shows one area's details, taken from the serializable "area_details" extra of the launching
 * Intent, and lists that area's zones. onCreate calls three helpers in order. setupToolbar
 * performs the ButterKnife binding, so every @BindView field stays null until it has run.
 * bindAreaDetails stores the area, and setupZoneList then reads it to fill the list. If the extra
 * is absent, the labels keep their layout text, and the list is hidden in favour of the
 * empty-state view. showError acts only on 404 and 503, which send the user to the outage screen.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.Area;
import com.quarirex.presentation.net.dto.system.Zone;
import com.quarirex.presentation.ui.view.adapter.ZoneListAdapter;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity for the view of the details of a area.
 */

public class AreaDetailActivity extends BaseActivity implements VisibilityListener {

    @BindView(R.id.tv_area_name) protected TextView mTvAreaName;
    @BindView(R.id.wv_alarm) protected GifImageView mAlarmView;
    @BindView(R.id.tv_status_value) protected TextView mTvSystemStatus;
    @BindView(R.id.tv_date_value) protected TextView mTvStatusDate;
    @BindView(R.id.tv_test_value) protected TextView mTvTestStatus;
    @BindView(R.id.zone_list) protected RecyclerView mListView;
    @BindView(R.id.tv_no_request_data) protected TextView mTvNoDataView;

    private ZoneListAdapter zoneAdapter;
    /**
     * Holds the deserialized extra, or null when the Intent has none; setupZoneList reads it, so
     * it must be assigned first.
     */
    private Area area;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_details);

        // Must come first because it calls ButterKnife.bind; the two helpers after it touch bound
        // views.
        setupToolbar();
        // Has to run before setupZoneList, which reads the area field set here.
        bindAreaDetails();
        setupZoneList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void showError(final String errorMessage, int errorCode) {
        // Any other code is ignored, and no message is shown for it.
        if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(AreaDetailActivity.this, SystemOutageActivity.class));
            // Finishing removes this screen, so Back from the outage screen does not return here.
            finish();
        }
    }

    private void bindAreaDetails() {
        // A missing extra yields null, which skips the whole block below.
        area = (Area) getIntent().getSerializableExtra("area_details");

        String noDataString = getString(StringResourceIds.lbl_no_content_space);
        final AppUtils appUtils = AppUtils.getInstance();
        if (area != null) {
            // Each text field goes through defaultIfEmpty, with the shared no-content label as the
            // fallback argument.
            final String areaName = appUtils.defaultIfEmpty(
                    area.name, noDataString);
            mTvAreaName.setText(areaName);

            final String systemStatus = appUtils.defaultIfEmpty(
                    area.systemStatus, noDataString);
            mTvSystemStatus.setText(systemStatus);

            final String statusDate = AppUtils.getInstance().defaultIfEmpty(
                    area.systemStatusDate, noDataString);
            mTvStatusDate.setText(statusDate);

            // The boolean inTest picks between the global Yes and No strings.
            final String testStatus = getString(area.inTest ? StringResourceIds.Global_Yes : StringResourceIds.Global_No);
            mTvTestStatus.setText(testStatus);

            // INVISIBLE rather than GONE keeps the alarm view's space in the layout, so the
            // surrounding views do not shift.
            if (area.activeAlarm) {
                // Show the alarm flag
                mAlarmView.setVisibility(View.VISIBLE);
            } else {
                // Hide the alarm flag
                mAlarmView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setupToolbar() {
        // Binding happens here, which is why onCreate has to call this method before the others.
        ButterKnife.bind(this);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        // The toolbar's own title gets the lbl_space string, while the custom toolbar_title
        // TextView below carries the visible heading.
        toolbar.setTitle(getString(StringResourceIds.lbl_space));

        final TextView toolbarTitleTv = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTv.setVisibility(View.VISIBLE);
        final View logoView = toolbar.findViewById(R.id.img_toolbar_logo);
        final View popupArrowView = toolbar.findViewById(R.id.img_popup_arrow);
        // The logo and popup arrow belong to other screens' toolbars and are removed from layout
        // here.
        logoView.setVisibility(View.GONE);
        popupArrowView.setVisibility(View.GONE);
        toolbarTitleTv.setText(StringResourceIds.lbl_area_details);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow behaves exactly like the system Back action.
                onBackPressed();
            }
        });
    }

    private void setupZoneList() {
        // Set the adapter
        zoneAdapter = new ZoneListAdapter(this);
        mListView.setAdapter(zoneAdapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(linearLayoutManager);
        mListView.setHasFixedSize(true);
        mListView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A null area or null zones gives null, and both null and empty lists take the empty-state
        // branch.
        final ArrayList<Zone> zoneList = area != null ? area.zones : null;
        if (zoneList != null && !zoneList.isEmpty()) {
            zoneAdapter.setZones(zoneList);

            // Exactly one of the list and the no-data text is visible at a time.
            mListView.setVisibility(View.VISIBLE);
            mTvNoDataView.setVisibility(View.INVISIBLE);
        } else {
            mListView.setVisibility(View.INVISIBLE);
            mTvNoDataView.setVisibility(View.VISIBLE);
        }
    }
}
