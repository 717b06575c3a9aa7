/*
 * Shows the details screen for one system. On creation it inflates the layout, binds views, fills
 * the header from the launching Intent's extras and builds two tabs whose labels come from a
 * comma-separated string resource. Selecting a tab swaps the fragment in the container: position 0
 * shows an area fragment keyed by location id, and position 1 shows an incidents fragment given
 * the system id. A new Intent sent to a running instance resets the content to the first tab, and
 * error codes 404 or 503 send the user to the outage screen and close this one.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.view.fragment.BaseFragment;
import com.quarirex.presentation.ui.view.fragment.SystemDetailsAreaFragment;
import com.quarirex.presentation.ui.view.fragment.SystemDetailsIncidentsFragment;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class SystemDetailsActivity extends BaseActivity implements VisibilityListener, SystemDetailsAreaFragment.Callbacks {

    @BindView(R.id.toolbar_title) protected TextView mToolbarTitle;
    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.ll_option) protected RelativeLayout mTestOptLayout, mCreateOptLayout, mViewTestLayout;
    @BindView(R.id.img_popup_arrow) protected ImageView imgPopUpArrow;
    @BindView(R.id.tv_location_name) protected TextView tvLocationName;
    @BindView(R.id.tv_system_name) protected TextView tvSystemName;
    @BindView(R.id.tv_loc_id_val) protected TextView tvLocIdVal;
    /**
     * Animated alarm image, visible only when the launching Intent's ActiveAlarm extra is true.
     */
    @BindView(R.id.wv_alarm) protected GifImageView imgAlarm;
    @BindView(R.id.tv_sys_date_value) protected TextView mTvSystemTestdate;
    @BindView(R.id.tv_status_value) protected TextView mTvTestStatus;
    @BindView(R.id.systems_tab) protected TabLayout mTabLayout;

    private String systemId;
    /**
     * Defaults to 0 when the launching Intent has no EXTRA_LOCATION_ID. It is both shown as text
     * and passed to the area fragment.
     */
    private long locationId;
    private boolean alarmActive;
    /**
     * Tab labels split from system_details_status_array. buildTabs and createTabView index entries
     * 0 and 1, so the resource needs at least two comma-separated values. With fewer, the
     * ArrayIndexOutOfBoundsException is caught in initViews and fewer tabs appear.
     */
    private String[] statusArray;

    /**
     * Adds exactly two tabs and selects the first. initViews registers the selection listener
     * before calling this, so adding tab 0 as selected triggers showTabContent(0), which puts the
     * area fragment on screen.
     */
    private void buildTabs() {

        for (int index = 0; index < 2; index++) {

            boolean isSelected = (index == 0);

            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(statusArray[index]);

            mTabLayout.addTab(tab, isSelected);
            // The custom header view repeats the same statusArray label through tab_header_layout.
            mTabLayout.getTabAt(index).setCustomView(createTabView(index));
        }
    }

    private void loadSystems() {
        ArrayList systems = (ArrayList) UserSession.getInstance().getUserPermissions();
    }

    /**
     * Order matters. ButterKnife.bind must run before any bound field is touched, statusArray must
     * be filled before buildTabs reads it, and readIntentExtras writes into the bound text
     * views.
     */
    private void initViews() {
        ButterKnife.bind(this);
        statusArray = AppUtils.getInstance().splitCommas(getResources().getString(StringResourceIds.system_details_status_array));

        mToolbar.setTitle(getString(StringResourceIds.lbl_no_content));
        mToolbarTitle.setText(getString(StringResourceIds.Global_SystemDetails));
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });
        mToolbar.setNavigationIcon(DrawableRes.ic_back_white);

        imgPopUpArrow.setVisibility(View.GONE);
        readIntentExtras();
        loadSystems();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Nothing to do
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTabContent(tab.getPosition());
            }
        });

        // A failure while building tabs is logged, and the screen stays open with whatever tabs
        // were added before the failure.
        try {
            buildTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readIntentExtras() {
        // May be null when the extra is absent. It is passed on to the incidents fragment as is.
        systemId = getIntent().getStringExtra("EXTRA_SYSTEM_ID");
        locationId = getIntent().getLongExtra("EXTRA_LOCATION_ID", 0L);
        tvLocationName.setText(getIntent().getStringExtra("EXTRA_LOCATION_NAME"));
        tvSystemName.setText(AppUtils.joinWithLabel(getIntent().getStringExtra("system_name"),
                systemId));
        tvLocIdVal.setText(String.valueOf(locationId));
        alarmActive = getIntent().getBooleanExtra("ActiveAlarm", false);
        imgAlarm.setVisibility(alarmActive ? View.VISIBLE : View.GONE);
    }

    /**
     * replace removes any fragment already in R.id.container before adding the new one. commit
     * only schedules the change, and it throws IllegalStateException if called after the activity
     * state is saved.
     */
    private void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Positions other than 0 and 1 leave the container unchanged.
     */
    private void showTabContent(int position) {
        switch (position) {
            case 0:
                // Show Area Details screen
                showFragment(SystemDetailsAreaFragment.newInstance(locationId));
                break;
            case 1:
                // Show Incidents screen
                Bundle bundle = new Bundle();
                SystemDetailsIncidentsFragment incidentsFragment = new SystemDetailsIncidentsFragment();
                bundle.putString("EXTRA_SYSTEM_ID", systemId);
                incidentsFragment.setArguments(bundle);
                showFragment(incidentsFragment);
                break;
        }
    }

    private View createTabView(int position) {
        // Inflated with a null parent because TabLayout attaches the view itself, so the layout
        // params of the XML root are not applied.
        View view = getLayoutInflater().inflate(R.layout.tab_header_layout, null);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(statusArray[position]);
        return view;
    }

    @Override
    public void showError(String message, int errorCode) {
        // Only 404 and 503 lead anywhere; every other code is ignored on this screen.
        if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(SystemDetailsActivity.this, SystemOutageActivity.class));
            finish();
        }
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_details);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imgAlarm.invalidate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-shows the area fragment without reading the new Intent. The header keeps the old
        // extras, and the selected tab is not changed.
        showTabContent(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
