/*
 * Shows one service request, passed in as a JSON string under the "DATA" argument, by filling
 * bound text views and showing or hiding sections according to status, source system, invoice data
 * and the user's billing role. onCreateView binds the views, and onViewCreated calls setupToolbar,
 * which reads the saved category and status filter, builds the dialog, sets the title and then
 * calls loadServiceDetails. loadServiceDetails parses the request, logs analytics, asks for the
 * location's systems and binds every field; the address arrives later through showSystem. Network
 * failures come back through showError, which maps status codes to a message or an outage screen.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.LocationView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

/**
 * Implements LocationView so the view model can deliver system, location and error results here,
 * and VisibilityListener so the confirm dialog is dismissed when visibility changes.
 */
public class ServiceDetailsFragment extends BaseFragment implements LocationView,
        VisibilityListener {
    /**
     * Shown only when canViewBilling is true; otherwise ll_no_request_data takes its place.
     */
    @BindView(R.id.invoice_layout)
    protected RelativeLayout
            invoice_layout;
    @BindView(R.id.service_type_view)
    protected CustomBoldTextView
            mTV_ServiceType;
    @BindView(R.id.lastOnSiteInfo)
    protected LinearLayout
            lastOnSiteInfo;
    /**
     * Only ever hidden by loadServiceDetails, when the request is "Non Billable" or has an empty
     * invoice number; otherwise it keeps its layout visibility.
     */
    @BindView(R.id.bottom_card_view)
    protected CardView
            mBottomCardView;
    @BindView(R.id.service_name_view)
    protected CustomBoldTextView
            mTV_ServiceName;
    @BindView(R.id.tv_service_detail_text)
    protected CustomRegularTextView
            mTV_Location;
    @BindView(R.id.tv_scheduled_date)
    protected CustomRegularTextView
            mTV_ScheduledDate;
    @BindView(R.id.problem_type_view)
    protected CustomRegularTextView
            mTV_ProblemType;
    @BindView(R.id.tv_problem_type)
    protected CustomRegularTextView
            mTVProblemType;
    @BindView(R.id.tv_description_view)
    protected CustomRegularTextView
            mTV_Description;
    @BindView(R.id.tv_notes_view)
    protected CustomRegularTextView
            mTV_Notes;
    @BindView(R.id.tv_invoice_value)
    protected CustomRegularTextView
            mTV_Invoice_Value;
    /**
     * Receives the invoice amount in bindServiceDetails.
     */
    @BindView(R.id.tv_cost_value)
    protected CustomRegularTextView
            mTV_Cost;
    /**
     * Receives the invoice date, not a cost, in bindServiceDetails.
     */
    @BindView(R.id.tv_date_value)
    protected CustomRegularTextView
            mTV_CostValue;
    /**
     * Receives the invoice due date in bindServiceDetails.
     */
    @BindView(R.id.tv_due_date_value)
    protected CustomRegularTextView
            mTV_InvoiceDate;
    @BindView(R.id.val_sys_dec)
    protected CustomRegularTextView
            mTV_Val_Sys_Dec;
    /**
     * Filled later by showSystem or showLocationList, not by the request JSON.
     */
    @BindView(R.id.val_incident_location_address)
    protected CustomRegularTextView
            valLocationAddress;
    @BindView(R.id.tv_schedule)
    protected CustomRegularTextView
            mTVSchedule;
    @BindView(R.id.lbl_short_desc)
    protected CustomRegularTextView
            lbl_short_desc;
    @BindView(R.id.lbl_sys_dec)
    protected CustomRegularTextView
            lblSysDec;
    @BindView(R.id.ll_location)
    protected CustomRegularTextView
            llLocation;
    @BindView(R.id.tv_resolution)
    protected CustomRegularTextView
            tvResolution;
    @BindView(R.id.title_resolution)
    protected CustomRegularTextView
            titleResolution;
    @BindView(R.id.title_resolution_notes)
    protected CustomRegularTextView
            titleResolutionNotes;
    @BindView(R.id.tv_resolution_notes)
    protected CustomRegularTextView
            tvResolutionNotes;
    @BindView(R.id.tv_completed_date)
    protected CustomRegularTextView
            tvCompletedDate;
    @BindView(R.id.lltechnician)
    protected CustomRegularTextView
            lltechnician;
    @BindView(R.id.tv_reported_by_view)
    protected CustomRegularTextView
            mTV_ReportedBy;
    @BindView(R.id.tv_requested_date)
    protected CustomRegularTextView
            mTV_RequestedDate;
    @BindView(R.id.tv_firstonsite)
    protected CustomRegularTextView
            mTV_FirstOnSite;
    @BindView(R.id.tv_firstoff_site)
    protected CustomRegularTextView
            mTV_FirstOffSite;
    @BindView(R.id.tv_laston_site)
    protected CustomRegularTextView
            mTV_LastOnSite;
    @BindView(R.id.tv_lastoff_site)
    protected CustomRegularTextView
            mTV_LastOffSite;
    @BindView(R.id.ll_firstonsite)
    protected LinearLayout
            llFirstOnsite;
    @BindView(R.id.ll_lastonsite)
    protected LinearLayout
            llLastOnsite;
    @BindView(R.id.ll_completed_date)
    protected LinearLayout
            llCompletedDate;
    /**
     * Placeholder shown instead of invoice_layout for users without the billing role.
     */
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout
            ll_no_request_data;
    @BindView(R.id.tv_description_view_title)
    protected CustomRegularTextView
            descriptionAndNotesTitle;
    /**
     * Created in setupToolbar; showError, onShown and onHidden use it without a null check, so
     * they rely on setupToolbar having run.
     */
    private ConfirmDialog dialog;
    /**
     * Set from the user's roles in setupToolbar before loadServiceDetails reads it.
     */
    private boolean canViewBilling;
    
    private void loadServiceDetails() {
        // Requires a "DATA" argument holding an ItemsResponseDTO as JSON; the parsed object is
        // used below with no null check.
        String jsonString = getArguments().getString("DATA");
        ItemsResponseDTO data = new com.google.gson.Gson().fromJson(jsonString, ItemsResponseDTO.class);
        trackScreenByCategory("Service Detail", "", String.valueOf(data.locationID), AnalyticsCategory.CATEGORY_SCREEN);

        // The system list for this location comes back through showSystem, which fills the address
        // view.
        loadSystemData(data.locationID);

        trackScreen("Service Detail", "Properties", createIdBundle(data.locationID));

        // Takes the full binding when the filter equals "Completed,Cancelled" ignoring case, or is
        // a case-sensitive substring of it such as "Completed" or "Cancelled". For example "Open",
        // or the " " default from setupToolbar, goes to the summary branch.
        if ((selectedStatusFilter.equalsIgnoreCase("Completed,Cancelled")) || ("Completed,Cancelled".contains(selectedStatusFilter))) {

            bindServiceDetails(data);
        } else {
            // Requests that are still in progress show only the summary fields
            String createdDate = data.createdDate;

            mTV_ScheduledDate.setText(AppUtils.pickIfTrue(orDash(data.scheduledDate), orDash(data.scheduledDate), isAlternateLabels()));

            mTV_ProblemType.setText(orDash(data.problem));

            mTV_Location.setText(orDash(data.locationName));

            mTV_Val_Sys_Dec.setText(orDash(data.systemDescription));

            mTV_Description.setText(orDash(data.serviceText));

            lbl_short_desc.setText(orDash(data.reasonDescription));

            mTV_ReportedBy.setText(orDash(data.requestedBy));

            mTV_RequestedDate.setText(AppUtils.pickIfTrue(createdDate, createdDate, isAlternateLabels()));

            // The summary hides the on-site rows, technician, notes and resolution.
            // applyTypeVisibility is not called here, so source-system rules apply only to the
            // full binding.
            llLastOnsite.setVisibility(View.GONE);
            llFirstOnsite.setVisibility(View.GONE);
            lltechnician.setVisibility(View.GONE);
            mTV_Notes.setVisibility(View.GONE);

            titleResolution.setVisibility(View.GONE);
            tvResolution.setVisibility(View.GONE);
        }
        // Runs after bindServiceDetails, so empty resolution notes hide the section even when
        // applyTypeVisibility made it visible for "FI_IFS".
        if (data.resolutionNotes != null && !data.resolutionNotes.isEmpty()) {
            tvResolutionNotes.setText(orDash(data.resolutionNotes));
            titleResolutionNotes.setVisibility(View.VISIBLE);
            tvResolutionNotes.setVisibility(View.VISIBLE);
        } else {
            titleResolutionNotes.setVisibility(View.GONE);
            tvResolutionNotes.setVisibility(View.GONE);
        }


        // The completed-date row shows only when the date is non-empty; the text is the shortened
        // date, or "-".
        if (data.completedDate != null && !data.completedDate.isEmpty()) {
            tvCompletedDate.setText(orDash(AppUtils.shortDateOrDash(data.completedDate)));
            llCompletedDate.setVisibility(View.VISIBLE);
        } else {
            llCompletedDate.setVisibility(View.GONE);
        }

        // Hides the invoice card for "Non Billable" requests in any letter case; other values
        // leave it unchanged.
        if (data.isBillableText != null && !data.isBillableText.isEmpty()) {
            if (data.isBillableText.equalsIgnoreCase("Non Billable")) {
                mBottomCardView.setVisibility(View.GONE);
            }
        }

        // invoiceNumber must be non-null here, because isEmpty is called on it directly.
        if (data.invoiceNumber.isEmpty()) {
            mBottomCardView.setVisibility(View.GONE);
        }

        // Matching is exact and case-sensitive; an unlisted status leaves the badge with its
        // layout text and background. Only "Scheduled" changes the text colour, to black.
        if (data.statusType != null) {
            switch (data.statusType) {
                case "Completed":
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_green);
                    mTV_ServiceType.setText(getString(StringResourceIds.ServiceRequest_StatusCompleted));
                    break;

                case "Open":
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_blue);
                    mTV_ServiceType.setText(getString(StringResourceIds.Global_Open));
                    break;

                case "Scheduled":
                    mTV_ServiceType.setText(getString(StringResourceIds.ServiceRequest_StatusScheduled));
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_yellow);
                    mTV_ServiceType.setTextColor(getResources().getColor(R.color.color_black));
                    break;

                case "Cancelled":
                    mTV_ServiceType.setText(getString(StringResourceIds.lbl_cancelled));
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_red);
                    break;

                case "Third Party":
                    mTV_ServiceType.setText(getString(StringResourceIds.third_party_field));
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_green);
                    break;

                case "SA On-Site":
                    mTV_ServiceType.setText(getString(StringResourceIds.ServiceRequest_StatusSAOnsite));
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_blue);
                    break;

                case "SA En-Route":
                    mTV_ServiceType.setText(getString(StringResourceIds.ServiceRequest_StatusSAEnroute));
                    mTV_ServiceType.setBackgroundResource(DrawableRes.bg_state_blue);
                    break;
            }
        }

        if (data.serviceRequestNumber != null && !data.serviceRequestNumber.isEmpty()) {
            // For example, request number "12345" shows as the localized label followed by ":
            // 12345"; with no number the layout text stays.
            mTV_ServiceName.setText(getString(StringResourceIds.ContactPurpose_ServiceRepairManagement) + ": " + data.serviceRequestNumber);
        }

        // The billing role decides whether the invoice section or the placeholder is shown,
        // whatever the request's status.
        if (canViewBilling) {
            invoice_layout.setVisibility(View.VISIBLE);
            ll_no_request_data.setVisibility(View.GONE);
        } else {
            invoice_layout.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Packs the location id as a string under "id"; for example 42 becomes "42", and a null id
     * becomes "null".
     */
    private Bundle createIdBundle(Long locationId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(locationId));
        return bundle;
    }

    // Shows or hides sections depending on the system the request came from
    private void applyTypeVisibility(ItemsResponseDTO data) {
        // getSourceSystemKey must be non-null. An unrecognized key changes nothing. Because this
        // runs last in bindServiceDetails, "FI_IFS" re-shows on-site rows that may have just been
        // hidden for empty dates.
        if (data.getSourceSystemKey().equals("QUL")) {
            llFirstOnsite.setVisibility(View.GONE);
            llLastOnsite.setVisibility(View.GONE);
        } else if (data.getSourceSystemKey().equals("FI_IFS")) {
            // For "FI_IFS", the last on-site block is hidden only when alternate labels are
            // active.
            if (isAlternateLabels()) {
                lastOnSiteInfo.setVisibility(View.GONE);
            }
            lblSysDec.setVisibility(View.GONE);
            mTV_Val_Sys_Dec.setVisibility(View.GONE);
            llFirstOnsite.setVisibility(View.VISIBLE);
            llLastOnsite.setVisibility(View.VISIBLE);
            descriptionAndNotesTitle.setVisibility(View.VISIBLE);
            mTV_Description.setVisibility(View.VISIBLE);
            titleResolution.setVisibility(View.VISIBLE);
            tvResolution.setVisibility(View.VISIBLE);
            titleResolutionNotes.setVisibility(View.VISIBLE);
            tvResolutionNotes.setVisibility(View.VISIBLE);
        } else if (data.getSourceSystemKey().equals("NOR-SAP")) {
            mTVSchedule.setVisibility(View.GONE);
            mTV_ScheduledDate.setVisibility(View.GONE);
            llFirstOnsite.setVisibility(View.GONE);
            llLastOnsite.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every field for a completed or cancelled request, including invoice data, then lets
     * applyTypeVisibility adjust sections for the source system.
     */
    private void bindServiceDetails(ItemsResponseDTO data) {

        String scheduledDate = data.scheduledDate;

        String createdDate = data.createdDate;

        mTV_Location.setText(orDash(data.locationName));

        mTV_Val_Sys_Dec.setText(AppUtils.joinWithLabel(data.systemDescription, ""));

        mTV_ProblemType.setText(orDash(data.problem));

        mTV_RequestedDate.setText(orDash(AppUtils.pickIfTrue(createdDate, createdDate, isAlternateLabels())));

        mTV_ScheduledDate.setText(orDash(AppUtils.pickIfTrue(scheduledDate, scheduledDate, isAlternateLabels())));

        mTV_Description.setText(orDash(data.serviceText));

        mTV_ReportedBy.setText(orDash(data.requestedBy));

        mTV_Invoice_Value.setText(orDash(data.invoiceNumber));

        mTV_Cost.setText(orDash(String.valueOf(data.invoiceAmount)));

        mTV_CostValue.setText(orDash(AppUtils.pickIfTrue(data.invoiceDate, data.invoiceDate, isAlternateLabels())));

        mTV_InvoiceDate.setText(orDash(AppUtils.pickIfTrue(data.invoiceDueDate, data.invoiceDueDate, isAlternateLabels())));

        // The first on-site row is hidden only when both dates are empty; if just one is set, the
        // other shows "-". Both fields must be non-null.
        if (data.firstOnSiteDate.isEmpty() && data.firstOffSiteDate.isEmpty()) {
            llFirstOnsite.setVisibility(View.GONE);
        } else {
            mTV_FirstOnSite.setText(orDash(AppUtils.pickIfTrue(data.firstOnSiteDate, data.firstOnSiteDate, isAlternateLabels())));
            mTV_FirstOffSite.setText(orDash(AppUtils.pickIfTrue(data.firstOffSiteDate, data.firstOffSiteDate, isAlternateLabels())));
        }

        // Same rule as the first on-site row: hidden only when both last dates are empty.
        if (data.lastOnSiteDate.isEmpty() && data.lastOffSiteDate.isEmpty()) {
            llLastOnsite.setVisibility(View.GONE);
        } else {
            mTV_LastOnSite.setText(orDash(orDash(AppUtils.pickIfTrue(data.lastOnSiteDate, data.lastOnSiteDate, isAlternateLabels()))));
            mTV_LastOffSite.setText(orDash(orDash(AppUtils.pickIfTrue(data.lastOffSiteDate, data.lastOffSiteDate, isAlternateLabels()))));
        }

        lbl_short_desc.setText(orDash(data.reasonDescription));

        tvResolution.setText(orDash(data.resolution));

        // Must stay last so the source-system rules override the visibility set above.
        applyTypeVisibility(data);
    }

    /**
     * Asks for the systems at this location with a minimum start time 30 days back and an empty
     * search string.
     */
    private void loadSystemData(Long locationId) {
        EquipmentLocationViewModel viewModel = new EquipmentLocationViewModel(this);

        SystemRequestDTO requestDTO = new SystemRequestDTO();
        requestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        requestDTO.locationID = locationId;
        requestDTO.setSearchString("");

        viewModel.fetchSystem(requestDTO, false);
    }

    /**
     * Returns "-" for null, empty or a single space; for example "  " (two spaces) or "abc" are
     * returned as is.
     */
    private String orDash(String value) {
        return value == null || value.isEmpty() || value.equals(" ") ? "-" : value;
    }

    /**
     * The host activity's toolbar, looked up in setupToolbar.
     */
    private Toolbar        toolbar;

    /**
     * Null until setupToolbar reads it from preferences; loadServiceDetails calls equalsIgnoreCase
     * on it, so it must run after that read.
     */
    private String         selectedStatusFilter = null;

    /**
     * Sets up the toolbar, role flag, dialog and status filter, then loads the details. This order
     * matters because loadServiceDetails and later callbacks read canViewBilling,
     * selectedStatusFilter and dialog.
     */
    public void setupToolbar() {
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_space));
        // Billing visibility depends on the roles list containing "View Billing".
        canViewBilling = AppUtils.getHqRoles().contains("View Billing");

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        View toolbarLogo = toolbar.findViewById(R.id.img_toolbar_logo);
        toolbarLogo.setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);

        // Defaults to a single space when absent; onDetach writes that same value back, so a later
        // screen shows the generic title unless the category is saved again.
        String selectedCategory = UserSession.getInstance().getPreferenceStore().getString("SelectedFromHome", " ");

        dialog = new ConfirmDialog(getContext(), this);

        selectedStatusFilter = UserSession.getInstance().getPreferenceStore().getString("SELECTED_OPEN_CLOSE", " ");

        // Any category other than the two listed, including the " " default, gets the generic
        // service request title.
        switch (selectedCategory) {
            case "Fire Inspection":
                toolbarTitle.setText(StringResourceIds.lbl_fire_inspection_details);
                break;
            case "Preventative Maintenance":
                toolbarTitle.setText(StringResourceIds.lbl_preventative_inspection_details);
                break;
            default:
                toolbarTitle.setText(StringResourceIds.lbl_title_service_request_details);
                break;
        }

        // Runs last, after every field it depends on has been set.
        loadServiceDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_details, container, false);
        // Binding must happen here, before onViewCreated calls setupToolbar, which writes to the
        // bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the whole load each time the view is created.
        setupToolbar();
    }

    @Override
    public void showSystem(SystemResponseDTO data, SystemRequestDTO requestDTO) {
        // Uses only the first system's address. items must be non-null; an empty list leaves the
        // address unchanged.
        if (data != null && !data.items.isEmpty()) {
            SystemsResponseListDTO firstSystem = data.items.get(0);

            // Skips the update when the first entry is null or the fragment no longer has an
            // activity.
            if (!(firstSystem == null || getActivity() == null))
                valLocationAddress.setText(firstSystem.formattedAddress);
        }
    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO data, LocationListEquipmentReqDTO requestDTO) {

    }

    @Override
    public void showLocationList(LocationListResDTO data, LocationListReqDTO requestDTO) {
        if (data != null) {
            // Uses the first location's address; items must be non-null and non-empty.
            valLocationAddress.setText(data.items.get(0).formattedAddress);
        }
    }

    @Override
    public void showError(String error, final int status) {
        // Ignores errors that arrive after the fragment has been removed.
        if (!isAdded()) {
            return;
        }
        // 807 and 500 replace the message with localized text. 404 and 503 open the outage screen
        // and finish this activity without a dialog. Any other status, for example 401, shows the
        // given text in a single-button dialog.
        if (status == 807) {
            error = getResources().getString(StringResourceIds.msg_no_network);
        } else if (status == 500) {
            error = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if ((status == 404) || (status == 503)) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();

            return;
        }

        dialog.configure(error, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown() {
        dialog.cancelDialog();
    }

    @Override
    public void onHidden() {
        dialog.cancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the saved category, so the next details screen falls back to the generic title.
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", " ");
    }
}
