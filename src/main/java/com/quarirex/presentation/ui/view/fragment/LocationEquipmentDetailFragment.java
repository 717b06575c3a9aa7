/*
 * Shows one location's name, ID, address and phone, loads that location's systems, and lets the
 * user follow or unfollow the location or start a service request. onCreate builds the view models
 * with this fragment as their callback and parses the location JSON from the arguments.
 * onCreateView binds the views once, fills in the details and sends the systems request; the reply
 * in showSystem sets the phone number, the follow label and the first-visit popup, then loads the
 * systems child. Following goes through ConfirmFollowActivity, whose OK result reloads the
 * details; unfollowing goes through messageDialog, whose onShown callback sends the request.
 * Several flags are shared with other screens through the UserSession preference store.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsEquipmentList;
import com.quarirex.presentation.net.dto.service.EquipmentType;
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
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.presentation.contract.VisibilityListener;
import app.net.callback.FollowLocationListener;
import app.net.callback.PasscardView;
import app.net.callback.SystemsView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the follow, systems and passcard view models, for
 * messageDialog's visibility events and for clicks on its own views.
 */
public class LocationEquipmentDetailFragment extends BaseFragment implements FollowLocationListener, SystemsView, VisibilityListener, View.OnClickListener, PasscardView {

    @BindView(R.id.btn_service_req)
    CustomBoldButton mSerReqBtn;

    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.location_name_view)
    CustomBoldTextView location_name_view;

    @BindView(R.id.follow_view)
    CustomBoldTextView follow_view;

    @BindView(R.id.location_id_view)
    CustomRegularTextView location_id_view;

    @BindView(R.id.address_value_view)
    CustomRegularTextView address_value_view;

    @BindView(R.id.phone_value_view)
    CustomRegularTextView phone_value_view;

    @BindView(R.id.btn_got)
    CustomBoldButton mBtnGotIt;

    @BindView(R.id.sv_location)
    NestedScrollView svLocation;

    @BindView(R.id.button_layout)
    LinearLayout btnCreateRequest;

    /**
     * The host activity's toolbar, looked up again in setupToolbar on every onCreateView.
     */
    public Toolbar toolbar;

    /**
     * Both view models are created in onCreate with this fragment as their listener, so their
     * replies arrive in the callback methods below.
     */
    private SystemsViewModel systemViewModel;
    private FollowLocationPresenter followViewModel;
    /**
     * First-visit hint overlay; it is made visible only when the first system is not followed and
     * the hint has not yet been dismissed.
     */
    protected @BindView(R.id.popup_placeystem) LinearLayout ll_popup_placeystem;

    private ConfirmDialog messageDialog;
    private View rootView;
    /**
     * Code from the last showError call; onShown reads it to decide between logging out and
     * carrying on.
     */
    private int errorCode;

    /**
     * Created in showTranslucentDialog and stays null until then.
     */
    private Dialog translucentDialog;

    /**
     * Last systems reply; its items list is kept in systems and its first entry supplies the phone
     * number and follow state.
     */
    private SystemResponseDTO systemResponse;
    private List<SystemsResponseListDTO> systems;
    Resources resources;
    /**
     * Set only by parseLocationArgs; most methods below read it without a null check.
     */
    LocationItemsEquipmentList location;
    /**
     * Last passcode entered in passcardDialog.
     */
    String passcard;
    private PasscodeDialog passcardDialog;
    private ContactPasscardViewModel passcardViewModel;
    private boolean canCreateRequest;
    private boolean canEditAccessList;

    /**
     * Set when the unfollow confirmation opens, consumed by onShown, and cleared by onHidden.
     */
    private boolean unfollowPending = false;
    /**
     * Passed to the PasscodeDialog constructor.
     */
    private boolean cancelable = true;


    /**
     * Defaults to false, so the hint keeps appearing until dismissPopupPermanently stores true.
     */
    private boolean isLocationPopupShown() {
        return UserSession.getInstance().getPreferenceStore()
                .getBoolean("IS_LOCATION_POPUP", false);
    }

    /**
     * The JSON arrives under "DATA", the key showFragment and the intents in this class also use.
     * It is parsed only when the IS_LOCATION preference equals "IS_LOCATION" ignoring case.
     */
    private void parseLocationArgs() {
        String receivedJson = getArguments().getString("DATA");
        Gson parser = new Gson();
        String IS_LOCATION = UserSession.getInstance().getPreferenceStore().getString("IS_LOCATION", null);
        if (IS_LOCATION.equalsIgnoreCase("IS_LOCATION")) {
            location = parser.fromJson(receivedJson, LocationItemsEquipmentList.class);
        }
    }

    /**
     * Only valid once showTranslucentDialog has created the dialog.
     */
    private void dismissTranslucentDialog() {
        translucentDialog.dismiss();
    }

    private void hidePopup() {
        ll_popup_placeystem.setVisibility(View.GONE);
    }

    /**
     * Called on first view creation, after a successful follow confirmation, and after an unfollow
     * reply. The ID line is the Global_ID string with the ID appended directly, with no separator
     * added here. The closing systems request refreshes the phone and follow label through
     * showSystem.
     */
    private void showLocationDetails() {
        location_name_view.setText(location.locationName);
        location_id_view.setText(resources.getString(StringResourceIds.Global_ID) + (location.locationID));
        address_value_view.setText(AppUtils.normalizeWhitespace(location.formattedAddress));
        requestSystems(location);
    }

    /**
     * Storing true makes isLocationPopupShown return true from now on, so showSystem hides the
     * hint instead of showing it.
     */
    private void dismissPopupPermanently() {
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_LOCATION_POPUP", true);
        hidePopup();
    }



    /**
     * Builds three tabs in order Systems, Overview and Service. Each gets a custom text view so
     * the selection listener can restyle its label.
     */
    private void setupTabs() {
        this.mTabLayout.addTab(this.mTabLayout.newTab().setText(StringResourceIds.Global_Systems));

        mTabLayout.addTab(this.mTabLayout.newTab().setText(StringResourceIds.LocationDetailTabs_Overview));

        mTabLayout.addTab(this.mTabLayout.newTab().setText(StringResourceIds.ContactPurpose_ServiceRepairManagement));

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            CustomRegularTextView tv = (CustomRegularTextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.custom_text, null);
            this.mTabLayout.getTabAt(i).setCustomView(tv);
        }

        // The listener is added after the tabs, so the automatic selection of the first tab fires
        // no callback; its selected style is applied here by hand.
        TextView tv = (TextView) this.mTabLayout.getTabAt(0).getCustomView();
        tv.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
        tv.setTextColor(getResources().getColor(R.color.color_light_black));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(ArialFontCache.getInstance(getContext()).getTypeface());
                textView.setTextColor(getResources().getColor(R.color.color_light_grey));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
                textView.setTextColor(getResources().getColor(R.color.color_light_black));

                // Each position swaps in its own child fragment with the location JSON as its
                // argument. isBackStack is false, so the replaced child is not kept on the back
                // stack.
                switch (mTabLayout.getSelectedTabPosition()) {
                    case 0:
                        showFragment(new SystemsListFragment(), false, "a", AppUtils.toJson(location));
                        // Posted so the scroll runs on a later pass of the message loop, after the
                        // current work, instead of immediately.
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 1:
                        showFragment(new ActivityListFragment(), false, "b", AppUtils.toJson(location));
                        svLocation.post(new Runnable() {
                            @Override
                            public void run() {
                                svLocation.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                    case 2:
                        showFragment(new NewServiceListFragment(), false, "c", AppUtils.toJson(location));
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
        this.mTabLayout.setSmoothScrollingEnabled(true);

    }

    /**
     * The dialog covers the screen. Its first touch anywhere dismisses the hint permanently,
     * closes the dialog and consumes the event.
     */
    private void showTranslucentDialog() {
        translucentDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                dismissPopupPermanently();
                translucentDialog.dismiss();
                return true;
            }
        };
        translucentDialog.show();
    }

    /**
     * Passcode entry: onSubmit keeps the code in passcard, hides the keyboard and sends it; the
     * reply comes back through showPasscardContact.
     */
    private void showPasscardDialog() {
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcode) {
                passcard = passcode;
                AppUtils.getInstance().hideSoftInput(getActivity(), passcardDialog.messageText.getWindowToken());
                submitPasscard(passcode);
            }
        });
    }

    /**
     * Asks for the first page of 10 systems at this location, with an empty search string and a
     * start time 30 days back. The reply arrives in showSystem.
     */
    private void requestSystems(LocationItemsEquipmentList locationEntity) {

        SystemRequestDTO systemRequest = new SystemRequestDTO();
        systemRequest.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        systemRequest.setPageSize(10);
        systemRequest.setPageNumber(1);
        systemRequest.setLocationID(locationEntity.locationID);
        systemRequest.setSearchString("");

        systemViewModel.fetchSystemDetails(systemRequest, false);
    }

    /**
     * Replaces whatever is in child_fragment_layout, and does nothing when getActivity() returns null. The
     * JSON goes under "DATA", the key parseLocationArgs reads. A commit that throws
     * IllegalStateException is dropped, keeping the previous child.
     */
    private void showFragment(BaseFragment fragment, Boolean isBackStack, String stackName, String entityToBePassed) {
        // A detached fragment has no child fragment manager to use.
        if (getActivity() != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager()
                    .beginTransaction();

            if (entityToBePassed != null) {
                Bundle bundle = new Bundle();
                bundle.putString("DATA", entityToBePassed);
                fragment.setArguments(bundle);
            }

            beginTransaction.replace(R.id.child_fragment_layout, fragment);
            if (isBackStack) {
                beginTransaction.addToBackStack(stackName);
            }
            try {
                beginTransaction.commit();
            }  catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * Runs on every onCreateView, even when rootView is reused, so the shared toolbar shows this
     * screen's back icon and title again. The visible text goes in toolbar_title; the toolbar's
     * own title only gets lbl_space.
     */
    private void setupToolbar() {
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(StringResourceIds.lbl_space));
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        tvTitle.setText(StringResourceIds.lbl_my_location_details);
    }

    /**
     * elapsedRealtime of the last accepted service-request tap. Starting at 0 lets the first tap
     * through once the device has been up for more than a second.
     */
    private long lastClickTime = 0;

    /**
     * The minimum authority level is fixed at 1. The reply goes to showPasscardContact.
     */
    private void submitPasscard(String passcardNumber) {
        ContactPasscardRequestDTO requestModelPasscard = new ContactPasscardRequestDTO();
        requestModelPasscard.setPasscardNumber(passcardNumber);
        requestModelPasscard.setLocationID(Long.valueOf(location.locationID));
        requestModelPasscard.setMinimumAuthorityLevel(1L);
        // The second argument is passed as false here as in requestSystems.
        passcardViewModel.updatePasscard(requestModelPasscard, false);
    }


    private void callPhone(String phoneNumber) {
        AppUtils.dialPhone(getActivity(), phoneNumber);
    }


    // ----------------------------------Lifecycle methods-------------------------------------------

    /*
     * Life cycle methods
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * parseLocationArgs must run here, before onCreateView, because initViews reads location
     * through showLocationDetails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemViewModel = new SystemsViewModel(this);
        followViewModel = new FollowLocationPresenter(this);
        parseLocationArgs();
    }

    /**
     * rootView is kept across view recreation, so binding, listeners and tabs are set up only once
     * and the tabs are not added twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_location_detail, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            setupTabs();
        }
        setupToolbar();
        return rootView;
    }



    /**
     * resources is assigned first because showLocationDetails and the click handlers read it.
     * Permission checks match exact strings in the user's permission list; without the create
     * permission the request button is hidden. The last step starts the systems request.
     */
    public void initViews() {
        this.resources = getResources();
        canCreateRequest = UserSession.getInstance().getUserPermissions().contains("Create/Edit Service Requests");
        canEditAccessList = UserSession.getInstance().getUserPermissions().contains("View/Edit Access & Call List");
        if (!canCreateRequest)
            btnCreateRequest.setVisibility(View.GONE);

        passcardDialog = new PasscodeDialog(getActivity(), cancelable);
        passcardViewModel = new ContactPasscardViewModel(this);

        mBtnGotIt.setOnClickListener(this);
        follow_view.setOnClickListener(this);
        mSerReqBtn.setOnClickListener(this);
        btnCreateRequest.setOnClickListener(this);
        ll_popup_placeystem.setOnClickListener(this);
        // The dialog gets this fragment as its VisibilityListener, which leads to onShown and
        // onHidden.
        messageDialog = new ConfirmDialog(getContext(), this);
        showLocationDetails();

        // Returning true consumes every touch on the location layout, whether or not the hint is
        // showing.
        mRlLocation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ll_popup_placeystem.getVisibility() == View.VISIBLE) {
                    dismissPopupPermanently();
                }
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 is the request code of the follow confirmation in onClick; RESULT_OK reloads the
        // details so the follow label is refreshed.
        switch (requestCode) {
            case 10003:
                if (resultCode == Activity.RESULT_OK) {
                    showLocationDetails();
                }
                break;
        }
    }

    /**
     * With 401 stored the user is logged out and the activity finished. Otherwise a pending
     * unfollow is sent with followed set to false for this location's ID, and the flag is cleared;
     * the reply reaches onFollowLocationList.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        } else {
            if (unfollowPending) {
                FollowLocationListReqDTO locationList = new FollowLocationListReqDTO();
                locationList.setLocationID(toLongList(location.locationID));
                locationList.setFollowed(false);
                followViewModel.fetchFollowLocations(locationList);
                unfollowPending = false;
            } else {
                messageDialog.cancel();
            }
        }
    }

    /**
     * Clearing the flag keeps a later error dialog's onShown from sending an unfollow the user
     * declined.
     */
    @Override
    public void onHidden() {
        unfollowPending = false;
        messageDialog.cancelDialog();
    }

    /**
     * Which follow action runs depends on the text showSystem put on follow_view, so that label is
     * the follow state. follow_view is disabled after opening the follow confirmation, and onResume
     * enables it again.
     */
    @Override
    public void onClick(View view) {
        AppUtils.throttleClick();
        if (view.getId() == R.id.follow_view) {
            // Records in the preference store that the follow control was tapped.
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOWED_CLICKED", true);
            if (follow_view.getText().toString().equals(resources.getString(StringResourceIds.Global_Follow))) {
                Intent intent = new Intent(getActivity(), ConfirmFollowActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(location));
                startActivityForResult(intent, 10003);
                follow_view.setEnabled(false);

            } else if (follow_view.getText().toString().equals(resources.getString(StringResourceIds.Global_Following))) {
                // Must be set before the dialog opens, because onShown checks it when the dialog
                // calls back.
                unfollowPending = true;
                messageDialog.configure(getString(StringResourceIds.lbl_unfollow_location),
                        getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No),
                        ConfirmDialog.ButtonType.DUAL_BUTTON);
            }

        } else if (view.getId() == R.id.popup_placeystem) {
            // Tapping the hint or its Got it button dismisses it only while it is visible.
            if (ll_popup_placeystem.getVisibility() == View.VISIBLE)
                dismissPopupPermanently();
        } else if (view.getId() == R.id.btn_got) {
            if (ll_popup_placeystem.getVisibility() == View.VISIBLE) {
                dismissPopupPermanently();
            }
        } else if (view.getId() == R.id.button_layout || view.getId() == R.id.btn_service_req) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(getActivity(), AddServiceRequestActivity.class);
            intent.putExtra("DATA", AppUtils.toJson(location));
            // Sends the last systems reply along with the location.
            intent.putExtra("SYSTEM", AppUtils.toJson(systemResponse));
            startActivity(intent);
        }
    }


    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> entity) {

    }

    /**
     * The code is stored first so onShown can log out once a 401 dialog closes. Codes map as: 807
     * no network, 500 server unreachable, 401 session expired, 403 no data. 404 and 503 open the
     * outage screen and finish without a dialog, and any other code shows the given text. The
     * dialog appears only when isAdded() returns true.
     */
    @Override
    public void showError(String message, int errorCode) {
        // Stored even when the fragment is not added, so onShown still sees the latest code.
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        if (errorCode == 807) {
            message = resources.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            message = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }
        if (isAdded()) {
            messageDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /**
     * A null reply is ignored. On success the passcode dialog closes and contact search opens for
     * this location. On failure an open dialog shows the error and clears its input, while a
     * closed one is opened.
     */
    @Override
    public void showPasscardContact(ContactPasscardResponseDTO responseDto, ContactPasscardRequestDTO requestDto) {
        if (responseDto != null) {
            if (responseDto.isSuccess) {
                if (passcardDialog.isShowing())
                    passcardDialog.dismissDialog();
                Intent intent = new Intent(getActivity(), SearchContactActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(location));
                startActivity(intent);
            } else {
                if (passcardDialog.isShowing()) {
                    passcardDialog.setMessage(getActivity().getString(StringResourceIds.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                } else {
                    showPasscardDialog();
                }
            }
        }
    }


    /**
     * Reloading refetches the systems, so showSystem updates the follow label to match the server.
     */
    @Override
    public void onFollowLocationList(FollowLocationListResDTO responseData) {
        showLocationDetails();
    }

    /**
     * Only the first item of the reply sets the phone and follow state. An empty item list makes
     * get(0) throw inside the try, which the empty catch absorbs, so the phone and label stay as
     * they were and the systems child still loads.
     */
    @Override
    public void showSystem(SystemResponseDTO responseData, SystemRequestDTO requestData) {
        if (responseData != null) {
            systemResponse = responseData;
            if (responseData != null) {
                systems = responseData.items;
            }
            if (systems != null) {
                try {
                    // The raw number is kept under SYSTEM_PHONE_NUMBER; the view shows the
                    // formatted form.
                    UserSession.getInstance().getPreferenceStore().putString("SYSTEM_PHONE_NUMBER",
                            systems.get(0).phoneNumber);
                    phone_value_view.setText(AppUtils.formatPhoneNumber(systems.get(0).phoneNumber));
                    if (systems.get(0).isFollowed) {
                        follow_view.setTextColor(resources.getColor(R.color.color_black));
                        follow_view.setText(resources.getString(StringResourceIds.Global_Following));
                        follow_view.setBackgroundResource(DrawableRes.bg_state_yellow);
                    } else {
                        follow_view.setTextColor(resources.getColor(R.color.color_light_grey));
                        follow_view.setText(resources.getString(StringResourceIds.Global_Follow));
                        follow_view.setBackgroundResource(DrawableRes.border_rectangle_square);
                        if (isLocationPopupShown()) {
                            hidePopup();
                            if (translucentDialog.isShowing()) {
                                dismissTranslucentDialog();
                            }
                        } else {
                            // Pauses the calling thread for one second before the overlay and hint
                            // appear.
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            showTranslucentDialog();
                            ll_popup_placeystem.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {

                }
            }
            // Runs after each reply, so the systems child is replaced regardless of which tab is
            // selected.
            showFragment(new SystemsListFragment(), false, "a", AppUtils.toJson(location));
            // The listener reads the systems field when tapped, so it always dials the first
            // system of the latest reply.
            phone_value_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    if (systems != null && !systems.isEmpty()) {
                        callPhone(systems.get(0).phoneNumber);
                    }
                }
            });
        }
    }



    @Override
    public void showSystemsList(SystemsResListDTO systemsList, SystemRequestDTO requestModel) {

    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO response, SystemRequestDTO requestModel) {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets IS_CONTACT_CLOSE to a single space, the same value onPause writes.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", " ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both contact flags go back to a single space each time the screen pauses.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", " ");
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", " ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the follow control that onClick disables while the follow confirmation is
        // open.
        follow_view.setEnabled(true);
    }

    /**
     * Acts only when IS_CONTACT_UPDATED holds its own name. onPause resets that value to a single
     * space, which fails this check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_UPDATED", " ")
                .equals("IS_CONTACT_UPDATED")) {
            // getTabAt returns null for a position that has no tab, which the check below covers.
            TabLayout.Tab tab = mTabLayout.getTabAt(3);
            if (tab != null) {
                tab.select();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


}
