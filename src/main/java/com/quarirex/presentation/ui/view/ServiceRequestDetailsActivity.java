/*
 * Shows one service request's details, filled in two stages. setupViews binds the annotated view
 * fields through ButterKnife and styles the toolbar. It also writes the request number, location
 * and creation date from intent extras, then asks ServiceDetailsViewModel for the rest using the
 * EXTRA_REQ_ID value, passing this activity as the ServiceDetailsView. Its callbacks,
 * showServiceDetails and showError, handle the outcome. showServiceDetails sets up show more/less
 * on the notes and lets the rating row send a ServiceUpdateReqDTO through ServiceUpdatePresenter,
 * and onComplete, the CompletionListener callback, hides that row. The requestDetails and
 * statusCode fields carry state between these callbacks.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.service.ServiceDetailsRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceUpdateReqDTO;
import com.quarirex.presentation.ui.viewmodels.ServiceDetailsViewModel;
import com.quarirex.presentation.ui.viewmodels.ServiceUpdatePresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DialogManager;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.CompletionListener;
import app.net.callback.ServiceDetailsView;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.util.AppUtils;

public class ServiceRequestDetailsActivity extends BaseActivity implements ServiceDetailsView, CompletionListener {

	@BindView(R.id.tv_description)
	protected TextView tv_description;
	@BindView(R.id.tv_service_request)
	protected TextView tv_service_request;
	@BindView(R.id.tv_system_name)
	protected TextView tv_system_name;
	@BindView(R.id.tv_location)
	protected TextView tv_location;
	@BindView(R.id.tv_address)
	protected TextView tv_address;
	@BindView(R.id.tv_problem)
	protected TextView tv_problem;
	@BindView(R.id.tv_request_by)
	protected TextView tv_request_by;
	@BindView(R.id.tv_onsite_contact)
	protected TextView tv_onsite_contact;
	@BindView(R.id.tv_onsite_contact_number)
	protected TextView tv_onsite_contact_number;
	@BindView(R.id.tv_shedule_date)
	protected TextView tv_shedule_date;
	@BindView(R.id.tv_po_number)
	protected TextView tv_po_number;
	@BindView(R.id.tv_resolution)
	protected TextView tv_resolution;
	@BindView(R.id.tv_show_less)
	protected TextView tv_show_less;
	@BindView(R.id.tv_show_more)
	protected TextView tv_show_more;
	@BindView(R.id.tv_createdate)
	protected TextView tv_createdate;
	@BindView(R.id.tv_location_id)
	protected TextView tv_location_id;
	@BindView(R.id.ll_rating)
	protected LinearLayout ll_rating;
	@BindView(R.id.tv_status)
	protected TextView tv_status;
	@BindView(R.id.tv_completed_date)
	protected TextView tv_completed_date;
	@BindView(R.id.tv_notes_value)
	protected TextView tv_notes_value;
	private ConfirmDialog confirmDialog;
	/**
	 * Last code passed to showError; dismissDialog logs out when it is 401.
	 */
	private int statusCode;
	/**
	 * Both typefaces are loaded in setupViews before the label helpers run, because
	 * setBlockLabelValue reads both fields and setLabelValue reads arialTypeface.
	 */
	private Typeface arialTypeface;
	private Typeface boldTypeface;
	/**
	 * Carries the request id from setupViews to the rating callback, which copies serviceRequestId
	 * into the update request.
	 */
	private ServiceDetailsRequestDTO requestDetails;
	@BindView(R.id.toolbar)
	protected Toolbar mToolbar;
	@BindView(R.id.toolbar_title)
	protected TextView mToolbarTitle;
	@BindView(R.id.img_popup_arrow)
	protected ImageView img_popup_arrow;

	/**
	 * Setup view of the {@link ServiceRequestDetailsActivity}
	 */
	 private void setupViews(){
		 // Must come first: every field used below is assigned by this bind.
		 ButterKnife.bind(this);
		 confirmDialog = new ConfirmDialog(this);
		 // The toolbar's own title is set to lbl_space, while the visible title text goes into
		 // mToolbarTitle.
		 mToolbar.setTitle(getString(StringResourceIds.lbl_space));
		 mToolbar.setNavigationIcon(DrawableRes.ic_back_white);
		 mToolbarTitle.setText(getString(StringResourceIds.lbl_title_service_request_details));
		 img_popup_arrow.setVisibility(View.GONE);
		 arialTypeface = ArialTypefaceProvider.getInstance(this).getTypeface();
		 boldTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();

		 mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 AppUtils.throttleClick();
				 onBackPressed();
			 }
		 });

		// Both label helpers take the view's current text as the label, so each view must still
		// hold its layout text here; calling a helper twice on one view would repeat the label.
		setLabelValue(tv_service_request, getIntent().getStringExtra("EXTRA_REQ_NUMBER"));
		setLabelValue(tv_location,getIntent().getStringExtra("EXTRA_LOCATION_NAME"));
		setBlockLabelValue(tv_createdate, getIntent().getStringExtra("EXTRA_CREATE_DATE"));
		requestDetails = new ServiceDetailsRequestDTO();
		// Without the extra the id is 0, and that 0 is what the rating update would send.
		requestDetails.serviceRequestId = getIntent().getIntExtra("EXTRA_REQ_ID",0);
		new ServiceDetailsViewModel(this).getServiceDetails(requestDetails);
	}
	 
	 private void logout() {
		// Uses the application context rather than the activity, then finishes this screen.
		AppUtils.logoutToEmailValidation(getApplicationContext());
		finish();
	}

	/**
	 * Shows the loaded details and wires the notes and rating actions
	 */
	@Override
	public void showServiceDetails(ServiceDetailsResponseDTO details) {
		bindDetails(details);

		/*
		 * Show more / show less only apply when the notes exceed four lines
		 */
		tv_notes_value.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// With more than four lines, show more raises the limit to 25 lines and
						// show less drops it back to 4; for example 6 lines keeps both toggles
						// working, while 3 lines hides both.
						if (tv_notes_value.getLineCount() > 4) {
							tv_show_more.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									AppUtils.throttleClick();
									tv_show_less.setVisibility(View.VISIBLE);
									tv_show_more.setVisibility(View.GONE);
									tv_notes_value.setMaxLines(25);
								}
							});

							tv_show_less
									.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											AppUtils.throttleClick();
											tv_show_more
													.setVisibility(View.VISIBLE);
											tv_show_less
													.setVisibility(View.GONE);
											tv_notes_value.setMaxLines(4);
										}
									});
						} else {
							tv_show_more.setVisibility(View.GONE);
							tv_show_less.setVisibility(View.GONE);
						}
					}
				});

		ll_rating.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.throttleClick();
				DialogManager.getInstance().showRateUsDialog(
						ServiceRequestDetailsActivity.this,
						new DialogManager.RatingListener() {

							@Override
							public void onRatingSubmitted(String comments,
									Integer rating) {
								// The update reuses the request id from setupViews together with
								// the comments and rating the dialog returned.
								ServiceUpdateReqDTO dto = new ServiceUpdateReqDTO();
								dto.serviceRequestId = requestDetails.serviceRequestId;
								dto.comments = comments;
								dto.rating = rating;
								new ServiceUpdatePresenter(
										ServiceRequestDetailsActivity.this)
										.updateService(dto);
								
							}
						});
			}
		});
	}
	
	@Override
	public void showError(String message, int statusCode) {
		this.statusCode = statusCode;
		// Codes 807 and 500 replace the message with local strings; 404 and 503 open
		// SystemOutageActivity and finish without a dialog; other codes keep the caller's message.
		if(statusCode == 807) {
			message = getResources().getString(StringResourceIds.msg_no_network);
		}else if(statusCode == 500) {
			message = getResources().getString(StringResourceIds.msg_server_unreachable);
		}else if(statusCode == 404 || statusCode == 503){
			startActivity(new Intent(this, SystemOutageActivity.class));
			finish();
			return;
		}
		confirmDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
	}

	@Override
	public void dismissDialog() {
		confirmDialog.cancel();
		// Unlike a plain close, a stored 401 logs out; no result code is set here.
		if(401 == statusCode ) {
			logout();
		}
	}
	
	/**
	 * Sets a value to a TextView and bolds it.
	 * @param label -> The TextView containing the label of the value that is represented  
	 * @param value -> The value the label represents 
	 */
	private void setLabelValue(TextView label, String value) {
		// The key is the view's existing text plus a space, for example "Location:" becoming
		// "Location: " in Arial, black, at the 12sp dimension; the value follows in bold at the
		// same size, with null or empty shown as lbl_no_content.
		String labelText = label.getText().toString();
		String key = labelText + " ";
		Spannable keySpanText = new SpannableString(key);
		
		int textSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
		keySpanText.setSpan(new CustomTypefaceSpan("", arialTypeface), 0, keySpanText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		keySpanText.setSpan(new AbsoluteSizeSpan(textSize), 0, keySpanText.length(), 0);
		keySpanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, keySpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		label.setText(keySpanText);
		
		String bValue = TextUtils.isEmpty(value) ? getResources().getString(StringResourceIds.lbl_no_content) : value;
		// This local bold typeface hides the field of the same name for the rest of the method.
		Typeface boldTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();
		Spannable spanText = new SpannableString(bValue);
		spanText.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		textSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);

		spanText.setSpan(new AbsoluteSizeSpan(textSize), 0, spanText.length(), 0);
		spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);		
		label.append(spanText);
	}
	
	private void setBlockLabelValue(TextView label, String value) {
		// Like setLabelValue but with no trailing space; the value starts on a new line and also
		// gets a bold StyleSpan, so an empty value under "Created" shows "Created", a line break,
		// then the no-content string.
		String labelText = label.getText().toString();
		Spannable keySpanText = new SpannableString(labelText);
		
		int textSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
		keySpanText.setSpan(new AbsoluteSizeSpan(textSize), 0, keySpanText.length(), 0);
		keySpanText.setSpan(new CustomTypefaceSpan("", arialTypeface), 0, labelText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		keySpanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, keySpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		label.setText(keySpanText);
		
		String bValue = TextUtils.isEmpty(value) ? getResources().getString(StringResourceIds.lbl_no_content) : value;
		// The leading newline puts the value under the label, and every value span starts at 0 so
		// it also covers that newline.
		Spannable spanText = new SpannableString("\n"+bValue);
		textSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
		spanText.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spanText.setSpan(new AbsoluteSizeSpan(textSize), 0, spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText.length(), 0);
		spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		label.append(spanText);
	}
	
	private void bindDetails(ServiceDetailsResponseDTO details) {
	}
	
	@Override
	public void onComplete() {
		// Hides the rating row once the rating update reports completion.
		ll_rating.setVisibility(View.GONE);
	} 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated before setupViews so that ButterKnife.bind can find every bound
		// view.
		setContentView(R.layout.activity_service_request_details);
		setupViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onShown() {
		// A shown event runs dismissDialog, so it cancels the dialog and logs out on a stored 401.
		dismissDialog();
	}

	@Override
	public void onHidden() {
		confirmDialog.cancel();
	}
}
