/*
 * Shows one alarm system's details and any current or scheduled test on it, and lets the user
 * place, manage, cancel or end a test, read panel instructions or raise a service request.
 * loadSystem parses the system JSON passed under "DATA", binds it to the views and starts the
 * area, panel-number and active-test requests through view models that report back to the callback
 * methods here. The test callbacks set testActive or testScheduled, and showTestDetails fills the
 * test card; the cancel button's text then decides which end-test call is sent. Cancelling goes
 * through a confirm dialog, a stored or typed passcard check and onShown, with flags such as
 * awaitingPasscardCancel, testCancelled and errorCode carrying state between those callbacks.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.system.AreaResponseData;
import com.quarirex.presentation.net.dto.system.EndTestReqDTO;
import com.quarirex.presentation.net.dto.system.EndTestResDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.GetPanelDetails;
import com.quarirex.presentation.net.dto.system.GetPanelReqDTO;
import com.quarirex.presentation.net.dto.system.GetPanelResDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDetails;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.view.AddServiceRequestActivity;
import com.quarirex.presentation.ui.view.SelectZoneActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.ViewPanelInstructionsActivity;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.viewmodels.EndTestViewModel;
import com.quarirex.presentation.ui.viewmodels.GetAreaSystemViewModel;
import com.quarirex.presentation.ui.viewmodels.PanelNumbersViewModel;
import com.quarirex.presentation.ui.viewmodels.PanelViewModel;
import com.quarirex.presentation.ui.viewmodels.SystemDetailsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.prefs.UserSession;
import app.net.callback.AreaSystemView;
import app.net.callback.EndTestListener;
import app.net.callback.MessageView;
import app.net.callback.PanelView;
import app.net.callback.PasscardView;
import app.net.callback.SystemDetailsView;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each view model built in onCreate is given this fragment as its callback, so every show and
 * error method below runs as a reply to a request started here; the same instance also handles
 * clicks for all buttons registered in loadSystem and showTestDetails.
 */
public class SystemDetailFragment extends BaseFragment implements PanelView, EndTestListener,
        SystemDetailsView, AreaSystemView, VisibilityListener, View.OnClickListener, PasscardView, MessageView {

    @BindView(R.id.system_tab_layout)
    TabLayout tabLayoutSystem;

    @BindView(R.id.top_card_view)
    CardView mTopCardView;
    @BindView(R.id.middle_card_view)
    CardView middleCardView;
    @BindView(R.id.test_icon)
    CustomBoldTextView mTestIcon;
    @BindView(R.id.test_text)
    CustomBoldTextView mTestText;
    @BindView(R.id.tv_alarm_test)
    CustomRegularTextView tvAlarmTest;
    @BindView(R.id.tv_place_test)
    CustomRegularTextView tvPlaceTest;
    @BindView(R.id.tv_duration)
    CustomRegularTextView tvDuration;
    @BindView(R.id.duration_label)
    protected CustomRegularTextView durationLabel;
    @BindView(R.id.placed_in_test_by_label)
    protected CustomRegularTextView placedInTestByLabel;
    @BindView(R.id.alarm_test_numbers_label)
    protected CustomRegularTextView alarmTestNumbersLabel;
    @BindView(R.id.rl_colour_layout)
    RelativeLayout rlColourLayout;
    @BindView(R.id.activity_name_view)
    CustomBoldTextView mSystemName;
    @BindView(R.id.location_name_value)
    CustomRegularTextView mLocationName;
    @BindView(R.id.system_id_value)
    CustomRegularTextView mSystemNumber;
    @BindView(R.id.location_address_value)
    CustomRegularTextView mLocationAddress;
    @BindView(R.id.primary_telco_value)
    CustomRegularTextView mPrimaryTelco;
    @BindView(R.id.primary_telco)
    CustomRegularTextView lPrimaryTelco;
    @BindView(R.id.secondary_telco_value)
    CustomRegularTextView mSecondaryTelco;
    @BindView(R.id.secondary_telco)
    CustomRegularTextView lSecondaryTelco;
    @BindView(R.id.activity_type_view)
    CustomRegularTextView mLastTested;
    @BindView(R.id.monitoring_status_date_value)
    CustomRegularTextView mMonitoringStatusDate;
    @BindView(R.id.monitoring_status_date)
    CustomRegularTextView lMonitoringStatusDate;
    @BindView(R.id.lines_available_value)
    CustomRegularTextView mLinesAvailable;
    @BindView(R.id.lines_available)
    CustomRegularTextView lLinesAvailable;
    @BindView(R.id.install_date_value)
    CustomRegularTextView mInstallDate;
    @BindView(R.id.last_service_value)
    CustomRegularTextView mLastService;
    @BindView(R.id.last_service)
    CustomRegularTextView lLastService;
    @BindView(R.id.install_date)
    CustomRegularTextView lInstallDate;
    @BindView(R.id.tcpip_addresses)
    CustomRegularTextView lTcpipAddresses;
    @BindView(R.id.last_inspection)
    CustomRegularTextView lLastInspection;
    @BindView(R.id.last_inspection_value)
    CustomRegularTextView mLastInspection;
    @BindView(R.id.last_tested_value)
    CustomRegularTextView mLastTestedOn;
    @BindView(R.id.last_tested)
    CustomRegularTextView lLastTested;
    @BindView(R.id.tcpip_addresses_value)
    CustomRegularTextView mTcpipAddresses;
    @BindView(R.id.place_system_in_test_button)
    CustomBoldButton mSystemTestButton;
    @BindView(R.id.btn_got)
    CustomBoldButton mBtnGotIt;
    @BindView(R.id.manage_test)
    CustomBoldButton mManageTest;
    @BindView(R.id.can_test)
    CustomBoldButton mCancelTest;
    @BindView(R.id.imstructions_view)
    CustomExtraBoldTextView mInstructionView;
    @BindView(R.id.system_type_view)
    CustomSemiBoldTextView mStatusView;
    @BindView(R.id.sv_place_in_test)
    ScrollView mPlace_SV;
    @BindView(R.id.tv_upcoming)
    CustomBoldTextView mTvUpcoming;
    /**
     * Assigned in loadSystem, so showTestDetails, cancelTest and the error handlers that read it
     * rely on loadSystem having run first.
     */
    Resources resources;
    @BindView(R.id.ll_place_system)
    protected LinearLayout ll_place_system;
    @BindView(R.id.ll_cancel_system)
    protected LinearLayout ll_cancel_system;
    @BindView(R.id.ll_manage_test)
    protected LinearLayout ll_manage_test;
    @BindView(R.id.popup_placeystem)
    protected LinearLayout ll_popup_placeystem;
    @BindView(R.id.rl_sys_refresh)
    protected RelativeLayout rlSysRefresh;
    @BindView(R.id.tv_sys_refresh)
    protected CustomBoldTextView tvSysRefresh;
    private View rootView;
    private String systemJson;
    private SystemsListDTO system;
    private GetAreaSystemViewModel areaViewModel;
    private PanelViewModel panelDetailsViewModel;
    private SystemDetailsViewModel systemViewModel;
    private PanelNumbersViewModel panelNumbersViewModel;
    private List<GetPanelDetails> panelDetails;
    private String panelInstructions;
    private ContactPasscardViewModel passcardViewModel;
    /**
     * Set from the "Create/Edit System Tests" role on each loadSystem; when false, several methods
     * hide the place, manage and cancel controls after every update, overriding whatever an
     * earlier step showed.
     */
    private boolean canEditTests;
    /**
     * Holds the last passcode typed in the passcard dialog, or the value read from the
     * "PASSCARD_KEY" preference in onShown; cancelTest sends whatever is here.
     */
    String passcard;
    Context context;
    List<AreaResponseData> areas;
    /**
     * Only ever increases, so the first 2004 error while the passcard dialog is open shows the
     * "required" text and every later one shows the "not correct" text.
     */
    int passcardAttempts = 0;
    /**
     * testScheduled and testActive are set as a pair by showSystemDetailsUpdate and
     * showSystemDetails, and showTestDetails and onEndTestResult branch on them.
     */
    boolean testScheduled;
    boolean testActive;
    private PasscodeDialog passcardDialog;
    private EndTestViewModel testViewModel;
    private Dialog popupDialog;
    /**
     * JSON of the earliest test with its merged zone list, built only in the active-test branch of
     * showTestDetails and handed to the zone screen when managing a test.
     */
    private String manageTestData;
    private boolean canViewAlarmHistory;
    /**
     * True from the moment a cancel or end confirmation is shown until the test is ended; it makes
     * onShown and a successful passcard check go on to cancelTest instead of the zone screen.
     */
    private boolean awaitingPasscardCancel = false;
    /**
     * Recorded before the isAdded check in both error handlers, so onShown can still act on it,
     * for example logging out on 401.
     */
    private int errorCode;
    private ConfirmDialog messageDialog;
    /**
     * Set once an end-test request is sent or answered; onShown then reloads the screen, and a
     * pending cancel is not sent a second time.
     */
    private boolean testCancelled = false;
    /**
     * Set when an error message mentions the requested test sequence, so that closing the message
     * dialog reloads the screen.
     */
    private boolean sequenceError = false;
    private boolean canEditServiceRequests;
    /**
     * Read from the "SERVICE_ONLY" preference in bindSystem; once true it keeps the place-in-test
     * layout and first-run popup hidden.
     */
    private boolean serviceOnly = false;
    private boolean passcardFlag = false;
    /**
     * Shared by openSelectZone, the manage-test button and the service-request view, so a click on
     * any of them within 1000 ms of an accepted click on another is also dropped.
     */
    private long lastClickTime = 0;

    /**
     * Asks for the system's areas with an empty search string; the reply arrives in
     * showAreaSystem.
     */
    private void requestAreas() {
        GetAreaSystemRequestDTO areaRequest = new GetAreaSystemRequestDTO();
        areaRequest.setSearchString("");
        areaRequest.setEquipmentID(system.equipmentID);
        areaViewModel.fetchAreaSystem(areaRequest);
    }


    /**
     * The reply reaches the callbacks given to PanelNumbersViewModel; the returned value is not
     * kept here.
     */
    private void requestPanelNumbers() {

        GetPanelReqDTO panelNumberRequest = new GetPanelReqDTO();
        panelNumberRequest.setEquipmentID(system.equipmentID);
        panelNumbersViewModel.getPanelNumbers(panelNumberRequest);
    }

    /**
     * Reads the flag onPopupDismissed stores, so the first-run place-in-test popup appears at most
     * until the user dismisses it once.
     */
    private boolean isSystemPopupShown() {
        return UserSession.getInstance().getPreferenceStore().getBoolean("IS_SYSTEM_POPUP", false);
    }

    /**
     * The button label decides the call: the CancelTest label sends submitEndTest and marks the
     * test cancelled at once, the EndCurrentTest label sends submitEndTestSecondary, and any other
     * label sends nothing. Changing those labels in showTestDetails therefore changes which
     * request is made.
     */
    private void cancelTest() {
        EndTestReqDTO request = new EndTestReqDTO();
        request.setEServices(true);
        request.setInstallationNumber(system.systemNumber);
        request.setPasscard(passcard);

        if (mCancelTest.getText().toString().equals(resources.getString(R.string.SystemOnTest_CancelTest))) {
            testViewModel.submitEndTest(request);
            testCancelled = true;
        } else if (mCancelTest.getText().toString().equals(resources.getString(R.string.SystemOnTest_EndCurrentTest))) {
            testViewModel.submitEndTestSecondary(request);
        }
    }

    private void dismissPopupDialog() {

        // Callers check isShowing first; popupDialog is never null here because loadSystem creates
        // a plain dialog before any details reply arrives.
        popupDialog.dismiss();

    }

    private void hidePlacePopup() {
        ll_popup_placeystem.setVisibility(View.GONE);
    }

    /**
     * Hides the detailed test fields for users without the alarm-history role, leaving only the
     * card header.
     */
    private void hideTestViews()
    {
        tvDuration.setVisibility(View.GONE);
        mTestText.setVisibility(View.GONE);
        tvAlarmTest.setVisibility(View.GONE);
        tvPlaceTest.setVisibility(View.GONE);
        mLastTested.setVisibility(View.GONE);
        durationLabel.setVisibility(View.GONE);
        placedInTestByLabel.setVisibility(View.GONE);
        alarmTestNumbersLabel.setVisibility(View.GONE);
    }

    /**
     * Acts only while the inline popup is visible, so many unrelated clicks routed here do nothing
     * once it is gone; the flag it stores stops the popup from being shown again.
     */
    private void onPopupDismissed() {
        if (ll_popup_placeystem.getVisibility() == View.VISIBLE) {
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_SYSTEM_POPUP", true);
            hidePlacePopup();
        }
    }

    private void bindSystem(SystemsListDTO dto) {

        // Service-only users never see the instructions link, and the flag set here also blocks
        // the place-in-test controls later.
        if (UserSession.getInstance().getPreferenceStore().getBoolean("SERVICE_ONLY", false)){

            serviceOnly = true;
            mInstructionView.setVisibility(View.GONE);
        }

        mSystemName.setText("-");
        mStatusView.setText("-");
        String lastTestedOn = dto.lastTestedOn;
        String nextTestScheduled = dto.nextTestScheduled;
        String lastServiceDate = dto.lastServiceDate;
        String lastInspectionDate = dto.lastInspectionDate;


        mSystemName.setText(AppUtils.joinWithLabel(dto.systemDescription, dto.systemNumber));

        // orDash turns a null or empty status into "-". Disarmed gives a green badge, Armed red
        // and Not Monitored grey, compared without case; any other value keeps the green set just
        // above.
        String status = orDash(dto.equipmentStatus);
        mStatusView.setText(status);
        mStatusView.setBackgroundResource(R.drawable.bg_state_green);

        if (status != null) {
            if (status.equalsIgnoreCase("Disarmed")) {
                mStatusView.setBackgroundResource(R.drawable.bg_state_green);
            } else if (status.equalsIgnoreCase("Armed")) {
                mStatusView.setBackgroundResource(R.drawable.bg_state_red);
            } else if (status.equalsIgnoreCase("Not Monitored")) {
                mStatusView.setBackgroundResource(R.drawable.bg_grey);
            }
        } else {
            mStatusView.setVisibility(View.GONE);
        }

        mSystemNumber.setText("" + dto.systemNumber);
        mLocationName.setText(dto.locationName);
        mLocationAddress.setText(dto.formattedAddress);

        String monitoringStatusDate = dto.monitoringStatusDate;
        if (monitoringStatusDate != null && !monitoringStatusDate.isEmpty()) {
            // Only the first space-separated token is passed on as the short form, for example "A
            // B" gives "A"; chooseText picks between it and the full string.
            String[] separatedMonitoringStatusDate = monitoringStatusDate.split(" ");
            mMonitoringStatusDate.setText(chooseText(separatedMonitoringStatusDate[0],monitoringStatusDate));
        } else {
            mMonitoringStatusDate.setVisibility(View.GONE);
            lMonitoringStatusDate.setVisibility(View.GONE);
        }

        String installDate = dto.installDate;

        if (installDate != null && !installDate.isEmpty()) {
            // The install date shows just the part before the first space; a null or empty value
            // hides both the value and its label.
            String[] separatedInstallDate = installDate.split(" ");
            mInstallDate.setText(separatedInstallDate[0]);
        } else {
            mInstallDate.setVisibility(View.GONE);
            lInstallDate.setVisibility(View.GONE);
        }


        // Each optional row is hidden with its label when the value is missing, so the card
        // shrinks rather than showing an empty field.
        if (dto.primaryTelco == null) {
            mPrimaryTelco.setVisibility(View.GONE);
            lPrimaryTelco.setVisibility(View.GONE);
        } else
            mPrimaryTelco.setText(dto.primaryTelco);
        if (dto.secondaryTelco == null) {
            mSecondaryTelco.setVisibility(View.GONE);
            lSecondaryTelco.setVisibility(View.GONE);
        } else
            mSecondaryTelco.setText(dto.secondaryTelco);

        // Addresses are shown comma-separated, for example ["a", "b"] gives "a, b"; an empty list
        // hides the row.
        if (dto.TcpipAddresses.isEmpty()) {
            mTcpipAddresses.setVisibility(View.GONE);
            lTcpipAddresses.setVisibility(View.GONE);
        } else {
            mTcpipAddresses.setText(TextUtils.join(", ", dto.TcpipAddresses));
        }



        // These three dates treat an empty string as missing and hide the value with its label.
        if (dto.lastTestedOn.length() < 1) {
            mLastTestedOn.setVisibility(View.GONE);
            lLastTested.setVisibility(View.GONE);
        } else
            mLastTestedOn.setText(dto.lastTestedOn);
        if (dto.lastServiceDate.length() < 1) {
            mLastService.setVisibility(View.GONE);
            lLastService.setVisibility(View.GONE);
        } else
            mLastService.setText(dto.lastServiceDate);

        if (dto.lastInspectionDate.length() < 1) {
            mLastInspection.setVisibility(View.GONE);
            lLastInspection.setVisibility(View.GONE);
        } else
            mLastInspection.setText(dto.lastInspectionDate);

        // Alternate labels hide the TCP/IP row even when addresses were set above.
        if (isAlternateLabels()) {
            lTcpipAddresses.setVisibility(View.GONE);
            mTcpipAddresses.setVisibility(View.GONE);
        }

        String panelTypes = TextUtils.join(", ", dto.PanelTypes);

    }

    /**
     * Swaps the child view in system_child_fragment_layout and passes the data under "DATA".
     * Nothing happens when getActivity() returns null. The tag is used only when isStack is true. An
     * IllegalStateException is ignored, leaving the old child in place.
     */
    private void showChildFragment(BaseFragment fragment, Boolean isStack, String tag, String data) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putString("DATA", data);
                fragment.setArguments(bundle);
            }
            transaction.replace(R.id.system_child_fragment_layout, fragment);
            // Every tab switch passes false here, so changing tabs never adds to the back stack.
            if (isStack)
                transaction.addToBackStack(tag);
            try {
                transaction.commit();
            } catch (IllegalStateException e) {

            }
        }
    }

    private void setupTabs() {
        // onCreateView runs again whenever the view is rebuilt while rootView is reused, so
        // listeners and tabs are cleared first to avoid duplicates.
        tabLayoutSystem.clearOnTabSelectedListeners();
        tabLayoutSystem.removeAllTabs();
        TabLayout.Tab tab = tabLayoutSystem.newTab();
        tab.setText(R.string.areas_and_zones_tab);
        tabLayoutSystem.addTab(tab);

        TabLayout.Tab tab1 = tabLayoutSystem.newTab();
        tab1.setText(R.string.test_history_tab);
        tabLayoutSystem.addTab(tab1);

        TabLayout.Tab tab2 = tabLayoutSystem.newTab();
        tab2.setText(R.string.equipment_tab);
        tabLayoutSystem.addTab(tab2);


        //setting custom font and size to tabs
        for (int i = 0; i < tabLayoutSystem.getTabCount(); i++) {
            // Each tab gets its own inflated text view so its font and colour can be switched in
            // the listener below.
            CustomRegularTextView tv = (CustomRegularTextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_text, null);
            tabLayoutSystem.getTabAt(i).setCustomView(tv);
        }
        // addTab already selected the first tab before any listener existed, so its selected
        // styling is applied by hand here.
        TextView tv = (TextView) tabLayoutSystem.getTabAt(0).getCustomView();
        tv.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
        tv.setTextColor(getResources().getColor(R.color.color_light_black));


        tabLayoutSystem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab reselectedTab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselectedTab) {

                TextView tv = (TextView) unselectedTab.getCustomView();
                tv.setTypeface(ArialFontCache.getInstance(getContext()).getTypeface());
                tv.setTextColor(getResources().getColor(R.color.color_light_grey));
            }

            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {

                TextView tv = (TextView) selectedTab.getCustomView();
                tv.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
                tv.setTextColor(getResources().getColor(R.color.color_light_black));

                int currentTabPosition = tabLayoutSystem.getSelectedTabPosition();

                // Positions 0, 1 and 2 map to areas and zones, test history and equipment; each
                // child receives the system as JSON under "DATA".
                switch (currentTabPosition) {
                    case 0:
                        showChildFragment(new AreaZonesFragment(), false, "a", AppUtils.toJson(system));
                        // Posting the scroll defers it until the new child has been laid out, so
                        // the scroll view reaches the bottom of the new content.
                        mPlace_SV.post(new Runnable() {
                            @Override
                            public void run() {
                                mPlace_SV.fullScroll(View.FOCUS_DOWN);

                            }
                        });
                        break;
                    case 1:
                        showChildFragment(new TestHistoryFragment(), false, "b", AppUtils.toJson(system));
                        mPlace_SV.post(new Runnable() {
                            @Override
                            public void run() {
                                mPlace_SV.fullScroll(View.FOCUS_DOWN);

                            }
                        });
                        break;
                    case 2:

                        showChildFragment(new EquipmentSystemFragment(), false, "c", AppUtils.toJson(system));
                        mPlace_SV.post(new Runnable() {
                            @Override
                            public void run() {
                                mPlace_SV.fullScroll(View.FOCUS_DOWN);

                            }
                        });
                        break;
                }


            }

        });
        tabLayoutSystem.setSmoothScrollingEnabled(true);
        // The first tab is already selected, so this goes to onTabReselected, which does nothing;
        // the areas child is first shown from showAreaSystem instead.
        tabLayoutSystem.getTabAt(0).select();


    }

    /**
     * Joins two name parts with a space, dropping a null one: ("A", "B") gives "A B", ("A", null)
     * gives "A", and two nulls give "-".
     */
    private String joinWithSpace(String a, String b) {
        if (a == null && b != null) {
            return b;
        } else if (a != null && b == null) {
            return a;
        } else if (a != null && b != null) {
            return a + " " + b;
        } else {
            return "-";
        }
    }

    private void setupToolbar() {
        // The toolbar belongs to the host activity, so this needs the fragment to be attached; it
        // shows the text title and hides the logo.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.lbl_space));

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setVisibility(View.VISIBLE);
        View logoView = toolbar.findViewById(R.id.img_toolbar_logo);
        logoView.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);

        title.setText(R.string.Global_SystemDetails);
    }

    private void showPopupDialog() {
        // A full-screen translucent dialog placed over the screen while the inline popup layout is
        // visible.
        popupDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                //when screen is touched anywhere on the dialog, this method is called
                onPopupDismissed();
                popupDialog.dismiss();
                return true; //always return true
            }
        };

        popupDialog.show();
    }

    private void showPasscardDialog() {
        // Cancel only closes the dialog; a submitted code is kept in passcard, the keyboard is
        // hidden and the code is checked through requestPasscard, whose answer arrives in
        // showPasscardContact.
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcode) {
                passcard = passcode;
                AppUtils.getInstance().hideSoftInput(getContext(), passcardDialog.messageText.getWindowToken());
                passcardDialog.dismissDialog();
                requestPasscard(passcode);

            }
        });
    }

    private void requestSystemDetails(String testType) {
        SystemDetailsReqDTO reqDTO = new SystemDetailsReqDTO();
        // Only tests starting from 30 days back are requested, via an offset of -30 days.
        reqDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        reqDTO.setEquipmentID(system.equipmentID);
        // "active" asks for active tests only; any other string, such as "schedule", asks for
        // scheduled tests only.
        if (testType.equals("active")) {
            reqDTO.setActiveTestsOnly(true);
        } else {
            reqDTO.setScheduledTestsOnly(true);
        }
        reqDTO.setSearchString("");
        systemViewModel.fetchSystemDetails(reqDTO);
        // Hidden here as well as in the callbacks, so the place controls stay hidden even before
        // the reply arrives.
        if (!canEditTests) {
            ll_place_system.setVisibility(View.GONE);
            mSystemTestButton.setVisibility(View.GONE);
        }
    }

    private void openAddServiceRequest() {
        Intent i = new Intent(getActivity(), AddServiceRequestActivity.class);
        i.putExtra("DATA", AppUtils.toJson(system));
        // The extra flags the service-request screen as opened from a system, alongside the system
        // JSON.
        i.putExtra("FROM_SYSTEM", "FROM_SYSTEM");
        startActivity(i);
    }

    private void requestPasscard(String passcard) {
        ContactPasscardRequestDTO contactPasscardRequestDTO = new ContactPasscardRequestDTO();
        contactPasscardRequestDTO.setPasscardNumber(passcard);
        // The passcard must meet authority level 2 for this installation number; the answer
        // arrives in showPasscardContact.
        contactPasscardRequestDTO.setMinimumAuthorityLevel(2L);
        contactPasscardRequestDTO.setInstallationNumber(system.systemNumber);
        passcardViewModel.updatePasscard(contactPasscardRequestDTO, false);

    }

    private void showTestDetails(List<SystemResponseDetails> resItems) {

        // A test exists, so the place-in-test controls give way to the cancel area, and the
        // refresh views are wired to re-request active tests.
        mSystemTestButton.setVisibility(View.GONE);
        ll_place_system.setVisibility(View.GONE);
        ll_cancel_system.setVisibility(View.VISIBLE);
        rlSysRefresh.setOnClickListener(this);
        tvSysRefresh.setOnClickListener(this);
        if (mSystemTestButton.getVisibility() == View.GONE) {
            hidePlacePopup();
        }

        // Sorts ascending by parsed start time, so the item read below is the earliest test. The
        // format needs English month names and an offset, as in "dd MMM yyyy HH:mm:ss Z".
        Collections.sort(resItems, new Comparator<SystemResponseDetails>() {
            DateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            // keeps the last successful comparison when a date cannot be parsed
            int result = 0;

            @Override
            public int compare(SystemResponseDetails o1, SystemResponseDetails o2) {
                try {
                    result = format.parse(o1.testStart).compareTo(format.parse(o2.testStart));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
        if (resItems != null) {
            try {
                // Any exception inside this block ends the update at that point, leaving the views
                // set so far in place.
                SystemResponseDetails details = resItems.get(0);
                int sequenceNumber = details.sequenceNumber;
                String date = details.testStart;
                String endDate = details.testExpiration;
                tvDuration.setText((AppUtils.pickIfTrue(date,date,isAlternateLabels())) + " to " + AppUtils.pickIfTrue(endDate,endDate,isAlternateLabels()));
                mLastTested.setText(resources.getString(R.string.LocationDetailSystem_LastTestedOn)+" "+AppUtils.pickIfTrue(orDash(date), orDash(date),isAlternateLabels()));
                String requestedByName = joinWithSpace(details.firstName, details.lastName);
                tvPlaceTest.setText(requestedByName);

                String panelNumberText = details.panelNumber + " - " + details.sequenceNumber;
                tvAlarmTest.setText(panelNumberText);

                // Each item's zone string is split on commas with any surrounding spaces, and the
                // set drops repeats while keeping first-seen order: items "1, 2" and "2,3" give
                // [1, 2, 3], so size is 3.
                Set<String> set = new LinkedHashSet<String>();
                for (int i = 0; i < resItems.size(); i++) {
                    set.addAll(Arrays.asList(resItems.get(i).zone.split("\\s*,\\s*")));
                }

                List<String> zoneList = new ArrayList<>(set);
                int size = zoneList.size();
                String zoneData = "";
                // Active results show an upcoming-test card whose cancel button is labelled
                // CancelTest; scheduled results show a zones-in-test card labelled EndCurrentTest.
                // cancelTest and onClick later compare against these labels.
                if (testActive) {
                    if (!canViewAlarmHistory)
                    {
                        mTvUpcoming.setText(R.string.lbl_upcoming_or_starting_test);
                    }
                    mTvUpcoming.setVisibility(View.VISIBLE);
                    ll_manage_test.setVisibility(View.VISIBLE);
                    mTestText.setText(resources.getString(R.string.lbl_upcoming_test));
                    if (size >= 0) {
                        // With the alarm-history role the line shows the zone count, for example
                        // "3" followed by the Global_Zones string; without it a generic
                        // upcoming-or-starting text is used.
                        if (canViewAlarmHistory) {
                            mTvUpcoming.setText(size + " " + resources.getString(R.string.Global_Zones));
                        } else {
                            mTvUpcoming.setText(R.string.lbl_upcoming_or_starting_test);
                        }
                    } else {
                        if (canViewAlarmHistory) {
                            mTvUpcoming.setText("-");
                        } else {
                            mTvUpcoming.setText(R.string.lbl_upcoming_or_starting_test);
                        }
                    }

                    // Only the earliest test's zone string is checked for "All Zones", and a match
                    // replaces the count text.
                    if (details.zone.equalsIgnoreCase("All Zones")) {
                        if(!canViewAlarmHistory)
                        {
                            mTvUpcoming.setText(R.string.lbl_upcoming_or_starting_test);
                        }
                        else
                        {
                            mTvUpcoming.setText(resources.getString(R.string.SystemOnTest_AllZones));
                        }
                    }
                    mCancelTest.setText(resources.getString(R.string.SystemOnTest_CancelTest));
                    mTestIcon.setBackgroundResource(R.drawable.timer);

                    // Rebuilds the zone list without spaces, [1, 2, 3] giving "1,2,3", and writes
                    // it into the earliest test before it is serialized for the manage-test
                    // screen.
                    for (int i = 0; i < zoneList.size(); i++) {
                        if (i == 0) {
                            zoneData = zoneList.get(i).trim();
                        } else {
                            zoneData = zoneData + "," + zoneList.get(i).trim();
                        }
                    }
                    details.zone = zoneData;
                    manageTestData = AppUtils.toJson(details);
                } else if (testScheduled) {
                    ll_manage_test.setVisibility(View.GONE);
                    mTvUpcoming.setVisibility(View.GONE);
                    if(!canViewAlarmHistory)
                    {
                        hideTestViews();
                    }
                    // One zone shows either the all-zones text or "1" followed by the singular
                    // zone and in-test strings; two or more use the plural, such as "3" with
                    // Global_Zones.
                    if (size == 1) {
                        if (details.zone.equalsIgnoreCase("All Zones")) {
                            mTestText.setText(resources.getString(R.string.lbl_all_zones_in_test));
                        } else {
                            mTestText.setText(size + " " +resources.getString(R.string.ReportName_Zone)+" "+resources.getString(R.string.SystemOnTest_CurrentlyInTest));
                        }

                    } else if (size > 1) {
                        mTestText.setText(size + " " + resources.getString(R.string.Global_Zones) + " " +resources.getString(R.string.SystemOnTest_CurrentlyInTest));
                    }

                    mCancelTest.setText(resources.getString(R.string.SystemOnTest_EndCurrentTest));
                    mCancelTest.setVisibility(View.VISIBLE);
                    if(canViewAlarmHistory)
                    {
                        mTestIcon.setBackgroundResource(R.drawable.info);
                    }
                }

                // Applied last so it overrides the manage and cancel areas that the branches above
                // may have shown.
                if (!canEditTests) {
                    ll_manage_test.setVisibility(View.GONE);
                    ll_cancel_system.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }

    private void openPanelInstructions() {
        Intent i = new Intent(getActivity(), ViewPanelInstructionsActivity.class);
        i.putExtra("DATA", AppUtils.toJson(system));
        // The instructions text goes under "VIEWPANEL" next to the system JSON.
        i.putExtra("VIEWPANEL", panelInstructions);
        startActivity(i);
    }

    /**
     * Only null and the empty string become "-"; a value of spaces is kept as is.
     */
    private String orDash(String s) {
        return (s == null || s.equals("")) ? "-" : s;
    }

    /**
     * Runs on first display and again after a zone-screen result or a cancelled test, so each call
     * re-reads the roles, re-parses the arguments, rebuilds the dialogs and re-sends all three
     * requests.
     */
    public void loadSystem() {

        boolean canViewSystemStatuses = AppUtils.getHqRoles().contains("View System Statuses");
        boolean canViewInstalls = AppUtils.getHqRoles().contains("View Installs & Maintenance");
        canEditTests = AppUtils.getHqRoles().contains("Create/Edit System Tests");
        canViewAlarmHistory = AppUtils.getHqRoles().contains("View System Alarm History");
        canEditServiceRequests = AppUtils.getHqRoles().contains("Create/Edit Service Requests");


        // Role checks come first so the place controls are hidden before any reply can show them.
        if (!canEditTests) {
            hidePlacePopup();
            ll_place_system.setVisibility(View.GONE);
            mSystemTestButton.setVisibility(View.GONE);
        }

        if (!canEditServiceRequests) {
            hidePlacePopup();
        }
     UserSession.getInstance().getPreferenceStore().putString("FROM_CONFIRM"," ");
        // The "DATA" argument must hold the system JSON; every request and screen launched here
        // uses the parsed system's equipment ID or system number.
        systemJson = getArguments().getString("DATA");
        // A plain dialog is created so that isShowing checks in showSystemDetails work before
        // showPopupDialog replaces it.
        popupDialog = new Dialog(getActivity());

        system = new Gson().fromJson(systemJson, SystemsListDTO.class);
        trackScreenByCategory("System Instructions", "Properties", String.valueOf(system.equipmentID), AnalyticsCategory.CATEGORY_SCREEN);

        resources = getResources();

        //Listeners
        mSystemTestButton.setOnClickListener(this);
        mCancelTest.setOnClickListener(this);
        mManageTest.setOnClickListener(this);
        mBtnGotIt.setOnClickListener(this);
        mPlace_SV.setOnClickListener(this);
        mTopCardView.setOnClickListener(this);
        mInstructionView.setOnClickListener(this);
        // This view is looked up on the root view rather than bound, and opens the service-request
        // screen.
        rootView.findViewById(R.id.selected_text_view).setOnClickListener(this);
        //Passcard Dialog
        passcardDialog = new PasscodeDialog(getContext(),passcardFlag);

        messageDialog = new ConfirmDialog(getContext(), this);

        //UI Binding
        bindSystem(system);

        // The three requests are independent; their replies may arrive in any order and each
        // updates its own part of the screen.
        requestAreas();
        requestPanelNumbers();
        requestSystemDetails("active");

        // Alternate labels hide the instructions link, as service-only mode does in bindSystem.
        if (isAlternateLabels()){

            mInstructionView.setVisibility(View.GONE);
        }
    }

    public void openSelectZone() {
        // While the first-run popup is showing, the first click only dismisses it and does not
        // open the zone screen.
        if (ll_popup_placeystem.getVisibility() != View.VISIBLE) {
            if (AppUtils.isWifiOrMobileConnected(context)) {

                // A click within 1000 ms of the last accepted one is ignored: a click at 5000 ms
                // elapsed followed by one at 5600 ms drops the second.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                Intent i = new Intent(getActivity(), SelectZoneActivity.class);
                i.putExtra("DATA", AppUtils.toJson(system));

                // Request code 10001 is shared with manage test, and onActivityResult reloads the
                // screen on RESULT_OK for either.
                startActivityForResult(i, 10001);

            } else {
                messageDialog.configure(getContext().getResources().getString(R.string.msg_no_network), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }
        } else {
            onPopupDismissed();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so views are bound once while loading, tabs and
        // toolbar are set up on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_system_detail, container, false);
            ButterKnife.bind(this, rootView);
        }
        loadSystem();
        setupTabs();
        setupToolbar();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the zone screen reloads; a cancelled zone screen leaves the
        // current data in place.
        if (requestCode == 10001 && resultCode == getActivity().RESULT_OK) {
            loadSystem();
        }

    }
    @Override
    public void onEndTestError(int code, String message) {
        this.errorCode = code;
        if (!isAdded()) {
            return;
        }
        // 2004 asks for a passcard: an open dialog gets a message and a cleared field, otherwise
        // the dialog is opened.
        if (code == 2004) {
            if (passcardDialog.isShowing()) {
                if (passcardAttempts==0)
                {
                    passcardDialog.setMessage(getString(R.string.Global_PasscardRequired));
                    passcardDialog.clearInput();
                    passcardAttempts = passcardAttempts +1;
                }
                else {
                    passcardDialog.setMessage(getString(R.string.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                }
            } else {
                showPasscardDialog();
            }
        } else if (code == 2005) {
            if (passcardDialog.isShowing()) {
                passcardDialog.dismissDialog();
            }
            messageDialog.configure(getString(R.string.TestStartedCancelTestMsg), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            messageDialog.setRequestCode(code);
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            String sessionExpire = resources.getString(R.string.msg_session_expired);
            messageDialog.configure(sessionExpire, getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            messageDialog.cancel();
        } else {
            if (passcardDialog.isShowing()) {
                passcardDialog.dismissDialog();
            }
            // A message naming the requested test sequence sets sequenceError, so closing the
            // dialog reloads the screen.
            if (message.contains("Requested Test Sequence"))
                sequenceError = true;
            messageDialog.configure(message, getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            messageDialog.setRequestCode(code);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network checks made before opening the zone screen and the panel
        // instructions.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showPasscardContact(ContactPasscardResponseDTO contactPasscardResponseDTO, ContactPasscardRequestDTO request) {
        // A null response is ignored; a failed check keeps the dialog open with the not-correct
        // text or opens it.
        if (contactPasscardResponseDTO != null) {
            if (contactPasscardResponseDTO.isSuccess) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                // After a valid passcard the pending action runs: an awaited cancel goes to
                // cancelTest, anything else to the zone screen.
                if (awaitingPasscardCancel) {
                    cancelTest();
                    awaitingPasscardCancel = false;
                } else {
                    openSelectZone();
                }
            } else {
                if (passcardDialog.isShowing()) {
                    passcardDialog.setMessage(getActivity().getString(R.string.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                } else {
                    showPasscardDialog();
                }
            }
        }

    }

    @Override
    public void onEndTestResult(EndTestResDTO response, EndTestReqDTO request) {
        // Both flags are set so that closing the message goes through the reload branch of onShown
        // rather than sending the cancel again.
        testCancelled = true;
        awaitingPasscardCancel = false;
        if (testActive) {
            passcardDialog.dismissDialog();
            messageDialog.configure(getString(R.string.SystemOnTest_TestCancelled), getString(R.string.Global_OK), "", ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else if (testScheduled) {
            passcardDialog.dismissDialog();
            messageDialog.configure(getString(R.string.lbl_system_test_end), getString(R.string.Global_OK), "", ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showAreaSystem(GetAreaSystemResponseDTO res, GetAreaSystemRequestDTO areaSystemRequestDTO) {
        // The child fragment is refreshed only when the areas tab is selected, so a reply arriving
        // while another tab is open does not replace that tab.
        areas = res.items;

        if (areas != null) {
            LinkedHashSet<String> file = new LinkedHashSet<>();
            List<String> formattedFileList = new ArrayList<String>();
            if (tabLayoutSystem.getSelectedTabPosition() == 0)
                showChildFragment(new AreaZonesFragment(), false, "a", AppUtils.toJson(system));
        }
    }

    @Override
    public void showPanel(GetPanelResDTO res) {
        panelDetails = res.items;
        // Only the first panel's instructions are used, and they are cached so later clicks open
        // them without another request.
        GetPanelDetails details = panelDetails.get(0);
        panelInstructions = details.Instructions;
        // A null value or one single space counts as having no instructions and shows a message;
        // each outcome is tracked as "true" or "false".
        if (panelInstructions != null && !panelInstructions.equals(" ")) {
            openPanelInstructions();
            trackScreenByCategory("System Instructions", "Properties", "true", AnalyticsCategory.CATEGORY_SCREEN);
        } else {
            messageDialog.configure(getContext().getResources().getString(R.string.lbl_no_instructions), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            trackScreenByCategory("System Instructions", "Properties", "false", AnalyticsCategory.CATEGORY_SCREEN);

        }
    }

    @Override
    public void showSystemDetails(SystemDetailsResDTO response, SystemDetailsReqDTO systemDetailsReqDTO) {
        // This callback marks the results as active tests; showSystemDetailsUpdate marks them as
        // scheduled.
        testActive = true;
        testScheduled = false;
        List<SystemResponseDetails> resItems = response.items;
        if (resItems != null && resItems.size() > 0) {
            middleCardView.setVisibility(View.VISIBLE);
            // Without the alarm-history role the card shows that a test exists but hides its
            // details and its manage, cancel and icon views.
            if(!canViewAlarmHistory)
            {
                hideTestViews();
                mManageTest.setVisibility(View.GONE);
                mCancelTest.setVisibility(View.GONE);
                mTestIcon.setVisibility(View.GONE);
                mTvUpcoming.setVisibility(View.GONE);
            }
            rlColourLayout.setBackgroundResource(R.drawable.rounded_layout);
            showTestDetails(resItems);
        } else {
            // With no tests the place-in-test controls come back unless the user is service-only,
            // and the test card is hidden.
            if(!serviceOnly) {
                ll_place_system.setVisibility(View.VISIBLE);
            }
            middleCardView.setVisibility(View.GONE);
            mSystemTestButton.setVisibility(View.VISIBLE);
            // Once the popup has been dismissed before, any open popup is closed; otherwise it is
            // opened after a 1000 ms pause of the calling thread, but only while the place button
            // is visible.
            if (isSystemPopupShown()) {
                hidePlacePopup();
                if (popupDialog.isShowing()) {
                    dismissPopupDialog();
                }
            } else {
                if (mSystemTestButton.getVisibility() == View.VISIBLE) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(!serviceOnly) {
                        showPopupDialog();

                        ll_popup_placeystem.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Permission and visibility checks run last so they override the choices above.
        if (!canEditTests) {
            ll_place_system.setVisibility(View.GONE);
            mSystemTestButton.setVisibility(View.GONE);
        }
        if (mSystemTestButton.getVisibility() == View.GONE) {
            hidePlacePopup();
        }
    }

    @Override
    public void showError(final String message, int code) {
        this.errorCode = code;
        if (!isAdded()) {
            return;
        }
        // Handles the same 2004 and 2005 cases as onEndTestError and adds network, server and
        // outage codes.
        if (code == 2004) {
            if (passcardDialog.isShowing()) {
                if (passcardAttempts==0)
                {
                    passcardDialog.setMessage(getString(R.string.Global_PasscardRequired));
                    passcardDialog.clearInput();
                    passcardAttempts = passcardAttempts +1;
                }
                else {
                    passcardDialog.setMessage(getString(R.string.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                }
            } else {
                showPasscardDialog();
            }
        } else if (code == 2005) {
            if (passcardDialog.isShowing()) {
                passcardDialog.dismissDialog();
            }
            messageDialog.configure(resources.getString(R.string.TestStartedCancelTestMsg), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            messageDialog.setRequestCode(code);
        } else if (code == 807) {
            String noNetworkMessage = getContext().getResources().getString(R.string.msg_no_network);
            messageDialog.configure(noNetworkMessage, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else if (code == 500) {
            String serverMessage = resources.getString(R.string.msg_server_unreachable);
            messageDialog.configure(serverMessage, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            String sessionExpire = getActivity().getResources().getString(R.string.msg_session_expired);
            messageDialog.configure(sessionExpire, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else if (code == HttpURLConnection.HTTP_NOT_FOUND || code == 503) {
            Intent systemOutage = new Intent(getActivity(), SystemOutageActivity.class);
            startActivity(systemOutage);
            getActivity().finish();
        } else {
            if (passcardDialog.isShowing()) {
                passcardDialog.dismissDialog();
            }
            // Any error text containing "Requested" sets sequenceError, a looser match than in
            // onEndTestError.
            if (message.contains("Requested"))
                sequenceError = true;
            messageDialog.configure(message, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            messageDialog.setRequestCode(code);
        }
    }

    @Override
    public void showSystemDetailsUpdate(SystemDetailsResDTO response, SystemDetailsReqDTO systemDetailsReqDTO) {
        // This callback marks the results as scheduled tests and uses the red card background.
        testScheduled = true;
        testActive = false;
        List<SystemResponseDetails> resScheduledItems = response.items;
        if (resScheduledItems != null && resScheduledItems.size() > 0) {
            middleCardView.setVisibility(View.VISIBLE);
            rlColourLayout.setBackgroundResource(R.drawable.red_rounded_layout);
            showTestDetails(resScheduledItems);
        } else {
            // With no items it asks for scheduled tests only, so the next reply comes back through
            // the callbacks again.
            requestSystemDetails("schedule");
        }

        if (!canEditTests) {
            ll_place_system.setVisibility(View.GONE);
            mSystemTestButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessage(String message) {
        mLinesAvailable.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model is built once per fragment instance, before onCreateView, so loadSystem
        // can send requests straight away.
        systemViewModel = new SystemDetailsViewModel(this);
        panelDetailsViewModel = new PanelViewModel(this);
        areaViewModel = new GetAreaSystemViewModel(this);
        panelNumbersViewModel = new PanelNumbersViewModel(this);
        testViewModel = new EndTestViewModel(this);
        passcardViewModel = new ContactPasscardViewModel(this);
    }

    /**
     * Runs after the confirm dialog reports back; the order matters, as a 401 logout comes before
     * any pending cancel.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        } else if (awaitingPasscardCancel) {
            // The passcard stored in preferences replaces the field; an empty value opens the
            // passcard dialog instead of sending the cancel.
            passcard = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", "");
            if (!passcard.equalsIgnoreCase("") && !passcard.isEmpty()) {
                if (testCancelled) {
                    awaitingPasscardCancel = false;
                } else {
                    cancelTest();
                }
            } else {
                showPasscardDialog();
            }

        } else if (errorCode == 500) {
            messageDialog.cancel();
        } else if (testCancelled || sequenceError) {
            loadSystem();
        }
    }

    @Override
    public void onClick(View v) {

        AppUtils.throttleClick();

        switch (v.getId()) {
            case R.id.place_system_in_test_button:
                openSelectZone();
                break;
            case R.id.manage_test:
                // Opens the zone screen in manage mode with the test data built in
                // showTestDetails, using the same debounce and request code as placing a test.
                if (AppUtils.isWifiOrMobileConnected(context)) {

                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    Intent i = new Intent(getActivity(), SelectZoneActivity.class);
                    i.putExtra("DATA", AppUtils.toJson(system));
                    i.putExtra("MANAGE_TEST_DATA",manageTestData);
                    i.putExtra("IS_MANAGE_TEST",true);
                    startActivityForResult(i, 10001);
                }else{
                    messageDialog.configure(getContext().getResources().getString(R.string.msg_no_network), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
                }
                break;
            case R.id.btn_got:
                onPopupDismissed();
                break;
            case R.id.sv_place_in_test:
                onPopupDismissed();
                break;
            case R.id.can_test:
                // Both labels set awaitingPasscardCancel and ask for confirmation; only the
                // CancelTest label also clears testCancelled. The cancel itself is sent later from
                // onShown or showPasscardContact.
                if (mCancelTest.getText().toString().equals(resources.getString(R.string.SystemOnTest_CancelTest))) {
                    testCancelled = false;
                    awaitingPasscardCancel = true;
                    messageDialog.configure(getString(R.string.lbl_cancel_test_confirmation), getString(R.string.btn_confirm), getString(R.string.Global_Cancel), ConfirmDialog.ButtonType.DUAL_BUTTON);
                } else if (mCancelTest.getText().toString().equals(resources.getString(R.string.SystemOnTest_EndCurrentTest))) {
                    awaitingPasscardCancel = true;
                    messageDialog.configure(getString(R.string.lbl_end_test_confirmation), getString(R.string.btn_confirm), getString(R.string.Global_Cancel), ConfirmDialog.ButtonType.DUAL_BUTTON);
                }
                break;
            case R.id.top_card_view:
                onPopupDismissed();
                break;
            case R.id.imstructions_view:
                // Until the first-run popup has been dismissed once, a tap on the instructions
                // link only dismisses the popup.
                if (isSystemPopupShown()) {
                    if (AppUtils.isWifiOrMobileConnected(context)) {
                        // The first tap fetches the panel, whose reply opens the instructions in
                        // showPanel; later taps reuse the cached text.
                        if (panelInstructions == null) {
                            GetPanelReqDTO panelDetailsRequest = new GetPanelReqDTO();
                            panelDetailsRequest.setEquipmentID(system.equipmentID);
                            panelDetailsViewModel.fetchPanel(panelDetailsRequest);
                        } else {
                            openPanelInstructions();
                        }
                    } else {
                        messageDialog.configure(getContext().getResources().getString(R.string.msg_no_network), getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
                    }
                } else {
                    onPopupDismissed();
                }
                break;
            case R.id.selected_text_view:
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();


                openAddServiceRequest();
                break;
            // Both refresh views re-request active tests only.
            case R.id.rl_sys_refresh:
            case R.id.tv_sys_refresh:
                requestSystemDetails("active");
                break;

        }
    }

    @Override
    public void onHidden() {
        // Closes the message dialog when the screen is hidden.
        messageDialog.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the system-details request is cancelled here. If the place button is still visible,
        // leaving the screen counts as dismissing the popup.
        systemViewModel.cancelRequest();
        if (mSystemTestButton.getVisibility() == View.VISIBLE) {
            onPopupDismissed();
        }
    }

    @Override

    public void onStop() {
        super.onStop();
    }


}
