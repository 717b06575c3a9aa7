/*
 * Shows the contacts of one location, read as JSON from the "DATA" argument, and switches between
 * global contacts (contactScope 0) and site contacts (contactScope 1) with two toggle buttons.
 * Each load sends a ContactRequestDTO through ContactViewModel2, and results come back through the
 * ContactSystemView callbacks showContactRequest and showError. Those callbacks fill the adapter
 * and the count label, or show an error dialog. An activity-scoped LoadingViewModel flag drives
 * reloads and the message panel, and the "IS_CONTACT_UPDATED" preference marker gates the reload
 * registered in onResume. Calls must come in lifecycle order: onAttach sets the host, onCreate
 * builds the view model, and onCreateView binds the views and runs init and setupTabListeners
 * once.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ContactListAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.ContactViewModel2;
import com.quarirex.presentation.ui.viewmodels.LoadingViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRomanTextView;
import com.quarirex.presentation.ui.widget.CustomSelectNewButton;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ContactSystemView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ContactViewModel2 is constructed with this fragment, which implements ContactSystemView, and
 * VisibilityListener lets the host tell the fragment when it is shown or hidden.
 */
public class ContactFragment extends BaseFragment implements View.OnClickListener, VisibilityListener, ContactSystemView {

    @BindView(R.id.img_no_data)
    protected ImageView mNoImageView;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.tv_no_request_data)
    protected CustomRomanTextView tv_no_request_data;

    @BindView(R.id.tv_systems)
    protected CustomBoldTextView tvSystems;
    @BindView(R.id.tv_global_contacts)
    protected CustomSelectNewButton tvGlobalContacts;
    @BindView(R.id.tv_site_contacts)
    protected CustomSelectNewButton tvSiteContacts;
    @BindView(R.id.contact_recycle_view)
    protected RecyclerView mRecyclerView;
    /**
     * Parsed once in init from the "DATA" argument; every load and every detail tap reads its IDs
     * or address.
     */
    private LocationItemsList location;
    private ContactViewModel2 viewModel;
    private DialogResultListener host;
    /**
     * Total from the last response; together with pageCount it splits the results into pages of
     * ten.
     */
    private long totalContacts;
    /**
     * Stored even when the fragment is detached, so onShown can still log out after a 401.
     */
    private int lastErrorCode;
    private ConfirmDialog messageDialog;
    /**
     * 0 requests global contacts and 1 requests site contacts; the default 0 matches the global
     * tab being checked in setupTabListeners.
     */
    private int contactScope;
    private View rootView;
    private long pageCount;
    private boolean canEditAccess;
    private boolean canViewAccess;
    private ContactListAdapter adapter;
    private List<ContactResponseListDTO> contacts;
    /**
     * Held so onResume can remove the observer it added last time before adding a new one.
     */
    private Observer<Boolean> resumeObserver;
    Resources resources;

    /**
     * Requires bound views and a non-null arguments bundle, since args.getString would throw on a
     * missing bundle. The role checks are exact string matches, and either role lets contacts
     * load.
     */
    private void init() {

        resources = getResources();
        canViewAccess = AppUtils.getHqRoles().contains("View Access & Call List");
        canEditAccess = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        contacts = new ArrayList<>();
        messageDialog = new ConfirmDialog(getContext(), this);


        final Bundle args = getArguments();
        final String locationJson = args.getString("DATA");
        location = new Gson().fromJson(locationJson, LocationItemsList.class);

        // Runs while contactScope is still 0, so the adapter starts in global mode.
        setupAdapter();

        // Read once here and captured by the observer, so this observer never sees a later change
        // to SERVICE_ONLY.
        final boolean onlySystems = UserSession.getInstance().getPreferenceStore().getBoolean("SERVICE_ONLY", false);

        // reloads the contacts when the loading flag turns true
        new ViewModelProvider(requireActivity()).get(LoadingViewModel.class).getLoading().observe(getViewLifecycleOwner(), loading -> {
            // Checks run in a fixed order: a service-only location shows the not-monitored
            // message, a user with neither role sees the lock message, and only then does the
            // loading value decide between reloading and the empty message.
            String mess="";
            int icon=0;
            if (onlySystems) {
                mess= resources.getString(StringResourceIds.lbl_location_is_not_monitored);
                icon= DrawableRes.ic_people_empty;
            } else if (!canEditAccess && !canViewAccess) {
                mess= resources.getString(StringResourceIds.lbl_no_permission);
                icon=DrawableRes.icon_lock;
            } else {
                if (loading) {
                    if (canEditAccess || canViewAccess) {
                        // Resets the marker to a single space so the observer in onResume loads again
                        // only after "IS_CONTACT_UPDATED" itself is stored.
                        UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", " ");
                        // Undoes an earlier showMessage, so the contacts loaded now are shown.
                        mRecyclerView.setVisibility(View.VISIBLE);
                        ll_no_request_data.setVisibility(View.GONE);
                        tvSystems.setVisibility(View.VISIBLE);
                        loadContacts(location);
                    }
                    // Returning here skips showMessage, so a true value never hides the list.
                    return;
                } else {
                    mess= resources.getString(StringResourceIds.Contact_NoContactsToShow);
                    icon=DrawableRes.ic_people_empty;
                }
            }

            showMessage(mess,icon);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Taps pass the adapter position to openContactDetail; long presses do nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openContactDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Each tab sets contactScope, copies it into viewModel.mode, unchecks the other tab and
     * reloads, so clicking the tab that is already selected still sends a new request.
     */
    private void setupTabListeners() {
        tvGlobalContacts.setChecked(true);
        tvGlobalContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactScope = 0;
                // Kept in step with contactScope before loadContacts runs.
                viewModel.mode= contactScope;
                tvSiteContacts.setChecked(false);
                loadContacts(location);

            }
        });

        tvSiteContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactScope = 1;
                viewModel.mode=contactScope;
                tvGlobalContacts.setChecked(false);
                loadContacts(location);
            }
        });
    }

    /**
     * Unlike showMessage, this keeps the current icon and leaves tvSystems visible.
     */
    private void showEmptyState() {
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(resources.getString(StringResourceIds.Contact_NoContactsToShow));
    }

    private void setupAdapter() {
        // The flag is true for global scope; handleContacts passes the scope again with each
        // batch.
        adapter = new ContactListAdapter(getContext(), contactScope== 0);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the analytics properties. Every value is a string, and "count" is the size of the
     * received item list rather than response.totalCount.
     */
    private Bundle buildArguments(LocationItemsList location, List<ContactResponseListDTO> contacts) {
        Bundle bundle = new Bundle();
        bundle.putString("name", location.locationName);
        bundle.putString("count", String.valueOf(contacts.size()));
        bundle.putString("index", String.valueOf(location.customerID));
        bundle.putString("id", String.valueOf(location.locationID));
        return bundle;
    }

    private void loadContacts(final LocationItemsList location) {
        // Reads contactScope at call time, so the tab listeners set it before calling. The DTO's
        // second argument is true for global, so a site tab click sends the locationID with false.
        viewModel.updateContact(new ContactRequestDTO(location.locationID, contactScope == 0, true), false);
    }

    /**
     * A null or empty item list returns without touching the view, leaving the adapter as
     * showContactRequest cleared it. Otherwise the items replace the contacts field, an analytics
     * event is logged, and the adapter receives them with the current scope.
     */
    private void handleContacts(ContactResDTO response) {
        if (response.items != null && response.items.size() > 0) {
            contacts = response.items;
            if (contacts.size() > 0) {
                Bundle bundle = buildArguments(location, contacts);
                trackEventByCategory("Contact Selected", "Properties", Objects.requireNonNull(bundle), AnalyticsCategory.TRACK);
                adapter.addContacts(contacts, contactScope == 0);
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * Hides both the list and the count label and shows the panel, with the icon set as the image
     * view's background rather than its source.
     */
    private void showMessage(String mess, int icon) {

        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(mess);

        mNoImageView.setBackgroundResource(icon);
        tvSystems.setVisibility(View.GONE);

    }

    /**
     * The position comes from the adapter, so it indexes the adapter's contacts. The contact goes
     * to the host as JSON, with the scope flag in the extra arguments, and then the location ID
     * and whitespace-normalized address are saved in preferences.
     */
    private void openContactDetail(int position) {
        ContactResponseListDTO contact = adapter.getContact(position);
        Bundle args = new Bundle();
        args.putBoolean("IS_GLOBAL_CONTACT_ARG", contactScope == 0);
        ContactDetailFragment fragment = new ContactDetailFragment();
        host.onDialogResult(fragment, "ActivityDetail", true, AppUtils.toJson(contact), args);

        UserSession.getInstance().getPreferenceStore().putLong("LOCATION_ID", location.locationID);
        UserSession.getInstance().getPreferenceStore().putString("LOCATION_ADDRESS", AppUtils.normalizeWhitespace(location.formattedAddress));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding, init and the tab listeners run once per
        // fragment instance, and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_contact_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
            setupTabListeners();
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement DialogResultListener, or this cast throws ClassCastException;
        // openContactDetail relies on host.
        host = ((DialogResultListener) context);
    }

    @Override
    public void showContactRequest(ContactResDTO response, ContactRequestDTO request, int mode) {
        // A null response is ignored. Otherwise the adapter is cleared first, so each response
        // replaces the list instead of appending to it.
        if (response != null) {
            adapter.clearContacts();
            dismissDialog();
            totalContacts = response.totalCount;

            // Mode 0 selects the global label and any other value selects the site label. A
            // totalCount of 3 in mode 0 gives "3", the global label and the plural contacts label;
            // a count of 1 or 0 uses the singular label.
            String modeText = mode == 0 ? resources.getString(StringResourceIds.Locations_Global) : resources.getString(StringResourceIds.lbl_site);
            String countText;
            if (response.totalCount > 1) {
                countText = response.totalCount + " " + modeText + " " + resources.getString(StringResourceIds.CallLists_Contacts);

            } else {
                countText = response.totalCount + " " + modeText + " " + resources.getString(StringResourceIds.Global_Contact);
            }
            tvSystems.setText(countText);

            // Rounds up to whole pages of ten: 23 gives 2, then 3 because 23 % 10 is 3, while 20
            // gives exactly 2.
            pageCount = totalContacts / 10;
            if (totalContacts % 10 > 0) {
                pageCount = pageCount + 1;
            }
            handleContacts(response);
        }
    }

    /**
     * Required by ContactSystemView; this screen takes no action on system results.
     */
    @Override
    public void showContactSystem(ContactResDTO response, ContactSystemRequestDTO request) {

    }

    /**
     * The code is stored before the isAdded check, so a 401 still leads to logout in onShown. Code
     * 807 maps to the no-network message, 500 to server unreachable, 401 to session expired and
     * 403 to the no-data message. Codes 404 and 503 open SystemOutageActivity and finish the
     * activity without a dialog, and any other code keeps the given message.
     */
    @Override
    public void showError(String message, int code) {
        String mess=message;
        lastErrorCode = code;
        if (!isAdded()) {
            return;
        }
        if (code == 807) {
            mess= resources.getString(StringResourceIds.msg_no_network);
        } else if (code == 500) {
            mess=resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 404 ||
                code == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (code == 401) {
            mess= getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403 || code == 403) {
            mess= getActivity().getResources().getString(StringResourceIds.no_data_message);
        }

        if (isAdded()) {
            // The message goes to the dialog with a single OK button and no second label.
            messageDialog.configure(mess,
                    resources.getString(StringResourceIds.Global_OK),
                    null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so the tab listeners and observers find a view model when
        // they run.
        viewModel = new ContactViewModel2(this);

    }

    /**
     * Closes the message dialog when the fragment becomes visible; after a 401 it logs out to
     * email validation and finishes the activity.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == lastErrorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only throttles clicks; no other action follows.
        AppUtils.throttleClick();
    }

    @Override
    public void onHidden() {
        // Closes the message dialog when the fragment is hidden.
        messageDialog.cancelDialog();
    }


    /**
     * Reads SERVICE_ONLY once per call and the marker on each loading event. This observer reloads only when the stored marker
     * equals "IS_CONTACT_UPDATED", then resets it so the reload happens once.
     */
    @Override
    public void onResume() {
        super.onResume();

        final boolean onlySystems = UserSession.getInstance().getPreferenceStore().getBoolean("SERVICE_ONLY", false);
        final String update = UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_UPDATED", " ");

        // Removing the previous resume observer keeps only one of them registered across repeated
        // resumes. The observer from init stays registered as well, so both react to each loading
        // value.
        if (resumeObserver != null) {
            new ViewModelProvider(requireActivity()).get(LoadingViewModel.class).getLoading().removeObserver(resumeObserver);
        }
        resumeObserver = loading -> {
            String mess="";
            int icon=0;
            if (onlySystems) {
                mess= resources.getString(StringResourceIds.lbl_location_is_not_monitored);
                icon= DrawableRes.ic_people_empty;
            } else if (!canEditAccess && !canViewAccess) {
                mess= resources.getString(StringResourceIds.lbl_no_permission);
                icon=DrawableRes.icon_lock;
            } else {
                if (loading) {
                    if (canEditAccess || canViewAccess) {
                        // Reads the marker from preferences on each event rather than using the
                        // value read at resume, so a marker stored after resume still triggers one
                        // reload.
                        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_UPDATED", " ").equals("IS_CONTACT_UPDATED")) {
                            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", " ");
                            loadContacts(location);
                        }
                    }
                    return;
                } else {
                    mess= resources.getString(StringResourceIds.Contact_NoContactsToShow);
                    icon=DrawableRes.ic_people_empty;
                }
            }

            showMessage(mess,icon);

        };
        new ViewModelProvider(requireActivity()).get(LoadingViewModel.class).getLoading().observe(getViewLifecycleOwner(), resumeObserver);

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
