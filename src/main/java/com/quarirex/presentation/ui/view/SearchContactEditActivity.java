/*
 * Builds the form for adding a new contact from a search result. It prefills names and email from
 * a ContactSearchRequestDTO passed as JSON in the intent, then loads the location's systems into a
 * ContactSystemAdapter. It also gathers phones, an optional expiration date, a hide-passcard
 * choice and, when canDialPhone() is true, remote programming fields. The adapter reports
 * selection changes through onContactsChanged, which stores the list and enables Next. Next runs
 * validateForm, which either shows every problem in one ConfirmDialog message or calls
 * submitContact to pass an AddContactReqDTO as JSON to SearchContactAddNewContactActivity.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.app.DatePickerDialog;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.AddContactDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.Contact.PhonesData;
import com.quarirex.presentation.net.dto.Contact.SystemsListData;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.system.EmailEditRequestList;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.ui.view.adapter.ContactSystemAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;
import app.net.callback.ErrorListener;
import app.net.callback.SystemsView;
import app.presentation.contract.VisibilityListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class SearchContactEditActivity extends BaseActivity
        implements View.OnTouchListener,
        VisibilityListener,
        View.OnClickListener,
        EmptyStateListener,
        SystemsView,
        ContactSystemAdapter.AdapterListener,
        ErrorListener {

    /**
     * The ^ and $ anchors make find() match the whole address.
     * The last label must be 2 to 25 characters.
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile("^[-ZäöüÄÖÜß0-9a-z._%+-]+@[-ZäöüÄÖÜß0-9a-z.-]+\\.[-ZäöüÄÖÜß0-9a-z]{2,25}$", Pattern.CASE_INSENSITIVE);
    /**
     * Latest system list reported through onContactsChanged and read entry by entry in
     * submitContact; it stays null until the adapter first reports.
     */
    public List<AddContactDTO> contacts;
    /**
     * Search result parsed from the contactData intent extra in setupViews; it supplies the
     * prefilled names, email and phone, the location for the systems query and the passcard number
     * sent on as usedPassCard.
     */
    private ContactSearchRequestDTO contactRequest;
    Resources resources;
    List<SystemsListDTO> systemsList;
    private ConfirmDialog dialog;
    /**
     * Cleared in onShown and onHidden; while set, onShown opens EmailValidationActivity in a new,
     * cleared task.
     */
    private boolean emailValidationPending;
    /**
     * Code of the last error passed to showError; onShown checks it for 401 before any other case.
     */
    private int errorCode;
    /**
     * Picked date stored as MM/dd/yyyy, sent as the contact end date only while expirationEnabled
     * is true.
     */
    private String expirationDate;
    /**
     * Mirrors the expiration switch; it gates both the empty-date check in validateForm and the
     * end date in submitContact.
     */
    private boolean expirationEnabled = false;
    /**
     * True when at least one selected system has authority level 1 or 2; recomputed in
     * onContactsChanged only while the locked passcard option is not shown.
     */
    private boolean restrictedAccessFound = false;
    private String searchString = "";
    private long locationId;
    /**
     * Set when the user asks to leave through back or the close view, and cleared in onHidden;
     * onShown finishes the screen only while it is true, so dismissing a validation or error
     * message keeps the form open.
     */
    private boolean cancelRequested = false;
    /**
     * Counts date-row clicks: the first click opens the picker from initialExpirationDate, later
     * clicks from the last picked expirationDate.
     */
    private int dateClickCount = 0;
    /**
     * Phone type labels offered by showTypeDialog, split from a comma-separated string resource.
     */
    private String[] typeArray;
    /**
     * True when the HQ role list holds the exact text View High Security Passcards; without it the
     * hide-passcard row is kept hidden.
     */
    private boolean canViewHighSecurityPasscards;
    /**
     * False while any selected system has authority level 0, and before the adapter first reports;
     * validateForm refuses to submit while it is false.
     */
    private boolean authSelected = false;
    /**
     * Mirrors the hide-passcard switch; onContactsChanged uses it to decide whether to raise the
     * passcard authority error.
     */
    private boolean passcardChecked = false;
    /**
     * Holds 10 while the hide-passcard authority error is showing; onShown then turns the switch
     * off and resets this to 0 instead of finishing.
     */
    private int passcardErrorState = 0;
    private String initialExpirationDate;
    /**
     * Replaced by setupRecyclerView each time a systems list arrives; populateSystems fills
     * whichever adapter is current.
     */
    private ContactSystemAdapter adapter;
    /**
     * Built with this activity as its callback target; used for the systems query, the region
     * lookup and setupPhoneInput.
     */
    private SystemsViewModel viewModel;
    /**
     * Remote programming panel, made visible only when canDialPhone() is true; its fields are
     * validated and sent only in that case.
     */
    @BindView(R.id.remoteAdminAccessControl)
    ConstraintLayout remoteAdminAccessControl;

    @BindView(R.id.remoteCodeEt)
    CustomRegularEditText remoteCodeEt;

    @BindView(R.id.remoteAreaEt)
    CustomRegularEditText remoteAreaEt;

    @BindView(R.id.remoteAccessEt)
    CustomRegularEditText remoteAccessEt;

    @BindView(R.id.remoteCardEt)
    CustomRegularEditText remoteCardEt;

    @BindView(R.id.remoteAdditionalInformationEt)
    CustomRegularEditText remoteAdditionalInformationEt;

    /**
     * Its selected text is compared with literal option names in validateForm and turned into a
     * key by toRestrictionKey in submitContact.
     */
    @BindView(R.id.remoteProgramingSpinner)
    Spinner remoteProgramingSpinner;

    @BindView(R.id.remoteProgramingDescriptionOption)
    CustomRegularTextView remoteProgramingDescriptionOption;

    /**
     * Toggled by hand in its click listener; while checked, the code field is disabled and its
     * length is not validated.
     */
    @BindView(R.id.remotePassCardCheck)
    AppCompatCheckedTextView remotePassCardCheck;

    @BindView(R.id.close_view)
    protected ImageView closeView;
    @BindView(R.id.et_first_name)
    CustomRegularEditText mEtFirstName;
    @BindView(R.id.et_last_name)
    CustomRegularEditText mEtLastName;
    @BindView(R.id.et_alias)
    CustomRegularEditText mAlias;
    @BindView(R.id.et_title)
    CustomRegularEditText mEtTitle;
    @BindView(R.id.et_email)
    CustomRegularEditText mEtMail;
    @BindView(R.id.notes_text)
    CustomRegularEditText mEtNotes;
    @BindView(R.id.btn_next)
    CustomBoldButton mNext;
    /**
     * Expiration switch; populateForm binds it to expirationEnabled and to the visibility of the
     * date row.
     */
    @BindView(R.id.toggleButton2)
    Switch mShowExpirationDate;
    @BindView(R.id.ll_exp_cal)
    LinearLayout mExpLayout;
    @BindView(R.id.select_date_view)
    CustomRegularTextView mSelectedDate;
    @BindView(R.id.tv_location_id)
    CustomBoldTextView mLocationName;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.rl_serach_edit)
    RelativeLayout mSearchLayout;
    @BindView(R.id.ll_hidepasscard)
    RelativeLayout mLlHidePasscard;
    /**
     * Hide-passcard switch, bound to passcardChecked in populateForm and turned off by onShown
     * after the authority error.
     */
    @BindView(R.id.passcard_toggle)
    Switch mShowPasscard;
    /**
     * Holds the chosen primary type label; the text Select means no type has been chosen.
     */
    @BindView(R.id.et_primary_type)
    CustomRegularEditText mPrimaryType;
    @BindView(R.id.et_primary_ext)
    CustomRegularEditText mPrimaryExt;
    @BindView(R.id.et_primary_phone)
    CustomRegularEditText mPrimaryPhone;
    @BindView(R.id.et_secondary_type)
    CustomRegularEditText mSecondaryType;
    @BindView(R.id.et_secondary_ext)
    CustomRegularEditText mSecondaryExt;
    @BindView(R.id.et_secondary_phone)
    CustomRegularEditText mSecondaryPhone;
    @BindView(R.id.btn_cancel)
    protected ImageView mBtnCancel;
    @BindView(R.id.btn_secondary_cancel)
    protected ImageView mBtnSecondaryCancel;
    @BindView(R.id.sv_search_edit)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_edit_contact)
    LinearLayout mmLLEdit;
    @BindView(R.id.separator_view3)
    View mSeparatorView;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;

    /**
     * Left empty: this screen shows no equipment types.
     */
    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> types) {
    }

    /**
     * Display format for the picked date, year first when canDialPhone() is true and month first
     * otherwise. Only mSelectedDate uses it, while expirationDate always uses MM/dd/yyyy, so this
     * choice never affects what is parsed back or sent.
     */
    private SimpleDateFormat buildDateFormat() {
        return canDialPhone()
                ? new SimpleDateFormat("yyyy MM, dd - hh:mm a", Locale.getDefault())
                : new SimpleDateFormat("MM dd, yyyy - hh:mm a", Locale.getDefault());
    }


    /**
     * Called once from onCreate after binding, so resources must already be set. contactRequest
     * has to be parsed before loadSystems and populateForm, which both read it.
     */
    private void setupViews() {
        setTitleText();
        typeArray = AppUtils.getInstance().splitCommas(resources.getString(StringResourceIds.type_array));
        canViewHighSecurityPasscards = AppUtils.getHqRoles().contains("View High Security Passcards");

        // Next starts grey and disabled; only onContactsChanged can enable it.
        mNext.setBackgroundColor(resources.getColor(R.color.nxt_btn_grey));
        mNext.setEnabled(false);
        mExpLayout.setVisibility(View.GONE);
        mNext.setOnClickListener(this);
        mPrimaryType.setOnClickListener(this);
        mSecondaryType.setOnClickListener(this);
        mPrimaryPhone.setOnClickListener(this);
        mPrimaryExt.setOnClickListener(this);
        mSecondaryPhone.setOnClickListener(this);
        mSecondaryExt.setOnClickListener(this);
        closeView.setOnClickListener(this);
        mmLLEdit.setOnTouchListener(this);
        // Gson returns null for a null JSON string, so the screen depends on the contactData extra
        // being present; every later use of contactRequest dereferences it.
        contactRequest = new Gson().fromJson(this.getIntent().getStringExtra("contactData"), ContactSearchRequestDTO.class);
        dialog = new ConfirmDialog(this);
        viewModel = new SystemsViewModel(this);
        closeView.setOnClickListener(this);
        // Location sent with the new contact; the systems query just below uses
        // contactRequest.locationID instead.
        locationId = getIntent().getLongExtra("LOCATIONID", 0);
        // Installs the spinner adapter and its starting selection when the remote panel is in use;
        // validateForm and submitContact read that selection later.
        updateRemoteAccessVisibility();
        loadSystems(contactRequest.locationID, searchString);
        populateForm(contactRequest);
        mPrimaryPhone.addTextChangedListener(new EmptyStateTextWatcher(this));
        mPrimaryPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button is shown on focus or on typing, and is only hidden again by
                // cancelBtnClicked.
                if (hasFocus && mPrimaryPhone.getText().length() > 0) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Shows the clear button once the field has text after any change, so typing or pasting
        // reveals it; deleting text by hand leaves it visible.
        mPrimaryPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPrimaryPhone.getText().length() > 0) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same pattern for the secondary phone and its own clear button.
        mSecondaryPhone.addTextChangedListener(new EmptyStateTextWatcher(this));
        mSecondaryPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mSecondaryPhone.getText().length() > 0) {
                    mBtnSecondaryCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        mSecondaryPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSecondaryPhone.getText().length() > 0) {
                    mBtnSecondaryCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens a date picker bounded from tomorrow to six months ahead; a pick updates both the
        // shown text and the stored expirationDate.
        mSelectedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                int day = 0;
                int month = 0;
                int year = 0;
                // Both strings are MM/dd/yyyy and are split on slashes into month, day and year.
                // The month is reduced by one because DatePickerDialog counts months from zero, so
                // 03 opens the picker on index 2.
                if (dateClickCount == 0) {
                    if (initialExpirationDate != null) {
                        String[] dates = initialExpirationDate.split("/");
                        day = Integer.valueOf(dates[1]).intValue();
                        month = Integer.valueOf(dates[0]).intValue() - 1;
                        year = Integer.valueOf(dates[2]).intValue();
                    }
                    dateClickCount++;
                } else if (expirationDate != null) {
                    String[] dates2 = expirationDate.split("/");
                    day = Integer.valueOf(dates2[1]).intValue();
                    month = Integer.valueOf(dates2[0]).intValue() - 1;
                    year = Integer.valueOf(dates2[2]).intValue();
                }
                // The same Calendar is the base for the max date and the value changed by
                // onDateSet. The picked date therefore keeps the time of day at which the dialog
                // opened, and the hh:mm a display shows that time.
                final Calendar calendar = Calendar.getInstance();
                // expirationDate is stored as "MM/dd/yyyy", the format the click handler above
                // splits on "/".
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mSelectedDate.setText(buildDateFormat().format(calendar.getTime()));
                        expirationDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(calendar.getTime());
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(SearchContactEditActivity.this, date, year, month, day);
                // 86400000 ms is 24 hours, so the earliest selectable day is tomorrow; the latest
                // is six months from now, added to the shared calendar below.
                long minDate = System.currentTimeMillis() + 86400000;
                datePickerDialog.getDatePicker().setMinDate(minDate);
                calendar.add(Calendar.MONTH, 6);
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        // Any change of programming option first unchecks the pass-card box, then passes the new
        // position and all remote fields to configureRemoteProgrammingFields.
        remoteProgramingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                remotePassCardCheck.setChecked(false);
                parent.getItemAtPosition(position).toString();

                configureRemoteProgrammingFields(position, remoteCodeEt, remoteAreaEt, remoteAccessEt, remoteCardEt,  remoteAdditionalInformationEt, remotePassCardCheck, remoteProgramingDescriptionOption);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Toggles the check by hand and always clears the code first. Checked means no code is
        // entered, so the field is disabled and greyed. validateForm tests isEnabled() and skips
        // the length check in that state.
        remotePassCardCheck.setOnClickListener(v -> {
            remoteCodeEt.setText("");
            if (remotePassCardCheck.isChecked()) {
                remotePassCardCheck.setChecked(false);
                remoteCodeEt.setEnabled(true);
                remoteCodeEt.setBackgroundDrawable(getResources().getDrawable(DrawableRes.selector_edit_text));
            } else {
                remotePassCardCheck.setChecked(true);
                remoteCodeEt.setEnabled(false);
                remoteCodeEt.setBackgroundColor(getResources().getColor(R.color.color_gray));
            }
        });
        // Without the HQ role the hide-passcard row stays hidden; onContactsChanged applies the
        // same rule again after each update.
        if (!canViewHighSecurityPasscards) {
            mLlHidePasscard.setVisibility(View.GONE);
            mSeparatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows and fills the remote programming panel only when canDialPhone() is true; otherwise its
     * visibility is left as the layout sets it.
     */
    private void updateRemoteAccessVisibility() {
        if (canDialPhone()) {
            remoteAdminAccessControl.setVisibility(View.VISIBLE);
            setupRemoteSpinner();
        }
    }

    /**
     * Always sends exactly one email entry holding the trimmed field text, even when that text is
     * empty; the other four constructor values are null.
     */
    private List<EmailEditRequestList> buildEmailList() {
        List<EmailEditRequestList> emailEditRequestLists = new ArrayList<>();
        emailEditRequestLists.add(new EmailEditRequestList(mEtMail.getText().toString().trim(), null, null, null, null));
        return emailEditRequestLists;
    }

    /**
     * CASE_INSENSITIVE lets uppercase ASCII letters match the a-z ranges; the umlauts are listed
     * in both cases explicitly.
     */
    @Override
    public boolean matchesEmailPattern(String value) {
        return EMAIL_PATTERN.matcher(value).find();
    }

    /**
     * Runs on every showSystemsList, so each result gets a fresh adapter. Passing this as the
     * listener lets selection changes reach onContactsChanged.
     */
    private void setupRecyclerView() {
        adapter = new ContactSystemAdapter(this, this);
        mRecyclerView.setAdapter(adapter);
        RecyclerView recyclerView = mRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Asks for every page of systems for the location with a minimum start time 30 days back,
     * filtered by the search string and the request's passcard number; showSystemsList is this
     * class's handler for a returned list.
     */
    private void loadSystems(long locationID, String searchString) {
        SystemRequestDTO systemRequestDto = new SystemRequestDTO();
        systemRequestDto.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        systemRequestDto.setIncludeAllPages(true);
        systemRequestDto.setLocationID(locationID);
        systemRequestDto.setPasscardNumber(contactRequest.getPasscardNumber());
        systemRequestDto.setSearchString(searchString);
        viewModel.fetchSystems(systemRequestDto, false);
    }

    /**
     * Shows the progress dialog and starts the region lookup before prefilling; onFailure is where
     * this class calls dismissDialog. Only first name, last name and email are prefilled here.
     */
    private void populateForm(ContactSearchRequestDTO request) {
        showDialog();
        fetchRegion(viewModel, this);
        mShowExpirationDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Hiding the date row does not clear expirationDate; submitContact simply skips it
            // while the switch is off.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                expirationEnabled = isChecked;
                mExpLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mEtFirstName.setText(request.getFirstName());
        mEtLastName.setText(request.getLastName());
        mEtMail.setText(request.getEmail());
        mShowPasscard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                passcardChecked = isChecked;
            }
        });
    }

    /**
     * Only a non-empty response changes anything: the location name comes from the first item, and
     * the list replaces the adapter's data. A null or empty response leaves the previous list and
     * name on screen.
     */
    private void populateSystems(SystemsResListDTO systemsResListDTO) {
        if (systemsResListDTO != null && systemsResListDTO.items != null && systemsResListDTO.items.size() > 0) {
            mLocationName.setText(systemsResListDTO.items.get(0).locationName);
            systemsList = systemsResListDTO.items;
            adapter.setSystems(systemsList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The picked item's text is written into the field, and validateForm and submitContact read
     * that text.
     */
    private void showTypeDialog(final CustomRegularEditText editText, final String[] contactArray) {
        // Closing the dialog without a pick leaves the field text unchanged.
        final Dialog contactDialog = new Dialog(this);
        contactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactDialog.setCancelable(false);
        contactDialog.setContentView(R.layout.activity_list_item_type_custom_dialog);
        contactDialog.setCanceledOnTouchOutside(true);
        ListView listView = contactDialog.findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter(this, R.layout.activity_list_item_type, R.id.tv, contactArray));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                editText.setText(contactArray[position]);
                contactDialog.dismiss();
            }
        });
        contactDialog.show();
    }

    /**
     * Shows getRestrictionOptions() in the platform's simple spinner layouts.
     */
    private void setupRemoteSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getRestrictionOptions());
        // Specify the layout to use when the list of choices appears
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        remoteProgramingSpinner.setAdapter(dataAdapter);
        // The spinner starts at index 3, so getRestrictionOptions must return at least four entries.
        remoteProgramingSpinner.setSelection(3);
    }



    /**
     * Called from validateForm only after every check passes; it reads contacts, which
     * onContactsChanged must have set. The contact is handed on as JSON, and this screen is not
     * finished, so it stays underneath the next one.
     */
    private void submitContact() {
        AddContactReqDTO contactDto = new AddContactReqDTO();
        contactDto.setFirstName(mEtFirstName.getText().toString().trim());
        contactDto.setLastName(mEtLastName.getText().toString().trim());
        // Only an exactly empty field sends a null title; text made only of spaces passes this
        // check and is sent trimmed to an empty string.
        if (!mEtTitle.getText().toString().equals("")) {
            contactDto.setTitle(mEtTitle.getText().toString().trim());
        } else {
            contactDto.setTitle(null);
        }
        contactDto.setAlias(mAlias.getText().toString().trim());
        contactDto.setEmailAddresses(buildEmailList());
        contactDto.setActionPlanContactLinkID("0");
        contactDto.setLocationID(locationId);
        contactDto.setAuthorityLevel("2");
        // The end date is sent only while the switch is on; validateForm has already checked that
        // some date text is shown.
        if (expirationEnabled) {
            contactDto.setEndDate(expirationDate.trim());
        }
        List<PhonesData> phonesDatas = new ArrayList<>();
        // A phone row is sent only if its number field has text. The number passes through
        // stripNonDigits, and the type is the first letter of the chosen label. The primary row
        // maps M, H and W, so a label starting with any other letter leaves its type unset.
        if (mPrimaryPhone.getText().toString().length() > 0) {
            PhonesData phonesData = new PhonesData();
            phonesData.setPhoneExt(mPrimaryExt.getText().toString().trim());
            phonesData.setPhoneNumber(AppUtils.stripNonDigits(mPrimaryPhone.getText().toString().trim()));
            if (mPrimaryType.getText().toString().trim().startsWith("M")) {
                phonesData.setPhoneType("M");
            } else if (mPrimaryType.getText().toString().trim().startsWith("H")) {
                phonesData.setPhoneType("H");
            } else if (mPrimaryType.getText().toString().trim().startsWith("W")) {
                phonesData.setPhoneType("W");
            }
            phonesDatas.add(phonesData);
        }
        // The secondary row uses the same rules and also maps a label starting with P.
        if (mSecondaryPhone.getText().toString().length() > 0) {
            PhonesData phonesData2 = new PhonesData();
            phonesData2.setPhoneExt(mSecondaryExt.getText().toString().trim());
            phonesData2.setPhoneNumber(AppUtils.stripNonDigits(mSecondaryPhone.getText().toString().trim()));
            if (mSecondaryType.getText().toString().trim().startsWith("M")) {
                phonesData2.setPhoneType("M");
            } else if (mSecondaryType.getText().toString().trim().startsWith("H")) {
                phonesData2.setPhoneType("H");
            } else if (mSecondaryType.getText().toString().trim().startsWith("P")) {
                phonesData2.setPhoneType("P");
            } else if (mSecondaryType.getText().toString().trim().startsWith("W")) {
                phonesData2.setPhoneType("W");
            }
            phonesDatas.add(phonesData2);
        }
        contactDto.setPhoneList(phonesDatas);
        contactDto.setNotes(mEtNotes.getText().toString().trim());
        List<SystemsListData> systemsListDatas = new ArrayList<>();
        // Each system's authority level is trimmed and parsed as a long, so non-numeric text
        // throws NumberFormatException. The passcard number is null for each system, and the
        // search's passcard goes on the contact as usedPassCard instead.
        for (int i2 = 0; i2 < contacts.size(); i2++) {
            SystemsListData systemsListData = new SystemsListData();
            systemsListData.setSystemDescription(contacts.get(i2).getSystemDescription());
            systemsListData.setAuthorityLevel(Long.valueOf(contacts.get(i2).getAuth().trim()).longValue());
            systemsListData.setSystemNumber(contacts.get(i2).getSystemNumber());
            systemsListData.setIsChecked(contacts.get(i2).isSystem());
            systemsListData.setPasscardNumber(null);
            systemsListData.setIsDownloaded(contacts.get(i2).isDownloaded());
            systemsListData.setEquipmentID(contacts.get(i2).getEquipmentID());
            systemsListDatas.add(systemsListData);
        }
        contactDto.setSystemsList(systemsListDatas);
        new Gson().toJson(contactDto);
        // Clears the close flag before opening the next screen, so onStart does not finish this
        // screen on return unless the flag is set to IS_CONTACT_CLOSE again.
        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "");
        contactDto.usedPassCard = contactRequest.getPasscardNumber();
        // Remote programming data is sent only when the panel is in use. The option is sent as the
        // key toRestrictionKey returns for its text, and the other fields are sent untrimmed.
        if (canDialPhone()) {
            contactDto.setRemoteProgrammingOption(toRestrictionKey(remoteProgramingSpinner.getSelectedItem().toString()));
            contactDto.setCode(remoteCodeEt.getText().toString());
            contactDto.setArea(remoteAreaEt.getText().toString());
            contactDto.setAccessGroup(remoteAccessEt.getText().toString());
            contactDto.setCardBadgeNumber(remoteCardEt.getText().toString());
            contactDto.setAdditionalInformation(remoteAdditionalInformationEt.getText().toString());
        }
        Intent addNewContactIntent = new Intent(this, SearchContactAddNewContactActivity.class);
        addNewContactIntent.putExtra("DATA", AppUtils.toJson(contactDto));
        addNewContactIntent.putExtra("LOCATION_ID", locationId);
        startActivity(addNewContactIntent);
    }

    private void setTitleText() {
        title_view.setText(resources.getString(StringResourceIds.lbl_add_new_contact));
    }

    /**
     * An empty field counts as valid, because the email is optional, and text without @ fails. If
     * the part before the first @ is only digits, with at most one decimal part, it may have at
     * most 6 characters. So 123.45 (6) goes on to EMAIL_PATTERN, while 1234567 (7) fails at once.
     */
    private boolean isEmailValid() {
        String email = mEtMail.getText().toString().trim();
        if (email.isEmpty()) {
            return true;
        }
        if (!email.contains("@")) {
            return false;
        }
        String localPart = email.substring(0, email.indexOf("@"));
        if (localPart.matches("\\d+(?:\\.\\d+)?")) {
            if (localPart.length() > 6) {
                return false;
            }
        }
        return matchesEmailPattern(email);
    }

    /**
     * Checks every rule and adds one line per failure to a single message, so the user sees all
     * problems together. If any rule failed, the message appears in a single-button dialog and
     * nothing is sent; otherwise submitContact runs.
     */
    private void validateForm() {
        boolean isFirstNameBlank = isBlank(mEtFirstName.getText().toString());
        boolean isLastNameBlank = isBlank(mEtLastName.getText().toString());
        boolean isPhoneValid = AppUtils.isPhoneLength(AppUtils.stripNonDigits(mPrimaryPhone.getText().toString()));
        boolean isPhoneValid2 = AppUtils.isAtLeastFiveChars(AppUtils.stripNonDigits(mPrimaryPhone.getText().toString()));
        boolean isPhone2Valid = AppUtils.isPhoneLength(AppUtils.stripNonDigits(mSecondaryPhone.getText().toString()));
        boolean isPhone2Valid2 = AppUtils.isAtLeastFiveChars(AppUtils.stripNonDigits(mSecondaryPhone.getText().toString()));
        // Any non-empty text other than Select counts as a chosen type, so the listed labels add
        // nothing beyond the first test; the clear buttons write Select back to mark no type.
        boolean isTypeValid = (!mPrimaryType.getText().toString().equals("Select") && mPrimaryType.getText().toString().length() > 0) || mPrimaryType.getText().toString().equals("Home") || mPrimaryType.getText().toString().equals("Mobile") || mPrimaryType.getText().toString().equals("Work") || mPrimaryType.getText().toString().equals("Pager");
        boolean isTypeSecondaryValid = (!mSecondaryType.getText().toString().equals("Select") && mSecondaryType.getText().toString().length() > 0) || mSecondaryType.getText().toString().equals("Home") || mSecondaryType.getText().toString().equals("Mobile") || mSecondaryType.getText().toString().equals("Work") || mSecondaryType.getText().toString().equals("Pager");
        boolean isEmailValid = isEmailValid();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(StringResourceIds.lbl_please_field_mandatory_field));
        boolean showAlert = false;
        // Fires when the switch is on but no date has been displayed yet.
        if (expirationEnabled && (mSelectedDate.getText().toString() == null || mSelectedDate.getText().toString().isEmpty())) {
            stringBuilder.append(getString(StringResourceIds.lbl_add_expiration_date));
            stringBuilder.append(getString(StringResourceIds.new_line));
            showAlert = true;
        }
        if (isFirstNameBlank) {
            stringBuilder.append(getString(StringResourceIds.Global_FirstName));
            stringBuilder.append(getString(StringResourceIds.new_line));
            showAlert = true;
        }
        if (isLastNameBlank) {
            stringBuilder.append(getString(StringResourceIds.Global_LastName));
            stringBuilder.append(getString(StringResourceIds.new_line));
            showAlert = true;
        }
        // The length rule depends on canDialPhone(). When false, isPhoneLength and the plain
        // messages are used; when true, isAtLeastFiveChars and the _nordics messages. An error is
        // raised when the check fails and the field has text or a type has been picked.
        if (!canDialPhone()) {
            if ((!isPhoneValid && mPrimaryPhone.getText().toString().length() > 0) || (!isPhoneValid && isTypeValid)) {
                stringBuilder.append(getString(StringResourceIds.primary_phone_digits));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
            if ((!isPhone2Valid && mSecondaryPhone.getText().toString().length() > 0) || (!isPhone2Valid && isTypeSecondaryValid)) {
                stringBuilder.append(getString(StringResourceIds.secondary_phone_digits));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
        } else {
            if ((!isPhoneValid2 && mPrimaryPhone.getText().toString().length() > 0) || (!isPhoneValid2 && isTypeValid)) {
                stringBuilder.append(getString(StringResourceIds.primary_phone_digits_nordics));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
            if ((!isPhone2Valid2 && mSecondaryPhone.getText().toString().length() > 0) || (!isPhone2Valid2 && isTypeSecondaryValid)) {
                stringBuilder.append(getString(StringResourceIds.secondary_phone_digits_nordics));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
        }
        // A missing type is reported only for a non-empty number that passes its length check, so
        // one row never gets both the digit and the type message.
        if (!canDialPhone()) {
            if (!isTypeValid && isPhoneValid && mPrimaryPhone.getText().toString().length() > 0) {
                stringBuilder.append(getString(StringResourceIds.lbl_phone_type));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
            if (!isTypeSecondaryValid && isPhone2Valid && mSecondaryPhone.getText().toString().length() > 0) {
                stringBuilder.append(getString(StringResourceIds.lbl_alt_type));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
        } else {
            if (!isTypeValid && isPhoneValid2 && mPrimaryPhone.getText().toString().length() > 0) {
                stringBuilder.append(getString(StringResourceIds.lbl_phone_type));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
            if (!isTypeSecondaryValid && isPhone2Valid2 && mSecondaryPhone.getText().toString().length() > 0) {
                stringBuilder.append(getString(StringResourceIds.lbl_alt_type));
                stringBuilder.append(getString(StringResourceIds.new_line));
                showAlert = true;
            }
            // Option names are compared as literal strings. Intrusion Only needs a code of at
            // least 4 characters unless the pass-card check disabled the field, and Access Control
            // Only needs a card number. Intrusion & Access Control needs both, and any other
            // option adds no remote checks.
            if (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion Only")) {
                if (remoteCodeEt.isEnabled() && remoteCodeEt.getText().length() < 4) {
                    stringBuilder.append(getString(StringResourceIds.code_remote_warning));
                    stringBuilder.append(getString(StringResourceIds.new_line));
                    showAlert = true;
                }
            } else if (remoteProgramingSpinner.getSelectedItem().toString().equals("Access Control Only")) {
                if (remoteCardEt.getText().toString().isEmpty()) {
                    stringBuilder.append(getString(StringResourceIds.remote_card_field_warning));
                    stringBuilder.append(getString(StringResourceIds.new_line));
                    showAlert = true;
                }
            } else if (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion & Access Control")) {
                if (remoteCodeEt.isEnabled() && remoteCodeEt.getText().length() < 4) {
                    stringBuilder.append(getString(StringResourceIds.code_remote_warning));
                    stringBuilder.append(getString(StringResourceIds.new_line));
                    showAlert = true;
                }
                if (remoteCardEt.getText().toString().isEmpty()) {
                    stringBuilder.append(getString(StringResourceIds.card_badge_remote_warning));
                    stringBuilder.append(getString(StringResourceIds.new_line));
                    showAlert = true;
                }
            }
        }
        // Reported only for non-empty text, since isEmailValid already accepts an empty field.
        if (mEtMail.getText().toString().length() > 0 && !isEmailValid) {
            stringBuilder.append(getApplicationContext().getResources().getString(StringResourceIds.lbl_valid_email));
            stringBuilder.append(getString(StringResourceIds.new_line));
            showAlert = true;
        }
        // Blocks submission while any selected system has authority 0, or before onContactsChanged
        // has run at all.
        if (!authSelected) {
            stringBuilder.append(getApplicationContext().getResources().getString(StringResourceIds.lbl_auth_not_selected));
            stringBuilder.append(getString(StringResourceIds.new_line));
            showAlert = true;
        }
        if (showAlert) {
            dialog.configure(stringBuilder.toString(), getString(StringResourceIds.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
            return;
        }
        submitContact();
    }

    /**
     * Clears the primary row and hides its clear button; with an empty number submitContact sends
     * no primary phone, and Select marks the type as unchosen.
     */
    @OnClick({R.id.btn_cancel})
    protected void cancelBtnClicked() {
        mBtnCancel.setVisibility(View.INVISIBLE);
        mPrimaryPhone.setText("");
        mPrimaryExt.setText("");
        mPrimaryType.setText("Select");
    }

    /**
     * Same reset for the secondary row and its clear button.
     */
    @OnClick({R.id.btn_secondary_cancel})
    protected void cancelSecBtnClicked() {
        mBtnSecondaryCancel.setVisibility(View.INVISIBLE);
        mSecondaryPhone.setText("");
        mSecondaryExt.setText("");
        mSecondaryType.setText("Select");
    }

    @Override
    public void onEmptyStateChanged(boolean emptyHidden) {
    }

    /**
     * Builds a new adapter before filling it, since populateSystems writes into whatever adapter
     * is current.
     */
    @Override
    public void showSystemsList(SystemsResListDTO systemsList, SystemRequestDTO requestDTO) {
        setupRecyclerView();
        populateSystems(systemsList);
    }


    @Override
    public void showSystem(SystemResponseDTO systemResponseDTO, SystemRequestDTO requestDTO) {

    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO systemsList, SystemRequestDTO requestDTO) {

    }

    /**
     * Maps known codes to local messages: 807 no network, 500 server unreachable, 401 session
     * expired, 403 the no-data message. 404 and 503 replace this screen with SystemOutageActivity
     * and show no dialog, and any other code keeps the given message.
     */
    @Override
    public void showError(String errorMessage, int errorCode) {
        this.errorCode = errorCode;
        if (errorCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 401) {
            errorMessage = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            errorMessage = getResources().getString(StringResourceIds.no_data_message);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        dialog.configure(errorMessage, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }


    /**
     * Handles the dialog's onShown callback in order of priority. A saved 401 logs out, and
     * pending email validation opens EmailValidationActivity in a cleared task; both of these
     * paths then finish this screen.
     */
    @Override
    public void onShown() {
        dialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);

        } else if (emailValidationPending) {
            emailValidationPending = false;
            Intent emailScreenIntent = new Intent(this, EmailValidationActivity.class);
            emailScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(emailScreenIntent);
        } else {
            // A pending passcard authority error turns the hide-passcard switch off and keeps the
            // form open.
            if (passcardErrorState == 10) {
                passcardErrorState = 0;
                mShowPasscard.setChecked(false);
                passcardChecked = false;
                restrictedAccessFound = false;
                return;
            }
            // Without a cancel request the dialog was only a message, so the form stays. On a
            // cancel, the IS_CONTACT_CLOSE flag that onStart checks is stored before finishing.
            if (!cancelRequested) {
                return;
            }
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
        }
        finish();
    }

    /**
     * Fills the primary phone field with the search's phone and the secondary with none through
     * setupPhoneInput, then dismisses the progress dialog that populateForm showed.
     */
    @Override
    public void onFailure() {
        setupPhoneInput(contactRequest.phone, viewModel, mPrimaryPhone, null, this);
        setupPhoneInput(null, viewModel, mSecondaryPhone, null, this);
        dismissDialog();
    }


    /**
     * Clears both flags so that a later onShown finishes the screen only after a new cancel
     * request.
     */
    @Override
    public void onHidden() {
        cancelRequested = false;
        dialog.cancel();
        emailValidationPending = false;
    }

    /**
     * Back does not close directly; it asks for confirmation and sets cancelRequested so onShown
     * will finish the screen.
     */
    @Override
    public void onBackPressed() {
        cancelRequested = true;
        dialog.configure(getString(StringResourceIds.lbl_cancel_add_contact), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    /**
     * Updates the form when the system selection changes.
     */
    @Override
    public void onContactsChanged(List<AddContactDTO> contacts, boolean enabled, boolean checkPassCard, boolean showLockedPassCard) {
        this.contacts = contacts;

        // authSelected ends false if any selected system has authority 0 and true otherwise; for
        // selected systems with levels 2 then 0, the second entry sets it false and stops the
        // loop. An empty list leaves the previous value.
        for (int i = 0; i < contacts.size(); ++i) {
            if (contacts.get(i).isSystem() && Long.valueOf(contacts.get(i).getAuth()).longValue() == 0) {
                authSelected = false;
                break;
            } else {
                authSelected = true;
            }
        }
        // When the locked passcard option is not shown, the row is hidden and
        // restrictedAccessFound is recomputed, becoming true at the first selected system with
        // authority 1 or 2. If the hide-passcard switch is on but no such system exists, the error
        // dialog opens, and passcardErrorState 10 tells onShown to turn the switch off.
        if (!showLockedPassCard) {
            mLlHidePasscard.setVisibility(View.GONE);
            mSeparatorView.setVisibility(View.GONE);

            for (int i = 0; i < contacts.size(); ++i) {
                if (contacts.get(i).isSystem() && Long.valueOf(contacts.get(i).getAuth()) > 0 && Long.valueOf(contacts.get(i).getAuth()) < 3) {
                    restrictedAccessFound = true;
                    break;
                } else {
                    restrictedAccessFound = false;
                }
            }
            if (passcardChecked && !restrictedAccessFound) {
                passcardErrorState = 10;
                dialog.configure(resources.getString(StringResourceIds.err_sys_hide_pass_auth), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }
        }
        if (!canViewHighSecurityPasscards) {
            mLlHidePasscard.setVisibility(View.GONE);
            mSeparatorView.setVisibility(View.GONE);
        }
        /*
         * Next button is yellow and enabled, or grey and disabled
         */
        if (enabled) {
            mNext.setBackgroundColor(resources.getColor(R.color.color_yellow));
            mNext.setTextColor(getResources().getColor(R.color.color_black));
            mNext.setEnabled(true);
        } else {
            mNext.setBackgroundColor(getResources().getColor(R.color.nxt_btn_grey));
            mNext.setTextColor(getResources().getColor(R.color.color_black));
            mNext.setEnabled(false);
        }
    }

    /**
     * Throttles clicks, then routes by view ID: the close view asks to cancel the same way back
     * does, Next runs validateForm, and the two type fields open the picker with typeArray.
     */
    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
        if (v.getId() == R.id.close_view) {
            cancelRequested = true;
            dialog.configure(getString(StringResourceIds.lbl_cancel_add_contact), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        }
        int id = v.getId();
        if (id == R.id.btn_next) {
            validateForm();
        } else if (id == R.id.et_primary_type) {
            showTypeDialog(mPrimaryType, typeArray);
        } else if (id == R.id.et_secondary_type) {
            showTypeDialog(mSecondaryType, typeArray);
        }

    }

    /**
     * resources and the ButterKnife binding must both be set before setupViews, which reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_edit_contact);
        resources = getResources();
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Finishes as soon as the stored flag equals IS_CONTACT_CLOSE and leaves it set; the
     * single-space default never matches.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_CLOSE", " ").equals("IS_CONTACT_CLOSE")) {
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
            finish();
        }
    }

    /**
     * Hides the keyboard on any touch in the edit container and consumes the event by returning
     * true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(this);
        return true;
    }

    /**
     * Whitespace-only text counts as blank.
     */
    private boolean isBlank(String text) {
        return text.trim().isEmpty();
    }


}
