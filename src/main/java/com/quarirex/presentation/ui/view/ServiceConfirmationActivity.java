/*
 * Shows a read-only summary of a service request that arrives as a serialized CreateServiceDTO
 * intent extra, before it is submitted. onCreate inflates the layout and then setupViews reads the
 * extra, wires the edit and submit buttons, and fills each labelled row. In each row
 * valueOrNoContent swaps empty fields for a shared placeholder string, and setLabelValue packs a
 * label and its value into one styled TextView. Network errors arrive through showError, which
 * stores the status code and either opens the outage screen or configures the single-button
 * confirmDialog. dismissDialog later reads that stored code to decide whether to log out or to
 * return a result.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.LocationListView;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

/**
 * Displays the provided information to the user
 * The provided info includes every relevant information needed 
 * to correctly file a service request 
 */
public class ServiceConfirmationActivity extends BaseActivity implements VisibilityListener, LocationListView {
		
	/**
	 * When true and the stored status is not 401, dismissDialog sets result code 101 and finishes
	 * the screen.
	 */
	private boolean shouldSetResult;
	/**
	 * Created as the first step of setupViews; showError, dismissDialog and onHidden all use it,
	 * so they depend on setupViews having run.
	 */
	private ConfirmDialog confirmDialog; 
	/**
	 * Last code passed to showError, read later by dismissDialog; it stays 0 until an error is
	 * reported.
	 */
	private int statusCode;
	
	/**
	 * The whole body sits in one try block, so a missing extra or view stops filling at that point
	 * and only prints the stack trace, leaving every later row as the layout defined it.
	 */
	private void setupViews() {
		
		try {
			confirmDialog = new ConfirmDialog(this);
			
			Bundle bundle = getIntent().getExtras();
			// The cast is needed because getSerializable returns a Serializable; final lets the
			// submit listener below capture the same object.
			final CreateServiceDTO serviceData = (CreateServiceDTO) bundle.getSerializable("EXTRA_CREATE_SERVICE_DATA");
			/*
			 * Initialize the views 
			 */
			TextView pageTitle = findViewById(R.id.title);
			ImageView back = findViewById(R.id.iv_back);
			ImageView tick = findViewById(R.id.iv_tick);
			Button edit = findViewById(R.id.btn_edit);
			Button submit = findViewById(R.id.btn_submit);
			
			// Title and Left button
			pageTitle.setText(getResources().getString(StringResourceIds.lbl_src_title));
			// Both image buttons are hidden, yet their drawables are still assigned, here for back
			// and below for tick.
			tick.setVisibility(View.GONE);
			back.setVisibility(View.GONE);
			back.setImageDrawable(getResources().getDrawable(DrawableRes.ic_edit, null));
			edit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Every click first goes through throttleClick; edit then only finishes this
					// activity, returning to whichever screen started it.
					AppUtils.throttleClick();
					finish();
				}
			});

			// right button
			tick.setImageDrawable(getResources().getDrawable(DrawableRes.ic_tick_fill, null));
			submit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AppUtils.throttleClick();
					// Hands over the DTO that was captured when the views were set up, not a copy
					// re-read from the intent.
					submitService(serviceData);
				}
			});
			
			/*
			 * Install data 
			 */
			// 1. Location name
			LinearLayout location = findViewById(R.id.src_location);
			location.setBackgroundResource(DrawableRes.confirm_serv_req_yellow_div);
			TextView location_lbl = location.findViewById(R.id.tv_lbl);
			TextView location_data = location.findViewById(R.id.tv_data_item);
			// The first four rows put label and value together in the tv_lbl view through
			// setLabelValue and hide tv_data_item; the rows from the problem row on use the two
			// views separately.
			setLabelValue(location_lbl, getResources().getString(StringResourceIds.MyAccount_SelectNotificationTypes_Partial2), valueOrNoContent(serviceData.locationName));


		  // getDimension gives pixels as a float; the int cast truncates, so 14.7 becomes 14, and
		  // the same value pads the top and bottom of each inline label.
		  float paddingPx =   getResources().getDimension(R.dimen.dimens_14);
			
			int padding = (int) paddingPx;
			
			location_lbl.setPadding(0, padding, 0, padding);
			
			location_data.setVisibility(View.GONE);
			
			// 2. System name 
			LinearLayout system_name = findViewById(R.id.src_sys_name);
			system_name.setBackgroundResource(DrawableRes.confirm_serv_req_yellow_div);
			TextView system_lbl = system_name.findViewById(R.id.tv_lbl);
			TextView system_data = system_name.findViewById(R.id.tv_data_item);			
			setLabelValue(system_lbl, getResources().getString(StringResourceIds.ServiceRequests_System), valueOrNoContent(serviceData.systemName));
			
			system_lbl.setPadding(0, padding, 0, padding);
			
			system_data.setVisibility(View.GONE);
			
			// Address
			LinearLayout address = findViewById(R.id.src_address);
			address.setBackgroundResource(DrawableRes.confirm_serv_req_yellow_div);
			TextView address_lbl = address.findViewById(R.id.tv_lbl);
			TextView address_data = address.findViewById(R.id.tv_data_item);
			setLabelValue(address_lbl, getResources().getString(StringResourceIds.Global_Address), valueOrNoContent(serviceData.address));
			
			address_lbl.setPadding(0, padding, 0, padding);
			
			address_data.setVisibility(View.GONE);
			
			// Location ID
			LinearLayout locationId = findViewById(R.id.src_location_id);
			// Unlike the three rows above, this row gets no background; its divider drawable is
			// cleared instead.
			locationId.setDividerDrawable(null);
			TextView locationId_lbl = locationId.findViewById(R.id.tv_lbl);
			TextView locationId_data = locationId.findViewById(R.id.tv_data_item);
			
			// The Location ID row is filled from serviceData.systemID.
			setLabelValue(locationId_lbl, getResources().getString(StringResourceIds.Global_LocationId), valueOrNoContent(serviceData.systemID));
			
			locationId_lbl.setPadding(0, padding, 0, padding);
						
			locationId_data.setVisibility(View.GONE);
			
			// 3. Problem Requested
			LinearLayout problem = findViewById(R.id.src_problem);
			// The rows from here on keep label and value in separate views on the light divider
			// background, with no padding change.
			problem.setBackgroundResource(DrawableRes.light_line_devider);
			TextView problem_lbl = problem.findViewById(R.id.tv_lbl);
			TextView problem_data = problem.findViewById(R.id.tv_data_item);			
			problem_lbl.setText(getResources().getString(StringResourceIds.CreateServiceRequest_Problem));
			problem_data.setText(valueOrNoContent(serviceData.problem));
			
			// 4. Request Requested By
			LinearLayout requestedBy = findViewById(R.id.src_req_by);
			requestedBy.setBackgroundResource(DrawableRes.light_line_devider);
			TextView requestedBy_lbl = requestedBy.findViewById(R.id.tv_lbl);
			TextView requestedBy_data = requestedBy.findViewById(R.id.tv_data_item);
			requestedBy_lbl.setText(getResources().getString(StringResourceIds.ServiceRequests_RequestedBy));
			requestedBy_data.setText(valueOrNoContent(serviceData.requestBy));
			
			// 5. OnSiteContact Name
			LinearLayout onSiteName = findViewById(R.id.src_oc);
			onSiteName.setBackgroundResource(DrawableRes.light_line_devider);
			TextView onSiteName_lbl = onSiteName.findViewById(R.id.tv_lbl);
			TextView onSiteName_data = onSiteName.findViewById(R.id.tv_data_item);
			onSiteName_lbl.setText(getResources().getString(StringResourceIds.lbl_src_oc_name));
			onSiteName_data.setText(valueOrNoContent(serviceData.onSiteContact)); 

			
			// 6. OnSiteContact Number
			LinearLayout OCNumber = findViewById(R.id.src_oc_number);
			OCNumber.setBackgroundResource(DrawableRes.light_line_devider);
			TextView ocNumber_lbl = OCNumber.findViewById(R.id.tv_lbl);
			TextView ocNumber_data = OCNumber.findViewById(R.id.tv_data_item);
			ocNumber_lbl.setText(getResources().getString(StringResourceIds.lbl_src_oc_number));
			ocNumber_data.setText(valueOrNoContent(serviceData.onSiteContactNumber));
	
			// 7. Description
			LinearLayout description = findViewById(R.id.src_description);
			description.setBackgroundResource(DrawableRes.light_line_devider);
			TextView description_lbl = description.findViewById(R.id.tv_lbl);
			TextView description_data = description.findViewById(R.id.tv_data_item);
			description_lbl.setText(getResources().getString(StringResourceIds.Global_Description));
			description_data.setText(valueOrNoContent(serviceData.description));
			
			// PO Number
			LinearLayout poNumber = findViewById(R.id.src_po_number);
			// Like the Location ID row, the PO number row gets no background and has its divider
			// cleared.
			poNumber.setDividerDrawable(null);
			TextView poNumber_lbl = poNumber.findViewById(R.id.tv_lbl);
			TextView poNumber_data = poNumber.findViewById(R.id.tv_data_item);
			poNumber_lbl.setText(getResources().getString(StringResourceIds.Global_PONumber));
			poNumber_data.setText(valueOrNoContent(serviceData.pONumber));
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Logs the user out and closes this screen
	 */
	private void logout() {
		// Reached only from dismissDialog after a 401; finish follows so this screen does not stay
		// in the back stack.
		AppUtils.logoutToEmailValidation(this);
		finish();
	}
	
	/**
	 * Sets a value to a TextView and bolds it.
	 * @param label -> The TextView containing the label of the value that is represented  
	 * @param labelKey -> The label text shown before the value
	 * @param value -> The value the label represents 
	 */
	private void setLabelValue(TextView label, String labelKey, String value) {
		// The key becomes labelKey plus " : ", but only the labelKey part is coloured black; for
		// labelKey "System" the text is "System : " and the span covers indices 0 to 6, leaving "
		// : " in the view's default colour.
		String key = labelKey + " : ";
		Spannable keySpanText = new SpannableString(key);
		
		keySpanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, labelKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		label.setText(keySpanText);
		
		Spannable spanText = new SpannableString(value);
		Typeface boldTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();
		spanText.setSpan(boldTypeface, 0, spanText.length(), 0);
		// The value part gets the bold typeface through CustomTypefaceSpan, black colour and an
		// absolute size taken from the 12sp dimension; value.length() needs a non-null value,
		// which callers here ensure with valueOrNoContent.
		spanText.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_black)), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		int textSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
		spanText.setSpan(new AbsoluteSizeSpan(textSize), 0, spanText.length(), 0);
		
		// append adds the styled value after the key set above, keeping the key's spans, so the
		// label reads, for example, "System : " followed by the bold system name.
		label.append(spanText);
	}
	
	// Intentionally does nothing
	private void submitService(CreateServiceDTO service) {
	}

	/**
	 * TextUtils.isEmpty covers both null and "", so either one becomes the lbl_no_content string;
	 * any other value, even all spaces, is returned unchanged.
	 */
	private String valueOrNoContent(String value) {
		String result = value;
		if (TextUtils.isEmpty(result)) {
			result = getResources().getString(StringResourceIds.lbl_no_content);
		}
		return result;
	}

	@Override
	public void showLocationList(LocationListResDTO dto, LocationListReqDTO requestDTO) {
		
	}

	@Override
	public void showError(String message, int statusCode) {
		// Stored first so that dismissDialog can act on it after the user closes the dialog.
		this.statusCode = statusCode;
		// Codes 807 and 500 replace the incoming message with local strings; 404 and 503 skip the
		// dialog, open SystemOutageActivity and close this screen; any other code, 401 included,
		// keeps the caller's message.
		if(statusCode == 807) {
			message = getResources().getString(StringResourceIds.msg_no_network);
		}else if(statusCode == 500) {
			message = getResources().getString(StringResourceIds.msg_server_unreachable);
		}else if(statusCode == 404 || statusCode == 503){
			startActivity(new Intent(this, SystemOutageActivity.class));
			finish();
			return;
		}
		// Sets up the dialog with the chosen message, an OK label and no second button label.
		confirmDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
	}


	@Override
	public void showSystem(SystemResponseDTO dto, SystemRequestDTO requestDTO) {
	}


	@Override
	public void showLocationEquipment(LocationListEquipmentResDTO alist, LocationListEquipmentReqDTO requestDTO) {
	}


	@Override
	public void dismissDialog() {
		// Cancels the dialog first; a stored 401 then logs out, and otherwise the screen finishes
		// with result 101 only when shouldSetResult is true.
		confirmDialog.cancel();
		if(401 == statusCode ) {
			logout();
		}else if(shouldSetResult) {
			setResult(101);
			finish();
		}
	}


	@Override
	public void onShown() {
		// A shown event runs the same cancel-then-check path as dismissDialog, including the 401
		// logout.
		dismissDialog();
	}

	@Override
	public void onHidden() {
		// A hidden event only cancels the dialog, without checking the stored status.
		confirmDialog.cancel();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before setupViews, whose findViewById calls look up views in
		// it.
		setContentView(R.layout.activity_service_confirmation);
		setupViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
