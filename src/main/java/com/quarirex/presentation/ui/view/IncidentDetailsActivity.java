/*
 * Shows one incident: on creation it reads the incident number from the launching intent, asks an
 * IncidentPresenter for the details, and renders the reply through the IncidentView callbacks.
 * showIncidentDetails fills the event list, or shows the no-event label, and appends styled values
 * after the labels already shown in each header TextView. showError turns a status code into a
 * message dialog or into a move to SystemOutageActivity. It keeps the code in statusCode so that
 * onShown, the VisibilityListener callback, can log the user out after a 401. The label and value
 * typefaces are loaded before initViews runs, because bindDetails styles text with them when the
 * presenter replies.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.incident.IncidentDetailsReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;
import com.quarirex.presentation.ui.view.adapter.IncidentDetailsEventAdapter;
import com.quarirex.presentation.ui.viewmodels.IncidentPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.IncidentView;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class IncidentDetailsActivity extends BaseActivity implements IncidentView,
                                                                     VisibilityListener {
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;
    @BindView(R.id.tv_incident_num)
    protected TextView tvIncidentNum;
    @BindView(R.id.tv_system_name)
    protected TextView tvSystemName;
    @BindView(R.id.tv_location)
    protected TextView tvLocation;
    @BindView(R.id.tv_address)
    protected TextView tvAddress;
    @BindView(R.id.tv_location_id)
    protected TextView tvLocationId;
    @BindView(R.id.tv_zone_type)
    protected TextView tvZoneType;
    @BindView(R.id.tv_zone_num)
    protected TextView tvZoneNum;
    @BindView(R.id.tv_zone_area)
    protected TextView tvZoneArea;
    @BindView(R.id.tv_no_event_data)
    protected TextView tvNoEventData;
    @BindView(R.id.event_list)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.img_popup_arrow)
    protected ImageView img_popup_arrow;

    /**
     * Built in initViews with this activity and asked there, once, for the incident's details.
     */
    private IncidentPresenter presenter;
    /**
     * One single-button message dialog, reused for every error: showError configures it, and
     * onShown and onHidden cancel it.
     */
    private ConfirmDialog dialog;

    // Typefaces
    private Typeface labelTypeface;
    private Typeface valueTypeface;

    /**
     * Last status code passed to showError, 0 until an error arrives; onShown compares it with
     * 401.
     */
    private int statusCode;

    /**
     * Binds the views, sets up the toolbar and requests the details of the incident passed in the intent.
     */
    private void initViews() {
        // Needs setContentView to have run already, since IncidentDetailsActivity_ViewBinding
        // looks up every bound field by id and throws when one is missing.
        ButterKnife.bind(this);
        dialog = new ConfirmDialog(this);

        // The toolbar's own title gets the no-content label while the visible heading goes into
        // the separate title TextView.
        mToolbar.setTitle(getString(StringResourceIds.lbl_no_content));
        mToolbarTitle.setText(getString(StringResourceIds.LocationDetailOverviewDialog_IncidentDetails));
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });


        mToolbar.setNavigationIcon(DrawableRes.ic_back_white);
        img_popup_arrow.setVisibility(View.GONE);
        final IncidentDetailsReqDTO incidentDetailsRequest = new IncidentDetailsReqDTO();
        // getStringExtra returns null when the intent has no "IncidentNumber" extra, and the
        // request then carries that null.
        incidentDetailsRequest.incidentNumber = getIntent().getStringExtra("IncidentNumber");
        presenter = new IncidentPresenter(this);
        // The load starts only at creation; onResume does nothing beyond the superclass.
        presenter.loadIncidentDetails(incidentDetailsRequest);
    }

    /**
     * Logs out through AppUtils and finishes this activity, so it is removed from the back stack.
     */
    private void exitToLogin() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    /**
     * For each header view, the view's current text is passed to AppUtils.appendStyledText as the
     * label in labelTypeface, and the formatted value in valueTypeface. Both parts are black and
     * both use the dimens_12sp pixel size. Every value passes through formatOrDefault first, so an
     * empty field shows the no-content label.
     */
    private void bindDetails(IncidentDetailsResponseDTO incidentDetailsResponseDTO) {
        int labelFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        int valueColor = ContextCompat.getColor(this, R.color.color_black);
        AppUtils.appendStyledText(this, tvIncidentNum, tvIncidentNum.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.incidentNumber), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvSystemName, tvSystemName.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.siteAlias), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvLocation, tvLocation.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.siteName), valueTypeface, labelFontSize, valueColor);
        String comma = getString(StringResourceIds.lbl_comma);
        String no_content = getString(StringResourceIds.lbl_no_content);
        // The four address parts are joined with the comma label only when none is null. If
        // address, city and state are present but zip is null, the whole line becomes the
        // no-content label rather than a partial address.
        String address = (incidentDetailsResponseDTO.address != null && incidentDetailsResponseDTO.city != null && incidentDetailsResponseDTO.state != null && incidentDetailsResponseDTO.zip != null) ? incidentDetailsResponseDTO.address + comma + incidentDetailsResponseDTO.city + comma + incidentDetailsResponseDTO.state + comma + incidentDetailsResponseDTO.zip : no_content;
        AppUtils.appendStyledText(this, tvAddress, tvAddress.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(address), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvLocationId, tvLocationId.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.systemID), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvZoneType, tvZoneType.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.zoneType), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvZoneNum, tvZoneNum.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.zoneNumber), valueTypeface, labelFontSize, valueColor);
        AppUtils.appendStyledText(this, tvZoneArea, tvZoneArea.getText().toString(), labelTypeface, valueColor, labelFontSize,
                formatOrDefault(incidentDetailsResponseDTO.zoneArea), valueTypeface, labelFontSize, valueColor);
    }

    /**
     * Delegates to AppUtils.defaultIfEmpty with the no-content label as the fallback value.
     */
    private String formatOrDefault(String value) {
        String noContent = getString(StringResourceIds.lbl_no_content);
        return AppUtils.getInstance().defaultIfEmpty(value, noContent);
    }

    @Override
    public void showIncidentDetails(IncidentDetailsResponseDTO incidentDetailsResponseDTO) {
        // A null response skips all binding but still reaches dismissDialog at the end.
        if (incidentDetailsResponseDTO == null) {
        } else {
            // events is read without a null check, so a non-null response has to carry a list,
            // possibly empty.
            if (incidentDetailsResponseDTO.events.size() > 0) {
                tvNoEventData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                // Reverse layout draws the adapter's first event at the bottom of the list and its
                // last event at the top.
                llm.setReverseLayout(true);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(llm);
                mRecyclerView.setHasFixedSize(true);
                // With nested scrolling off, the list does not take part in nested scrolling with
                // its parent.
                mRecyclerView.setNestedScrollingEnabled(false);
                IncidentDetailsEventAdapter mAdapter = new IncidentDetailsEventAdapter(this, incidentDetailsResponseDTO.events);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                tvNoEventData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            bindDetails(incidentDetailsResponseDTO);

        }
        // dismissDialog, which is not defined in this class, runs for null and non-null responses
        // alike.
        dismissDialog();
    }

    @Override
    public void showIncidentUpdate(IncidentResponseDTO incidentDetailsResponseDTO, IncidentReqDTO incidentReqDTO) {
        // No update handling on this screen.
    }

    @Override
    public void showError(String error, int statusCode) {
        // Stored before any branch so onShown can compare it with 401 later.
        this.statusCode = statusCode;
        String errorMessage = error;
        // 807 swaps the server text for the no-network message and 500 for the server-unreachable
        // message. 404 and 503 open SystemOutageActivity and finish without a dialog. Any other
        // code, 401 included, shows the error text unchanged.
        if (statusCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else {
            switch (statusCode) {
                case 404:
                    startActivity(new Intent(IncidentDetailsActivity.this, SystemOutageActivity.class));
                    finish();
                    return;
                case 500:
                    // Handle 500 case
                    errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
                    break;
                case 503:
                    startActivity(new Intent(IncidentDetailsActivity.this, SystemOutageActivity.class));
                    finish();
                    return;
                default:
                    break;
            }
        }
        dialog.configure(errorMessage,
                getString(StringResourceIds.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown() {
        dialog.cancel();
        // After the dialog is cancelled, a stored 401 sends the user to logout; any other code
        // leaves the screen open.
        if (401 == statusCode)
            exitToLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incidents_request_details);

        // Initialize typefaces.
        labelTypeface = ArialTypefaceProvider.getInstance(this).getTypeface();
        valueTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHidden() {
        // Cancels the same dialog that onShown cancels, without the 401 check.
        dialog.cancel();
    }
}
