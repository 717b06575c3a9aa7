/*
 * Shows one inspection, fire or preventative, as chosen by the EXTRA_IS_FIRE intent flag.
 * initViews hides the problem, contact, resolution, notes and completed-date sections. It writes
 * the request number, location name and create date straight from intent extras, then asks an
 * InspectionDetailsPresenter for the rest: fetchInspectionDetailsForEdit for fire,
 * fetchInspectionDetails otherwise. showInspectionDetails and showInspectionUpdate both render the
 * reply through showDetails. showDetails appends each value after the label already in its
 * TextView, on the same line through setLabeledValue or on the next line through
 * appendLabeledValue. Errors follow the same status-code mapping as IncidentDetailsActivity, and
 * statusCode is kept so onShown can log out after a 401.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.inspections.InspectionDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsRequestDTO;
import com.quarirex.presentation.ui.viewmodels.InspectionDetailsPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.CompletionListener;
import app.net.callback.InspectionView;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.util.AppUtils;

public class InspectionDetailsActivity extends BaseActivity implements InspectionView,CompletionListener {
    @BindView(R.id.tv_service_request)
    protected TextView tv_service_request;
    @BindView(R.id.tv_createdate)
    protected TextView tv_createdate;
    @BindView(R.id.tv_system_name)
    protected TextView tv_system_name;
    @BindView(R.id.tv_location)
    protected TextView tv_location;
    @BindView(R.id.tv_location_id)
    protected TextView tv_location_id;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;
    @BindView(R.id.img_popup_arrow)
    protected ImageView img_popup_arrow;


    @BindView(R.id.parent_details)
    protected LinearLayout mParent_details;

    @BindView(R.id.tv_address)
    protected TextView tv_address;
    @BindView(R.id.rl_notes)
    protected RelativeLayout rlNotes;
    @BindView(R.id.tv_description)
    protected TextView tv_description;

    @BindView(R.id.ll_problem)
    protected LinearLayout llProblem;
    @BindView(R.id.tv_status)
    protected TextView tv_status;
    @BindView(R.id.tv_tech_id)
    protected TextView tvTechId;
    @BindView(R.id.tv_problem)
    protected TextView tv_problem;
    @BindView(R.id.tv_onsite_contact)
    protected TextView tv_onsite_contact;
    @BindView(R.id.tv_onsite_contact_number)
    protected TextView tv_onsite_contact_number;

    @BindView(R.id.ll_onsite_contact)
    protected LinearLayout llOnsiteContact;
    @BindView(R.id.ll_onsite_contact_no)
    protected LinearLayout llOnsiteContactNo;

    @BindView(R.id.tv_request_by)
    protected TextView tv_request_by;
    @BindView(R.id.tv_shedule_date)
    protected TextView tv_shedule_date;
    @BindView(R.id.tv_po_number)
    protected TextView tv_po_number;
    @BindView(R.id.view_completed_date)
    protected View viewCompletedDate;
    @BindView(R.id.tv_resolution)
    protected TextView tv_resolution;
    @BindView(R.id.tv_completed_date)
    protected TextView tv_completed_date;
    @BindView(R.id.ll_resolution)
    protected LinearLayout llResolution;
    @BindView(R.id.ll_rating)
    protected LinearLayout ll_rating;
    /**
     * Created in initViews just before applyInspectionType, which calls it at once.
     */
    private InspectionDetailsPresenter presenter;
    /**
     * Last status code from showError, 0 until an error arrives; onShown compares it with 401.
     */
    private int statusCode;
    private ConfirmDialog dialog;

    // Typefaces for label and value text
    private Typeface labelTypeface;
    private Typeface valueTypeface;

    /**
     * Holds the EXTRA_REQ_ID value and is passed to whichever fetch applyInspectionType picks.
     */
    private ServiceDetailsRequestDTO request;
    /**
     * Read from EXTRA_IS_FIRE; false when the extra is absent, which selects the preventative
     * path.
     */
    private boolean isFireInspection;

    private void initViews() {
        // Needs the layout set in onCreate, and every id bound in
        // InspectionDetailsActivity_ViewBinding has to exist in it.
        ButterKnife.bind(this);
        dialog = new ConfirmDialog(this);
        mToolbar.setTitle(getString(StringResourceIds.lbl_space));
        mToolbar.setNavigationIcon(DrawableRes.ic_back_white);
        img_popup_arrow.setVisibility(View.GONE);
        // These sections are hidden before any data arrives, and showDetails does not touch them.
        llProblem.setVisibility(View.GONE);
        llOnsiteContact.setVisibility(View.GONE);
        llOnsiteContactNo.setVisibility(View.GONE);
        llResolution.setVisibility(View.GONE);
        rlNotes.setVisibility(View.GONE);
        viewCompletedDate.setVisibility(View.GONE);

        // Show tech id field.
        tvTechId.setVisibility(View.VISIBLE);

        // Hide PO Number view.
        tv_po_number.setVisibility(View.GONE);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });

        // Header values come from the intent, not the presenter: request number and location go on
        // the label's line, the create date on the line below.
        setLabeledValue(tv_service_request, getIntent().getStringExtra("EXTRA_REQ_NUMBER"));
        setLabeledValue(tv_location, getIntent().getStringExtra("EXTRA_LOCATION_NAME"));
        appendLabeledValue(tv_createdate, getIntent().getStringExtra("EXTRA_CREATE_DATE"));
        request = new ServiceDetailsRequestDTO();
        // getIntExtra yields 0 when EXTRA_REQ_ID is missing, and that 0 is sent as the request id.
        request.serviceRequestId = getIntent().getIntExtra("EXTRA_REQ_ID", 0);
        // Retrieve fire flag indicating which type of inspection we're showing.
        isFireInspection = getIntent().getBooleanExtra("EXTRA_IS_FIRE", false);

        presenter = new InspectionDetailsPresenter(this);
        // Must come after request and presenter are set, because applyInspectionType hands request
        // to presenter straight away.
        applyInspectionType(isFireInspection);
        // Bottom padding uses the dimens_10 resource converted to a pixel offset.
        mParent_details.setPadding(0,0,0, getResources().getDimensionPixelOffset(R.dimen.dimens_10));

    }

    private void exitToLogin() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    /**
     * Rewrites the view as its current text plus a space, styled as the label, then appends the
     * value; a null or empty value becomes the no-content label. A view showing "Location:" with
     * value "Site 4" ends as "Location: Site 4"; with null it ends as "Location: " followed by the
     * no-content label. Both parts are black at the dimens_12sp pixel size, the label in
     * labelTypeface and the value in valueTypeface. The label is whatever the view shows at call
     * time, including text appended by an earlier call.
     */
    private void setLabeledValue(TextView textView, String value) {

        String label = textView.getText().toString();

        Spannable labelSpan = new SpannableString(label + " ");

        int labelFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);

        labelSpan.setSpan(labelTypeface, 0, labelSpan.length(), 0);
        labelSpan.setSpan(new CustomTypefaceSpan("", labelTypeface), 0, labelSpan.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        labelSpan.setSpan(new AbsoluteSizeSpan(labelFontSize), 0, labelSpan.length(), 0);
        labelSpan.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, labelSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // setText comes before append, so the value follows the styled label and not the old plain
        // text.
        textView.setText(labelSpan);

        // Format value
        String displayValue = TextUtils.isEmpty(value)
                ? getResources().getString(StringResourceIds.lbl_no_content) : value;

        Spannable valueSpan = new SpannableString(displayValue);
        valueSpan.setSpan(new CustomTypefaceSpan("", valueTypeface), 0, valueSpan.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        int valueFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        valueSpan.setSpan(new AbsoluteSizeSpan(valueFontSize), 0, valueSpan.length(), 0);
        valueSpan.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, valueSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Append the value after the label
        textView.append(valueSpan);
    }

    /**
     * Works like setLabeledValue but adds no space and starts the value with a newline, so the
     * value sits on the line below the label. A label "Status:" with value "Open" gives "Status:"
     * and then "Open" on the next line; an empty value puts the no-content label there instead.
     */
    private void appendLabeledValue(TextView textView, String value) {

        String fullText = textView.getText().toString();
        int labelEnd = fullText.length();

        // Label with fixed font settings
        Spannable labelSpan = new SpannableString(fullText);
        labelSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimens_12sp)),
                0, labelSpan.length(), 0);
        labelSpan.setSpan(new CustomTypefaceSpan("", labelTypeface), 0, labelEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        labelSpan.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, labelSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(labelSpan);

        // Value with guaranteed newline
        String processedValue = "\n" + (TextUtils.isEmpty(value)
                ? getResources().getString(StringResourceIds.lbl_no_content) : value);

        Spannable valueSpan = new SpannableString(processedValue);

        // Apply consistent value styling
        valueSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimens_12sp)),
                0, valueSpan.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        valueSpan.setSpan(new CustomTypefaceSpan("", valueTypeface), 0, valueSpan.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        valueSpan.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, valueSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        textView.append(valueSpan);
    }

    /**
     * Fills the fields that come from the presenter. Location id, address and system name stay on
     * the label's line, while requested-by and status go below it. systemName passes through
     * AppUtils.joinWithLabel with an empty second argument before it is labelled.
     */
    private void showDetails(InspectionDetailsResponseDTO inspectionDetailsResponseDTO) {
        setLabeledValue(tv_location_id, inspectionDetailsResponseDTO.systemID);
        setLabeledValue(tv_address, inspectionDetailsResponseDTO.formattedAddress);

        setLabeledValue(tv_system_name,
                AppUtils.joinWithLabel(inspectionDetailsResponseDTO.systemName, ""));

        appendLabeledValue(tv_request_by, inspectionDetailsResponseDTO.requestedBy);
        appendLabeledValue(tv_status, inspectionDetailsResponseDTO.status);
    }

    /**
     * Sets the toolbar heading and starts the load with the same request on both paths. Only the
     * fetch differs: the ForEdit variant for fire, the plain one otherwise.
     */
    private void applyInspectionType(boolean isFire) {
        if (isFire) {
            mToolbarTitle.setText(getString(StringResourceIds.lbl_fire_inspection_details));
            presenter.fetchInspectionDetailsForEdit(request);
        } else {
            mToolbarTitle.setText(getString(StringResourceIds.lbl_preventative_inspection_details));
            presenter.fetchInspectionDetails(request);
        }
    }

    /**
     * Hides the rating section.
     */
    @Override
    public void onComplete() {
        ll_rating.setVisibility(View.GONE);
    }

    @Override
    public void showInspectionDetails(InspectionDetailsResponseDTO inspectionDetailsResponseDTO) {
        showDetails(inspectionDetailsResponseDTO);
    }

    @Override
    public void showError(String error, int statusCode) {
        this.statusCode = statusCode;
        String errorMessage = error;

        if (statusCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else {
            switch (statusCode) {
                case 404:
                    startActivity(new Intent(InspectionDetailsActivity.this, SystemOutageActivity.class));
                    finish();
                    return;
                case 500:
                    // Handle 500 case
                    errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
                    break;
                case 503:
                    startActivity(new Intent(InspectionDetailsActivity.this, SystemOutageActivity.class));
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
    public void showInspectionUpdate(InspectionDetailsResponseDTO inspectionDetailsResponseDTO) {
        // Renders an update exactly like the first reply, through showDetails.
        showDetails(inspectionDetailsResponseDTO);
    }

    @Override
    public void onShown() {
        // Cancels the dialog, then logs out through exitToLogin when the last error code was 401.
        dialog.cancel();
        if (401 == statusCode)
            exitToLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_inspection_details);
        // Initialize typefaces
        labelTypeface = ArialTypefaceProvider.getInstance(this).getTypeface();
        // Loaded before initViews because it styles the intent header values with these typefaces
        // right away.
        valueTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHidden() {
        // Cancels the dialog without the 401 check that onShown makes.
        dialog.cancel();
    }
}
