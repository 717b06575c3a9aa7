/*
 * Shows one location's name, ID, address, phone and follow state, decoded from the JSON "DATA"
 * argument, above five tabs that each put a child fragment in child_fragment_layout with the same
 * serialized locationItems. onCreate creates the systems and follow view models and parses the
 * argument. onCreateView inflates and binds once, and its initViews call requests systems and
 * equipment types before setupTabLayout builds the tabs. Results come back through callbacks:
 * showSystem stores the response and updates follow styling, the first-visit hint, the phone and
 * the create button, and showEquipmentTypes stores the types that the loading observer reads.
 * Adding a contact runs fetchPasscard, then submitPasscardRequest, then showPasscardContact, while
 * errors and unfollow confirmation go through ConfirmDialog, whose onShown and onHidden act on
 * statusCode and pendingUnfollow.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeReqDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.ui.view.AddServiceRequestActivity;
import com.quarirex.presentation.ui.view.ConfirmFollowActivity;
import com.quarirex.presentation.ui.view.SearchContactActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.viewmodels.FollowLocationPresenter;
import com.quarirex.presentation.ui.viewmodels.LoadingViewModel;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.prefs.UserSession;
import app.net.callback.FollowLocationListener;
import app.net.callback.PasscardView;
import app.net.callback.SystemsView;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback interfaces so that SystemsViewModel, FollowLocationPresenter,
 * ContactPasscardViewModel and ConfirmDialog, each built with this instance, report back here.
 */
public class LocationDetailFragment extends BaseFragment implements FollowLocationListener, SystemsView, VisibilityListener, View.OnClickListener, PasscardView {

    @BindView(R.id.follow_view)
    CustomBoldTextView follow_view;
    @BindView(R.id.phone_value_view)
    CustomRegularTextView phone_value_view;
    @BindView(R.id.address_value_view)
    CustomRegularTextView address_value_view;
    @BindView(R.id.location_id_view)
    CustomRegularTextView location_id_view;
    @BindView(R.id.location_name_view)
    CustomBoldTextView location_name_view;
    @BindView(R.id.separator_view)
    View mSeparatorView;
    /**
     * Not bound by ButterKnife: setupToolbar looks it up in the host activity on every onResume.
     */
    public Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Assigned in initViews, so showSystem, showError and bindLocationDetails rely on initViews
     * having run first.
     */
    Resources resources;

    @BindView(R.id.button_layout)
    LinearLayout btnCreateRequest;

    @BindView(R.id.btn_service_req)
    CustomBoldButton mSerReqBtn;

    @BindView(R.id.ll_addcontact)
    LinearLayout mAddContact;

    @BindView(R.id.add_contact_button)
    CustomBoldButton mAddContactBtn;

    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;

    @BindView(R.id.popup_placeystem)
    protected LinearLayout ll_popup_placeystem;

    @BindView(R.id.btn_got)
    CustomBoldButton mBtnGotIt;

    @BindView(R.id.sv_location)
    NestedScrollView svLocation;

    /**
     * Starts empty, so the loading observer skips the monitored-only check until
     * showEquipmentTypes replaces this list.
     */
    ArrayList<EquipmentType> equipmentTypes = new ArrayList<>();
    private Dialog popupDialog;

    /**
     * Items of the latest systems response; only the first element is read, for phone,
     * service-only and follow state.
     */
    private List<SystemsResponseListDTO> systems;
    /**
     * Whole latest response, kept for the tab 2 key copy, the create-button check and the "SYSTEM"
     * extra.
     */
    private SystemResponseDTO systemResponse;
    /**
     * Cached so later onCreateView calls return the same view and binding, init and tab setup run
     * once per fragment instance.
     */
    private View rootView;
    private ConfirmDialog dialogHelper;
    /**
     * Becomes true when a response's first system is service-only and is never set back to false
     * here, so add-contact stays hidden for the rest of the instance.
     */
    private boolean serviceOnly = false;
    /**
     * Set when the user taps Following; onShown sends the unfollow request if it is still set, and
     * onShown or onHidden clears it.
     */
    private boolean pendingUnfollow = false;

    /**
     * Last error code passed to showError, recorded even when the fragment is not added; onShown
     * logs out when it is 401.
     */
    private int statusCode;
    private FollowLocationPresenter followViewModel;
    private ContactPasscardViewModel passcardViewModel;
    private PasscodeDialog passcardDialog;
    private SystemsViewModel systemViewModel;
    /**
     * Passcard last used, either read from PASSCARD_KEY or typed into the dialog; sent as the
     * "PASSCARD" extra on success.
     */
    String passcard;
    LocationItemsList locationItems;
    private boolean canCreateRequests;
    private boolean canEditCallList;
    /**
     * Shared by fetchPasscard and the service-request click, so a tap on either is dropped within
     * one second of the other: add contact at 5000 ms, then service request at 5600 ms, gives 600
     * < 1000 and is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Passed to the PasscodeDialog constructor and never changed here.
     */
    private boolean dismissible = true;

    /**
     * Reads the flag that markPopupSeen writes; the default of false means the hint is shown on
     * the first unfollowed visit.
     */
    private boolean isLocationPopupShown() {
        return UserSession.getInstance().getPreferenceStore().getBoolean("IS_LOCATION_POPUP", false);
    }

    private void fetchPasscard() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // This read decides the path: a stored passcard is submitted straight away, and without
        // one the user is prompted.
        passcard = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
        if (passcard != null)
            submitPasscardRequest(passcard);
        else
            showPasscardPrompt();
    }

    private void parseLocationArgs() {
        // Needs arguments holding a "DATA" JSON string for LocationItemsList; it runs in onCreate
        // so locationItems exists before any view code reads it.
        String data = getArguments().getString("DATA");
        locationItems = new Gson().fromJson(data, LocationItemsList.class);
    }

    private void dismissPopupDialog() {
        // Callers check that popupDialog is non-null and showing before calling this.
        popupDialog.dismiss();
    }

    /**
     * Undoes the hint state that showSystem sets: the separator comes back and the hint panel is
     * hidden.
     */
    private void resetPopupViews() {
        mSeparatorView.setVisibility(View.VISIBLE);
        ll_popup_placeystem.setVisibility(View.GONE);
    }

    /**
     * Besides filling the labels, it starts new systems and equipment requests, so each call
     * refreshes the follow label through showSystem.
     */
    private void bindLocationDetails() {
        location_name_view.setText(locationItems.locationName);
        // The localized ID prefix is joined directly to the raw locationID.
        location_id_view.setText(resources.getString(R.string.Global_ID) + locationItems.locationID);
        address_value_view.setText(locationItems.formattedAddress);
        loadSystemsAndEquipment(locationItems);
    }

    private void markPopupSeen() {
        // Persisted before the views reset, so later showSystem calls, including those of new
        // instances, skip the hint.
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_LOCATION_POPUP", true);
        resetPopupViews();
    }

    /**
     * Tab positions 0 to 4 must match the switch cases below and the index 3 (Contacts) used in
     * onStart(). Reordering tabs means updating all of them.
     */
    private void setupTabLayout() {
        // The order of these addTab calls fixes the positions 0 to 4 that the switch below relies
        // on.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.Global_Systems));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.LocationDetailTabs_Overview));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.ContactPurpose_ServiceRepairManagement));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.CallLists_Contacts));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.LocationDetailTabs_CallLists));

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Each tab gets its own inflated custom_text view; the cast requires that layout's
            // root to be a CustomRegularTextView.
            CustomRegularTextView tv = (CustomRegularTextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_text, null);
            mTabLayout.getTabAt(i).setCustomView(tv);
        }
        // TabLayout selects the first tab as it is added, before the listener below exists, so
        // that tab's bold styling is applied here by hand.
        TextView tabTextView = (TextView) mTabLayout.getTabAt(0).getCustomView();
        tabTextView.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
        tabTextView.setTextColor(getResources().getColor(R.color.color_light_black));

        // Selected tabs become bold and black, unselected ones regular and grey; each selection
        // also swaps the child fragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTypeface(ArialFontCache.getInstance(getContext()).getTypeface());
                tabTextView.setTextColor(getResources().getColor(R.color.color_light_grey));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                tabTextView.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
                tabTextView.setTextColor(getResources().getColor(R.color.color_light_black));

                switch (mTabLayout.getSelectedTabPosition()) {

                    case 0:
                        showChildFragment(new SystemsListFragment(), false, "a", AppUtils.toJson(locationItems));
                        // Posting defers the scroll to the view's queue, so it runs after the new
                        // child fragment's layout pass and scrolls the content to the bottom.
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 1:
                        showChildFragment(new ActivityListFragment(), false, "b", AppUtils.toJson(locationItems));
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 2:
                        // Once showSystem has stored a response with at least one item, the first
                        // system's key is copied into locationItems so the serialized DATA
                        // carries it.
                        if (systemResponse != null && systemResponse.items != null && !systemResponse.items.isEmpty())
                            locationItems.setSourceSystemKey(systemResponse.items.get(0).sourceSystemKey);

                        // Example: with items [{sourceSystemKey "K"}] the child receives DATA
                        // containing "K"; if no response has arrived yet, locationItems keeps
                        // whatever key it already had.
                        showChildFragment(new NewServiceListFragment(), false, "c", AppUtils.toJson(locationItems));
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 3:
                        // Tab 3 is the tab that onStart selects when the contact-updated marker is
                        // present.
                        showChildFragment(new ContactFragment(), false, "c", AppUtils.toJson(locationItems));
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 4:
                        showChildFragment(new CallListFragment(), false, "call list", AppUtils.toJson(locationItems));
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });

                        break;
                }
            }
        });
        mTabLayout.setSmoothScrollingEnabled(true);
        // Tab 0 is already selected, so this call reaches onTabReselected, which does nothing; the
        // Systems child is first shown from showSystem when that tab is still selected.
        mTabLayout.getTabAt(0).select();
    }


    private void showTouchDialog() {
        // A full-screen translucent dialog that takes every touch: the first touch marks the hint
        // seen and closes it, and returning true keeps the touch from reaching the content
        // beneath.
        popupDialog = new Dialog(this.getActivity(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                markPopupSeen();
                popupDialog.dismiss();
                return true;
            }
        };
        popupDialog.show();
    }

    /**
     * Sends two separate requests, systems (answered in showSystem) and equipment types (answered
     * in showEquipmentTypes); nothing here depends on which returns first.
     */
    private void loadSystemsAndEquipment(LocationItemsList locationDTOItem) {
        SystemRequestDTO systemRequestDTO = new SystemRequestDTO();
        // Asks for page 1 of 10 systems with an empty search and a start time 30 days back; only
        // the first item of that page is used later.
        systemRequestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30)); // Last 30 days
        systemRequestDTO.setPageSize(10);
        systemRequestDTO.setPageNumber(1);
        systemRequestDTO.setLocationID(locationDTOItem.locationID);
        systemRequestDTO.setSearchString("");
        systemViewModel.fetchSystemDetails(systemRequestDTO, false);
        GetEquipmentTypeReqDTO requestDTO = new GetEquipmentTypeReqDTO();
        requestDTO.setLocationID(locationDTOItem.locationID);
        systemViewModel.fetchEquipmentTypes(requestDTO);
    }

    /**
     * A missing or empty items list, or a missing sourceSystemKey on the first system, hides the
     * create button.
     */
    private void updateCreateButtonVisibility(SystemResponseDTO systemResponse) {
        // Example: items [{sourceSystemKey null}] hides the button, items [{sourceSystemKey "K"}]
        // shows it, and the loading observer can still override either result.
        if (systemResponse.items == null || systemResponse.items.isEmpty() || systemResponse.items.get(0).sourceSystemKey == null) {
            btnCreateRequest.setVisibility(View.GONE);
        } else {
            btnCreateRequest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces whatever is in child_fragment_layout and does nothing when getActivity() returns null. The
     * value goes into the arguments under "DATA". The key is used only when isBackStack is true,
     * and every caller here passes false, so the repeated tag "c" has no effect.
     */
    private void showChildFragment(BaseFragment baseFragment, Boolean isBackStack, String key, String value) {
        if (getActivity() != null) {
            // Begin a new FragmentTransaction
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // All callers pass JSON, so every child fragment gets a fresh "DATA" argument.
            if (value != null) {
                Bundle bundleNavigation = new Bundle();
                bundleNavigation.putString("DATA", value);
                baseFragment.setArguments(bundleNavigation);
            }
            fragmentTransaction.replace(R.id.child_fragment_layout, baseFragment);

            // Add to the back stack so the user can navigate back
            if (isBackStack)
                fragmentTransaction.addToBackStack(key);
            // Commit the transaction
            try {
                fragmentTransaction.commit();
            } catch (IllegalStateException e) {
                // Committing after the host has saved its state throws IllegalStateException; the
                // swap is then dropped instead of crashing.
                return;
            }
        }
    }

    private void showPasscardPrompt() {
        // The dialog stays open after submit until showPasscardContact either dismisses it on
        // success or shows an error and clears the input.
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onSubmit(final String passcode) {
                passcard = passcode;
                AppUtils.getInstance().hideSoftInput(LocationDetailFragment.this.getActivity(), passcardDialog.messageText.getWindowToken());
                submitPasscardRequest(passcode);
            }

            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }
        });
    }

    private void setupToolbar() {
        // Requires the host activity's layout to contain R.id.toolbar with toolbar_title and
        // img_toolbar_logo inside it; this runs on each resume so the title comes back after other
        // screens change it.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(R.string.lbl_space));
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        title.setText(R.string.lbl_my_location_details);

    }

    private void submitPasscardRequest(String passCard) {
        ContactPasscardRequestDTO contactPasscardRequestDTO = new ContactPasscardRequestDTO();
        contactPasscardRequestDTO.setPasscardNumber(passCard);
        contactPasscardRequestDTO.setLocationID(Long.valueOf(locationItems.locationID));
        // The passcard lookup always asks for minimum authority level 1 for this location.
        contactPasscardRequestDTO.setMinimumAuthorityLevel(1L);
        passcardViewModel.updatePasscard(contactPasscardRequestDTO, false);
    }

    private void dialPhoneNumber(String phoneNumber) {
        AppUtils.dialPhone(getActivity(), phoneNumber);
    }

    public void initViews() {
        resources = getResources();

        // Roles are matched as exact strings from the HQ role list.
        canCreateRequests = AppUtils.getHqRoles().contains("Create/Edit Service Requests");
        canEditCallList = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        if (canEditCallList) {
            mAddContact.setVisibility(View.VISIBLE);
        } else {
            mAddContact.setVisibility(View.VISIBLE);
        }
        // Net effect of these checks: add-contact is visible only with the call-list role, and the
        // create button is hidden without the service-request role.
        if (!canCreateRequests) {
            btnCreateRequest.setVisibility(View.GONE);
        }
        if (!canEditCallList) {
            mAddContact.setVisibility(View.GONE);
        }
        passcardDialog = new PasscodeDialog(getActivity(), dismissible);
        // Built here rather than in onCreate, so it exists only once the view has been created.
        passcardViewModel = new ContactPasscardViewModel(this);


        // All these views send clicks to onClick(View), which dispatches on the view id.
        mBtnGotIt.setOnClickListener(this);

        follow_view.setOnClickListener(this);
        mAddContactBtn.setOnClickListener(this);
        mSerReqBtn.setOnClickListener(this);
        btnCreateRequest.setOnClickListener(this);
        ll_popup_placeystem.setOnClickListener(this);
        mAddContact.setOnClickListener(this);

        // Must be created before bindLocationDetails, because a failed request reaches showError,
        // which configures this dialog.
        dialogHelper = new ConfirmDialog(getContext(), this);
        bindLocationDetails();

        // Returning true consumes every touch on the location panel; while the hint is visible,
        // any such touch marks it seen.
        mRlLocation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ll_popup_placeystem.getVisibility() == View.VISIBLE) {
                    markPopupSeen();
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_location_detail, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            // Runs after initViews, so the tab views are built once the bound views and resources
            // are in place.
            setupTabLayout();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 is the follow-confirmation request; on RESULT_OK a rebind re-requests systems, and
        // showSystem then updates the follow label.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            bindLocationDetails();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so loading and refreshing states are shared with other fragments
        // in the same activity.
        LoadingViewModel loadingViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);

        // Runs on every loading change. The role check at the end hides the button when the
        // "Create/Edit Service Requests" role is absent.
        loadingViewModel.getLoading().observe(getViewLifecycleOwner(), (Boolean loading) -> {
            // The condition reduces to showing the button only when loading is true and the role
            // is held; the steps below can override it, and the last one to set visibility wins.
            if ((!loading && !canCreateRequests) || !loading || !canCreateRequests) {
                btnCreateRequest.setVisibility(View.GONE);
            } else {
                btnCreateRequest.setVisibility(View.VISIBLE);
            }
            if (systemResponse != null) {
                updateCreateButtonVisibility(systemResponse);
            }
            // Example: types [monitored-only, not monitored-only] hide the button and then show it
            // on the second entry; if every type is monitored-only it stays hidden.
            if (!equipmentTypes.isEmpty()) {
                btnCreateRequest.setVisibility(View.GONE);
                for (int i = 0; i < equipmentTypes.size(); i++) {
                    if (!equipmentTypes.get(i).isMonitoredOnly)
                        btnCreateRequest.setVisibility(View.VISIBLE);
                }
            }
            // Reads the roles again, so this final step applies the current role list.
            if (!AppUtils.getHqRoles().contains("Create/Edit Service Requests")) {
                btnCreateRequest.setVisibility(View.GONE);
            }
        });

        loadingViewModel.getRefreshing().observe(getViewLifecycleOwner(), (Boolean isRefershing) -> {
            // Refreshing false always hides add-contact; true shows it only with the call-list
            // role on a location that is not service-only.
            if (!isRefershing) {
                mAddContact.setVisibility(View.GONE);
            } else if ((isRefershing && canEditCallList) && !serviceOnly) {
                mAddContact.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showPasscardContact(ContactPasscardResponseDTO contactPasscardResponseDTO, ContactPasscardRequestDTO contactPasscardRequestDTO) {
        // A null response changes nothing.
        if (contactPasscardResponseDTO != null) {
            // On success the dialog closes, the analytics screen is tracked and contact search
            // opens with the passcard and the location JSON.
            if (contactPasscardResponseDTO.isSuccess) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                Intent intent = new Intent(getActivity(), SearchContactActivity.class);
                intent.putExtra("PASSCARD", passcard);
                intent.putExtra("DATA", AppUtils.toJson(locationItems));
                trackScreenByCategory("Contact Added","Properties",AppUtils.toJson(locationItems),AnalyticsCategory.CATEGORY_SCREEN);
                startActivity(intent);
            } else {
                // On failure an open dialog shows the error and clears its input; if the dialog is
                // not open, the stored passcard was rejected and the user is prompted for one.
                if (passcardDialog.isShowing()) {
                    passcardDialog.setMessage(getActivity().getString(R.string.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                } else {
                    showPasscardPrompt();
                }
            }
        }
    }

    @Override
    public void onFollowLocationList(FollowLocationListResDTO followLocationListResDTO) {
        // The follow change is reflected by rebinding, which fetches systems again and restyles
        // the follow label.
        bindLocationDetails();
    }

    @Override
    public void showSystem(SystemResponseDTO systemResponseDTO, SystemRequestDTO systemRequestDTO) {
        if (systemResponseDTO != null) {
            // Stored before anything else so tab 2 and the service-request click see the latest
            // response even if a later step throws.
            systemResponse = systemResponseDTO;
            updateCreateButtonVisibility(systemResponseDTO);
            systems = systemResponseDTO.items;
            if (systems != null) {
                try {
                    // On an empty list get(0) throws, and the catch absorbs it, leaving the phone,
                    // follow label and stored preferences unchanged.
                    UserSession.getInstance().getPreferenceStore().putString("SYSTEM_PHONE_NUMBER", systems.get(0).phoneNumber);
                    if (systems.get(0).isServiceOnly)
                        serviceOnly = true;
                    if (serviceOnly)
                        mAddContact.setVisibility(View.GONE);

                    UserSession.getInstance().getPreferenceStore().putBoolean("SERVICE_ONLY", systems.get(0).isServiceOnly);
                    // The label text set here is also what onClick compares, which keeps the label
                    // and the tap behaviour (follow or unfollow) in step.
                    if (systems.get(0).isFollowed) {
                        follow_view.setTextColor(resources.getColor(R.color.color_black));
                        follow_view.setText(resources.getString(R.string.Global_Following));
                        follow_view.setBackgroundResource(R.drawable.bg_state_yellow);
                    } else {
                        follow_view.setTextColor(resources.getColor(R.color.color_light_grey));
                        follow_view.setText(resources.getString(R.string.Global_Follow));
                        follow_view.setBackgroundResource(R.drawable.border_rectangle_square);
                        // The hint appears only when the location is not followed and the flag has
                        // never been set.
                        if (isLocationPopupShown()) {
                            resetPopupViews();
                            if (popupDialog != null && popupDialog.isShowing()) {
                                dismissPopupDialog();
                            }
                        } else {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            showTouchDialog();
                            mSeparatorView.setVisibility(View.GONE);
                            // The separator is hidden while the hint panel is showing;
                            // resetPopupViews restores it.
                            ll_popup_placeystem.setVisibility(View.VISIBLE);
                        }

                    }
                    phone_value_view.setText(AppUtils.formatPhoneNumber(systems.get(0).phoneNumber));
                } catch (Exception exp) {

                }
            }

            if (mTabLayout.getSelectedTabPosition() == 0) {// the Systems tab is selected by default, so its child view needs refreshing
                showChildFragment(new SystemsListFragment(), false, "a", AppUtils.toJson(locationItems));
            }

            // Replaced on every response; it dials the phone of the first system in the latest
            // list.
            phone_value_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    if (systems != null && !systems.isEmpty()) {
                        dialPhoneNumber(systems.get(0).phoneNumber);
                    }
                }
            });
        }
    }

    @Override
    public void showSystemsList(SystemsResListDTO systemsResListDTO, SystemRequestDTO systemRequestDTO) {

    }

    @Override
    public void showError(String message, int errorCode) {
        String errorMessage = message;
        // Recorded before the isAdded check, so onShown can act on a 401 even when no dialog was
        // configured here.
        statusCode = errorCode;
        if (!isAdded()) {
            return;
        }
        // Maps codes to messages: 807 no network, 500 server unreachable, 401 session expired, 403
        // no data; any other code keeps the given message, while 404 and 503 leave for the outage
        // screen and close the host activity.
        if (errorCode == 807)
            errorMessage = resources.getString(R.string.msg_no_network);
        else if (errorCode == 500)
            errorMessage = resources.getString(R.string.msg_server_unreachable);
        else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401)
            errorMessage = getActivity().getResources().getString(R.string.msg_session_expired);
        else if (errorCode == 403)
            errorMessage = getActivity().getResources().getString(R.string.no_data_message);
        // The dialog is configured only when isAdded() is true.
        if (isAdded()) {
            // Single OK button; onShown then acts on the statusCode recorded above.
            dialogHelper.configure(errorMessage, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);

        }
    }

    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypes) {
        // Only the reference is replaced; the list is read the next time the loading observer
        // runs.
        this.equipmentTypes = equipmentTypes;
    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO systemsResListDTO, SystemRequestDTO systemRequestDTO) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup View Model
        systemViewModel = new SystemsViewModel(this);
        followViewModel = new FollowLocationPresenter(this);
        parseLocationArgs();

    }

    @Override
    public void onShown() {
        // On a 401 it logs out and closes the host activity; otherwise, if an unfollow is pending,
        // it sends followed=false for this location, and the reply arrives in
        // onFollowLocationList.
        dialogHelper.cancel();
        if (401 == statusCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
            return;
        }

        if (pendingUnfollow) {
            FollowLocationListReqDTO followLocationListDTO = new FollowLocationListReqDTO();
            followLocationListDTO.setLocationID(toLongList(locationItems.locationID));
            followLocationListDTO.setFollowed(false);
            followViewModel.fetchFollowLocations(followLocationListDTO);
            // Cleared right after sending, so a later dialog, such as an error, cannot send
            // another unfollow.
            pendingUnfollow = false;
        } else {
            dialogHelper.cancel();
        }
    }

    @Override
    public void onClick(View view) {

        AppUtils.throttleClick();
        if (view.getId() == R.id.follow_view) {

            // Set on every tap of the follow view, whether it follows or unfollows.
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOWED_CLICKED", true);

            // The action depends on the displayed label matched against localized strings, and
            // that label comes from showSystem.
            if (follow_view.getText().toString().equals(resources.getString(R.string.Global_Follow))) {
                Intent intent = new Intent(getActivity(), ConfirmFollowActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(locationItems));
                // 10003 must match the code checked in onActivityResult. The button stays disabled
                // until onResume() re-enables it, which blocks a second launch.
                startActivityForResult(intent, 10003);
                follow_view.setEnabled(false);
            } else if (follow_view.getText().toString().equals(resources.getString(R.string.Global_Following))) {
                // Set before the confirmation dialog opens; onShown acts on it, and onHidden
                // clears it so declining does not unfollow later.
                pendingUnfollow = true;
                dialogHelper.configure(getString(R.string.lbl_unfollow_location), getString(R.string.Global_Yes), getString(R.string.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
            }
        } else if (view.getId() == R.id.popup_placeystem) {
            // The hint panel and the Got-it button act only while the panel is visible.
            if (ll_popup_placeystem.getVisibility() != View.VISIBLE) {
                return;
            } else {
                markPopupSeen();
            }

        } else if (view.getId() == R.id.btn_got) {
            if (ll_popup_placeystem.getVisibility() != View.VISIBLE) {
                return;
            } else {
                markPopupSeen();
            }
        } else if (view.getId() == R.id.ll_addcontact || view.getId() == R.id.add_contact_button) {
            // fetchPasscard reads this key again and that second read decides the path; this line
            // only sets the field early.
            passcard = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
            fetchPasscard();

        } else if (view.getId() == R.id.button_layout || view.getId() == R.id.btn_service_req) {
            // Uses the same lastClickTime as fetchPasscard, so the two actions throttle each
            // other.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(getActivity(), AddServiceRequestActivity.class);
            if (systems != null && !systems.isEmpty())
                locationItems.phoneNumber = systems.get(0).phoneNumber;
            intent.putExtra("DATA", AppUtils.toJson(locationItems));
            intent.putExtra("SYSTEM", AppUtils.toJson(systemResponse));
            startActivity(intent);
        }
    }

    @Override
    public void onHidden() {
        // Clearing here means that closing the unfollow dialog without confirming never unfollows.
        pendingUnfollow = false;
        dialogHelper.cancelDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A single space is the cleared value; it never equals the marker that onStart() checks for.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", " ");
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Both contact markers are reset on pause, so onStart jumps to the Contacts tab only if
        // another screen stores the marker after this pause.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", " ");
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", " ");

    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();

        // Re-enables the follow view disabled by onClick, so the follow screen can be launched
        // again after returning.
        follow_view.setEnabled(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Missing values default to a space, so only the exact stored text "IS_CONTACT_UPDATED"
        // selects tab 3.
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_UPDATED", " ").equals("IS_CONTACT_UPDATED")) {
            mTabLayout.getTabAt(3).select();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
