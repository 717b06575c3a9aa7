/*
 * Shows one location's details, taken from the launching intent's extras, and a paged list of its
 * pending service requests fetched through the presenter. onCreate binds the views and calls
 * setupViews. setupViews reads the extras, builds the dialog helper, presenter and adapter, and
 * requests page one when the user holds the ServiceRequest permission; the endless scroll listener
 * requests later pages. Results arrive in onServiceList or showError, which update the paging
 * state the scroll listener reads. Tapping the address or contact row configures a confirmation
 * dialog and sets a pending flag, which onShown acts on and onHidden clears.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.ui.view.adapter.ServiceListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.ServiceListPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ServiceListAllListener;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

/**
 * <h1>LocationDetailActivity</h1>
 * the Location Details Activity
 **/
public class LocationDetailActivity extends BaseActivity implements
        ServiceListAllListener, VisibilityListener {

    @BindView(R.id.tv_location_name)
    protected TextView mTVLocationName;

    @BindView(R.id.tv_system_name)
    protected TextView mTVSystemName;

    @BindView(R.id.tv_address_name)
    protected TextView mTVAddress;

    @BindView(R.id.tv_id_value)
    protected TextView mTVCid;

    @BindView(R.id.tv_contact_no)
    protected TextView mTVContactNumber;

    @BindView(R.id.tv_request_count)
    protected TextView mTVRequestCount;

    @BindView(R.id.no_data_container)
    protected LinearLayout mNoDataContainer;

    @BindView(R.id.img_no_request)
    protected ImageView mImgNoRequest;

    @BindView(R.id.service_list)
    protected RecyclerView mRecycleView;

    @BindView(R.id.btn_add_service)
    protected FloatingActionButton mBtnCreateService;

    @BindView(R.id.tv_no_data)
    protected TextView mTvNoRequest;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    protected TextView toolbar_title;

    @BindView(R.id.rl_contact)
    protected RelativeLayout mRLContact;

    @BindView(R.id.img_popup_arrow)
    protected ImageView img_popup_arrow;
    /**
     * Until the first response arrives this is 0, so isLastPage (pageNumber > totalPages, 1 > 0)
     * reports true and the scroll listener asks for nothing extra.
     */
    private int totalPages;
    /**
     * Next page to request; it starts at 1 and only onServiceList advances it, so after a failed
     * fetch the page number stays the same.
     */
    private int pageNumber = 1;
    private ServiceListAdapter adapter;
    private ServiceListPresenter presenter;
    /**
     * One request object is reused for every page; loadServiceRequests overwrites its fields
     * before each fetch.
     */
    private ServiceListRequestDTO serviceRequest;

    private long locationId;
    private ConfirmDialog dialogHelper;
    private String address;
    private String locationCid;
    private String systemId;
    private String recordId;
    private String customerId;
    private String phoneNumber;
    /**
     * Phone number as received (empty when absent). phoneNumber holds the placeholder instead when
     * this is empty, and this raw form is what CreateServiceActivity receives.
     */
    private String rawPhoneNo;
    /**
     * Last code passed to showError; onShown checks it for 401.
     */
    private int errorCode;
    /**
     * Set when a confirmation dialog is configured for calling or for directions, so that onShown
     * knows which action to take; onShown and onHidden both clear these flags.
     */
    private boolean awaitingCall;
    private boolean awaitingDirections;
    /**
     * True while a page fetch is in flight. The scroll listener reads it through isLoading so it
     * does not start a second request, and onServiceList and showError both clear it.
     */
    private boolean loadingMore;
    /**
     * The dialog title is the phone number itself, with Call and Cancel buttons.
     */
    private void showCallConfirmDialog() {
        awaitingCall = true;
        dialogHelper.configure(phoneNumber, getString(StringResourceIds.btn_call),
                getString(StringResourceIds.Global_Cancel), ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    private void showDirectionsDialog() {
        awaitingDirections = true;
        dialogHelper.configure(getString(StringResourceIds.lbl_msg_directions),
                getString(StringResourceIds.Global_Yes),
                getString(StringResourceIds.Global_No),
                ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    private void dialPhone() {
        AppUtils.dialPhone(LocationDetailActivity.this, phoneNumber);
    }

    /**
     * The order matters: extras are read first, and the dialog helper, presenter, request object
     * and adapter must all exist before the first loadServiceRequests call near the end.
     */
    private void setupViews() {

        readIntentExtras();

        dialogHelper = new ConfirmDialog(this);
        presenter = new ServiceListPresenter(this);
        serviceRequest = new ServiceListRequestDTO();

        adapter = new ServiceListAdapter(this, canDialPhone());
        adapter.setShowTime(true);
        mRecycleView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecycleView.addItemDecoration(
                new DividerItemDecoration(this, DrawableRes.line_divider));

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });

        mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecycleView, new ItemActionListener() {

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Paging example: with totalCount 25, the first response sets totalPages to 3 and
        // pageNumber to 2. Pages 2 and 3 follow as the list scrolls, after which pageNumber is 4
        // and isLastPage returns true.
        mRecycleView.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public boolean isLastPage() {
                return pageNumber > totalPages;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public void loadMoreItems() {
                loadingMore = true;
                loadServiceRequests(locationId, pageNumber);
            }
        });


        // Without the ServiceRequest permission no fetch is made, and the empty-state image and
        // message are shown instead of the list.
        if (UserSession.getInstance().getUserPermissions().contains("ServiceRequest")) {
            mRecycleView.setVisibility(View.VISIBLE);
            loadServiceRequests(locationId, pageNumber);

        } else {
            mNoDataContainer.setVisibility(View.VISIBLE);
            mImgNoRequest.setBackground(getDrawable(DrawableRes.no_data));
            mTvNoRequest.setText(getString(StringResourceIds.no_data_message));
        }

        // The create button is shown only with this separate permission; this method never makes
        // it visible otherwise.
        if(UserSession.getInstance().getUserPermissions().contains("Create Service Request"))
        {
            mBtnCreateService.setVisibility(View.VISIBLE); 
        }
    }

    /**
     * When the intent carries no extras, every field keeps its default (locationId 0, strings
     * null) and the header views keep their layout text.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        // Placeholder for missing values. Bundle.getString applies its default only when a key is
        // absent or maps to null, so an empty string sent under a key is kept.
        String notAvailable = getString(StringResourceIds.lbl_no_content_space);

        if (extras != null) {

            String locationName = extras.getString("EXTRA_LOCATION_NAME", notAvailable);
            String systemName = extras.getString("system_name", notAvailable);
            systemName = AppUtils.joinWithLabel(systemName, "");

            address = extras.getString("address", notAvailable);
            locationCid = extras.getString("cid");
            systemId = extras.getString("EXTRA_SYSTEM_ID");
            rawPhoneNo = extras.getString("phone_no", "");
            recordId = extras.getString("EXTRA_ID", notAvailable);
            customerId = extras.getString("EXTRA_CUSTOMER_ID", notAvailable);
            phoneNumber = AppUtils.getInstance().defaultIfEmpty(rawPhoneNo, notAvailable);

            locationId = extras.getLong("EXTRA_LOCATION_ID");

            int numberOfRequests = extras.getInt("request_count");

            mTVLocationName.setText(locationName);
            mTVSystemName.setText(systemName);
            // setStyledText appends the address after the label text already in the view.
            setStyledText(mTVAddress, address);

            // The address is tappable only when it is not just a dash; trim ignores surrounding
            // spaces.
            if (!"-".equalsIgnoreCase(address.trim())) {
                mTVAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.throttleClick();
                        showDirectionsDialog();
                    }
                });
            }

            mTVAddress.setSingleLine(false);
            mTVAddress.setMaxLines(2);

            mTVCid.setText(AppUtils.getInstance().defaultIfEmpty(systemId, notAvailable));
            mTVContactNumber.setText(phoneNumber);

            // treat no-break spaces as ordinary spaces before checking for the placeholder
            if (!"-".equalsIgnoreCase(phoneNumber.replace('\u00A0', ' ').trim())) {
                mRLContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.throttleClick();
                        showCallConfirmDialog();
                    }
                });
            }

            // The request count is shown only with the ServiceRequest permission, the same check
            // setupViews uses for the list.
            if (UserSession.getInstance().getUserPermissions().contains("ServiceRequest")) {
                mTVRequestCount.setVisibility(View.VISIBLE);
                mTVRequestCount.setText(String.valueOf(numberOfRequests));
            }

        }
    }

    /**
     * Always asks for ten Pending requests with no search text. The page size of 10 must match the
     * divisor in onServiceList, or the page count will be wrong.
     */
    private void loadServiceRequests(long locationId, int pageNumber) {
        serviceRequest.pageNumber = pageNumber;
        serviceRequest.pageSize = 10;
        serviceRequest.searchString = "";
        serviceRequest.serviceRequestType = "Pending";

        presenter.fetchServices(serviceRequest);
    }

    /**
     * Forwards the location data under the same keys readIntentExtras reads, plus the unformatted
     * phone number. It opens the screen with a scale-up animation that starts at the given view's
     * position and grows to the full window size.
     */
    private void openCreateService(View sharedView) {
        Intent i = new Intent(this, CreateServiceActivity.class);
        i.putExtra("EXTRA_LOCATION_NAME", mTVLocationName.getText().toString());
        i.putExtra("system_name", mTVSystemName.getText().toString());
        i.putExtra("address", address);
        i.putExtra("cid", locationCid);
        i.putExtra("EXTRA_SYSTEM_ID", systemId);
        i.putExtra("EXTRA_LOCATION_ID", locationId);
        i.putExtra("EXTRA_ID", recordId);
        i.putExtra("EXTRA_CUSTOMER_ID", customerId);
        i.putExtra("onsite_contact_number", rawPhoneNo);

        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeScaleUpAnimation(sharedView,
                        (int) sharedView.getX(),
                        (int) sharedView.getY(),
                        getWindow().getDecorView().getWidth(),
                        getWindow().getDecorView().getHeight());

        startActivity(i, options.toBundle());
    }


    private void setStyledText(TextView descripionTv, String locationAddress) {

        Typeface typefaceArial = ArialTypefaceProvider.getInstance(this).getTypeface();
        Typeface typefaceBold = BoldTypefaceProvider.getInstance(this).getTypeface();

        // The view's current text (the label from the layout) is restyled in the regular typeface
        // and black, then the address is appended, so a second call would append the address
        // again.
        String label = descripionTv.getText().toString();
        Spannable sp = new SpannableString(label);
        sp.setSpan(new CustomTypefaceSpan("", typefaceArial), 0, sp.length(), 0);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descripionTv.setText(sp);

        // A null or empty address is shown as the no-content string instead.
        if (TextUtils.isEmpty(locationAddress)) {
            locationAddress = getResources().getString(StringResourceIds.lbl_no_content);
        }

        Spannable addressSp = new SpannableString("" + locationAddress);

        // The address part is 12sp, bold and black, styled separately from the label before it.
        addressSp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimens_12sp)), 0,
                addressSp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        addressSp.setSpan(new CustomTypefaceSpan("", typefaceBold), 0, addressSp.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        addressSp.setSpan(new ForegroundColorSpan(ContextCompat.
                        getColor(this, R.color.color_black)), 0, addressSp.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descripionTv.append(addressSp);
    }

    /**
     * Builds a geo:0,0?q=address URI so a maps app searches for the address text. When no app can
     * handle it, resolveActivity returns null, nothing is started and false is returned.
     */
    private boolean openMaps(Context context, String address) {

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("geo")
                .path("0,0")
                .appendQueryParameter("q", address);

        Intent intentMap = new Intent(Intent.ACTION_VIEW, uriBuilder.build());

        if (intentMap.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intentMap);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached from onShown when the stored error code is 401.
     */
    public void logoutAndFinish() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    @Override
    public void onAllServiceList(ServiceListResponseAllDTO serviceListResponseAllDTO, ServiceListRequestAllDTO
            serviceListRequestAllDTO) {

    }

    @Override
    public void onServiceList(ServiceListResponseDTO serviceListResponseDTO, ServiceListRequestDTO
            serviceListRequestDTO) {
        dismissDialog();

        // totalPages is recomputed on every response, rounding up: totalCount 21 gives 21/10 = 2
        // with remainder 1, so 3 pages; totalCount 0 gives 0 pages.
        int total = serviceListResponseDTO.totalCount;
        totalPages = total / 10;
        int remainder = total % 10;
        if (remainder > 0) {
            totalPages++;
        }
        loadingMore = false;
        // Because pageNumber advances only here, it always names the next page not yet received.
        pageNumber++;
        adapter.addItems(serviceListResponseDTO.items);
        // The empty state appears only when the adapter holds no items at all, so an empty later
        // page leaves the existing list visible.
        if (adapter.getItemCount() == 0) {
            mRecycleView.setVisibility(View.GONE);
            mNoDataContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the code for onShown and clears loadingMore so scrolling can try again. Codes 807 and
     * 500 swap in local messages, and 404 and 503 leave for SystemOutageActivity without a dialog.
     * Any other code shows the given message.
     */
    @Override
    public void showError(String errorMessage, int errorCode) {
        this.errorCode = errorCode;

        loadingMore = false;

        if (errorCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(LocationDetailActivity.this, SystemOutageActivity.class));
            finish();

            return;
        }

        dialogHelper.configure(errorMessage, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @OnClick({R.id.btn_add_service})
    protected void createServiceBtnClicked() {
        openCreateService(mBtnCreateService);
    }

    /**
     * Closes the dialog, then acts on the state recorded before it was shown: a stored 401 logs
     * out and finishes. Each pending flag is cleared before dialling or opening maps, so one
     * confirmation triggers its action once.
     */
    @Override
    public void onShown() {
        dialogHelper.cancel();

        if (401 == errorCode) {
            logoutAndFinish();
        }

        if (awaitingCall) {
            awaitingCall = false;
            dialPhone();
        }

        if (awaitingDirections) {
            awaitingDirections = false;
            openMaps(LocationDetailActivity.this, address);
        }
    }

    /**
     * Clears both pending flags, so a hidden confirmation leads to no call or maps launch.
     */
    @Override
    public void onHidden() {
        awaitingCall = false;
        awaitingDirections = false;

        dialogHelper.cancelDialog();
    }

    /**
     * Views must be bound before setupViews runs, because it reads the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detail);
        ButterKnife.bind(this);


        mToolbar.setNavigationIcon(DrawableRes.ic_back_white);
        img_popup_arrow.setVisibility(View.GONE);
        toolbar_title.setText(StringResourceIds.lbl_my_location_details);

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
