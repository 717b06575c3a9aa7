/*
 * Shows the user's notification preferences grouped by category and sends the edited choices back
 * to the server. Loading is a chain of callbacks: initialize asks for the location count, then
 * showLocationCount fetches user data, then showUserData sets the license flag and loads settings,
 * and finally showNotificationSettings builds one header and list per category. Saving flattens
 * every category adapter into one subscription request. Leaving the screen compares the adapters
 * with the loaded response. The fields saveRequested and errorCode decide whether dialog callbacks
 * close the activity.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.notifications.NotificationSettings;
import com.quarirex.presentation.net.dto.notifications.NotificationSettingsResDTO;
import com.quarirex.presentation.net.dto.notifications.SubscriptionRequestDTO;
import com.quarirex.presentation.ui.view.adapter.NotificationPreferencesListAdapter;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;
import com.quarirex.presentation.ui.viewmodels.SettingsPresenter;
import com.quarirex.presentation.ui.viewmodels.UserDataViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;

import app.resources.StringResourceIds;
import app.net.callback.LocationCountView;
import app.net.callback.NotificationSettingsView;
import app.net.callback.UserDataView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the results of the location-count, settings and user-data requests. The
 * VisibilityListener callbacks onShown and onHidden are tied to the confirm dialog.
 */
public class NotificationSettingsActivity extends BaseActivity implements NotificationSettingsView, VisibilityListener, LocationCountView, UserDataView {
    @BindView(R.id.parent_scroll)
    protected NestedScrollView parentScroll;
    @BindView(R.id.toolbar_title)
    protected TextView mTitle;
    @BindView(R.id.ll_no_loc)
    protected LinearLayout llNoLoc;
    @BindView(R.id.premium_banner_card)
    protected CardView premiumBannerCard;
    @BindView(R.id.ll_no_permission)
    protected LinearLayout llNoReqPermission;
    @BindView(R.id.btn_save)
    protected CustomBoldTextView btnSave;
    @BindView(R.id.rl_generated_notification_list)
    protected LinearLayout mainLayout;
    /**
     * Last settings response. It is assigned just before populateSettings creates the adapters, so
     * hasNoChanges and buildSubscriptionRequest read it only after it is set.
     */
    private NotificationSettingsResDTO settingsResponse;
    private ArrayList<NotificationSettings> settingsList;
    private ConfirmDialog confirmDialog;
    private NotificationPreferencesListAdapter preferencesAdapter;
    /**
     * Created empty in initialize and replaced on every save. fetchUserData reads its page fields
     * from whichever request is currently held.
     */
    private SubscriptionRequestDTO requestDto;
    private LocationCountViewModel locationCountViewModel;
    private SettingsPresenter settingsViewModel;
    /**
     * Set to true only when the back action finds unsaved changes. It tells onShown to close the
     * screen and is cleared by either dialog callback.
     */
    private boolean saveRequested;
    /**
     * Last request code passed to showError. onShown checks it for 401 and 502; it stays 0 until
     * an error or update arrives.
     */
    private int errorCode;
    private UserDataViewModel userDataViewModel;
    /**
     * Must be set before loadSettings runs, because populateSettings reads it to decide whether
     * the Advanced category is kept.
     */
    private boolean hasPremiumLicense;
    /**
     * Holds one adapter per displayed category, in header order. It stays null until settings
     * arrive.
     */
    private ArrayList<NotificationPreferencesListAdapter> adapters;

    private void loadSettings() {
        settingsViewModel.loadSettings();
    }

    private void fetchUserData() {

        String imei = "";
        userDataViewModel.fetchUserData(new GetUserDataRequestDTO(requestDto.pageSize, requestDto.pageNumber, imei));
    }

    private void prepareViews() {


    }

    /**
     * Returns false as soon as any category adapter holds a setting that is not in the loaded
     * items. With no adapters yet, it reports no changes, so the back action simply closes the
     * screen.
     */
    private boolean hasNoChanges() {
        if (adapters != null) {
            for (NotificationPreferencesListAdapter adapter : adapters) {
                // A category shown without the advanced ones still matches the loaded items
                if (!settingsResponse.items.containsAll(adapter.getSettings())) return false;
            }
        }
        return true;
    }

    /**
     * The response arrives in showLocationCount, which decides whether the rest of the loading
     * chain runs.
     */
    private void fetchLocationCount() {

        LocationCountReqDTO locationCountReqDTO = new LocationCountReqDTO();
        locationCountReqDTO.isFollowed = false;
        locationCountReqDTO.includeAllPages = true;
        locationCountViewModel.fetchLocationCount(locationCountReqDTO, true);
    }

    /**
     * The view models must exist before fetchLocationCount starts the callback chain. requestDto
     * must exist before fetchUserData reads it. The views used here are bound in onCreate first.
     */
    private void initialize() {

        confirmDialog = new ConfirmDialog(this);
        locationCountViewModel = new LocationCountViewModel(this);
        settingsViewModel = new SettingsPresenter(this);
        userDataViewModel = new UserDataViewModel(this);
        requestDto = new SubscriptionRequestDTO();
        requestDto.subscriptionRequest = new ArrayList<>();
        mTitle.setText(getString(StringResourceIds.Global_NotificationPreferences));

        fetchLocationCount();

        // The lambda reads the adapters field when the button is clicked, so it sees the adapters
        // built after settings load.
        btnSave.setOnClickListener(v -> saveSettings(adapters));

        prepareViews();
    }

    /**
     * Concatenates the settings of all adapters in category order into one request. Returns null
     * when settings were never loaded.
     */
    private SubscriptionRequestDTO buildSubscriptionRequest() {
        ArrayList<NotificationSettings> allSettings = new ArrayList<>();
        if (adapters != null) {
            for (NotificationPreferencesListAdapter adapter : adapters) {
                allSettings.addAll(adapter.getSettings());
            }

            settingsList = allSettings;

            // build the request dto for server
            requestDto = new SubscriptionRequestDTO();
            // The access flags come from substrings of the response message. For example, the
            // message "Email" gives hasAccessEmail true and hasAccessPushMobile false.
            requestDto.hasAccessEmail = settingsResponse.message.contains("Email");
            requestDto.hasAccessPushMobile = settingsResponse.message.contains("Push(Mobile)");
            requestDto.subscriptionRequest = new ArrayList<>(settingsList);
            return requestDto;
        }
        return null;
    }

    /**
     * Groups items by categoryTag. The LinkedHashMap keeps categories in the order each tag first
     * appears. Advanced items are dropped unless hasPremiumLicense is set.
     */
    private void populateSettings(NotificationSettingsResDTO response) {

        // populate into dynamic views
        adapters = new ArrayList<>();

        Map<String, ArrayList<NotificationSettings>> categoryMap = new LinkedHashMap<>();

        if (response != null && response.items != null && response.items.size() > 0) {
            for (int i = 0; i < response.items.size(); i++) {

                // Seeds the map with the first eligible item's tag. For example, without a premium
                // license and tags [Advanced, Service, Service], item 0 is skipped, item 1 creates
                // Service, and item 2 joins it, giving {Service: 2 items}.
                if (categoryMap.isEmpty() && (hasPremiumLicense || !response.items.get(i).categoryTag
                        .equals(getResources().getResourceEntryName(StringResourceIds.NotificationCategory_Advanced)))) {
                    categoryMap.put(response.items.get(i).categoryTag, new ArrayList<>());
                }

                ArrayList<NotificationSettings> items;
                // A tag not yet in the map gets a fresh list, unless it is Advanced and the
                // license is not premium, in which case the item is skipped.
                if (!categoryMap.containsKey(response.items.get(i).categoryTag)) {
                    if (hasPremiumLicense || !response.items.get(i).categoryTag
                            .equals(getResources().getResourceEntryName(StringResourceIds.NotificationCategory_Advanced))) {

                        items = new ArrayList<>();
                    } else {
                        continue;
                    }
                } else {
                    items = categoryMap.get(response.items.get(i).categoryTag);
                }
                items.add(response.items.get(i));
                categoryMap.put(response.items.get(i).categoryTag, items);
            }


            categoryMap.forEach((categoryTag, items) -> {

                categoryTag.equals(getResources().getResourceEntryName(StringResourceIds.NotificationCategory_Service));

                View prefView = LayoutInflater.from(this)
                        .inflate(R.layout.notification_pref_header,
                                mainLayout, false);

                TextView categoryText = prefView.findViewById(R.id.pref_header_text);
                ImageView expandBtn = prefView.findViewById(R.id.expand_notification_pref_cardview);
                RecyclerView settingsView = prefView.findViewById(R.id.rv_pref_settings);
                // Looks for a string resource whose name equals the tag. The lookup returns 0 when
                // none exists, and the raw tag is shown instead.
                int categoryTextStrRes = getResources().getIdentifier(categoryTag,
                        "string", getPackageName());
                categoryText.setText(categoryTextStrRes != 0 ? getString(categoryTextStrRes) : categoryTag);

                expandBtn.setOnClickListener(new ExpandToggleListener(this, settingsView, expandBtn));

                // Each adapter gets only its own category's items, plus the response message that
                // the request flags are also derived from.
                NotificationPreferencesListAdapter adapter = new NotificationPreferencesListAdapter(
                        this, items, response.message);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                settingsView.setAdapter(adapter);
                settingsView.setLayoutManager(llm);
                adapters.add(adapter);
                mainLayout.addView(prefView);
            });

        } else {
            // With a null or empty response there is nothing to save, so the save button is
            // hidden.
            btnSave.setVisibility(View.GONE);
        }

    }

    /**
     * The parameter shadows the field and is called with its current value. A null value, or a
     * null built request, sends nothing.
     */
    private void saveSettings(List<NotificationPreferencesListAdapter> adapters) {

        // get the changes
        SubscriptionRequestDTO changes = buildSubscriptionRequest();
        if (adapters == null || changes == null) {
            return;
        }
        settingsViewModel.saveSubscription(changes);
    }

    @Override
    public void showLocationCount(LocationCountResDTO locationCountResDTO,
                                  LocationCountReqDTO request) {
        // Only a positive count of followed locations continues to fetch user data. Otherwise the
        // no-location panel is shown, and settings are never loaded.
        if (locationCountResDTO.followedCount > 0) {
            llNoLoc.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
            fetchUserData();
        } else {
            llNoLoc.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotificationSettings(NotificationSettingsResDTO response) {

        settingsResponse = response;
        populateSettings(response);

    }

    @Override
    public void showNotificationSettingsUpdate(NotificationSettingsResDTO response, int requestCode) {
        // The success text is shown through showError. If requestCode matches one of its cases,
        // that case's message or outage screen replaces it.
        if (response.isSuccess) {
            showError(getResources().getString(StringResourceIds.msg_notif_pref_change),
                    requestCode);
        }
    }

    @Override
    public void hideNotificationSettings() {
        GetUserDataResponseDTO userDataResponseDTO = AppUtils.getUserData();
        JSONObject notificationParams = new JSONObject();
        try {
            notificationParams.put("UserId", userDataResponseDTO.userID);
            notificationParams.put("CompanyId", userDataResponseDTO.companyID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the code for onShown, then swaps in a localized message for the codes listed.
     * Unlisted codes keep the given message. Codes 404 and 503 open the outage screen and finish
     * without showing a dialog.
     */
    @Override
    public void showError(String message, int requestCode) {
        this.errorCode = requestCode;
        switch (requestCode){
            case 807:
                message =  getResources().getString(StringResourceIds.msg_no_network);
                break;

            case 500:
                message =  getResources().getString(StringResourceIds.msg_server_unreachable);

                break;

            case 401:
                message =  getResources().getString(StringResourceIds.msg_session_expired);
                break;

            case 403:
                message =  getResources().getString(StringResourceIds.no_data_message);
                break;

            case 404:
            case 503:
                startActivity(new Intent(NotificationSettingsActivity.this, SystemOutageActivity.class));
                finish();
                return;
        }

        confirmDialog.configure(message, getString(StringResourceIds.Global_OK), null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showUserData(GetUserDataResponseDTO getUserDataResponseDTO) {

        // Plus and Premium licenses enable the Advanced category. Any other license keeps the flag
        // false and shows the upgrade banner instead.
        String activeLicense = getUserDataResponseDTO.activeCompanyLicense;

        if (!activeLicense.equals(getResources().
                getString(StringResourceIds.License_Plus)) && !activeLicense.equals(getResources().
                getString(StringResourceIds.License_Premium))) {
            // show the advanced notifications message
            premiumBannerCard.setVisibility(View.VISIBLE);
        }else{
            hasPremiumLicense = true;
        }

        // load settings after checking license
        loadSettings();
    }

    /**
     * After 401 the user is logged out and the screen closes. After 502 it closes directly. For
     * any other code it closes only if the back action had requested it, clearing that flag first.
     */
    @Override
    public void onShown() {
        confirmDialog.cancel();

        if (errorCode == 401) {
            AppUtils.logoutToEmailValidation(this);
        } else if (errorCode != 502) {
            if(!saveRequested){
                return;
            }

            saveRequested = false;
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Unchanged settings close immediately. Otherwise saveRequested marks that the confirm
        // dialog came from leaving the screen.
        if (hasNoChanges()) {
            finish();
        } else {
            // show alert
            saveRequested = true;
            confirmDialog.configure(
                    getResources().getString(StringResourceIds.lbl_save_changes),
                    getString(StringResourceIds.Global_Yes),
                    getString(StringResourceIds.Global_No),
                    ConfirmDialog.ButtonType.DUAL_BUTTON);
        }
    }

    /**
     * Cancel uses the same unsaved-changes check as the system back action.
     */
    @OnClick(R.id.tv_cancel)
    protected void onCancelClicked() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must follow setContentView so the views exist, and must precede initialize,
        // which uses mTitle and btnSave.
        setContentView(R.layout.activity_notification_preference);
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    public void onHidden() {
        // Dismisses the dialog and clears any pending leave request, so the screen stays open.
        confirmDialog.cancel();

        if(!saveRequested){
            return;
        }

        saveRequested = false;
    }
}
