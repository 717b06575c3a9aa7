/*
 * Shows the signed-in user's account details: name, email, company, phone, time zone, language and
 * a masked passcard code with a show/hide toggle. setupViews creates the error dialog, wires the
 * save, back and toggle buttons, then shows a progress dialog and requests user data. A successful
 * response arrives in showUserData, which fills the views and stores the culture code in
 * preferences. A failure arrives in showError, and closing that dialog either logs out on a 401 or
 * navigates back. The host activity has to implement AccountActionListener, because onAttach casts
 * its context to it.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.callback.UserDataView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.viewmodels.UserDataViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class MyAccountFragment extends BaseFragment implements VisibilityListener,UserDataView {

	Resources resources;
	@BindView(R.id.tv_title)
	protected TextView tv_title;

	@BindView(R.id.tv_company)
	protected TextView tv_company;

	@BindView(R.id.tv_passcard)
	protected TextView tv_passcard;

	@BindView(R.id.tv_passcard_label)
	protected TextView tv_passcard_label;
	@BindView(R.id.img_header_back)
	protected ImageView iv_back;

	@BindView(R.id.tv_personal_name)
	protected TextView tv_personal_name;

	@BindView(R.id.tv_personal_email)
	protected TextView tv_personal_email;

	@BindView(R.id.tv_language)
	protected TextView tv_language;

	@BindView(R.id.tv_time_zone)
	protected TextView tv_time_zone;
	@BindView(R.id.img_edit)
	protected ImageView iv_tick;
	@BindView(R.id.passcard_layout)
	protected LinearLayout passcard_layout;
	@BindView(R.id.tv_show)
	protected CustomRegularTextView textShow;
	/**
	 * Stored in bindUser and read by the phone row's click listener, which is also set there.
	 */
	String phoneNumber = null;
	@BindView(R.id.tv_mobile_number)
	protected TextView tv_mobile_number;
	private ConfirmDialog dialog;
	private int errorCode;
	private AccountActionListener listener;
	private UserDataViewModel presenter;
	/**
	 * Raw passcard value, kept so the toggle can switch between the plain and masked forms.
	 */
	private String passcardCode = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_account, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host does not implement AccountActionListener.
		listener = (AccountActionListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new UserDataViewModel(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}

	/**
	 * Implemented by the host activity; the tick icon calls save on it.
	 */
	public interface AccountActionListener {
		void save();
	}

	private void setupViews() {
		resources = getResources();
		// The dialog has to exist before loadAccount runs, since an error response uses it without
		// a null check.
		dialog=new ConfirmDialog(getContext(),this);
		tv_title.setText(getString(R.string.Global_MyAccount));
		iv_tick.setVisibility(View.VISIBLE);
		iv_tick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.save();
			}
		});

		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().onBackPressed();
			}
		});
		loadAccount();

		textShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppUtils.throttleClick();
				// The toggle's own label holds the state. While it reads Show, a tap reveals the
				// code (a dash when null) and relabels it Hide; otherwise the code is masked again
				// and the label returns to Show.
				if (textShow.getText().toString().equals(getResources().getString(R.string.Global_Show))) {
					textShow.setText(getResources().getString(R.string.Global_Hide));
					tv_passcard.setText(valueOrDash(passcardCode));
				} else {
					setMaskedText(tv_passcard, passcardCode);
					textShow.setText(getResources().getString(R.string.Global_Show));
				}
			}
		});
	}

	private void loadAccount(){
		// Progress is shown before the fetch; showUserData and showError both dismiss it.
		showDialog();
		presenter.fetchUserData(new GetUserDataRequestDTO(0,0," "));
	}

	private void logout() {
		AppUtils.logoutToEmailValidation(getActivity());
		requireActivity().finish();
	}
	
	@Override
	public void showError(String message, int errorCode) {
		// Progress is dismissed before the attached check so it never stays up. The code mapping
		// matches the location list: 807, 500, 401 and 403 get local messages, while 404 and 503
		// open the outage screen and finish the host.
		dismissDialog();
		this.errorCode = errorCode;
		if (!isAdded()) {
			return;
		}
		if (errorCode == 807) { //network error
			message = getResources().getString(R.string.msg_no_network);
		} else if (errorCode == 500) {//server un accessible
			message = getResources().getString(R.string.msg_server_unreachable);
		} else if (errorCode == 401) {
			message = getActivity().getResources().getString(R.string.msg_session_expired);
		} else if (errorCode == 403) {
			message = getActivity().getResources().getString(R.string.no_data_message);
		} else if (errorCode == 404 || errorCode == 503) {
			startActivity(new Intent(getActivity(),SystemOutageActivity.class));
			getActivity().finish();
			return;
		}

		dialog.configure(message, getString(R.string.Global_OK), null,
				ConfirmDialog.ButtonType.SINGLE_BUTTON);
	}

	@Override
	public void showUserData(GetUserDataResponseDTO response) {
		dismissDialog();
		bindUser(response);
	}

	/**
	 * Closing the error dialog always leaves this screen: a 401 logs out, and any other code goes
	 * back.
	 */
	@Override
	public void onShown() {
		dialog.cancel();
		if(401 == errorCode) {
			logout();
		} else {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void onHidden() {
		dialog.cancel();
	}

	/**
	 * Replaces every character with an asterisk; for example, "AB12" becomes "****", while null
	 * and empty both give empty text.
	 */
	private void setMaskedText(TextView textview,String value){
		if(value != null) {
			if(value.isEmpty()) {
				textview.setText("");
			} else {
				if(value == null) {
					value = "";
				}
				textview.setText(value.replaceAll(".", "*"));
			}
		} else {
			textview.setText("");
		}
	}

	/**
	 * Sets the label at 13sp in the title colour, then appends the value at 14sp in black, so one
	 * view shows two differently styled runs; the callers start each value with a newline to put
	 * it on its own line.
	 */
	private void appendStyledLabel(TextView view, String labelText, String valueText) {
		Spannable labelSpannable = new SpannableString(labelText);
		int labelSize = getResources().getDimensionPixelSize(R.dimen.dimens_13sp);
		labelSpannable.setSpan(new AbsoluteSizeSpan(labelSize), 0, labelSpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		labelSpannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_text_title_color)), 0, labelSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setText(labelSpannable);

		// Append value
		Spannable valueSpannable = new SpannableString(valueText);
		int valueSize = getResources().getDimensionPixelSize(R.dimen.dimens_14sp);
		valueSpannable.setSpan(new AbsoluteSizeSpan(valueSize), 0, valueSpannable.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		valueSpannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_black)), 0, valueSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.append(valueSpannable);
	}

	private void bindUser(GetUserDataResponseDTO response) {
		String currentCulture = response.culture;
		// The culture code is written under LANG_CODE_KEY every time the data loads.
		UserSession.getInstance().getPreferenceStore().putString("LANG_CODE_KEY", currentCulture);

		tv_personal_email.setText(response.emailAddress);
		tv_company.setText(response.companyName);
		tv_personal_name.setText(response.firstName + " " + response.lastName);
		phoneNumber = response.phone;
		tv_mobile_number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.throttleClick();
				AppUtils.dialPhone(getActivity(),phoneNumber);
			}
		});

		String labelMobileNumber = resources.getString(R.string.lbl_mobile_number).concat(":");
		// The raw phone value is formatted for display, while the click listener dials the
		// unformatted phoneNumber.
		String valueMobileNumber = "\n" + AppUtils.formatPhoneNumber(response.phone);
		appendStyledLabel(tv_mobile_number, labelMobileNumber, valueMobileNumber);

		String labelTimeZone = resources.getString(R.string.Global_TimeZone).concat(":");
		String valueTimeZone = "\n" + response.timeZone;
		appendStyledLabel(tv_time_zone, labelTimeZone, valueTimeZone);


		String labelLanguageBoxType = resources.getString(R.string.Global_Language).concat(":");
		String valueLanguageBoxType = "\n" + response.cultureDescription;
		appendStyledLabel(tv_language, labelLanguageBoxType, valueLanguageBoxType);

		passcardCode=response.passcardCode;

		// INVISIBLE hides the toggle but keeps its space in the layout when there is no code to
		// reveal.
		if(passcardCode==null || passcardCode.isEmpty()) {
			textShow.setVisibility(View.INVISIBLE);
		}

		setMaskedText(tv_passcard,response.passcardCode);
	}

	/**
	 * Used when revealing the passcard; a null code shows as "-".
	 */
	private static String valueOrDash(String textToShow) {
		return textToShow == null || textToShow == "" ? "-" : textToShow;
	}
}
