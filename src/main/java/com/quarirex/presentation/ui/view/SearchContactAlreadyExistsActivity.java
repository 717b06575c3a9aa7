/*
 * Lists the contacts that matched an add-contact attempt, puts those linked to the current
 * location first, and sends a tapped row onward. initViews reads the response and request from the
 * shared AlreadyExixstingContact holder, reorders the contacts, builds the adapter and fills the
 * list. A row tap is delayed, and is dropped if a button inside the row took it. Otherwise it
 * opens the detail screen when the contact has the current location, or the add-existing screen
 * when it does not. The IS_CONTACT_CLOSE preference ties this screen to the detail screen: once
 * that flag is set, onStart closes this one.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.AlreadyExixstingContact;
import com.quarirex.presentation.net.dto.Contact.ContactLocation;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.ui.view.adapter.SearchContactAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchContactAlreadyExistsActivity extends BaseActivity implements VisibilityListener, View.OnClickListener,
        SearchContactAdapter.ActionListener
{

    @BindView(R.id.recycle_view)
    protected RecyclerView mRecycleView;

    @BindView(R.id.tv_text_match)
    protected CustomBoldTextView tvTextMatch;

    @BindView(R.id.close_view)
    protected ImageView closeView;

    @BindView(R.id.back_view)
    protected ImageView backView;

    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;

    @BindView(R.id.tv_sel_title)
    protected CustomRegularTextView tv_sel_title;

    @BindView(R.id.btn_next)
    protected CustomBoldButton mNextButton;

    private List<ContactSearchResponseItems> contactItems;

    private long selectedPosition;
    private SearchContactAdapter contactAdapter;
    /**
     * Location from the LOCATIONID extra, 0 when the extra is missing; the ordering, the adapter
     * and row matching all use it.
     */
    private long locationId;
    private boolean canViewHighSecurityPasscards;
    private AddContactResDTO addContactResponse;
    private AddContactReqDTO addContactRequest;
    /**
     * Last code passed to showError; onShown reads it to decide whether to log out.
     */
    private int errorCode;
    private ConfirmDialog messageDialog;
    private boolean pendingEmailValidation;
    /**
     * Set by the row's buttons during the 500 ms delay so that the pending row click is skipped;
     * cleared when that delayed click runs.
     */
    private boolean itemClickPending = false;
    private boolean itemLongClickPending = false;
    private boolean locationMatched = false;
    /**
     * Location and action-plan link IDs of the chosen contact, filled by selectMatchingLocation or
     * updateSelection and sent as extras.
     */
    private long selectedLocationId = 0;
    private long selectedActionPlanLinkId = 0;
    /**
     * Read by onShown to write the close flag; onHidden clears it.
     */
    private boolean contactClosed = false;

    /**
     * Order matters here: locationId must be read before reordering and before the adapter is
     * built, and setupRecyclerView must run before showContacts because showContacts adds rows to
     * contactAdapter.
     */
    private void initViews()
    {
        messageDialog = new ConfirmDialog(this);

        // Checks for the role by its exact name in the HQ roles list; the adapter receives the
        // result.
        canViewHighSecurityPasscards = AppUtils.getHqRoles().contains("View High Security Passcards");

        backView.setVisibility(View.GONE);

        closeView.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        backView.setOnClickListener(this);

        mTitleView.setText(getResources().getString(StringResourceIds.lbl_add_new_contact));
        tvTextMatch.setText(getResources().getString(StringResourceIds.lbl_head_add_similar_contact));
        Gson jsonParser = new Gson();

        addContactResponse =  AlreadyExixstingContact.getInstance().getExistingContact();

        addContactRequest =  AlreadyExixstingContact.getInstance().getAddContactRequest();

        locationId = getIntent().getLongExtra("LOCATIONID", 0);

        addContactResponse = prioritizeCurrentLocation(addContactResponse);

        setupRecyclerView();

        showContacts(addContactResponse);

    }

    /**
     * Used by the Next button and returns RESULT_OK with an empty intent; close and back finish
     * without setting a result, so the caller gets the default cancelled result.
     */
    private void finishWithResult()
    {
        final Intent data = new Intent();

        setResult(RESULT_OK, data);

        finish();
    }

    private void setupRecyclerView()
    {
        contactAdapter = new SearchContactAdapter(this, locationId, canViewHighSecurityPasscards);
        contactAdapter.setListener(SearchContactAlreadyExistsActivity.this);
        mRecycleView.setAdapter(contactAdapter);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setHasFixedSize(true);
        // Row taps arrive through this touch listener, not through the adapter; long presses do
        // nothing.
        mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecycleView, new ItemActionListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                onContactClicked(position);
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }));
    }

    /**
     * Scans the contact's locations for the first whose ID equals locationId and records that
     * entry's location and action-plan link IDs. A negative position returns false without reading
     * the adapter. Example: locations with IDs 3 and 7 and a locationId of 7 return true, with the
     * IDs taken from the second entry.
     */
    private boolean selectMatchingLocation(int position)
    {
        locationMatched = false;
        if (position >= 0)
        {
            ContactSearchResponseItems contactSearchResponseItem = contactAdapter.getContact(position);
            for (int i = 0; i < contactSearchResponseItem.getLocation().size(); i++)
            {
                if (locationId == contactSearchResponseItem.getLocation().get(i).locationID)
                {
                    locationMatched = true;
                    selectedLocationId = contactSearchResponseItem.getLocation().get(i).locationID;
                    selectedActionPlanLinkId = contactSearchResponseItem.getLocation().get(i).actionPlanContactLinkID;
                    break;
                }
            }
        }
        return locationMatched;
    }

    /**
     * Fallback when no location matched: it takes the first location's IDs. A contact with no
     * locations leaves the earlier IDs unchanged.
     */
    private void updateSelection(int position)
    {
        if (position >= 0)
        {
            ContactSearchResponseItems contactSearchResponseItem = contactAdapter.getContact(position);
            if (contactSearchResponseItem.getLocation().size() > 0)
            {
                selectedLocationId = contactSearchResponseItem.getLocation().get(0).locationID;
                selectedActionPlanLinkId = contactSearchResponseItem.getLocation().get(0).actionPlanContactLinkID;
            }
        }
    }

    /**
     * A null or empty item list hides the list instead of adding rows.
     */
    private void showContacts(AddContactResDTO allContactResponse)
    {
        contactItems = allContactResponse.items;
        if (contactItems != null && !contactItems.isEmpty())
        {
            contactAdapter.addContacts(contactItems);
            mRecycleView.setVisibility(View.VISIBLE);
        }
        else
        {
            mRecycleView.setVisibility(View.GONE);
        }
    }

    // Puts the contacts linked to the current location first.
    private AddContactResDTO prioritizeCurrentLocation(AddContactResDTO allContactResponse)
    {
        // Example: A is at location 5, B at 7, and C at both 5 and 7, with locationId 7. The set
        // becomes {B, C}, the remainder is [A], and the result is [B, C, A]. An empty list returns
        // the original object unchanged.
        if (allContactResponse.items.size() > 0)
        {
            AddContactResDTO reordered = new AddContactResDTO();
            reordered.items = new ArrayList<>();
            // LinkedHashSet keeps the order in which contacts are first seen, and adds a contact
            // only once even if it lists the location twice.
            Set<ContactSearchResponseItems> contacts = new LinkedHashSet<ContactSearchResponseItems>();

            for (int i = 0; i < allContactResponse.items.size(); i++)
            {
                ContactSearchResponseItems contactSearchResponseItem = allContactResponse.items.get(i);
                List<ContactLocation> locationsList = contactSearchResponseItem.getLocation();
                for (int j = 0; j < locationsList.size(); j++)
                {
                    if (locationsList.get(j).locationID == locationId)
                    {
                        contacts.add(contactSearchResponseItem);
                    }
                }

            }
            // A copy, so the shared response keeps every contact for a rebuilt screen. The result
            // is a new object that carries only items.
            List<ContactSearchResponseItems> otherContacts = new ArrayList<>(allContactResponse.items);
            if (contacts.size() > 0)
            {
                // removeAll and the addAll below compare contacts with equals, so a contact equal
                // to one already placed is not added a second time.
                otherContacts.removeAll(contacts);
            }

            contacts.addAll(otherContacts);
            reordered.items.addAll(contacts);
            return reordered;
        }
        else
        {
            return allContactResponse;
        }
    }

    // Delayed so that a click on a button inside the row can suppress the row click.
    private void onContactClicked(final int position)
    {
        // The Handler is created on the UI thread, so the runnable runs there after 500 ms.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Skips navigation if onShowClicked or onPhoneClicked fired for this tap during
                // the delay.
                if (!itemClickPending && !itemLongClickPending)
                {
                    selectedPosition = position;
                    ContactSearchResponseItems selectedContact = contactAdapter.getContact(position);
                    boolean locationMatched = selectMatchingLocation(position);
                    if (locationMatched)
                    {
                        // Sets the contact's locationID so the detail screen can find the matching
                        // location, then clears the holder before storing the contact in it.
                        selectedContact.locationID = locationId;
                        Intent myIntent = new Intent(SearchContactAlreadyExistsActivity.this, SearchContactDetailActivity.class);
                        AlreadyExixstingContact.getInstance().reset();
                        AlreadyExixstingContact.getInstance().setExistingContactInSearch(selectedContact);
                        myIntent.putExtra("LOCATIONID", selectedLocationId);
                        myIntent.putExtra("ACTIONPLANID", selectedActionPlanLinkId);
                        startActivity(myIntent);
                        // Finishing here keeps the list off the back stack; the add-existing path
                        // below leaves the list open.
                        finish();
                    }
                    else
                    {
                        updateSelection(position);
                        Intent intent = new Intent(SearchContactAlreadyExistsActivity.this, SearchContactAddExistingContactActivity.class);
                        intent.putExtra("DATA", AppUtils.toJson(selectedContact));
                        intent.putExtra("LOCATIONID", locationId);
                        // Passes the original request twice, once as its pass-card value and once
                        // as full JSON.
                        intent.putExtra("PASSCARD_NUMBER", addContactRequest.usedPassCard);
                        intent.putExtra("contactReqData", new Gson().toJson(addContactRequest));
                        intent.putExtra("ACTIONPLANID", selectedActionPlanLinkId);
                        intent.putExtra("IS_FROM_ADD_EXISTING_LIST", true);
                        startActivity(intent);

                    }

                }
                // Both flags are cleared after every delayed click, whether it navigated or was
                // skipped, so a flag suppresses only one tap.
                itemClickPending = false;
                itemLongClickPending = false;
            }

        }, 500);
    }

    @Override
    public void onShowClicked(int position, View view)
    {
        // Only marks the tap as taken by the button, so the delayed row click is dropped.
        itemClickPending = true;
    }

    @Override
    public void onPhoneClicked(int position, View view, String phone)
    {
        // Reuses the long-click flag to suppress the row click, then dials the number.
        itemLongClickPending = true;
        AppUtils.dialPhone(this, phone);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search_contact_result);
        Resources resources = this.getResources();
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void showError(String message, int errorCode)
    {
        // Stored for onShown. Code 807 and the HTTP codes 500, 401 and 403 swap in local messages,
        // and any other code keeps the caller's message. 404 and 503 open the outage screen and
        // return before any dialog is shown.
        this.errorCode = errorCode;
        if (errorCode == 807)
        {
            message = getResources().getString(StringResourceIds.msg_no_network);
        }
        else if (errorCode == 500)
        {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        }
        else if (errorCode == 401)
        {
            message = getResources().getString(StringResourceIds.msg_session_expired);
        }
        else if (errorCode == 403)
        {
            message = getResources().getString(StringResourceIds.no_data_message);
        }
        else if (errorCode == 404 || errorCode == 503)
        {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }

        messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown()
    {
        // Every branch ends in finish. A stored 401 logs out; failing that, a pending email
        // validation opens that screen in a fresh task; failing that, a closed contact sets the
        // shared close flag.
        messageDialog.cancel();
        if (401 == this.errorCode)
        {
            AppUtils.logoutToEmailValidation(this);
        }
        else if (this.pendingEmailValidation)
        {
            this.pendingEmailValidation = false;

            Intent i = new Intent(SearchContactAlreadyExistsActivity.this, EmailValidationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        else if (contactClosed)
        {
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
        }

        finish();
    }

    @Override
    public void onHidden()
    {
        // Clears both flags and cancels the dialog without finishing the screen.
        contactClosed = false;
        this.messageDialog.cancel();
        this.pendingEmailValidation = false;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Throttles clicks first, then dispatches by view ID.
        AppUtils.throttleClick();

        if (v.getId() == R.id.close_view)
        {
            finish();
        }
        else if (v.getId() == R.id.btn_next)
        {
            finishWithResult();
        }
        else if (v.getId() == R.id.back_view)
        {

            finish();
        }

    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The detail screen writes this flag when it closes, so this list closes as soon as it
        // becomes visible again. An unset flag reads as the empty default and does not match.
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_CLOSE", "").equals("IS_CONTACT_CLOSE"))
            finish();

    }

}
