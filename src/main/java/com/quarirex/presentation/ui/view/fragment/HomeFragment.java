/*
 * Shows a dashboard of permission-gated counts and a pager of weekly incident graphs, and passes
 * taps on its tiles to the host activity. onAttach keeps the context and casts it to
 * ToolbarActionListener, onCreateView inflates and binds the views, and onViewCreated runs
 * setupViews, which asks HomeViewModel for the counts and, with the "Incident" permission, for the
 * weeks graph. Results arrive through showHomeCount, showWeeksGraph and showError, and each of
 * them ends in dismissDialog. The graph state in weeksGraph, weekLabels, weekCount and currentWeek
 * is shared by the label builder, the page listener, the arrow buttons and the adapter.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Home.HomeCountResponseDto;
import com.quarirex.presentation.net.dto.Home.Locations;
import com.quarirex.presentation.net.dto.Home.Week;
import com.quarirex.presentation.net.dto.Home.WeeksGraphResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.listener.ToolbarActionListener;
import com.quarirex.presentation.ui.viewmodels.HomeViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DialogManager;

import auth.fingerprint.FingerprintSupport;
import app.prefs.UserSession;
import app.net.callback.HomeCountView;
import app.ui.BoldTypefaceProvider;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeFragment extends BaseFragment implements VisibilityListener, HomeCountView, DialogManager.FingerprintListener {

    private HomeViewModel presenter;
    @BindView(R.id.img_location)
    protected ImageView mImgLocation;
    @BindView(R.id.tv_location_count)
    protected TextView mTvLocationCount;
    @BindView(R.id.tv_fire_count)
    protected TextView mTvFireCount;
    @BindView(R.id.tv_prev_count)
    protected TextView mTvPrevCount;
    @BindView(R.id.img_services)
    protected ImageView mImgService;
    @BindView(R.id.tv_services_count)
    protected TextView mTvServiceCount;
    @BindView(R.id.tv_service_label)
    protected TextView mTvServiceLabel;
    @BindView(R.id.tv_location_label)
    protected TextView mTvLocationLabel;

    @BindView(R.id.tv_monitored_sys_count)
    protected TextView mTvSysTotalCount;
    @BindView(R.id.tv_armed_count)
    protected TextView mTvSysArmedCount;
    @BindView(R.id.ll_monitored_sys)
    protected LinearLayout mLLMonitoredSystem;
    @BindView(R.id.tv_disarmed_count)
    protected TextView mTvSysDisArmedCount;
    @BindView(R.id.tv_test_count)
    protected TextView mTvSysInTestCount;
    @BindView(R.id.tv_alarm_count)
    protected TextView mTvSysAlarmCount;
    @BindView(R.id.tv_other_count)
    protected TextView mTvOtherSysCount;
    @BindView(R.id.ll_locations)
    protected LinearLayout ll_locations;
    @BindView(R.id.ll_services)
    protected LinearLayout ll_services;

    @BindView(R.id.ll_incidents_nav)
    protected LinearLayout mLlIncidentsNav;

    @BindView(R.id.graph_button_view)
    protected RelativeLayout mLlIncidentNavButton;
    @BindView(R.id.no_data_container)
    protected LinearLayout mLlNoIncidentData;
    @BindView(R.id.graph_view)
    protected ViewPager pager;
    @BindView(R.id.btn_prev_week)
    protected Button mBtnPrevWeek;
    @BindView(R.id.btn_next_week)
    protected Button mBtnNextWeek;
    @BindView(R.id.current_disp_week)
    protected TextView mTvCurrentDispWeek;
    @BindView(R.id.tv_police_count)
    protected TextView mTvPoliceCount;
    @BindView(R.id.tv_incident_count)
    protected TextView mTvIncidentCount;
    @BindView(R.id.rl_graph)
    protected RelativeLayout mRlGraph;
    /**
     * Null until showWeeksGraph stores a response; the page listener and WeeksPagerAdapter read
     * it.
     */
    private WeeksGraphResponseDTO weeksGraph;
    /**
     * Index of the page now shown; set in onPageSelected and read by the arrow buttons.
     */
    private int currentWeek;
    /**
     * Number of weeks from the last buildWeekLabels call; used as the adapter's page count and to
     * find the last page.
     */
    private int weekCount;
    /**
     * One label per week, indexed by pager position.
     */
    private String[] weekLabels;
    /**
     * The host activity, cast in onAttach; the tile taps call its onEdit, onDelete, onRefresh and
     * onClose.
     */
    private ToolbarActionListener listener;
    private Context context;
    /**
     * Stays empty when the account has no permissions, so every permission check in showCounts and
     * updateLocationCount falls back to the no-content text.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Last code passed to showError; onShown reads it to decide on logout.
     */
    private int errorCode;
    private ConfirmDialog messageDialog;
    /**
     * count and resumeCount decide which dismissDialog call reaches the base class.
     */
    private int count;
    private int resumeCount;

    // Build week labels
    private void buildWeekLabels() {

        // weekCount is taken from this array, so the labels, the adapter and the arrow bounds all
        // use the same length.
        Week[] weeks = weeksGraph.getFiveWeekArray().toArray(new Week[weeksGraph.getFiveWeekArray().size()]);
        weekCount = weeks.length;
        weekLabels = new String[weekCount];
        for (int i = 0; i < weekCount; i++) {
            // Capitalizes only the first letter of each date; the rest is kept as it is.
            String startString = weeks[i].graph.get(0).date;
            String endString = weeks[i].graph.get(weeks[i].graph.size() - 1).date;

            weekLabels[i] = startString.substring(0, 1).toUpperCase() + startString.substring(1) + " to " + endString.substring(0, 1).toUpperCase() + endString.substring(1);
        }
    }

    /**
     * Used when the user lacks the "Incident" permission: hides the graph and its arrows, shows
     * the placeholder, and puts the no-content text in both counts.
     */
    private void showNoIncidentData() {
        mRlGraph.setVisibility(View.GONE);
        mLlNoIncidentData.setVisibility(View.VISIBLE);
        mLlIncidentNavButton.setVisibility(View.GONE);
        mTvIncidentCount.setText(getResources().getString(R.string.lbl_no_content));
        mTvPoliceCount.setText(getResources().getString(R.string.lbl_no_content));
    }

    private void setupViews() {
        // messageDialog is created first because showError(), onShown(), onHidden() and onDetach() all
        // use it.
        messageDialog = new ConfirmDialog(context, this);
        presenter = new HomeViewModel(this);
        // The prompt appears only when the hardware exists and isFingerprintFirstTime() returns
        // false; the flag is written before the prompt is shown.
        if (FingerprintSupport.getInstance().isFingerprintHardwareAvailable(context) && !FingerprintSupport.getInstance().isFingerprintFirstTime()) {
            UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_FIRST_TIME", true);
            DialogManager.getInstance().showFingerprintDialog(context, this);
        }
        // The toolbar belongs to the activity, so this assumes the fragment is attached. It
        // switches the toolbar to logo mode: blank hidden title, visible logo, hidden popup arrow
        // and no popup click handler.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.lbl_space));

        TextView titleTV = toolbar.findViewById(R.id.toolbar_title);
        titleTV.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.drawer_icon);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_popup_arrow).setVisibility(View.GONE);
        toolbar.findViewById(R.id.ll_popup_click).setOnClickListener(null);
        // Each tile calls throttleClick before acting; locations go to onEdit, services to
        // onDelete, incidents to onRefresh and monitored systems to onClose.
        ll_locations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                listener.onEdit();
            }
        });

        ll_services.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                listener.onDelete();
            }
        });

        mLlIncidentsNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                openIncidents();
            }
        });

        mLLMonitoredSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                openMonitoredSystems();

            }
        });
        UserAccountDetailResponseDTO.AccountDetails accountDetails = UserSession.getInstance().getAccountDetails();
        String[] userPermission = accountDetails.userPermissions;

        // Null or empty permissions keep the empty list from the field initializer.
        if (userPermission != null && userPermission.length > 0) {
            permissions = new ArrayList<>(Arrays
                    .asList(accountDetails.userPermissions));
        }
        // Counts are always fetched, but the graph depends on the session's permission list, not
        // on the local permissions copy.
        presenter.fetchHomeCount();
        if (UserSession.getInstance().getUserPermissions().contains("Incident")) {
            presenter.refreshWeeksGraph();
        } else {
            setupGraph(false);
        }
    }

    private void openMonitoredSystems() {
        listener.onClose();
    }

    /**
     * A number is shown only when a Locations object came back and the user has "Location
     * Management"; otherwise the no-content text is shown.
     */
    private void updateLocationCount(Locations locationOb) {

        if (locationOb != null && permissions.contains("Location Management")) {
            mTvLocationCount.setText(Integer.toString(locationOb.locationCount));
        } else {
            mTvLocationCount.setText(context.getResources().getString(R.string.lbl_no_content));
        }
    }

    /**
     * true builds the graph pager from the current weekCount and weekLabels, so buildWeekLabels
     * must run first; false shows the placeholder.
     */
    private void setupGraph(boolean flag) {
        if (flag) {
            mLlNoIncidentData.setVisibility(View.GONE);
            WeeksPagerAdapter adapter = new WeeksPagerAdapter(getChildFragmentManager(), weekCount);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentWeek = position;
                    mTvCurrentDispWeek.setText(weekLabels[position]);
                    mTvIncidentCount.setText(String.valueOf(weeksGraph.getFiveWeekArray().get(currentWeek).incidents.totalIncidentCount));
                    mTvPoliceCount.setText(String.valueOf(weeksGraph.getFiveWeekArray().get(currentWeek).incidents.toatalPoliceDispCount));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            pager.setAdapter(adapter);
            pager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    Toast.makeText(context, "Graph clicked", Toast.LENGTH_LONG).show();
                }
            });

            mBtnPrevWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    // The arrows move the pager only inside 0 to weekCount - 1; with 5 weeks, next
                    // does nothing on page 4 and prev does nothing on page 0.
                    if (currentWeek > 0) {
                        pager.setCurrentItem(currentWeek - 1);
                    }
                }
            });
            mBtnNextWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    if (currentWeek < weekCount - 1) {
                        pager.setCurrentItem(currentWeek + 1);
                    }
                }
            });
        } else {
            showNoIncidentData();
        }
    }

    public void openIncidents() {
        listener.onRefresh();
    }

    /**
     * Views are bound here so that setupViews, run from onViewCreated, finds every bound field
     * set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.content_home, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after onViewCreated, so on first creation count is 0 and resumeCount becomes 1
        // before any result is shown.
        resumeCount++;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ToolbarActionListener, or this cast throws
        // ClassCastException.
        listener = (ToolbarActionListener) context;
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        count = resumeCount;
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showHomeCount(HomeCountResponseDto countResponseDto) {
        showCounts(countResponseDto);
        updateLocationCount(countResponseDto.locations);
        dismissDialog();
    }

    @Override
    public void showWeeksGraph(WeeksGraphResponseDTO dto) {
        weeksGraph = dto;
        buildWeekLabels();
        setupGraph(true);
        pager.setCurrentItem(weekCount - 1);
        dismissDialog();
    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        // The code is stored before the isAdded check so that onShown can still act on it.
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        // Codes 807, 500, 401 and 403 each swap in a message from resources; 404 and 503 open
        // SystemOutageActivity, finish the host and return without calling dismissDialog.
        if (errorCode == 807) {
            errorMessage = context.getResources().getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = context.getResources().getString(R.string.msg_server_unreachable);
        } else if (errorCode == 401) {
            errorMessage = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 403) {
            errorMessage = getActivity().getResources().getString(R.string.no_data_message);
        }
        // The message is configured only when isAdded() is true. Codes with no branch here keep the
        // message the caller passed in.
        if (isAdded()) {
            messageDialog.configure(errorMessage, getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
        dismissDialog();
    }

    /**
     * Each of the three tiles gets a large bold count line followed by a small label. A missing
     * DTO section or permission puts the no-content text on the count line; e.g. requestCount 3
     * with "ServiceRequest" gives "3\n" above the requests label.
     */
    public void showCounts(HomeCountResponseDto homeCountResponseDto) {

        Typeface boldTypface = BoldTypefaceProvider.getInstance(context).getTypeface();
        int largeTextSize = context.getResources().getDimensionPixelSize(
                R.dimen.dimens_17sp);
        int smallTextSize = context.getResources().getDimensionPixelSize(
                R.dimen.dimens_10sp);

        String preventative = context.getResources().getString(
                R.string.DashboardDetail_Preventative);
        String requests = context.getResources().getString(
                R.string.lbl_requests);
        String fireTitle = context.getResources().getString(
                R.string.Global_Fire);
        String noRequest = "";
        String stringToAppend = "";


        int textColor = ContextCompat.getColor(context, R.color.color_black);

        String serviceCount = "", PrevCount = "";

        if (homeCountResponseDto.services != null && permissions.contains("ServiceRequest")) {
            serviceCount = homeCountResponseDto.services.requestCount + "\n";
            AppUtils.appendStyledText(context, mTvServiceCount, serviceCount,
                    boldTypface, textColor, largeTextSize, requests,
                    boldTypface, smallTextSize, textColor);
        } else {
            noRequest = context.getResources().getString(R.string.lbl_no_content);
            serviceCount = noRequest + "\n";
            AppUtils.appendStyledText(context, mTvServiceCount, serviceCount,
                    boldTypface, textColor, largeTextSize, requests,
                    boldTypface, smallTextSize, textColor);
        }
        // The fire and preventative tiles both read the inspections section, each under its own
        // permission.
        if (homeCountResponseDto.inspections != null && permissions.contains("FireInspection")) {
            serviceCount = homeCountResponseDto.inspections.fireCount + "\n";
            AppUtils.appendStyledText(context, mTvFireCount, serviceCount,
                    boldTypface, textColor, largeTextSize, fireTitle,
                    boldTypface, smallTextSize, textColor);
        } else {
            noRequest = context.getResources().getString(R.string.lbl_no_content);
            stringToAppend = noRequest + "\n";
            AppUtils.appendStyledText(context, mTvFireCount, stringToAppend,
                    boldTypface, textColor, largeTextSize, fireTitle,
                    boldTypface, smallTextSize, textColor);
        }

        if (homeCountResponseDto.inspections != null && permissions.contains("PreventativeMaintenance")) {
            PrevCount = homeCountResponseDto.inspections.preventativeCount + "\n";
            AppUtils.appendStyledText(context, mTvPrevCount, PrevCount,
                    boldTypface, textColor, largeTextSize, preventative,
                    boldTypface, smallTextSize, textColor);
        } else {
            noRequest = context.getResources().getString(R.string.lbl_no_content);
            stringToAppend = noRequest + "\n";
            AppUtils.appendStyledText(context, mTvPrevCount, stringToAppend,
                    boldTypface, textColor, largeTextSize, preventative,
                    boldTypface, smallTextSize, textColor);
        }
    }

    @Override
    public void onFingerprintSet(boolean b) {

    }


    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }

    }

    @Override
    public void dismissDialog() {
        count++;
        if (resumeCount == count)
            super.dismissDialog();
    }

    @Override
    public void onHidden() {

        messageDialog.cancel();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        messageDialog.cancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // PagerAdapter
    class WeeksPagerAdapter extends FragmentStatePagerAdapter {
        private final int count;

        public WeeksPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            new BarGraphFragment();
            BarGraphFragment barGraphFragment;
            barGraphFragment = BarGraphFragment.newInstance(position);
            barGraphFragment.setGraphResponse(weeksGraph);
            return barGraphFragment;
        }
    }

}
