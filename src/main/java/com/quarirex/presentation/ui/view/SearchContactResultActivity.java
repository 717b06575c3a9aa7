/*
 * Shows paged results of a contact search and sends the user on from there. The search comes in as
 * JSON in the launching intent. Tapping an editable contact opens its detail screen when the
 * contact is already linked to the searched location, or the add-existing-contact screen
 * otherwise. An empty result or the next button opens the edit screen with the original search
 * values. Pages of ten come from ContactSearchViewModel, which answers through showContactSearch
 * or showError. Row taps are delayed so that adapter button callbacks can set flags that cancel
 * the row action. One shared ConfirmDialog carries both errors and the close confirmation, and
 * onShown and onHidden decide what follows it.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import app.resources.StringResourceIds;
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

import app.net.callback.ContactSearchView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

import com.google.gson.Gson;

import com.quarirex.presentation.net.dto.Contact.AlreadyExixstingContact;
import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.ui.view.adapter.SearchContactAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.ContactSearchViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import java.util.List;

public class SearchContactResultActivity extends BaseActivity implements ContactSearchView, VisibilityListener,View.OnClickListener, SearchContactAdapter.ActionListener {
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

    @BindView(R.id.btn_next)
    protected CustomBoldButton mNextButton;

    @BindView(R.id.tv_sel_title)
    protected CustomRegularTextView tv_sel_title;

    private SearchContactAdapter adapter;
    private ContactSearchRequestDTO searchRequest;

    /**
     * Number of the next page to request. It starts at 1 and goes up after each non-empty
     * response.
     */
    private int currentPage;
    /**
     * Page count derived from the server total. It stays 0 until the first response arrives, so
     * the scroll listener treats the list as finished until then.
     */
    private long totalPages;
    private long totalResults;
    private long selectedPosition;

    private ContactSearchViewModel viewModel;
    private boolean isLoading;
    private boolean canViewHighSecurity;

    Resources resources;
    private List<ContactSearchResponseItems> contactItems;
    private ConfirmDialog messageDialog;
    private int errorCode;

    private boolean locationMatched = false;
    /**
     * Set by a row's show button, and isMessageShown by its phone button. The delayed row click
     * reads both flags and then clears them.
     */
    private boolean isItemPressed=false;
    /**
     * Location and link ids of the tapped contact. They are written by isLocationLinked or
     * captureFirstLocation and passed to the next screen.
     */
    private long linkedLocationId = 0;
    private long actionPlanLinkId = 0;
    private boolean emailValidationPending;
    private boolean isCloseRequested=false;
    private boolean isMessageShown=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_contact_result);
        resources = getResources();
        // Must follow setContentView, since ButterKnife finds
        // SearchContactResultActivity_ViewBinding by this class name and looks the views up in the
        // content just set. initViews needs those fields filled.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initViews() {

        messageDialog = new ConfirmDialog(this);
        currentPage = 1;
        // Only an exact match on this role text counts; the result is given to the adapter in
        // setupRecyclerView.
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");

        backView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        backView.setOnClickListener(this);
        mTitleView.setText(getResources().getString(StringResourceIds.lbl_add_new_contact));
        // Parsed before setupRecyclerView and the first request, because both read searchRequest.
        searchRequest = new Gson().fromJson(getIntent().getStringExtra("contactData"), ContactSearchRequestDTO.class);
        // The adapter must exist before requestContactSearch, since the response handler clears
        // and fills it.
        setupRecyclerView();
        requestContactSearch(searchRequest);
    }

    private void openEditContact() {

        Intent contactCreate = new Intent(this, SearchContactEditActivity.class);
        // Copies only names, email, phone, location and passcard into a fresh request, so paging
        // fields from this screen are not carried over.
        ContactSearchRequestDTO updatedRequest = new ContactSearchRequestDTO();
        updatedRequest.setFirstName(searchRequest.getFirstName());
        updatedRequest.setLastName(searchRequest.getLastName());
        updatedRequest.setEmail(searchRequest.getEmail());
        updatedRequest.setPhone(searchRequest.getPhone());
        updatedRequest.setLocationID(searchRequest.getLocationID());
        updatedRequest.setPasscardNumber(searchRequest.getPasscardNumber());
        contactCreate.putExtra("contactData", new Gson().toJson(updatedRequest));
        contactCreate.putExtra("LOCATIONID", searchRequest.getLocationID());
        startActivity(contactCreate);
        // Closing this screen means back from the edit screen skips the result list.
        finish();
    }

    private void setupRecyclerView() {
        adapter = new SearchContactAdapter(this, searchRequest.locationID, canViewHighSecurity);
        adapter.setListener(this);
        mRecycleView.setAdapter(adapter);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.addOnScrollListener(new EndlessScrollListener(manager) {

            @Override
            public boolean isLastPage() {

                // With totalCount 23, totalPages is 3. After pages 1 to 3 load, currentPage is 4,
                // so paging stops.
                return currentPage>totalPages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so the listener asks for no more pages until
                // showContactSearch clears it.
                isLoading = true;
                requestContactSearch(searchRequest);
            }
        });
        mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecycleView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                onContactSelected(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void requestContactSearch(ContactSearchRequestDTO origSearchRequest) {
        // Builds a new request on every call instead of changing the stored one, so the page
        // number written here never reaches searchRequest.
        ContactSearchRequestDTO searchRequest = new ContactSearchRequestDTO();

        // Names are sent only when both are present; with either one null, neither is sent.
        if (origSearchRequest.getFirstName() != null && origSearchRequest.getLastName() != null) {
            searchRequest.setFirstName(origSearchRequest.getFirstName());
            searchRequest.setLastName(origSearchRequest.getLastName());
        }

        searchRequest.setIncludeAllPages(false);
        searchRequest.setPhone(origSearchRequest.getPhone());
        searchRequest.setEmail(origSearchRequest.getEmail());
        // The searched location is sent as sortLocationID, not as locationID, and the passcard
        // number is not sent at all.
        searchRequest.sortLocationID=origSearchRequest.getLocationID();
        searchRequest.setPageNumber(currentPage);
        // Page size 10 must match the divisor used for totalPages in showContactSearch.
        searchRequest.setPageSize(10L);
        // A new view model is created for each page request.
        viewModel = new ContactSearchViewModel(this);
        viewModel.searchContact(searchRequest, true);
    }

    private void showResults(ContactSearchResponseDTO result) {
        contactItems = result.items;
        // Items are appended, so earlier pages stay in the list; page 1 is cleared beforehand in
        // showContactSearch.
        if (contactItems != null && !contactItems.isEmpty()) {
            adapter.addContacts(contactItems);
            mRecycleView.setVisibility(View.VISIBLE);
        } else {
            mRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the contact's locations for one whose id equals the searched location and stops at the
     * first match. Only on a match are linkedLocationId and actionPlanLinkId overwritten;
     * otherwise they keep earlier values. A negative position returns false.
     */
    private boolean isLocationLinked(int position) {
        locationMatched = false;
        if (position >= 0) {
            ContactSearchResponseItems contact = adapter.getContact(position);
            for (int i = 0; i < contact.getLocation().size(); i++) {

                if (searchRequest.getLocationID() == contact.getLocation().get(i).locationID) {
                    locationMatched = true;
                    linkedLocationId = contact.getLocation().get(i).locationID;
                    actionPlanLinkId = contact.getLocation().get(i).actionPlanContactLinkID;
                    break;
                }
            }
        }
        return locationMatched;
    }

    /**
     * Falls back to the contact's first location for the ids. With an empty location list the ids
     * keep their previous values.
     */
    private void captureFirstLocation(int position) {
        if (position >= 0) {
            ContactSearchResponseItems contact = adapter.getContact(position);
            if (contact.getLocation().size() > 0) {
                linkedLocationId = contact.getLocation().get(0).locationID;
                actionPlanLinkId = contact.getLocation().get(0).actionPlanContactLinkID;
            }
        }
    }

    private void onContactSelected(final int position) {
        // Delayed so that taps on the row's own buttons can flag themselves before the row click is handled
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A phone or show button tapped within the 500 ms delay suppresses this row
                // action. A contact that is not editable does nothing.
                if(!isItemPressed && !isMessageShown) {
                    selectedPosition = position;
                    ContactSearchResponseItems contact = adapter.getContact(position);
                    if (contact.isEditable) {
                        Intent contactDetail = null;
                        if (isLocationLinked(position)) {
                            // The contact is given the searched location and stored in the reset
                            // AlreadyExixstingContact singleton. It is not put in the intent.
                            contact.locationID = searchRequest.locationID;
                            contactDetail = new Intent(SearchContactResultActivity.this, SearchContactDetailActivity.class);
                            AlreadyExixstingContact.getInstance().reset();
                            AlreadyExixstingContact.getInstance().setExistingContactInSearch(contact);
                            contactDetail.putExtra("LOCATIONID", linkedLocationId);
                        } else {
                            captureFirstLocation(position);
                            contactDetail = new Intent(SearchContactResultActivity.this, SearchContactAddExistingContactActivity.class);
                            contactDetail.putExtra("DATA", AppUtils.toJson(contact));
                            contactDetail.putExtra("LOCATIONID", searchRequest.getLocationID());
                            contactDetail.putExtra("PASSCARD_NUMBER", searchRequest.getPasscardNumber());
                        }
                        // Added on both paths, holding whichever link id was captured last.
                        contactDetail.putExtra("ACTIONPLANID", actionPlanLinkId);
                        startActivity(contactDetail);
                        finish();
                    }
                }
                // Cleared after every run, so a button tap cancels only the one row click it came
                // with.
                isItemPressed=false;
                isMessageShown=false;
            }
        }, 500);
    }

    @Override
    public void onShowClicked(int position, View v) {
        isItemPressed =true;
    }

    @Override
    public void onPhoneClicked(int position, View v, String phoneNumber) {
        isMessageShown=true;
        AppUtils.dialPhone(SearchContactResultActivity.this, phoneNumber);
    }

    @Override
    public void showContactSearch(ContactSearchResponseDTO response, ContactSearchRequestDTO origSearchRequest) {

        if (response.items.size() > 0) {
            if (origSearchRequest.pageNumber == 1) {
                adapter.clearContacts();
                currentPage = 1;
            }
            totalResults = response.totalCount;
            // Rounds the total up: totalCount 23 gives 23 / 10 = 2 with remainder 3, so totalPages
            // becomes 3.
            totalPages = totalResults / 10;
            if (totalResults % 10 > 0) {
                totalPages++;
            }
            // Runs after page 1 resets currentPage to 1, so the next request asks for page 2.
            currentPage++;
            isLoading = false;
            tv_sel_title.setVisibility(View.VISIBLE);
            // The wording variant is chosen by how many items this page returned, while the number
            // shown is the full totalCount.
            if (response.items.size() > 1) {
                tvTextMatch.setText(this.resources.getString(StringResourceIds.AddEditContact_WeFound) + " " + response.totalCount + " " + this.resources.getString(StringResourceIds.lbl_found_matces2));
            } else {
                tvTextMatch.setText(this.resources.getString(StringResourceIds.AddEditContact_WeFound) + " " + response.totalCount + " " + this.resources.getString(StringResourceIds.lbl_found_matces3));
            }
            showResults(response);
        } else {
            // A response with no items leads to the edit screen, and that screen closes this one.
            openEditContact();
        }
    }

    @Override
    public void showError(String errorMessage, int errorCode) {

        // Kept so onShown can log out after the session-expired message.
        this.errorCode=errorCode;
        String errorMsg="";

        if(errorCode==807){
            errorMsg=getResources().getString(StringResourceIds.msg_no_network);
        }else if(errorCode==500){
            errorMsg=getResources().getString(StringResourceIds.msg_server_unreachable);
        }else if(errorCode==401){
            errorMsg=getResources().getString(StringResourceIds.msg_session_expired);
        }else if(errorCode==404 || errorCode==503){
            // Codes 404 and 503 replace this screen with the outage screen and show no dialog.
            Intent intent=new Intent(this,SystemOutageActivity.class);
            startActivity(intent);
            finish();
            return;
        }else if(errorCode==403){
            errorMsg=getResources().getString(StringResourceIds.no_data_message);
        }else{
            // For any other code the server's message is shown as given.
            errorMsg=errorMessage;
        }

        messageDialog.configure(errorMsg, this.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onShown() {
        messageDialog.cancel();
        // After the session-expired message, confirming logs the user out. The other branches
        // start email validation, or close this screen only when the close confirmation was the
        // message.
        if(401==errorCode){
            AppUtils.logoutToEmailValidation(this);
        }else if (emailValidationPending) {
            emailValidationPending = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else{
            if(!isCloseRequested){
                // For a plain error message, confirming only dismisses the dialog and leaves this
                // screen open.
                return;
            }
            // The flag is written before finish so another screen can read that the add-contact
            // flow was cancelled.
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE","IS_CONTACT_CLOSE");
        }
        finish();
    }

    @Override
    public void onHidden() {
        // Declining clears the close request, so a later error dialog does not close the screen.
        isCloseRequested = false;
        messageDialog.cancel();
        emailValidationPending = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onClick(View view) {
        // Applied before every branch.
        AppUtils.throttleClick();

        if (view.getId() == R.id.close_view) {
            isCloseRequested=true;
            // This only asks for confirmation; closing happens in onShown once isCloseRequested is
            // set.
            messageDialog.configure(this.getString(StringResourceIds.lbl_cancel_add_contact), this.getString(StringResourceIds.Global_Yes), this.getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        } else if (view.getId() == R.id.btn_next) {

            // An open dialog is dismissed before leaving, since openEditContact finishes this
            // activity.
            if(messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
            openEditContact();

        } else if (view.getId() == R.id.back_view) {
            this.finish();
        }
    }

}
