/*
 * Asks the user to confirm following one location, received as JSON in the "DATA" Intent extra and
 * parsed with Gson. The follow button, wired in the view binding class, builds a
 * FollowLocationListReqDTO with that location's id and followed set to true. The same click logs
 * an analytics event and sends the request through FollowLocationViewModel, which answers through
 * onFollowLocationList or showError. A followed response sets RESULT_OK and closes the screen for
 * the caller. Errors appear in a ConfirmDialog, and a remembered 401 leads to logout when onShown
 * runs.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.location.FollowLocationListReqDTO;
import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.viewmodels.FollowLocationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.net.callback.FollowLocationListener;
import app.net.callback.ViewMarker;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

public class ConfirmFollowActivity extends BaseActivity implements FollowLocationListener, VisibilityListener, ViewMarker {

    @BindView(R.id.reminder_view)
    CustomRegularTextView mReminderView;

    @BindView(R.id.text_button_view)
    CustomBoldTextView text_button_view;

    @BindView(R.id.title_view) CustomExtraBoldTextView title_view;

    private ConfirmDialog confirmDialog;
    private FollowLocationViewModel followViewModel;
    private LocationItemsList locationItems;
    /**
     * The raw JSON is kept alongside the parsed object built from it.
     */
    private String dataJson;
    /**
     * Only a 401 here makes onShown log the user out.
     */
    private int lastErrorCode;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_follow_new);
        ButterKnife.bind(this);

        // Records the screen view under the no-properties category before any content is set.
        trackScreenByType("Confirm Follow","","",AnalyticsCategory.NO_PROPERTIES_SCREEN);
        confirmDialog = new ConfirmDialog(this);
        followViewModel = new FollowLocationViewModel(this);
        // The secondary text button is not used on this screen.
        text_button_view.setVisibility(View.GONE);

        title_view.setText(getString(StringResourceIds.lbl_confirm_follow));

        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });

        String availableString = getString(StringResourceIds.lbl_now_available);
        getResources().getString(StringResourceIds.lbl_now_available);

        Intent intent = getIntent();
        dataJson = intent.getStringExtra("DATA");
        // Parsed once here; the follow click later reads locationID from this object.
        locationItems = new Gson().fromJson(dataJson, LocationItemsList.class);
        mReminderView.setText(availableString);
    }

    @OnClick(R.id.follow_location_button)
    protected void onFollowLocationClick(){
        FollowLocationListReqDTO followLocationsListReqDTO = new FollowLocationListReqDTO();
        // The single location id is converted to the list form the request expects.
        followLocationsListReqDTO.setLocationID(toLongList(locationItems.locationID));
        followLocationsListReqDTO.setFollowed(true);

        // The event bundle carries the id as text under "id"; for example, location 42 is stored
        // as "42".
        trackEventByType("Location Followed","Properties", createIdBundle(locationItems.locationID), AnalyticsCategory.TRACK) ;
        followViewModel.fetchFollowLocations(followLocationsListReqDTO);
    }

    private Bundle createIdBundle(long locationId){
        Bundle bundle = new Bundle();
        bundle.putString("id",String.valueOf(locationId));
        return bundle;
    }

    @Override
    public void onHidden() {
        confirmDialog.cancel();
    }


    public void logoutAndFinish(){
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    @Override
    public void onFollowLocationList(FollowLocationListResDTO followLocationListResDTO) {
        // Only a followed response closes the screen with RESULT_OK; otherwise it stays open with
        // no message.
        if(followLocationListResDTO.isFollowed){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showError(final String message, final int errorCode) {
        String messageToDisplay = message;
        lastErrorCode = errorCode;
        // 807 and 500 swap in local network and server messages before the checks below.
        if (errorCode == 807) {

            messageToDisplay = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            messageToDisplay = getResources().getString(StringResourceIds.msg_server_unreachable);
        }

        // A 401 always shows the session-expired text, and onShown then logs out because
        // lastErrorCode holds 401.
        if (errorCode == 401) {
            messageToDisplay = getResources().getString(StringResourceIds.msg_session_expired);
        }
        else if (errorCode == 404 || errorCode == 503) {
            // 404 and 503 skip the dialog and open the outage screen in place of this one.
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        confirmDialog.configure(messageToDisplay, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown() {
        confirmDialog.cancel();
        // Logout happens only after the user dismisses a 401 message; other errors just close the
        // dialog.
        if (401 == lastErrorCode) {
            logoutAndFinish();

        }
    }
}
