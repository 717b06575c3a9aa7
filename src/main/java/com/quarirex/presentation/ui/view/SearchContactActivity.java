/*
 * Collects a first name, last name, phone number and email to search for a contact at a location
 * that arrives as JSON, then opens the results screen with the entries serialized as JSON.
 * initViews reads the passcard and location extras, wires the listeners and attaches one shared
 * text watcher to all four fields. The watcher copies the inputs into fields and turns Next on or
 * off. On Next, the email gets a stricter check than the one that turned the button on. Errors go
 * through showError into a single-button ConfirmDialog, and onShown and onHidden then use the
 * stored errorCode to log out, go to email validation or stay on this screen. onStart closes the
 * screen when a preference flag holds its own key.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ErrorListener;
import app.net.callback.UserDataView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.UserDataViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchContactActivity extends BaseActivity implements View.OnClickListener ,
    VisibilityListener , View.OnTouchListener ,ErrorListener ,UserDataView {

    /**
     * Anchored at both ends, so find behaves like a full match. With CASE_INSENSITIVE the a-z
     * ranges also accept capitals, and the final part allows 2 to 25 letters, umlauts or digits.
     */
    public static final Pattern EMAIL_PATTERN2 = Pattern.compile("^[-Zäöü" +
        "ÄÖÜß0-9a-z._%+-]+@[-Zäöü" +
        "ÄÖÜß0-9a-z.-]+\\.[-Zäöü" +
        "ÄÖÜß0-9a-z]{2,25}$", Pattern.CASE_INSENSITIVE);
    @BindView(R.id.et_first_name)
    CustomRegularEditText mEtFirstName;
    @BindView(R.id.et_last_name)
    CustomRegularEditText mEtLasttName;
    @BindView(R.id.et_phone)
    CustomRegularEditText mEtPhone;
    @BindView(R.id.et_email)
    CustomRegularEditText mEtEmail;
    @BindView(R.id.btn_next)
    CustomBoldButton mBtnNext;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;
    @BindView(R.id.tv_employee)
    CustomBoldTextView tvEmployee;
    @BindView(R.id.ll_edit_contact)
    LinearLayout mmLLEdit;
    @BindView(R.id.warning_label_search_contact)
    protected CustomRegularTextView warningLabel;
    @BindView(R.id.close_view)
    protected ImageView closeView;
    Resources resources;
    private ConfirmDialog dialog;
    private LocationItemsList location;
    private String firstName;
    private String lastName;
    private String phone;
    private String email;
    private String locationJson;
    private String passCard;
    /**
     * Mirrors the Next button's colors: it is true only after the watcher's rule has passed, and
     * onClick ignores Next while it is false.
     */
    private boolean nextEnabled = false;
    private boolean emailValidationPending;
    /**
     * Set by every showError call, including code 0 from onClick, so onShown acts on the most
     * recent error.
     */
    private int errorCode;
    private UserDataViewModel presenter;

    private void initViews() {
        presenter = new UserDataViewModel(this);
        fetchRegion(presenter, this);
        resources = getResources();
        passCard = getIntent().getStringExtra("PASSCARD");
        dialog = new ConfirmDialog(this);
        closeView.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mEtFirstName.setOnClickListener(this);
        mEtLasttName.setOnClickListener(this);
        mEtPhone.setOnClickListener(this);
        mEtEmail.setOnClickListener(this);
        mmLLEdit.setOnTouchListener(this);
        // Next starts with the disabled colors, matching nextEnabled being false.
        mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_dialog_shadow));
        mBtnNext.setTextColor(getResources().getColor(R.color.color_edit_account_text));
        // Reading the inputs before any edit makes firstName, lastName, phone and email non-null,
        // so isEmailValid and onClick can call methods on them even if the watcher never runs.
        readInputs();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including one that leaves a field empty, re-reads the inputs and updates the Next button state.
                if (editable != null) {
                    readInputs();
                    if (mEtFirstName.getText().hashCode() == editable.hashCode() ||
                        mEtLasttName.getText().hashCode() == editable.hashCode() ||
                        mEtPhone.getText().hashCode() == editable.hashCode() ||
                        mEtEmail.getText().hashCode() == editable.hashCode()) {
                        // Next is enabled by both name parts having at least 2 characters, by a
                        // phone of exactly 10 digits (the field formats them as "(555) 123-4567"),
                        // or by a valid email.
                        if ((firstName.trim().length() >= 2 && lastName.trim().length() >= 2)
                            || (phone.length() > 0 && AppUtils.stripNonDigits(phone).length() == 10)
                            || isValidEmail(email)){
                            mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_yellow));
                            mBtnNext.setTextColor(getResources().getColor(R.color.color_black));
                            nextEnabled = true;
                        } else {
                            mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_dialog_shadow));
                            mBtnNext.setTextColor(getResources().getColor(R.color.color_edit_account_text));
                            nextEnabled = false;
                        }
                    }
                }
            }
        };
        mEtFirstName.addTextChangedListener(textWatcher);
        mEtLasttName.addTextChangedListener(textWatcher);
        mEtPhone.addTextChangedListener(textWatcher);
        mEtEmail.addTextChangedListener(textWatcher);
        locationJson = getIntent().getStringExtra("DATA");
        // The DATA extra must hold the JSON for a LocationItemsList, because location is used on
        // the next line and again in onClick for its ID.
        location = new Gson().fromJson(locationJson, LocationItemsList.class);
        tvEmployee.setText(resources.getString(StringResourceIds.Global_AddContact) + " to "
            + location.locationName);
    }

    private void setupTitle() {
        title_view.setText(resources.getString(StringResourceIds.lbl_add_new_contact));
    }


    @Override
    public void showError(String errorMessage, int errorCode) {
        // The code is stored before the switch so that onShown can later tell a 401 from other
        // errors.
        this.errorCode = errorCode;
        switch (errorCode) {
            case 807:
                errorMessage = getResources().getString(StringResourceIds.msg_no_network);
                break;
            case 500:
                errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
                break;
            case 401:
                errorMessage = getResources().getString(StringResourceIds.msg_session_expired);
                break;
            case 403:
                errorMessage = getResources().getString(StringResourceIds.no_data_message);
                break;
            case 404:
            case 503:
                // Outage codes leave the screen at once and return before any dialog is
                // configured.
                startActivity(new Intent(SearchContactActivity.this, SystemOutageActivity.class));
                finish();
                return;
        }
        // Codes without a case, such as the 0 passed from onClick, show the message the caller
        // passed in.
        dialog.configure(errorMessage, getString(StringResourceIds.Global_OK),
                null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    private void readInputs() {
        // All four values are trimmed here, so the checks and the request never see leading or
        // trailing spaces.
        firstName = mEtFirstName.getText().toString().trim();
        lastName = mEtLasttName.getText().toString().trim();
        phone = mEtPhone.getText().toString().trim();
        email = mEtEmail.getText().toString().trim();
    }

    private boolean isEmailValid() {
        String email = this.email.trim();
        if (email.isEmpty()) {
            return true;
        } else if (!email.contains("@")) {
            return false;
        } else {
            String localPart = email.substring(0, email.indexOf("@"));
            if (localPart.matches("\\d+(?:\\.\\d+)?") && localPart.length() > 6) {
                return false;
            } else {
                return matchesEmailPattern(email);
            }
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        Pattern emailPattern
                = Pattern
                .compile(
                        "[A-Zäöü" +
                                "ÄÖÜß0-9a-z._%+-]+@"+
                                "[A-Zäöü" +
                                "ÄÖÜßa-z0-9.-]+\\.[A-Zäöü" +
                                "ÄÖÜßa-z]{2,64}"
                );
        // target.toString() runs before the empty check, so the argument must be non-null; the
        // callers here pass the email field, which readInputs keeps non-null.
        Matcher matcher = emailPattern.matcher(target.toString());
        return !TextUtils.isEmpty(target) && matcher.matches();
    }

    @Override
    public void showUserData(GetUserDataResponseDTO userDataResponseDTO) {
    }

    @Override
    public boolean matchesEmailPattern(String value) {
        // find is enough because EMAIL_PATTERN2 is anchored with ^ and $.
        return EMAIL_PATTERN2.matcher(value).find();
    }

    @Override
    public void onShown() {
        dialog.cancel();
        // After a session-expired error the user is logged out to email validation and this screen
        // is finished.
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
        } else if (emailValidationPending) {
            emailValidationPending = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so email validation
            // becomes the only activity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // For any other error the screen stays open so the user can correct the input.
            return;
        }
        finish();
    }

    @Override
    public void onHidden() {
        dialog.cancel();
        // Dismissing the dialog drops any pending move to email validation.
        emailValidationPending = false;
    }

    @Override
    public void onFailure() {
        setupPhoneInput(null, presenter,  mEtPhone, warningLabel, this);
    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
        int id = v.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.btn_next) {
            // Taps on Next while it is disabled do nothing.
            if (nextEnabled) {
                if (!isEmailValid()) {
                    showError(getString(StringResourceIds.invalid_email_contact_edit), 0);
                    return;
                }
                Intent intent = new Intent(this, SearchContactResultActivity.class);
                ContactSearchRequestDTO contact = new ContactSearchRequestDTO();
                // readInputs keeps both names non-null, so they are always set, possibly as empty
                // strings when Next was enabled by the phone or the email.
                if (firstName != null && lastName != null) {
                    contact.setFirstName(firstName);
                    contact.setLastName(lastName);
                }
                contact.setPasscardNumber(passCard);
                contact.setEmail(email);
                contact.setPhone(AppUtils.stripNonDigits(phone));
                contact.setLocationID(location.locationID);
                // The request goes to the results screen as a JSON string under contactData, and
                // this screen stays open underneath it.
                intent.putExtra("contactData", new Gson().toJson(contact));
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact);
        ButterKnife.bind(this);
        initViews();
        setupTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The default value is a single space, so the screen closes only when the stored value
        // equals the key itself; because onStart runs each time the screen becomes visible, this
        // also closes it when the user returns to it.
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_CLOSE", " ").equals("IS_CONTACT_CLOSE")) {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(this);
        // Returning true consumes the touch, so touches on the edit container only hide the
        // keyboard.
        return true;
    }
}
