/*
 * Lets the user choose between all locations and followed locations, each labelled with a count
 * from the LocationCountResDTO passed as JSON in the DATA extra. onCreate binds the views and
 * calls showLocationCounts to parse the counts, create messageDialog and send analytics. It then
 * restores the radio selection from the IS_ALL_LOCATION and IS_FOLLOW_LOCATION preferences. Apply
 * writes the choice back to those preferences together with a LOCATION_COUNT title, returns
 * RESULT_OK and closes. Errors open messageDialog, and onShown uses lastErrorCode and
 * pendingValidation to decide whether to log out, restart at email validation or stay.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRadioButton;

import app.resources.StringResourceIds;
import e.c.d.session.prefs.Preferences;
import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;

/**
 * This class is implemented to filter location
 * by choosing follow or all locations.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener, VisibilityListener {

    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.text_button_view)
    protected CustomBoldTextView mResetView;
    @BindView(R.id.close_view)
    protected ImageView mCloseView;
    @BindView(R.id.all_locations_button)
    protected CustomRadioButton mallLocations;
    @BindView(R.id.locations_follow_button)
    protected CustomRadioButton mFollowButton;
    @BindView(R.id.filter_locations)
    protected RadioGroup mFilterLocations;
    @BindView(R.id.apply_filter_button)
    protected CustomBoldButton apply_filter_button;
    /**
     * Looked up from the radio group's checked id on each Apply click.
     */
    protected CustomRadioButton selectedRadioButton;
    private String filterJson;
    private int lastErrorCode;
    /**
     * Read in onShown and cleared there and in onHidden; when true, onShown starts
     * EmailValidationActivity in a new, cleared task.
     */
    private boolean pendingValidation;
    private ConfirmDialog messageDialog;
    /**
     * The parsed counts, or null when the DATA extra is missing; every later use checks for null.
     */
    private LocationCountResDTO locationCount;

    /**
     * Reads the passed location counts and shows them on the filter options.
     */
    private void showLocationCounts() {
        trackScreenByType(getString(StringResourceIds.locations_filter_segment), "", "", AnalyticsCategory.NO_PROPERTIES_SCREEN);
        // The dialog is created here, so showError relies on onCreate having run this method
        // first.
        messageDialog = new ConfirmDialog(this);
        filterJson = getIntent().getStringExtra("DATA");
        com.google.gson.Gson jsonParser = new com.google.gson.Gson();
        // Gson returns null for a missing extra; the radio labels then keep their layout text and
        // no filter event is sent.
        locationCount = jsonParser.fromJson(filterJson, LocationCountResDTO.class);
        if (null != locationCount) {
            Log.d("FilterData", jsonParser.toJson(locationCount));
            // Labels take the form "label (count)", so a totalCount of 42 appends " (42)". Apply
            // later finds the choice by searching for the bare label in this text.
            mallLocations.setText(getResources().getString(StringResourceIds.Global_AllLocations) + " (" + locationCount.totalCount + ")");
            mFollowButton.setText(getResources().getString(StringResourceIds.Global_LocationsFollow) + " (" + locationCount.followedCount + ")");
            // The reported selection comes from the stored preference, not from the radio group.
            trackEventByType(getString(StringResourceIds.filter_selected_segment), getString(StringResourceIds.properties_segment), buildTrackingBundle(locationCount), AnalyticsCategory.TRACK);
        }
    }

    private Bundle buildTrackingBundle(LocationCountResDTO locationCount) {
        Bundle bundle;
        // The stored flag picks both name and count. With the flag true and a totalCount of 42,
        // the bundle holds name IS_ALL_LOCATION, index "0" and "42" under anonymousId. With the
        // flag false or never stored, it uses followedCount and index "1".
        boolean isAllLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_ALL_LOCATION", false);
        bundle = new Bundle();
        long count = 0;
        if (isAllLocation) {
            bundle.putString(getString(StringResourceIds.name_segment), "IS_ALL_LOCATION");
            bundle.putString(getString(StringResourceIds.index_segment), "0");
            count = locationCount.totalCount;
        } else {
            bundle.putString(getString(StringResourceIds.name_segment), "IS_FOLLOW_LOCATION");
            bundle.putString(getString(StringResourceIds.index_segment), "1");
            count = locationCount.followedCount;
        }
        bundle.putString("anonymousId", String.valueOf(count));
        return bundle;
    }

    @Override
    public void showError(String error, int errorCode) {
        // The code is kept for onShown, which logs the user out on 401.
        lastErrorCode = errorCode;
        // Known codes replace the incoming text with a resource message; any other code shows the
        // given text unchanged.
        if (errorCode == 807) {
            error = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            error = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            //Start Activity to show the system outage screen
            startActivity(new Intent(FilterActivity.this, SystemOutageActivity.class));
            finish();
            return;
        } else if (errorCode == 401) {
            error = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            error = getResources().getString(StringResourceIds.no_data_message);
        }
        messageDialog.configure(
                error,
                getString(StringResourceIds.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown() {
        // Closes the dialog, then finishes after a 401 logout or the email-validation restart; in
        // every other case it returns early and the screen stays.
        messageDialog.cancel();

        if (lastErrorCode == 401) {

            AppUtils.logoutToEmailValidation(this);
        } else if (pendingValidation) {

            pendingValidation = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing activities, so going back does not
            // return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        //Prevent multiple clicks
        AppUtils.throttleClick();

        switch (v.getId()) {
            case R.id.close_view:
                onBackPressed();
                break;
            case R.id.apply_filter_button:
                String title = null;
                // The chosen radio is matched by its label text rather than its id, which relies
                // on the labels containing the resource strings set in showLocationCounts.
                selectedRadioButton = findViewById(this.mFilterLocations.getCheckedRadioButtonId());
                if (selectedRadioButton.getText().toString().contains(getResources().getString(StringResourceIds.Global_AllLocations))) {
                    // Both flags are written, so exactly one of them is true after Apply.
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", true);
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
                    if (null != locationCount) {
                        title = getApplicationContext().getString(StringResourceIds.Global_AllLocations) + " (" + locationCount.totalCount + ")";
                    }

                } else if (selectedRadioButton.getText().toString().contains(getResources().getString(StringResourceIds.Global_LocationsFollow))) {
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", true);
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", false);
                    if (null != locationCount) {
                        title = getApplicationContext().getString(StringResourceIds.Global_LocationsFollow) + " (" + locationCount.followedCount + ")";
                    }
                }
                // title stays null when no counts were passed, and null is then stored under
                // LOCATION_COUNT.
                UserSession.getInstance().getPreferenceStore().putString("LOCATION_COUNT", title);
                // The result is set before closing, so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                onBackPressed();
                // finish only schedules the close, so this event still runs. It reads the flags
                // just written, so it reports the new choice.
                if (null != locationCount) {
                    trackEventByType("Location Selected", getString(StringResourceIds.properties_segment), buildTrackingBundle(locationCount), AnalyticsCategory.TRACK);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        mResetView.setVisibility(View.GONE);
        mResetView.setText(getString(StringResourceIds.text_reset));
        mTitleView.setText(getString(StringResourceIds.text_filter_down_location));
        mResetView.setOnClickListener(this);
        mCloseView.setOnClickListener(this);
        apply_filter_button.setOnClickListener(this);
        new ArrayList<>();
        showLocationCounts();
        Preferences preferences = UserSession.getInstance().getPreferenceStore();
        boolean isAllLocation = preferences.getBoolean("IS_ALL_LOCATION", false);
        boolean isFollowLocation = preferences.getBoolean("IS_FOLLOW_LOCATION", false);
        // With neither flag stored, no radio is checked here and the layout's default applies.
        if (isAllLocation) {
            mallLocations.setChecked(true);
            mFollowButton.setChecked(false);
            mallLocations.setSelected(true);
            mFollowButton.setSelected(false);
        } else if (isFollowLocation) {
            mFollowButton.setChecked(true);
            mallLocations.setChecked(false);
            mFollowButton.setSelected(true);
            mallLocations.setSelected(false);
        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancel();
        // Clearing pendingValidation keeps a later onShown from restarting at email validation.
        pendingValidation = false;
    }
}
