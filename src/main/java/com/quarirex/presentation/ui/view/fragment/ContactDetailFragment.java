/*
 * Shows one contact's details, parsed from the JSON passed under the "DATA" argument, and gates
 * the edit, delete and passcard actions on the user's HQ role strings and on the contact's own
 * flags. A non-global contact is fetched again through ContactViewModel2, bound by
 * bindContactResponse, and then passed as JSON to a ContactSystemFragment in the child container;
 * a global contact is bound straight from the argument. Both edit and delete first verify a
 * passcard: checkPasscard submits a cached one or opens a PasscodeDialog, and showPasscardContact
 * then opens the edit screen or sends the delete request. The onShown and setLoading callbacks
 * both run finishIfDone, which reads the contactUpdated, passcardPending and statusCode fields to
 * decide whether to close the screen, start the passcard check or log out.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.DeleteContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.DeleteContactResponseDTO;
import com.quarirex.presentation.net.dto.Contact.PhonesList;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;
import com.quarirex.presentation.ui.view.SendPassCardActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.viewmodels.ContactViewModel2;
import com.quarirex.presentation.ui.viewmodels.DeleteContactViewModel;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.prefs.UserSession;
import app.util.AppUtils;
import app.net.callback.ContactSystemView;
import app.net.callback.DeleteContactView;
import app.net.callback.PasscardView;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.presentation.contract.LoadingListener;
import app.presentation.contract.VisibilityListener;

import java.util.List;

public class ContactDetailFragment extends BaseFragment
        implements View.OnClickListener, PasscardView, DeleteContactView, VisibilityListener, ContactSystemView, ContactSystemFragment.RefreshListener, LoadingListener {
    /**
     * Assigned in setupContent, so setupToolbar and showError's message lookups depend on
     * setupContent having run first.
     */
    Resources resources;
    public Toolbar toolbar;
    /**
     * Inflated once and reused when the view is recreated, so bindings and tabs are set up only on
     * the first onCreateView.
     */
    private View contentView;
    /**
     * Two separate dialogs, built with true and false respectively; editingPasscard decides which
     * one showPasscardDialog opens and which one showPasscardContact dismisses or marks as wrong.
     */
    private PasscodeDialog passcardDialog, editPasscardDialog;
    private ContactResDTO contactResDto;
    private ContactResponseListDTO contactDto;
    private ContactViewModel2 systemViewModel;
    private ContactPasscardViewModel passcardViewModel;
    private DeleteContactViewModel deleteViewModel;
    private DialogResultListener listener;
    /**
     * One-shot flags consumed by finishIfDone: contactUpdated is set after a successful delete,
     * and passcardPending is set when the delete confirmation is configured; each is cleared when
     * acted on.
     */
    private boolean contactUpdated, passcardPending;
    private List<PhonesList> phones = null;
    private String primaryPhoneNumber, altPhoneNumber, primaryPhoneType, emailAddress, altPhoneType, passcardNumber;
    private ConfirmDialog messageDialog;
    private String contactDataJson;
    private boolean canEditContacts, canViewHighSecurity, canViewNotes, canViewPasscards;
    /**
     * Last error code given to showError, kept even when the fragment is detached; finishIfDone
     * logs out when it is 401.
     */
    private int statusCode;
    private boolean isGlobalContact = false;
    /**
     * Elapsed-realtime timestamp of the last accepted edit-icon click, used for the one-second
     * debounce in onClick.
     */
    private long lastClickTime = 0;
    /**
     * True for the edit flow and false for the delete flow; it selects the dialog, the minimum
     * authority level sent (2 or 1) and what happens after a passcard succeeds.
     */
    private boolean editingPasscard = false;
    /**
     * Holds the boolean last passed to setLoading; deleteContact sends it only when
     * isAlternateLabels() is true, and showDeleteContact shows an extra toast when it is set.
     */
    private boolean removeRemoteProgramming = false;
    @BindView(R.id.contact_detail_icon)
    ImageView contactDetailIcon;
    @BindView(R.id.tv_title)
    CustomRegularTextView mTitle;
    @BindView(R.id.tv_email)
    CustomRegularTextView mEmail;
    @BindView(R.id.contact_name)
    CustomBoldTextView mContactName;
    @BindView(R.id.tv_phone_label)
    CustomBoldTextView mTvPhoneLabel;
    @BindView(R.id.tv_phone_ext_label)
    CustomBoldTextView mContactPhoneExtLabel;
    @BindView(R.id.tv_alt_phone_label)
    CustomBoldTextView mTvAltPhoneLabel;
    @BindView(R.id.tv_alt_phone_ext_label)
    CustomBoldTextView mContactAltPhoneExtLabel;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_alias)
    CustomRegularTextView mTvAlias;
    @BindView(R.id.tv_phone)
    CustomRegularTextView mTvPhone;
    @BindView(R.id.tv_phone_ext)
    CustomRegularTextView mTvPhoneExt;
    @BindView(R.id.tv_alt_phone)
    CustomRegularTextView mTvAltPhone;
    @BindView(R.id.tv_alt_phone_ext)
    CustomRegularTextView mTvAltPhoneExt;
    @BindView(R.id.btn_delete_contact)
    CustomBoldButton mTvDeleteBtn;
    @BindView(R.id.tv_global_label)
    TextView mGlobalContactLabel;
    @BindView(R.id.title_notes)
    CustomRegularTextView mTitleNotes;
    @BindView(R.id.tv_notes)
    CustomRegularTextView mTvNotes;
    @BindView(R.id.restricted_contact_label_title)
    CustomRegularTextView restrictedContactLabelTitle;
    @BindView(R.id.btn_send_passcard)
    CustomBoldButton mTvSendPasscard;
    @BindView(R.id.iv_edit_contact)
    ImageView mEditContact;
    @BindView(R.id.ll_place_system)
    LinearLayout mPlaceSystem;
    @BindView(R.id.ll_delete_contact)
    LinearLayout mDeleteContact;
    @BindView(R.id.rl_systems)
    RelativeLayout mSystemsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model gets this fragment as its callback target, so results arrive in
        // showContactSystem, showDeleteContact, showPasscardContact and showError.
        systemViewModel = new ContactViewModel2(this);
        deleteViewModel = new DeleteContactViewModel(this);
        passcardViewModel = new ContactPasscardViewModel(this);
    }

    /**
     * Runs on every onCreateView, after an edit screen returns RESULT_OK, and on resume after a
     * location edit, so dialogs, permissions and the parsed contact are rebuilt each time.
     */
    private void setupContent() {
        passcardDialog = new PasscodeDialog(getActivity(), true);
        editPasscardDialog = new PasscodeDialog(getActivity(), false);
        resources = getResources();

        // Permissions are exact, case-sensitive string matches against the HQ role list; a role
        // with even slightly different text counts as missing.
        canEditContacts = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");
        canViewNotes = AppUtils.getHqRoles().contains("View/Edit Contact Notes");
        canViewPasscards = AppUtils.getHqRoles().contains("View Passcards");

        messageDialog = new ConfirmDialog(getContext(), this);

        contactDataJson = getArguments().getString("DATA");
        Dialog dialog = new Dialog(getActivity());

        // The argument JSON is the base record; for non-global contacts it is later attached to
        // the server reply as contactDetails.
        contactDto = new com.google.gson.Gson().fromJson(contactDataJson, ContactResponseListDTO.class);

        // The delete button starts visible only when the contact allows both editing associated
        // systems and editing itself; the role check below can still hide it.
        mTvDeleteBtn.setVisibility(editVisibility(contactDto));
        restrictedContactLabelTitle.setVisibility(deleteVisibility(contactDto));

        mEditContact.setOnClickListener(this);

        // Without the edit role, the edit icon, delete button and delete row are hidden and no
        // click listener is attached to the button.
        if (!canEditContacts) {
            mEditContact.setVisibility(View.GONE);
            mTvDeleteBtn.setVisibility(View.GONE);
            mDeleteContact.setVisibility(View.GONE);
        } else {
            mTvDeleteBtn.setOnClickListener(this);
        }

        // The passcard row and button are hidden when the user lacks "View Passcards", or when the
        // contact is high security and the user lacks the high-security role; for example,
        // canViewPasscards true, isHighSecurity true and canViewHighSecurity false hides them.
        if ((!canViewHighSecurity && contactDto.isHighSecurity) || !canViewPasscards) {
            mPlaceSystem.setVisibility(View.GONE);
            mTvSendPasscard.setVisibility(View.GONE);
        } else {
            mPlaceSystem.setVisibility(View.VISIBLE);
            mTvSendPasscard.setVisibility(View.VISIBLE);
            mTvSendPasscard.setOnClickListener(this);
        }

        if (!canViewNotes) {
            mTitleNotes.setVisibility(View.GONE);
            mTvNotes.setVisibility(View.GONE);
        }

        isGlobalContact = getArguments().getBoolean("IS_GLOBAL_CONTACT_ARG");

        // Global contacts are rendered from the argument with no request; others request the
        // contact by location and link ID, and the reply comes back through showContactSystem or
        // showError.
        if (isGlobalContact) {
            bindLocalContact();
        } else {
            systemViewModel.updateSystemContact(new ContactSystemRequestDTO(Long.valueOf(contactDto.locationID).longValue(), contactDto.actionPlanContactLinkID.longValue()),
                    true);
        }
    }

    /**
     * Reached from onShown and setLoading. The branches are checked in a fixed order: a finished
     * delete first, then a pending passcard check, then a 401 logout; with none of these the
     * screen stays as it is.
     */
    private void finishIfDone() {
        messageDialog.cancel();

        // Set only by a successful showDeleteContact. The preference entry is written before
        // either the popBackStackImmediate() call or finishing the host.
        if (contactUpdated) {
            contactUpdated = false;
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", "IS_CONTACT_UPDATED");
            // When this fragment's parent has back-stack entries, the return below pops it without
            // finishing the host. With no entries, the close flag is also stored and control falls
            // through to finish().
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStackImmediate();
                return;
            } else {
                UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
            }
        } else if (passcardPending) {
            // Both flags are cleared before checkPasscard so that the passcard result is handled
            // as the delete flow and this branch does not run again.
            passcardPending = false;
            editingPasscard = false;
            checkPasscard();
            return;
        } else if (401 == statusCode) {
            // Logging out is followed by finishing the host activity at the end of the method.
            AppUtils.logoutToEmailValidation(getActivity());
        } else {
            return;
        }
        getActivity().finish();
    }

    private void setupTabs() {
        TabLayout.Tab firstTab = mTabLayout.newTab();
        // Only one tab is created, so the loop below gives it a custom text view and position 0 is
        // always that tab.
        firstTab.setText(R.string.Global_Systems);

        mTabLayout.addTab(firstTab);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            CustomRegularTextView tv = (CustomRegularTextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_text, null);
            mTabLayout.getTabAt(i).setCustomView(tv);
        }
        // The first tab starts bold and dark; onTabUnselected switches an unselected tab back to
        // Arial in light grey.
        TextView tabOne = (TextView) mTabLayout.getTabAt(0).getCustomView();
        tabOne.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
        tabOne.setTextColor(getResources().getColor(R.color.color_light_black));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabOne = (TextView) tab.getCustomView();
                tabOne.setTypeface(ArialFontCache.getInstance(getContext()).getTypeface());
                tabOne.setTextColor(getResources().getColor(R.color.color_light_grey));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting the tab reloads the systems child fragment from the stored server
                // reply, with the argument contact re-attached as contactDetails.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    contactResDto.contactDetails = contactDto;
                    showChildFragment(new ContactSystemFragment(ContactDetailFragment.this), false, "a", AppUtils.toJson(contactResDto));
                }
            }
        });
        mTabLayout.setSmoothScrollingEnabled(true);
    }

    /**
     * Fills the header from the argument contact alone: phone at index 0 is primary, index 1 is
     * alternate, and only the first email is used.
     */
    private void bindLocalContact() {
        String primaryPhoneExtension = null, altPhoneExtension = null;

        if (contactDto != null) {
            if (contactDto.phones != null && contactDto.phones.size() > 0) {
                phones = contactDto.phones;
                primaryPhoneNumber = phones.get(0).phoneNumber;
                primaryPhoneExtension = phones.get(0).phoneExt;
                primaryPhoneType = phones.get(0).phoneType;
                if (phones.size() > 1) {
                    altPhoneNumber = phones.get(1).phoneNumber;
                    altPhoneExtension = phones.get(1).phoneExt;
                    altPhoneType = phones.get(1).phoneType;
                }
            }
            if (contactDto.emailAddresses != null && contactDto.emailAddresses.size() > 0) {
                emailAddress = contactDto.emailAddresses.get(0).getEmailAddress();
            }
        }
        // Missing email, title or name shows "-" through valueOrDash.
        mEmail.setText(valueOrDash(emailAddress));
        mTitle.setText(valueOrDash(contactDto.title));
        mContactName.setText(valueOrDash(contactDto.fullName));

        // Global contacts get the global label, and the edit, systems, send-passcard and delete
        // controls are hidden.
        if (isGlobalContact) {
            mEditContact.setVisibility(View.GONE);
            mGlobalContactLabel.setVisibility(View.VISIBLE);
            mSystemsLayout.setVisibility(View.GONE);
            mTvSendPasscard.setVisibility(View.GONE);
            mDeleteContact.setVisibility(View.GONE);
        }

        if (primaryPhoneType != null) {
            // Only the first letter of the trimmed type chooses the label, and the match is
            // case-sensitive: " Work" becomes "Work: ", while "work" leaves the label empty.
            String type = primaryPhoneType.trim();

            if (type.startsWith("M")) {
                mTvPhoneLabel.setText("Mobile: ");
            } else if (type.startsWith("H")) {
                mTvPhoneLabel.setText("Home: ");
            } else if (type.startsWith("P")) {
                mTvPhoneLabel.setText("Pager: ");
            } else if (type.startsWith("W")) {
                mTvPhoneLabel.setText("Work: ");
            } else {
                mTvPhoneLabel.setText("");
            }
        }

        // The passcard row is hidden for complex passcards or when the contact has no passcard
        // number.
        if (contactDto.isComplexPasscard || contactDto.passcardNumber == null || contactDto.passcardNumber.length() == 0) {
            mPlaceSystem.setVisibility(View.GONE);
        }

        if (altPhoneType != null) {

            String type = altPhoneType.trim();

            if (type.startsWith("M")) {
                mTvAltPhoneLabel.setText("Mobile: ");
            } else if (type.startsWith("H")) {
                mTvAltPhoneLabel.setText("Home: ");
            } else if (type.startsWith("P")) {
                mTvAltPhoneLabel.setText("Pager: ");
            } else if (type.startsWith("W")) {
                mTvAltPhoneLabel.setText("Work: ");
            } else {
                mTvAltPhoneLabel.setText("");
            }
        }
        mTvPhone.setText(valueOrDash(AppUtils.formatPhoneNumber(primaryPhoneNumber)));
        mTvAltPhone.setText(valueOrDash(AppUtils.formatPhoneNumber(altPhoneNumber)));
        // The dial listeners read the fields at click time, so they dial whatever
        // primaryPhoneNumber and altPhoneNumber hold when tapped.
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(getActivity(), primaryPhoneNumber);
            }
        });

        mTvAltPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(getActivity(), altPhoneNumber);
            }
        });

        mTvAlias.setText(valueOrDash(contactDto.alias));
        mTvNotes.setText(valueOrDash(contactDto.notes));
    }

    /**
     * Starts the delete flow. The flag makes the next finishIfDone run the passcard check, and the
     * checkbox is offered only when isAlternateLabels() returns true.
     */
    private void confirmDelete() {
        passcardPending = true;
        if (isAlternateLabels()) {
            messageDialog.setCheckboxEnabled(true);
        }
        // This fragment is registered as the dialog's check listener, alongside the listener given
        // to the ConfirmDialog constructor.
        messageDialog.setCheckListener(this);
        messageDialog.configure(getResources().getString(R.string.lbl_confirm_delete_contact), getString(R.string.btn_delete), getString(R.string.Global_Cancel), ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    /**
     * Picks the edit or delete dialog by editingPasscard. Both listeners store the entered
     * passcard, hide the keyboard and submit it, and the result comes back through
     * showPasscardContact.
     */
    private void showPasscardDialog() {
        PasscodeDialog usePasscardDialog;
        PasscodeDialog.PasscodeListener listener;
        if (editingPasscard) {
            usePasscardDialog = editPasscardDialog;
            listener = new PasscodeDialog.PasscodeListener() {
                @Override
                public void onCancel() {
                    editPasscardDialog.dismissDialog();
                }

                @Override
                public void onSubmit(String passcard) {
                    passcardNumber = passcard;
                    AppUtils.getInstance().hideSoftInput(getActivity(), editPasscardDialog.passcodeInput.getWindowToken());
                    submitPasscard(passcard);
                }
            };
        } else {
            usePasscardDialog = passcardDialog;
            listener = new PasscodeDialog.PasscodeListener() {
                @Override
                public void onCancel() {
                    passcardDialog.dismissDialog();
                }

                @Override
                public void onSubmit(String passcard) {
                    passcardNumber = passcard;
                    AppUtils.getInstance().hideSoftInput(getActivity(), passcardDialog.passcodeInput.getWindowToken());
                    submitPasscard(passcard);
                }
            };
        }
        usePasscardDialog.showDialog(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must finish before setupContent, which writes to the bound views.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_contact_detail, container, false);
            ButterKnife.bind(this, contentView);
            setupTabs();
        }

        setupContent();
        // Must follow setupContent because it reads the resources field assigned there; it also
        // requires the host activity to provide the toolbar and its title and logo views.
        setupToolbar();

        return contentView;
    }

    private void setupToolbar() {
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(R.string.lbl_space));
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        View toolbar_logo = toolbar.findViewById(R.id.img_toolbar_logo);
        toolbar_logo.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar_title.setText(R.string.Global_Contact);
    }

    private int editVisibility(ContactResponseListDTO contact) {
        return contact.canEditAssociatedSystems && contact.isEditable ? View.VISIBLE : View.GONE;
    }

    /**
     * Binds the header from the first item of the server reply, and falls back to bindLocalContact
     * when the reply has no items.
     */
    private void bindContactResponse(final ContactResDTO resultObj) {
        String primaryPhoneExtension = null, altPhoneExtension = null;

        if (resultObj.items != null && resultObj.items.size() > 0) {
            if (resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 0) {
                phones = resultObj.items.get(0).phones;
                primaryPhoneNumber = phones.get(0).phoneNumber;
                primaryPhoneExtension = phones.get(0).phoneExt;
                primaryPhoneType = phones.get(0).phoneType;

                if (phones.size() > 1) {
                    altPhoneNumber = phones.get(1).phoneNumber;
                    altPhoneExtension = phones.get(1).phoneExt;
                    altPhoneType = phones.get(1).phoneType;
                }
            }

            if (resultObj.items.get(0).emailAddresses != null && resultObj.items.get(0).emailAddresses.size() > 0) {
                emailAddress = resultObj.items.get(0).emailAddresses.get(0).getEmailAddress();
                mEmail.setText(valueOrDash(emailAddress));
            } else {
                mEmail.setText("-");
            }

            mTitle.setText(valueOrDash(resultObj.items.get(0).title));
            mContactName.setText(valueOrDash(resultObj.items.get(0).fullName));

            // A server phoneTypeDescription takes priority and is trimmed, then ": " is appended.
            // Without it, the untrimmed phoneType's first letter picks Mobile, Home, Pager or
            // Work. Any other type leaves the label empty.
            if (primaryPhoneType != null && resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 0) {
                String tempPrimaryPhoneText = "";
                if (resultObj.items.get(0).phones.get(0).phoneTypeDescription != null) {

                    tempPrimaryPhoneText = resultObj.items.get(0).phones.get(0).phoneTypeDescription.trim() + ": ";

                } else if (primaryPhoneType.startsWith("M")) {
                    tempPrimaryPhoneText = "Mobile" + ": ";
                } else if (primaryPhoneType.startsWith("H")) {
                    tempPrimaryPhoneText = "Home" + ": ";
                } else if (primaryPhoneType.startsWith("P")) {
                    tempPrimaryPhoneText = "Pager" + ": ";
                } else if (primaryPhoneType.startsWith("W")) {
                    tempPrimaryPhoneText = "Work" + ": ";
                }
                mTvPhoneLabel.setText(tempPrimaryPhoneText);
            }

            //Setting Primary phone extension
            if (resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 0) {
                if (resultObj.items.get(0).phones.get(0) != null) {
                    if (resultObj.items.get(0).phones.get(0).phoneExt != null && !resultObj.items.get(0).phones.get(0).phoneExt.isEmpty()) {
                        // The extension label is a tab, the Global_Ext string with every period
                        // removed, and ": "; a string such as "Ext." yields "\tExt: ". An empty or
                        // null extension clears both views.
                        mContactPhoneExtLabel.setText("\t" + getString(R.string.Global_Ext).replace(".", "") + ": ");
                        mTvPhoneExt.setText(resultObj.items.get(0).phones.get(0).phoneExt);
                    } else {
                        mContactPhoneExtLabel.setText("");
                        mTvPhoneExt.setText("");
                    }
                }
            }

            // Unlike bindLocalContact, only the complex-passcard flag hides the passcard row here.
            if (resultObj.items.get(0).isComplexPasscard) {
                mPlaceSystem.setVisibility(View.GONE);
            }

            // The alternate label is set only when the reply has at least two phones.
            if (altPhoneType != null && resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 1) {

                String tempAltPhoneText = "";
                if (resultObj.items.get(0).phones.get(1).phoneTypeDescription != null) {

                    tempAltPhoneText = resultObj.items.get(0).phones.get(1).phoneTypeDescription.trim() + ": ";

                } else if (altPhoneType.startsWith("M")) {
                    tempAltPhoneText = "Mobile" + ": ";
                } else if (altPhoneType.startsWith("H")) {
                    tempAltPhoneText = "Home" + ": ";
                } else if (altPhoneType.startsWith("P")) {
                    tempAltPhoneText = "Pager" + ": ";
                } else if (altPhoneType.startsWith("W")) {
                    tempAltPhoneText = "Work" + ": ";
                }

                mTvAltPhoneLabel.setText(tempAltPhoneText);
            }

            //Setting Alt phone extension
            if(phones!=null)
                if (resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 1) {
                    if (resultObj.items.get(0).phones.get(1) != null) {
                        if (resultObj.items.get(0).phones.get(1).phoneExt != null && !resultObj.items.get(0).phones.get(1).phoneExt.isEmpty()) {
                            mContactAltPhoneExtLabel.setText("\t" + getString(R.string.Global_Ext).replace(".", "") + ": ");
                            mTvAltPhoneExt.setText(resultObj.items.get(0).phones.get(1).phoneExt);
                        } else {
                            mContactAltPhoneExtLabel.setText("");
                            mTvAltPhoneExt.setText("");
                        }
                    }
            }
            mTvPhone.setText(valueOrDash(AppUtils.formatPhoneNumber(primaryPhoneNumber)));
            mTvAltPhone.setText(valueOrDash(AppUtils.formatPhoneNumber(altPhoneNumber)));
            // These listeners dial from the captured reply and check its list size again, so a tap
            // does nothing when that entry is absent.
            mTvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 0) {
                        AppUtils.dialPhone(getActivity(), resultObj.items.get(0).phones.get(0).getPhoneNumber());
                    }
                }
            });

            mTvAltPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultObj.items.get(0).phones != null && resultObj.items.get(0).phones.size() > 1) {
                        AppUtils.dialPhone(getActivity(), resultObj.items.get(0).phones.get(1).getPhoneNumber());
                    }
                }
            });
            mTvAlias.setText(valueOrDash(resultObj.items.get(0).alias));
            mTvNotes.setText(valueOrDash(resultObj.items.get(0).notes));

            // Global contacts from the server hide the delete and edit controls and show the
            // label; other contacts get the contact-user icon.
            if (resultObj.items.get(0).isGlobalContact) {
                mDeleteContact.setVisibility(View.GONE);
                mEditContact.setVisibility(View.GONE);
                mGlobalContactLabel.setVisibility(View.VISIBLE);
            }else {
                contactDetailIcon.setImageResource(R.drawable.contactuser);
            }
        } else if (resultObj.items == null || resultObj.items.size() == 0) {
            bindLocalContact();
        }
    }

    /**
     * Null, empty and whitespace-only text all become "-"; other text is returned untrimmed, so "
     * Bob " stays " Bob ".
     */
    private String valueOrDash(String text) {
        return (isBlank(text) || text.trim().isEmpty()) ? "-" : text;
    }

    /**
     * Replaces whatever is in child_fragment_layout and passes data under the "DATA" key. Nothing
     * happens when getActivity() returns null.
     */
    private void showChildFragment(BaseFragment nextFragment, Boolean backStackRequired, String backStackName, String data) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (data != null) {
                Bundle b = new Bundle();
                // The key matches the one this fragment reads in setupContent, so the child reads
                // the serialized contact in the same way.
                b.putString("DATA", data);
                nextFragment.setArguments(b);
            }
            transaction.replace(R.id.child_fragment_layout, nextFragment);

            // Every call in this class passes false, so these child replacements never go on the
            // back stack.
            if (backStackRequired) {
                transaction.addToBackStack(backStackName);
            }

            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                // the transaction is dropped if it cannot be committed
            }
        }
    }

    private int deleteVisibility(ContactResponseListDTO contact) {
        // The restricted label is the inverse of isEditable: shown for non-editable contacts and
        // hidden otherwise.
        return contact.isEditable ? View.GONE : View.VISIBLE;
    }

    /**
     * Sends the passcard with the contact's location. The edit flow asks for authority level 2 and
     * the delete flow for level 1, and the reply arrives in showPasscardContact.
     */
    private void submitPasscard(String passcard) {
        ContactPasscardRequestDTO request = new ContactPasscardRequestDTO();
        request.setPasscardNumber(passcard);
        request.setLocationID(Long.valueOf(contactDto.locationID));
        request.setMinimumAuthorityLevel(editingPasscard ? 2L : 1L);
        passcardViewModel.updatePasscard(request, false);
    }

    /*
     Called with the result of the passcard check.
    */

    @Override
    public void showPasscardContact(ContactPasscardResponseDTO resultObj, ContactPasscardRequestDTO request) {

        // A null result is ignored in both flows. A successful delete-flow check closes the dialog
        // if it is open and proceeds to deleteContact. A failure either marks the open dialog as
        // wrong and clears its input, or opens the dialog when none is showing, for example when a
        // cached passcard was rejected.
        if (!editingPasscard) {

            if (resultObj == null) {
                return;
            } else if (resultObj.isSuccess) {
                Intent intent;
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();

                    if (!editingPasscard) {
                        deleteContact();
                    } else {
                        intent = new Intent(getActivity(), ContactEditDetailActivity.class);
                        intent.putExtra("DATA", AppUtils.toJson(contactResDto));
                        startActivityForResult(intent, 10002);
                    }
                } else {
                    if (!editingPasscard) {
                        deleteContact();
                    } else {
                        intent = new Intent(getActivity(), ContactEditDetailActivity.class);
                        intent.putExtra("DATA", AppUtils.toJson(contactResDto));
                        startActivityForResult(intent, 10002);
                    }
                }
                return;

            } else if (passcardDialog.isShowing()) {
                passcardDialog.setMessage(getActivity().getString(R.string.lbl_passcard_not_correct));
                passcardDialog.clearInput();
            } else {
                showPasscardDialog();
            }

        } else {
            // In the edit flow, success opens ContactEditDetailActivity with the server reply as
            // JSON under request code 10002, which onActivityResult watches.
            Intent intent;
            if (resultObj == null) {
                return;
            } else if (resultObj.isSuccess) {
                if (editPasscardDialog.isShowing()) {
                    editPasscardDialog.dismissDialog();

                    intent = new Intent(getActivity(), ContactEditDetailActivity.class);
                    intent.putExtra("DATA", AppUtils.toJson(contactResDto));
                    startActivityForResult(intent, 10002);
                } else {
                    intent = new Intent(getActivity(), ContactEditDetailActivity.class);
                    intent.putExtra("DATA", AppUtils.toJson(contactResDto));
                    startActivityForResult(intent, 10002);
                }
                return;

            } else if (editPasscardDialog.isShowing()) {
                editPasscardDialog.setMessage(getActivity().getString(R.string.lbl_passcard_not_correct));
                editPasscardDialog.clearInput();
            } else {
                showPasscardDialog();
            }
        }
    }

    /**
     * The passcard sent is the one stored by checkPasscard or by a dialog submission; the
     * remote-programming flag is included only when isAlternateLabels() is true.
     */
    private void deleteContact() {
        DeleteContactRequestDTO request = new DeleteContactRequestDTO();
        request.actionPlanContactLinkID = contactDto.actionPlanContactLinkID;
        request.locationID = contactDto.locationID;
        request.passcardNumber = passcardNumber;

        if (isAlternateLabels()) {
            request.removeRemoteProgramming = removeRemoteProgramming;
        }
        deleteViewModel.deleteContact(request);
    }


    /*
       Called with the result of the delete contact request.
      */

    @Override
    public void showDeleteContact(DeleteContactResponseDTO resultObj) {
        // Only success changes state: contactUpdated makes the next finishIfDone close the screen,
        // and server "<br>" tags become line breaks in the single-button dialog. A failed reply
        // changes nothing here.
        if (resultObj.isSuccess) {
            contactUpdated = true;

            if (removeRemoteProgramming) {
                String message = getString(R.string.remove_checkbox_message);
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            }
            messageDialog.setCheckboxEnabled(false);
            messageDialog.configure(resultObj.message.replace("<br>", "\n"), resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showContactRequest(ContactResDTO resultObj, ContactRequestDTO request, int requestCode) {
    }

    /*
      Called with the loaded contact details.
     */

    @Override
    public void showContactSystem(ContactResDTO resultObj, ContactSystemRequestDTO request) {

        // A null reply is ignored. Otherwise the reply is stored for the send-passcard and edit
        // actions, the argument contact is attached after binding, and the systems child is shown.
        if (resultObj != null) {
            contactResDto = resultObj;
            bindContactResponse(resultObj);
            contactResDto.contactDetails = contactDto;
            showChildFragment(new ContactSystemFragment(this), false, "a", AppUtils.toJson(contactResDto));

        }
    }

    @Override
    public void showError(String message, int statusCode) {
        // The code is stored before the isAdded() check, so finishIfDone can still act on a 401
        // after the fragment detaches.
        this.statusCode = statusCode;
        if (!isAdded()) {
            return;
        }

        // Codes 807 and 500 replace the server message with local strings, and 401 uses the
        // session-expired text. Other codes keep the message as given.
        if (statusCode == 807) {
            message = resources.getString(R.string.msg_no_network);
        } else if (statusCode == 500) {
            message = resources.getString(R.string.msg_server_unreachable);
        } else if (statusCode == 404 || statusCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (statusCode == 401) {
            message = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (403 == statusCode) {
            message = getActivity().getResources().getString(R.string.no_data_message);
            bindLocalContact();
            contactResDto = new ContactResDTO();
            contactResDto.contactDetails = contactDto;
            showChildFragment(new ContactSystemFragment(this), false, "a", AppUtils.toJson(contactResDto));
            popBackStack();
            listener.onDialogDismissed();
            return;
        }

        // The dialog is shown only when isAdded() is true. Otherwise the message is dropped, but
        // statusCode stays stored.
        if (isAdded()) {
            messageDialog.setCheckboxEnabled(false);
            messageDialog.configure(message, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onClick(View v) {

        AppUtils.throttleClick();
        switch (v.getId()) {
            case R.id.btn_send_passcard:
                // Send passcard works only after a server reply with items has loaded; the name is
                // first and last name joined by a space, and the email is added only if one
                // exists.
                if (contactResDto != null && contactResDto.items != null && contactResDto.items.size() > 0) {
                    Intent intent = new Intent(getActivity(), SendPassCardActivity.class);
                    intent.putExtra("actionPlanContactLinkID", contactResDto.items.get(0).actionPlanContactLinkID);
                    intent.putExtra("Name", contactResDto.items.get(0).firstName + " " + contactResDto.items.get(0).lastName);
                    if (contactResDto.items.get(0).emailAddresses != null && contactResDto.items.get(0).emailAddresses.size() > 0)
                        intent.putExtra("EmailID", contactResDto.items.get(0).emailAddresses.get(0).getEmailAddress());
                    startActivity(intent);
                }
                break;
            case R.id.btn_delete_contact:
                confirmDelete();
                break;
            case R.id.iv_edit_contact:
                // The debounce ignores edit clicks within 1000 ms of the last accepted click;
                // ignored clicks do not move lastClickTime. Clicks at 5000, 5600 and 6100 ms: 5600
                // is dropped and 6100 is accepted, being 1100 ms after 5000.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (v.getId() == R.id.iv_edit_contact) {
                    editingPasscard = true;
                    checkPasscard();
                }
                break;
        }
    }

    /**
     * For checking passcard validation
     */
    private void checkPasscard() {
        // A cached passcard is submitted without asking the user; otherwise the dialog opens.
        // passcardNumber takes the cached value even when it is null.
        String cachedPasscard = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
        passcardNumber = cachedPasscard;
        if (cachedPasscard != null) {
            submitPasscard(cachedPasscard);
        } else {
            showPasscardDialog();
        }
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement DialogResultListener, or this cast throws
        // ClassCastException when the fragment attaches.
        listener = (DialogResultListener) activity;
    }

    @Override
    public void setLoading(final boolean loading) {
        // The boolean received here becomes the remote-programming choice used by deleteContact,
        // and then the pending-state check runs.
        removeRemoteProgramming = loading;
        finishIfDone();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Re-requests the same contact when the systems child asks for a refresh, and the reply is
        // bound again through showContactSystem.
        systemViewModel.updateSystemContact(new ContactSystemRequestDTO(Long.valueOf(contactDto.locationID).longValue(), contactDto.actionPlanContactLinkID.longValue()),
                true);
    }

    @Override
    public void onShown() {
        finishIfDone();
    }

    /**
     * Reloads the contact details when the edit screen returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's request code with RESULT_OK reloads the contact; other results
        // leave the screen unchanged.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            setupContent();
        }
    }

    boolean isBlank(String text) {
        return (text == null || text.isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared in onPause, so a successful location edit triggers at most one
        // reload, on the next resume.
        if (UserSession.getInstance().getPreferenceStore().getBoolean("IS_EDIT_LOCATION_SUCCESSFULL", false)) {
            setupContent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_EDIT_LOCATION_SUCCESSFULL", false);
    }

    @Override
    public void onHidden() {
        messageDialog.cancelDialog();
    }

    private void popBackStack() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry on the
        // activity's back stack, not just the top one.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
