/*
 * Edits one contact that arrives as JSON in the launching intent's "DATA" extra, fills a form with
 * it, validates the input and sends the changes through a ContactEditViewModel. onCreate binds the
 * views and calls initViews, which parses the contact, fills names, extensions, notes, email and
 * type labels, and calls fetchRegion. The onFailure callback then fills the phone numbers, hides
 * the loading dialog and calls fetchPhoneTypes, and showPhoneTypes stores the result for the type
 * picker. Saving runs validateAndSubmit and then submitChanges, and the outcome is handled in
 * showContactEdit or showError. Every message goes through one shared ConfirmDialog, and onShown
 * reads lastErrorCode, awaitingEmailValidation, showingSavePrompt and saveSucceeded to decide
 * whether to log out, leave the screen or only close the alert.
 */
package com.quarirex.presentation.ui.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.net.dto.Contact.ContactEditRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactEditResDTO;
import com.quarirex.presentation.net.dto.Contact.PhonesList;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.EmailAddresses;
import com.quarirex.presentation.net.dto.system.EmailEditRequestList;
import com.quarirex.presentation.net.dto.system.PhoneTypesResponseDTO;
import com.quarirex.presentation.ui.view.BaseActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.ContactEditViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import com.google.gson.Gson;
import app.resources.R;
import app.prefs.UserSession;
import app.net.callback.ContactEditView;
import app.net.callback.ErrorListener;
import app.net.callback.PhoneTypesView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactEditDetailActivity extends BaseActivity implements View.OnTouchListener,View.OnClickListener,VisibilityListener,ContactEditView,EmptyStateListener,
		ErrorListener,PhoneTypesView {
	@BindView(R.id.title_view)
	protected CustomExtraBoldTextView title_view;
	@BindView(R.id.btn_save)
	protected CustomBoldButton mSaveBtn;
	@BindView(R.id.et_first_name)
	CustomRegularEditText mFirstName;
	@BindView(R.id.et_last_name)
	CustomRegularEditText mLastName;
	@BindView(R.id.et_title)
	CustomRegularEditText mTitle;
	@BindView(R.id.et_alias)
	CustomRegularEditText mAlias;
	@BindView(R.id.et_primary_phone)
	CustomRegularEditText mPrimaryPhone;
	@BindView(R.id.et_primary_ext)
	CustomRegularEditText mPrimaryExt;
	@BindView(R.id.et_primary_type)
	CustomRegularEditText mPrimaryType;
	@BindView(R.id.et_secondary_phone)
	CustomRegularEditText mSecondaryPhone;
	@BindView(R.id.et_secondary_ext)
	CustomRegularEditText mSecondaryExt;
	@BindView(R.id.et_secondary_type)
	CustomRegularEditText mSecondaryType;
	@BindView(R.id.et_email)
	CustomRegularEditText mEmail;
	@BindView(R.id.notes_text)
	CustomRegularEditText mNotes;

	@BindView(R.id.close_view)
	protected ImageView closeView;
	@BindView(R.id.ll_edit_contact)
	LinearLayout mmLLEdit;
	@BindView(R.id.rr_edit_main)
	RelativeLayout mRelLayout;
	@BindView(R.id.btn_cancel)
	protected ImageView mBtnCancel;
	@BindView(R.id.btn_secondary_cancel)
	protected ImageView mBtnSecondaryCancel;
	@BindView(R.id.primary_warning_label)
	CustomRegularTextView primaryWarningLabel;
	@BindView(R.id.secondary_warning_label)
	CustomRegularTextView secondaryWarningLabel;
	@BindView(R.id.tv_notes)
	CustomRegularTextView tvNotesHead;
	Resources resources;
	private ContactEditViewModel presenter;
	/**
	 * True when the user's roles include "View/Edit Contact Notes". It decides whether the notes
	 * field is shown and whether notes count toward unsaved changes.
	 */
	private boolean canEditNotes;
	private String contactJson;
	/**
	 * Parsed from the intent extra. Later reads use items.get(0), so the screen expects at least
	 * one item.
	 */
	private ContactResDTO contactData;
	// Set after a successful save; acknowledging the result alert then returns RESULT_OK and closes the screen
	private boolean saveSucceeded = false;
	/**
	 * Stays null until showPhoneTypes stores the response, and showTypeDialog builds its list from
	 * it.
	 */
	private PhoneTypesResponseDTO phoneTypes;
	// Track which alert is pending so onShown() knows how to continue
	private boolean awaitingEmailValidation;
	/**
	 * Set while the unsaved-changes prompt is up, so that onShown finishes the screen instead of
	 * only closing the alert.
	 */
	private boolean showingSavePrompt;
	/**
	 * Status of the last reported error. A value of 401 makes onShown log the user out when the
	 * alert is acknowledged.
	 */
	private int lastErrorCode;
	private ConfirmDialog alertHelper;
	/**
	 * Both values are read from preferences in submitChanges, and the edit passcode wins when it
	 * is non-empty.
	 */
	private String passcardKey;
	private String contactEditPasscode;

	public final static Pattern EMAIL_PATTERN3 = Pattern
			.compile(
					"^[-ZäöüÄÖÜß0-9a-z._%+-]+@[-ZäöüÄÖÜß0-9a-z.-]+\\.[-ZäöüÄÖÜß0-9a-z]{2,25}$",
					Pattern.CASE_INSENSITIVE);

	/**
	 * Type text captured while the form is filled, used by hasUnsavedChanges as the baseline. It
	 * keeps the original description even when the type field itself is left blank.
	 */
	private String primaryTypeLabel = null;
	private String secondaryTypeLabel = null;


	//Valdating the user details before submit to API
	private void validateAndSubmit() {

		////validations for spaces
		boolean firstNameBlank = isBlank(mFirstName.getText().toString());
		boolean lastNameBlank = isBlank(mLastName.getText().toString());

		// The length checks run on the text after AppUtils.stripNonDigits. canDialPhone() decides
		// which pair of results is used below.
		boolean primaryLengthOk = AppUtils.isPhoneLength(
				AppUtils.stripNonDigits(mPrimaryPhone.getText().toString()));
		boolean primaryLengthOkNordics = AppUtils.isAtLeastFiveChars(
				AppUtils.stripNonDigits(mPrimaryPhone.getText().toString()));
		boolean secondaryLengthOk = AppUtils.isPhoneLength(
				AppUtils.stripNonDigits(mSecondaryPhone.getText().toString()));
		boolean secondaryLengthOkNordics = AppUtils.isAtLeastFiveChars(
				AppUtils.stripNonDigits(mSecondaryPhone.getText().toString()));
		// A type counts as set when it is neither empty nor "Select"
		boolean primaryTypeSet = (!mPrimaryType.getText().toString().equals("Select") && mPrimaryType.getText().toString().length() > 0)
				|| mPrimaryType.getText().toString().equals("Home")
				|| mPrimaryType.getText().toString().equals("Mobile")
				|| mPrimaryType.getText().toString().equals("Work");
		// After a clear button resets a type to "Select", that row counts as untyped, so a row
		// with an empty number and "Select" raises neither a length error nor a type error.
		boolean secondaryTypeSet = (!mSecondaryType.getText().toString().equals("Select") && mSecondaryType.getText().toString().length() > 0)
				|| mSecondaryType.getText().toString().equals("Home")
				|| mSecondaryType.getText().toString().equals("Mobile")
				|| mSecondaryType.getText().toString().equals("Work");
		boolean emailValid = isEmailValid();

		// Build a single dialog message based on the validation result
		boolean hasErrors = false;
		// The mandatory-field header is always appended first, and each failing check adds its
		// label and a line break, so several problems appear in one alert.
		StringBuilder validationMsg = new StringBuilder();
		validationMsg.append(getString(R.string.lbl_please_field_mandatory_field));
			if (firstNameBlank) {
				validationMsg.append(getString(R.string.Global_FirstName)).append(getString(R.string.new_line));
				hasErrors = true;
			}
			if (lastNameBlank) {
				validationMsg.append(getString(R.string.Global_LastName)).append(getString(R.string.new_line));
				hasErrors = true;
			}
			// When canDialPhone() is true, the five-character rule and its messages apply;
			// otherwise isPhoneLength and the standard messages apply. The type checks follow the
			// same split.
			if (canDialPhone()) {
				// && binds tighter than ||, so this reads (!primaryLengthOkNordics && phone entered) ||
				// (!primaryLengthOkNordics && type set). Choosing a type with an empty number therefore also
				// reports the length error.
				if (!primaryLengthOkNordics && mPrimaryPhone.getText().toString().length() > 0 || !primaryLengthOkNordics && primaryTypeSet) {
					validationMsg.append(getString(R.string.primary_phone_digits_nordics)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				if (!secondaryLengthOkNordics && mSecondaryPhone.getText().toString().length() > 0 || !secondaryLengthOkNordics && secondaryTypeSet) {
					validationMsg.append(getString(R.string.secondary_phone_digits_nordics)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				// A missing type is reported only for a number that already passes the length
				// check, so a short untyped number yields just the length message.
				if (!primaryTypeSet && primaryLengthOkNordics && mPrimaryPhone.getText().toString().length() > 0) {
					validationMsg.append(getString(R.string.lbl_phone_type)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				if (!secondaryTypeSet && secondaryLengthOkNordics && mSecondaryPhone.getText().toString().length() > 0) {
					validationMsg.append(getString(R.string.lbl_alt_type)).append(getString(R.string.new_line));
					hasErrors = true;
				}
			} else {
				if (!primaryLengthOk && mPrimaryPhone.getText().toString().length() > 0 || !primaryLengthOk && primaryTypeSet) {
					validationMsg.append(getString(R.string.primary_phone_digits)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				if (!secondaryLengthOk && mSecondaryPhone.getText().toString().length() > 0 || !secondaryLengthOk && secondaryTypeSet) {
					validationMsg.append(getString(R.string.secondary_phone_digits)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				if (!primaryTypeSet && primaryLengthOk && mPrimaryPhone.getText().toString().length() > 0) {
					validationMsg.append(getString(R.string.lbl_phone_type)).append(getString(R.string.new_line));
					hasErrors = true;
				}
				if (!secondaryTypeSet && secondaryLengthOk && mSecondaryPhone.getText().toString().length() > 0) {
					validationMsg.append(getString(R.string.lbl_alt_type)).append(getString(R.string.new_line));
					hasErrors = true;
				}
			}
			//validating the email
		if (mEmail.getText().toString().length() > 0 && !emailValid) {
			validationMsg.append(getApplicationContext().getResources().getString(R.string.lbl_valid_email)).append(getString(R.string.new_line));
			hasErrors = true;
		}
		// Primary phone needs at least five characters when canDialPhone() applies
		if (canDialPhone() && mPrimaryPhone.getText().toString().length() > 0 && mPrimaryPhone.getText().toString().length() < 5) {
			validationMsg.append(getApplicationContext().getResources().getString(R.string.nordics_phone_restriction)).append(getString(R.string.new_line));
			hasErrors = true;
		}

			// Show single dialog with combined message
			if (hasErrors) {
				// No second button is offered, and submission happens only when every check
				// passes.
				alertHelper.configure(validationMsg.toString(), getString(R.string.Global_OK),
						null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
			} else {
				// Submit Modified data
				submitChanges();
			}

	}

	/**
	 * Expects items to hold at least one entry; a missing or empty emailAddresses list yields 0.
	 */
	private int getEmailId() {
		// The first address's sequence number is passed into the email request by buildEmailList,
		// and 0 is used when the contact had no addresses.
		if (contactData.items.get(0).emailAddresses != null && !contactData.items.get(0).emailAddresses.isEmpty()) {
			return contactData.items.get(0).emailAddresses.get(0)
					.getSequenceNumber();
		} else {
			return 0;
		}
	}

	// Sets up the UI: reads the notes permission, parses the contact passed in the intent,
	// and wires up the click, focus and text listeners
	private void initViews() {
		// fetchRegion later receives this view model, so it must be created before
		// populateFromContact runs.
		presenter = new ContactEditViewModel(this);
		resources = getResources();
		Gson jsonParser = new Gson();
		// Touches on the form layout go to onTouch, which hides the keyboard.
		mmLLEdit.setOnTouchListener(this);
		canEditNotes = AppUtils.getHqRoles().contains("View/Edit Contact Notes");
		contactJson = getIntent().getStringExtra("DATA");
		// Gson maps the DATA extra onto ContactResDTO, and every later method reads the contact
		// from this result.
		contactData = jsonParser.fromJson(contactJson, ContactResDTO.class);
		title_view.setText(resources
				.getString(R.string.Reports_EditContact));
		// Created before any step that can raise an alert. Validation errors, results, server
		// errors and the save prompt all reuse this single instance.
		alertHelper = new ConfirmDialog(this);

		// Only the save button, the two type fields and the close icon have cases in onClick.
		// Clicks on the other fields just pass through its throttle call and switch.
		mSaveBtn.setOnClickListener(this);
		mSecondaryPhone.setOnClickListener(this);
		mPrimaryType.setOnClickListener(this);
		mSecondaryType.setOnClickListener(this);
		mFirstName.setOnClickListener(this);
		mLastName.setOnClickListener(this);
		mTitle.setOnClickListener(this);
		mAlias.setOnClickListener(this);
		mPrimaryPhone.setOnClickListener(this);
		mPrimaryExt.setOnClickListener(this);
		mSecondaryPhone.setOnClickListener(this);
		mSecondaryExt.setOnClickListener(this);
		mNotes.setOnClickListener(this);
		closeView.setOnClickListener(this);

		populateFromContact(contactData);

        // Only the names, title and email follow the contact's isEditable flag. The phones, types,
        // alias and notes stay enabled.
        setFieldsEnabled(contactData.items.get(0).isEditable);

		// Each phone field gets two text watchers: the shared EmptyStateTextWatcher, which reports
		// to onEmptyStateChanged, and the inline one that reveals the clear button.
		mPrimaryPhone.addTextChangedListener(new EmptyStateTextWatcher(this));

		// This focus listener and the text watcher below only ever show the clear button. It is
		// hidden again only by cancelBtnClicked.
		mPrimaryPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (hasFocus) {
					if (mPrimaryPhone.getText().length() > 0) {
						mBtnCancel.setVisibility(View.VISIBLE);
					}
				}

			}
		});
		mPrimaryPhone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (mPrimaryPhone.getText().length() > 0) {
					mBtnCancel.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		// The secondary row repeats the primary wiring, using mBtnSecondaryCancel.
		mSecondaryPhone.addTextChangedListener(new EmptyStateTextWatcher(this));

		mSecondaryPhone
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {

						if (hasFocus) {
							if (mSecondaryPhone.getText().length() > 0) {
								mBtnSecondaryCancel.setVisibility(View.VISIBLE);
							}
						}

					}
				});
		mSecondaryPhone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (mSecondaryPhone.getText().length() > 0) {
					mBtnSecondaryCancel.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

	}

	/**
	 * Always returns exactly one entry, even for a blank address. The entry holds the trimmed
	 * text, the sequence number from getEmailId and the first item's contact source key.
	 */
	private List<EmailEditRequestList> buildEmailList() {
		List<EmailEditRequestList> emailList = new ArrayList<EmailEditRequestList>();
		EmailEditRequestList email = new EmailEditRequestList(mEmail.getText()
				.toString().trim(), getEmailId(), null, 0,
                contactData.items.get(0).masActionPlanContactSourceKey);
		emailList.add(email);
		return emailList;
	}

	/**
	 * Builds the request from the form and hands it to the view model. Both phone rows are always
	 * sent, each with its number passed through AppUtils.stripNonDigits and the phone ID of the
	 * loaded contact.
	 */
	private void submitChanges() {

		List<PhonesList> phonesData = new ArrayList<PhonesList>();
		PhonesList phonesObj = new PhonesList();
		phonesObj.setPhoneExt(mPrimaryExt.getText().toString());
		phonesObj.setPhoneNumber(AppUtils.stripNonDigits((mPrimaryPhone
				.getText().toString())));
		phonesObj.setPhoneID(contactData.items.get(0).phoneID1);
		phonesObj.setPhoneType(getPhoneTypeCode(mPrimaryType));
		phonesData.add(phonesObj);

		phonesObj = new PhonesList();
		phonesObj.setPhoneExt(mSecondaryExt.getText().toString());
		phonesObj.setPhoneNumber(AppUtils.stripNonDigits((mSecondaryPhone
				.getText().toString())));
		phonesObj.setPhoneID(contactData.items.get(0).phoneID2);
		phonesObj.setPhoneType(getPhoneTypeCode(mSecondaryType));
		phonesData.add(phonesObj);

		//passcard key
		passcardKey = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
		contactEditPasscode = UserSession.getInstance().getPreferenceStore().getString("CONTACTEDITPASSCODE", null);

		ContactEditRequestDTO user = new ContactEditRequestDTO();
		// The contact edit passcode is used when it is present and non-empty. Otherwise the
		// general passcard key is used, which may itself be null.
		user.setPasscardNumber(contactEditPasscode != null && !contactEditPasscode.isEmpty() ? contactEditPasscode : passcardKey);
		user.setActionPlanContactID(contactData.items.get(0).actionPlanContactID);
		user.setActionPlanContactLinkID(contactData.items.get(0).actionPlanContactLinkID);
		user.setFirstName(mFirstName.getText().toString());
		user.setLastName(mLastName.getText().toString());
		user.setTitle(mTitle.getText().toString());
		user.setEmailAddress(buildEmailList());// emailList
		user.setAlias(mAlias.getText().toString());
		user.setNotes(mNotes.getText().toString());
		// Location fields are copied unchanged from the loaded contact, because the form has no
		// inputs for them.
		user.setLocationName(contactData.items.get(0).locationName);
		user.setLocationID(contactData.items.get(0).locationID);
		user.setPhones(phonesData);

		// showContactEdit and showError are this screen's handlers for the outcome of this call.
		presenter.editContact(user, false);

	}

	// Returns true if the user has changed anything compared to the original contact data.
	private boolean hasUnsavedChanges() {
		// Email and phone fields are compared only when the original contact has those entries.
		// For example, a contact without phones never counts as changed from typed numbers alone.
		boolean emailOrPhoneChanged = false;

		if (contactData != null && contactData.items != null && contactData.items.size() > 0) {
			if (contactData.items.get(0).emailAddresses != null && contactData.items.get(0).emailAddresses.size() > 0) {
				String originalEmail = contactData.items.get(0).emailAddresses.get(0).getEmailAddress();
				if (!mEmail.getText().toString().equals(nullToEmpty(originalEmail))) {
					emailOrPhoneChanged = true;
				}
			}

			if (contactData.items.get(0).phones != null && contactData.items.get(0).phones.size() > 0) {
				String originalPhone1 = contactData.items.get(0).phones.get(0).phoneNumber;
				String originalExt1 = contactData.items.get(0).phones.get(0).phoneExt;
				if (!mPrimaryPhone.getText().toString().equals(nullToEmpty(originalPhone1))) {
					emailOrPhoneChanged = true;
				}
				if (!mPrimaryExt.getText().toString().equals(nullToEmpty(originalExt1))) {
					emailOrPhoneChanged = true;
				}
			}

			if (contactData.items.get(0).phones != null && contactData.items.get(0).phones.size() > 1) {
				String originalPhone2 = contactData.items.get(0).phones.get(1).phoneNumber;
				String originalExt2 = contactData.items.get(0).phones.get(1).phoneExt;
				if (!mSecondaryPhone.getText().toString().equals(nullToEmpty(originalPhone2))) {
					emailOrPhoneChanged = true;
				}
				if (!mSecondaryExt.getText().toString().equals(nullToEmpty(originalExt2))) {
					emailOrPhoneChanged = true;
				}
			}
		}

		// Each comparison passes the original through nullToEmpty, so a null title equals an empty
		// field. Notes count only when canEditNotes is true, and types are compared against the
		// labels captured while the form was filled.
		return !mFirstName.getText().toString().equals(nullToEmpty(contactData.items.get(0).firstName))
				|| !mLastName.getText().toString().equals(nullToEmpty(contactData.items.get(0).lastName))
				|| !mTitle.getText().toString().equals(nullToEmpty(contactData.items.get(0).title))
				|| !mAlias.getText().toString().equals(nullToEmpty(contactData.items.get(0).alias))
				|| (canEditNotes && !mNotes.getText().toString().equals(nullToEmpty(contactData.items.get(0).notes)))
				|| !mPrimaryType.getText().toString().equals(nullToEmpty(primaryTypeLabel))
				|| !mSecondaryType.getText().toString().equals(nullToEmpty(secondaryTypeLabel))
				|| emailOrPhoneChanged;
	}

	/**
	 * Shows the loading dialog before filling the form. The first item is preferred, and
	 * contactDetails is used only when items is null or empty.
	 */
	private void populateFromContact(ContactResDTO contact) {
		showDialog();
		if (contact != null && contact.items != null && contact.items.size() > 0) {
			populateFromItem(contact.items.get(0));
		} else if (contact != null && contact.contactDetails != null) {
			populateFromItem(contact.contactDetails);
		}
		// When canDialPhone() is true, the primary type is forced to Mobile and the baseline label
		// is set to match, so this step alone is not an unsaved change.
		if(canDialPhone()) {
			this.mPrimaryType.setText("Mobile");
			primaryTypeLabel = "Mobile";
		}

	}

	/**
	 * Phone numbers are not set here; only names, extensions, notes, email and the type labels
	 * are.
	 */
	private void populateFromItem(ContactResponseListDTO item) {

		// fetchRegion receives presenter, so initViews must create the view model before this
		// runs.
		fetchRegion(presenter,this);

		mFirstName.setText(emptyIfNull(item.firstName));
		mLastName.setText(emptyIfNull(item.lastName));
		mTitle.setText(emptyIfNull(item.title));
		mAlias.setText(emptyIfNull(item.alias));

		if (item.phones != null && item.phones.size() > 0) {
			mPrimaryExt.setText(emptyIfNull(item.phones.get(0).getPhoneExt()));
			if (item.phones.size() > 1) {
				mSecondaryExt.setText(emptyIfNull(item.phones.get(1).getPhoneExt()));
			}
		}

		if (!canEditNotes) {
			tvNotesHead.setVisibility(View.GONE);
			mNotes.setVisibility(View.GONE);
		} else {
			tvNotesHead.setVisibility(View.VISIBLE);
			mNotes.setVisibility(View.VISIBLE);
			mNotes.setText(emptyIfNull(item.notes));
		}

		if (item.emailAddresses != null && item.emailAddresses.size() > 0) {
			mEmail.setText(emptyIfNull(item.emailAddresses.get(0).getEmailAddress()));
		}

		// The label is the trimmed description when one exists; otherwise it comes from the code's
		// first letter. For example, a code starting with H and no description becomes Home, and
		// an unmatched code becomes Undefined.
		if (item.phones != null && item.phones.size() > 0 && item.phones.get(0).getPhoneType() != null) {
			String phoneType1;
			if (item.phones.get(0).phoneTypeDescription != null) {
				phoneType1 = item.phones.get(0).phoneTypeDescription.trim();
			} else {
				if (item.phones.get(0).getPhoneType().startsWith("M")) {
					phoneType1 = "Mobile";
				} else if (item.phones.get(0).getPhoneType().startsWith("H")) {
					phoneType1 = "Home";
				} else if (item.phones.get(0).getPhoneType().startsWith("W")) {
					phoneType1 = "Work";
				} else {
					phoneType1 = "Undefined";
				}
			}
			// Labels containing Pager, Fax, Cell Text, E-mail, Fire, Medical, MOBILE TEXT, Police
			// or SMS leave the field blank, so the user must pick another type. The baseline label
			// below still keeps the original text, so "Fax" shows as "" but is stored as Fax.
			if (phoneType1.contains("Pager") || phoneType1.contains("Fax")
					|| phoneType1.contains("Cell Text")
					|| phoneType1.contains("E-mail") || phoneType1.contains("Fire")
					|| phoneType1.contains("Medical")
					|| phoneType1.contains("MOBILE TEXT")
					|| phoneType1.contains("Police") || phoneType1.contains("SMS")) {
				mPrimaryType.setText("");
			} else {
				mPrimaryType.setText(phoneType1);
			}
			primaryTypeLabel = phoneType1;
		}

		// The second phone follows the same rules into the secondary type field and its label.
		if (item.phones != null && item.phones.size() > 1 && item.phones.get(1).getPhoneType() != null) {
			String phoneType2;
			if (item.phones.get(1).phoneTypeDescription != null) {
				phoneType2 = item.phones.get(1).phoneTypeDescription.trim();
			} else {
				if (item.phones.get(1).getPhoneType().startsWith("M")) {
					phoneType2 = "Mobile";
				} else if (item.phones.get(1).getPhoneType().startsWith("H")) {
					phoneType2 = "Home";
				} else if (item.phones.get(1).getPhoneType().startsWith("W")) {
					phoneType2 = "Work";
				} else {
					phoneType2 = "Undefined";
				}
			}
			if (phoneType2.contains("Pager") || phoneType2.contains("Fax")
					|| phoneType2.contains("Cell Text")
					|| phoneType2.contains("E-mail") || phoneType2.contains("Fire")
					|| phoneType2.contains("Medical")
					|| phoneType2.contains("MOBILE TEXT")
					|| phoneType2.contains("Police") || phoneType2.contains("SMS")) {
				mSecondaryType.setText("");
			} else {
				mSecondaryType.setText(phoneType2);
			}
			secondaryTypeLabel = phoneType2;
		}

	}

	// Validates the email address field before form submission
	private boolean isEmailValid() {
		String email = this.mEmail.getText().toString().trim();

		// Allow empty email — not mandatory
		if (email.isEmpty()) {
			return true;
		}

		if (email.contains("@")) {
			String localPart = email.substring(0, email.indexOf("@"));
			if (localPart.matches("\\d+(?:\\.\\d+)?") && localPart.length() > 6) {
				return false;
			}
			return matchesEmailPattern(email);
		} else {
			return false;
		}
	}

	/**
	 * Lists the names built from phoneTypes. Choosing one writes it into the given field and
	 * closes the dialog, and an outside touch closes the dialog without changing the field.
	 */
	private void showTypeDialog(final CustomRegularEditText field) {
		final Dialog dialog = new Dialog(ContactEditDetailActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.activity_list_item_type_custom_dialog);
		dialog.setCanceledOnTouchOutside(true);

		final ArrayList<String> items = getPhoneTypeNames(phoneTypes);
		ListView list = dialog.findViewById(R.id.listview);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(ContactEditDetailActivity.this, R.layout.activity_list_item_type, R.id.tv, items);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				field.setText(items.get(position));
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void setFieldsEnabled(boolean isEnabled) {
		mFirstName.setEnabled(isEnabled);
		mLastName.setEnabled(isEnabled);
		mTitle.setEnabled(isEnabled);
		mEmail.setEnabled(isEnabled);
	}

	private boolean isBlank(String value) {
		String trimmed = value.trim();
		return trimmed.isEmpty();
	}

	private String emptyIfNull(String input) {
		if( (input==null) || (input=="") ) {
			return "";
		} else {
			return input;
		}
	}

	private String nullToEmpty(String input) {
		if (input == null) {
			return "";
		}
		return input;
	}

	@Override
	public void showContactEdit(ContactEditResDTO response,
                                ContactEditRequestDTO request) {
		String msg;
		ConfirmDialog.ButtonType type;
		String okBtn;
		// Success sets saveSucceeded. Failure shows the generic update-failure text and leaves the
		// flag false, so acknowledging that alert only closes it.
		if (response.isSuccess) {
			saveSucceeded = true;
			msg = getResources().getString(R.string.msg_conact_success);
			okBtn = resources.getString(R.string.Global_OK);
			type = ConfirmDialog.ButtonType.SINGLE_BUTTON;
		} else {
			msg = getResources().getString(
					R.string.msg_server_fail_update_contact);
			okBtn=getString(R.string.Global_OK);
			type = ConfirmDialog.ButtonType.SINGLE_BUTTON;
		}

		alertHelper.configure(msg,okBtn,null,type);

	}

	@Override
	public void showPhoneTypes(PhoneTypesResponseDTO response) {
			phoneTypes = response;
	}


	@Override
	public void showError(String message, int statusCode) {
		// Recorded so that onShown logs the user out once a 401 alert is acknowledged.
		lastErrorCode = statusCode;
		String errorMsg;
		// The status code selects the text. 404 and 503 open SystemOutageActivity and finish
		// without an alert, and any unlisted code shows the message passed in.
		if (statusCode == 807) {
			errorMsg = getResources().getString(R.string.msg_no_network);
		} else if (statusCode == 500) {
			errorMsg = getResources().getString(
					R.string.msg_server_fail_update_contact);
		} else if (statusCode == 401) {
			errorMsg = getResources().getString(
					R.string.msg_session_expired);
		} else if (statusCode == 403) {
			errorMsg = getResources().getString(R.string.no_data_message);
		} else if (statusCode == 404) {
			startActivity(new Intent(this, SystemOutageActivity.class));
			finish();
			return;
		} else if (statusCode == 503) {
			startActivity(new Intent(this, SystemOutageActivity.class));
			finish();
			return;
		} else {
			errorMsg = message;
		}
		alertHelper.configure(errorMsg,getString(R.string.Global_OK),null,ConfirmDialog.ButtonType.SINGLE_BUTTON);
	}



	@Override
	public void onEmptyStateChanged(boolean isEmpty) {

	}

	/**
	 * Clears the whole primary row and resets its type to "Select", which validateAndSubmit treats
	 * as no type.
	 */
	@OnClick(R.id.btn_cancel)
	protected void cancelBtnClicked(){
		mBtnCancel.setVisibility(View.INVISIBLE);

		mPrimaryPhone.setText("");
		mPrimaryExt.setText("");
		mPrimaryType.setText("Select");
	}

	/**
	 * Same reset for the secondary row.
	 */
	@OnClick(R.id.btn_secondary_cancel)
	protected void cancelSecBtnClicked(){
		mBtnSecondaryCancel.setVisibility(View.INVISIBLE);
		mSecondaryPhone.setText("");
		mSecondaryExt.setText("");
		mSecondaryType.setText("Select");
	}

	/**
	 * find() is used, but the pattern is anchored with ^ and $, so the whole address must match.
	 */
	@Override
	public boolean matchesEmailPattern(String email) {
		return EMAIL_PATTERN3.matcher(email).find();
	}

	// Closes the alert and leaves the screen according to the pending state
	@Override
	public void onShown() {
		alertHelper.cancel();
		// The branches are checked in order, so a recorded 401 wins over every flag. The
		// save-prompt branch finishes without sending anything, a saved contact finishes with
		// RESULT_OK, and any other alert, such as a validation error, only closes.
		if (401 == lastErrorCode) {
			AppUtils.logoutToEmailValidation(this);
		} else if (awaitingEmailValidation) {
			awaitingEmailValidation = false;
			Intent intent = new Intent(this, EmailValidationActivity.class);
			// NEW_TASK together with CLEAR_TASK clears the existing task before the validation
			// screen opens.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		} else if (showingSavePrompt) {
			showingSavePrompt = false;
		} else if (saveSucceeded) {
			setResult(RESULT_OK);
		} else {
			return;
		}
		finish();
	}

	@Override
	public void onHidden() {
		// Clears both pending flags without finishing, so the user stays on the form.
		alertHelper.cancel();
		awaitingEmailValidation = false;
		showingSavePrompt = false;
	}

	@Override
	public void onFailure() {
		// Fills the phone inputs from the loaded contact. The primary is always set, with an empty
		// string when there are no phones, and the secondary is set only when exactly two phones
		// exist. Then it hides the loading dialog shown by populateFromContact and requests the
		// phone types.
		String phoneNumber = nullToEmpty(
				contactData.items.get(0).phones != null && contactData.items.get(0).phones.size() > 0
						? contactData.items.get(0).phones.get(0).getPhoneNumber() : null);

		setupPhoneInput(phoneNumber, presenter, mPrimaryPhone, primaryWarningLabel,this);

		if (contactData.items.get(0).phones != null && contactData.items.get(0).phones.size() == 2) {
			String secondaryPhone = nullToEmpty(contactData.items.get(0).phones.get(1).getPhoneNumber());
			setupPhoneInput(secondaryPhone, presenter, mSecondaryPhone, secondaryWarningLabel,this);
		}

		dismissDialog();
		fetchPhoneTypes(this,presenter);
	}

	@Override
	public void onBackPressed() {
		// With unsaved changes, the dual-button prompt is shown and showingSavePrompt is set.
		// Otherwise the default back handling runs and the screen finishes.
		if (hasUnsavedChanges()) {
			showingSavePrompt = true;
			alertHelper.configure(
					getString(R.string.lbl_save_changes),
					getString(R.string.Global_Yes),
					getString(R.string.Global_No),
					ConfirmDialog.ButtonType.DUAL_BUTTON
			);
		} else {
			super.onBackPressed();
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		// throttleClick runs before any case is chosen.
		AppUtils.throttleClick();
		switch (view.getId()) {
			case R.id.btn_save:
				validateAndSubmit();
				break;
			case R.id.et_primary_type:
				showTypeDialog(mPrimaryType);
				break;
			case R.id.et_secondary_type:
				showTypeDialog(mSecondaryType);
				break;
			case R.id.close_view:
				if (hasUnsavedChanges()) {
					showingSavePrompt = true;
					alertHelper.configure(
							getString(R.string.lbl_save_changes),
							getString(R.string.Global_Yes),
							getString(R.string.Global_No),
							ConfirmDialog.ButtonType.DUAL_BUTTON);
				} else {
					finish();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_edit_contact_detail);//attach XML

		// Binding must happen before initViews, which reads the bound views.
		ButterKnife.bind(this);
		initViews();

	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		AppUtils.hideKeyboard(ContactEditDetailActivity.this);
		// Returning true consumes the touch on the form layout after the keyboard is hidden.
		return true;
	}

}
