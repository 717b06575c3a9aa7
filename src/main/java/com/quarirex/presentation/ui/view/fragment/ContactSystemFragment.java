/*
 * Shows one contact's details from a JSON argument and lets the user open the location editor
 * after a passcard check. onCreateView inflates the layout once, binds the views and calls
 * bindContactData. bindContactData parses the "DATA" argument, reads the role flags, builds the
 * system list adapter, picks the selected contact and fills the header through
 * refreshContactDetails. Taps on the edit icon or on a system go through onEditLocationClicked and
 * requestPasscard, which sends a stored passcard or asks for one in PasscodeDialog. The view model
 * answers through showPasscardContact or showError, and an OK result from the editor (request code
 * 10003) calls the RefreshListener.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import app.resources.DrawableRes;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.ui.view.ContactLocationEditDetailActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ExpandableSystemAdapter;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.PasscardView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import com.google.gson.Gson;

import java.util.List;

public class ContactSystemFragment extends BaseFragment implements PasscardView, VisibilityListener, View.OnClickListener,
        ExpandableSystemAdapter.SystemItemListener, ExpandableSystemAdapter.SystemClickListener {

    private View rootView;
    private ConfirmDialog alertDialog;
    private PasscodeDialog passcardDialog;
    /**
     * Set by showError before any other check and read by onShown, where 401 logs the user out.
     */
    private int lastErrorCode;
    private ContactPasscardViewModel passcardViewModel;
    /**
     * Contact whose fields fill the header and whose locationID goes into the passcard request; it
     * is the first list item, or contactDetails when the list is empty.
     */
    ContactResponseListDTO selectedContact;
    private ExpandableSystemAdapter contactAdapter;
    public List<ContactResponseListDTO> contactItems;
    ContactResDTO contactResponse;
    Resources resources;
    /**
     * elapsedRealtime of the last accepted passcard request, used to drop a repeat request that
     * comes within 1000 ms.
     */
    private long lastClickTime = 0;
    private boolean cancelable = true;
    /**
     * Passcard last sent, taken from preferences or typed by the user; showPasscardContact passes
     * it to the editor as "USED_PASSCARD".
     */
    private String passcardKey;

    private boolean canEditAccessList;
    private boolean canViewHighSecurity;

    @BindView(R.id.expandable_list_view)
    RecyclerView mExpandableListView;
    @BindView(R.id.tv_system_name)
    CustomBoldTextView textLocationName;
    @BindView(R.id.total_systems)
    CustomBoldTextView textTotalSystems;
    @BindView(R.id.lbl_exp)
    CustomRegularTextView textExp;
    @BindView(R.id.tv_authority)
    CustomRegularTextView textTvAuthority;
    @BindView(R.id.tv_passcard_number)
    CustomRegularTextView textPasscard;
    @BindView(R.id.tv_show)
    CustomRegularTextView textShow;
    @BindView(R.id.iv_edit_location_contact)
    ImageView iv_edit_location_contact;
    @BindView(R.id.restricted_contact_label)
    TextView restrictContactLabel;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * onActivityResult skips the refresh.
     */
    private RefreshListener refreshListener;

    public ContactSystemFragment() {
    }

    public ContactSystemFragment(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Writes to the bound views, so it must run after ButterKnife.bind. The fragment arguments
     * must hold a "DATA" string that Gson can parse into ContactResDTO.
     */
    private void bindContactData() {
        resources = getResources();


        // get user role
        canEditAccessList = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");

        // The view model gets this fragment as its PasscardView, so its results come back to
        // showPasscardContact or showError.
        passcardViewModel = new ContactPasscardViewModel(this);
        passcardDialog = new PasscodeDialog(getActivity(), cancelable);
        alertDialog = new ConfirmDialog(getContext(), this);
        String json = getArguments().getString("DATA");
        contactResponse = new Gson().fromJson(json, ContactResDTO.class);
        contactItems = contactResponse.items;
        // Both visibility helpers read items.get(0), so they run only when there is at least one contact item.
        if (contactItems != null && contactItems.size() > 0) {
            iv_edit_location_contact.setVisibility(getEditSystemsVisibility(contactItems));
            restrictContactLabel.setVisibility(getRestrictLabelVisibility(contactItems));
        }

        // With neither list items nor contactDetails the method returns before
        // refreshContactDetails, so that method never reads a null selectedContact.
        if (contactResponse.items != null && contactResponse.items.size() > 0) {
            contactAdapter = new ExpandableSystemAdapter(getActivity(), false, contactResponse.items, canEditAccessList, canViewHighSecurity, this);
            mExpandableListView.setAdapter(contactAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mExpandableListView.setLayoutManager(layoutManager);
            contactAdapter.setSystemClickListener(this);
            selectedContact = contactResponse.items.get(0);
        } else if (contactResponse.contactDetails != null) {
            selectedContact = contactResponse.contactDetails;
        } else {
            return;
        }

        refreshContactDetails();
    }

    /**
     * The header text is three spaces, the first item's system count, a space and the label: a
     * first item with 3 systems gives "   3 " plus the label, and no items or no systems gives a
     * count of 0.
     */
    private void refreshContactDetails() {
        if (contactResponse.items != null && contactResponse.items.size() > 0) {
            if (contactResponse.items.get(0).systems != null && contactResponse.items.get(0).systems.size() > 0) {
                this.selectedContact = contactResponse.items.get(0);
                textTotalSystems.setText("   " + contactResponse.items.get(0).systems.size() + " " + getActivity().getResources().getString(StringResourceIds.ContactDetails_AssociatedSystems));
            } else {
                textTotalSystems.setText("   " + 0 + " " + getActivity().getResources().getString(StringResourceIds.ContactDetails_AssociatedSystems));
            }

        } else {
            textTotalSystems.setText("   " + 0 + " " + getActivity().getResources().getString(StringResourceIds.ContactDetails_AssociatedSystems));
        }
        // With alternate labels the raw endDate is shown as it comes; otherwise setExpiryText
        // parses it.
        if (isAlternateLabels()) {
            textExp.setText(selectedContact.endDate);
        } else {
            setExpiryText(selectedContact.endDate, textExp);
        }

        textLocationName.setText(formatDisplayValue(selectedContact.locationName));
        // authorityLevel is turned into a string first, so a level of 9999 shows as "-".
        textTvAuthority.setText(formatDisplayValue(selectedContact.authorityLevel + ""));
        //hide edit icon if user doesn't have the edit role or is global contact
        if (!canEditAccessList || selectedContact.isGlobalContact) {
            iv_edit_location_contact.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden; it always passes position 0.
        iv_edit_location_contact.setOnClickListener(v -> {
            AppUtils.throttleClick();
            onEditLocationClicked(0, v);
        });

        // The checks run in order: without the "View Passcards" role, Show is hidden and nothing
        // else changes. A complex passcard wins over high security, and each of those two shows a
        // red chip instead of the number.
        if (!AppUtils.getHqRoles().contains("View Passcards")) {
            textShow.setVisibility(View.GONE);
        } else if (selectedContact.isComplexPasscard) {
            textShow.setVisibility(View.GONE);
            textPasscard.setBackground(getActivity().getResources().getDrawable(DrawableRes.bg_chip_round_red));
            textPasscard.setTextColor(getActivity().getResources().getColor(R.color.color_bg));
            textPasscard.setText(getActivity().getResources().getString(StringResourceIds.Contact_Complex));
        } else if (!canViewHighSecurity && selectedContact.isHighSecurity) {
            textShow.setVisibility(View.GONE);
            textPasscard.setBackground(getActivity().getResources().getDrawable(DrawableRes.bg_chip_round_red));
            textPasscard.setTextColor(getActivity().getResources().getColor(R.color.color_bg));
            textPasscard.setText(getActivity().getResources().getString(StringResourceIds.ContactDetails_NotViewable));
        } else {
            textShow.setOnClickListener(v -> {
                AppUtils.throttleClick();
                // Show and Hide alternate by comparing the current label with the Show string.
                // Showing a high-security number "1234" gives "1234 (H)", and hiding always puts
                // back "****".
                if (textShow.getText().toString().equals(getActivity().getResources().getString(StringResourceIds.Global_Show))) {
                    textShow.setText(getActivity().getResources().getString(StringResourceIds.Global_Hide));
                    if (selectedContact.isHighSecurity)
                        textPasscard.setText(String.format("%s (H)", formatDisplayValue(selectedContact.passcardNumber)));
                    else
                        textPasscard.setText(formatDisplayValue(selectedContact.passcardNumber));
                } else {
                    textPasscard.setText("****");
                    textShow.setText(getActivity().getResources().getString(StringResourceIds.Global_Show));
                }
            });
        }
    }

    /**
     * Single OK button with no listener, so the dialog only informs and starts no request.
     */
    private void showComplexPasscardError() {
        alertDialog.configure(resources.getString(StringResourceIds.err_msg_complex_pass), resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);

    }

    /**
     * The dialog stays open after submit; showPasscardContact closes it on success, or clears the
     * input and shows an error message on failure.
     */
    private void showPasscardDialog() {
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {

            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcard) {
                passcardKey = passcard;
                AppUtils.getInstance().hideSoftInput(getActivity(), passcardDialog.messageText.getWindowToken());
                sendPasscardRequest(passcard);
            }
        });
    }

    /**
     * Splitting "14 Mar 2030 10:00:00" on spaces gives four parts; the third, "2030", is below
     * 2078, so the short date from shortDateOrDash is shown. The data must have at least three
     * parts and the third must start with four digits, or the parsing throws.
     */
    private void setExpiryText(String data, CustomRegularTextView textView) {
        // The server sends "14 Mar 2030 10:00:00" (the shape the location editor parses).
        String mSplit = " ";
        if (isAlternateLabels())
            mSplit = "\\.";

        String[] dateSplit = data.split(mSplit);
        String year = dateSplit[2].substring(0, 4);
        int expiryYear = Integer.parseInt(year);
        // A year of 2078 or later, such as "06 Jun 2079 00:00:00", is shown as "-" instead of a date.
        if (expiryYear >= 2078) {
            textView.setText("-");
        } else {
            textView.setText(formatDisplayValue(AppUtils.shortDateOrDash(data)));
        }
    }

    /**
     * The position argument does not affect the request. Example: a second tap 400 ms after an
     * accepted one returns at once and sends nothing.
     */
    private void requestPasscard(int position) {
        // avoid multiple requests
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A passcard stored under "PASSCARD_KEY" is sent directly with no prompt; the dialog opens
        // only when none is stored.
        passcardKey = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
        if (passcardKey != null) {
            sendPasscardRequest(passcardKey);
        } else {
            showPasscardDialog();
        }
    }

    /**
     * locationID is converted with Long.valueOf, so it must be a numeric string. The minimum
     * authority level is fixed at 1 and the editing-systems flag is set to true.
     */
    private void sendPasscardRequest(String passcardNumber) {
        ContactPasscardRequestDTO request = new ContactPasscardRequestDTO();
        request.setPasscardNumber(passcardNumber);
        request.setLocationID(Long.valueOf(selectedContact.locationID));
        request.setMinimumAuthorityLevel(1);
        request.setEditingContactSystems(true);
        passcardViewModel.updatePasscard(request, false);
    }

    /**
     * Reads only the first item, so the caller must make sure the list is not empty; the result is
     * the reverse of getRestrictLabelVisibility.
     */
    private int getEditSystemsVisibility(List<ContactResponseListDTO> contactItems) {
        return contactItems.get(0).canEditAssociatedSystems ? View.VISIBLE : View.GONE;
    }

    /**
     * null or an empty string gives "", the exact string "9999" gives "-", and any other value is
     * returned unchanged.
     */
    private static String formatDisplayValue(String value) {
        if (value == null || value == "") {
            value = "";
        } else if (value.equals("9999")) {
            value = "-";
        }
        return value;
    }

    /**
     * The restricted label shows exactly when the edit icon is hidden, both judged by the first
     * item's canEditAssociatedSystems.
     */
    private int getRestrictLabelVisibility(List<ContactResponseListDTO> contactItems) {
        return contactItems.get(0).canEditAssociatedSystems ? View.GONE : View.VISIBLE;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call; later calls return the cached view,
        // so bindContactData does not run again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_system_contact_list, container, false);
            ButterKnife.bind(this, rootView);
            bindContactData();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 is the request code used when showPasscardContact starts the editor.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void onEditLocationClicked(int position, View v) {
        // A complex passcard shows the error dialog and sends no request.
        if (selectedContact.isComplexPasscard) {
            showComplexPasscardError();
        } else {
            requestPasscard(position);
        }
    }

    @Override
    public void onSystemClicked(int position, int systemPosition) {
        // A tap on a system takes the same path as the edit icon, with no view.
        onEditLocationClicked(position, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void showPasscardContact(ContactPasscardResponseDTO response, ContactPasscardRequestDTO request) {
        if (response != null) {
            if (response.isSuccess) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                Intent intent = new Intent(getActivity(), ContactLocationEditDetailActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(selectedContact));
                intent.putExtra("USED_PASSCARD", passcardKey);
                startActivityForResult(intent, 10003);
            } else {
                if (passcardDialog.isShowing()) {
                    passcardDialog.clearInput();
                    passcardDialog.setMessage(getActivity().getString(StringResourceIds.lbl_passcard_not_correct));
                } else {
                    showPasscardDialog();
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg, int codeErr) {
        lastErrorCode = codeErr;
        if (!isAdded()) {
            return;
        }

        if (codeErr == 807) {
            errorMsg = resources.getString(StringResourceIds.msg_no_network);
        } else if (codeErr == 500) {
            errorMsg = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (codeErr == 404 || codeErr == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (codeErr == 401) {
            errorMsg = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (codeErr == 403 || codeErr == 403) {
            errorMsg = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }

        if (isAdded()) {
            alertDialog.configure(errorMsg, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onShown() {
        // Cancels the alert each time; a stored 401 then logs out to email validation and finishes
        // the activity.
        alertDialog.cancel();
        if (401 == lastErrorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancelDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Only throttles; the click itself does nothing more.
        AppUtils.throttleClick();
    }


    /**
     * Called after the location editor returns RESULT_OK, so the owner can reload the data.
     */
    public interface RefreshListener {
        void onRefresh();
    }

}
