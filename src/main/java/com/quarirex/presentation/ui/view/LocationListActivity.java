/*
 * Shows a searchable, paged list of locations and returns the one the user picks to the calling
 * screen. onCreate inflates the layout and then initViews binds the views, reads the preselected
 * location id, wires the list, adapter and view model, and requests the first page of 10 with no
 * filter. The search icon and the keyboard search action both go through performSearch, which
 * resets paging and empties the adapter before loading. Picking an item packs its fields into a
 * result intent with code 102; cancel and back return RESULT_CANCELED. Errors reach showError, and
 * the stored code lets onShown log out on 401.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.view.adapter.DialogListAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.LocationView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class LocationListActivity extends BaseActivity implements VisibilityListener, LocationView, EmptyStateListener, TextView.OnEditorActionListener {

    /**
     * Starts as the id passed in under "EXTRA_LOCATION_ID", or 0 when there are no extras, and is
     * given to the adapter; a selection overwrites it with the chosen item's equipmentId.
     */
    public long locationId;
    /**
     * errorCode is the last code passed to showError and is read by onShown; pageNumber and
     * pageSize are the paging values sent with each load, and totalPages is what isLastPage
     * compares against.
     */
    private int errorCode, nextPage, totalPages, pageSize, pageNumber;
    @BindView(R.id.rv_list)
    protected RecyclerView rv_list;
    @BindView(R.id.et_select_location)
    protected CustomRomanEditText et_select_location;
    @BindView(R.id.iv_search)
    protected ImageView iv_search;
    @BindView(R.id.iv_cancel)
    protected ImageView iv_cancel;
    @BindView(R.id.search_layout)
    protected RelativeLayout search_layout;
    @BindView(R.id.no_data_container)
    protected LinearLayout no_data_container;
    @BindView(R.id.tv_select_location)
    protected TextView tv_select_location;
    @BindView(R.id.btn_cancel)
    protected ImageView mBtnCancel;
    /**
     * searchString is the filter sent with every load, empty meaning unfiltered; address keeps the
     * normalized address of the last selected item.
     */
    private String address, searchString;
    /**
     * Set true when the scroll listener asks for more items and reported through isLoading so
     * further requests are held back; showError sets it false again.
     */
    private boolean loading;
    /**
     * One request object reused for every load; loadLocations overwrites its fields each time.
     */
    private LocationListReqDTO request;
    private ConfirmDialog messageDialog;
    private DialogListAdapter adapter;
    private EquipmentLocationViewModel viewModel;

    /**
     * Must run after setContentView, because ButterKnife.bind looks the fields up in the inflated
     * content.
     */
    private void initViews() {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) locationId = bundle.getLong("EXTRA_LOCATION_ID");
        AppUtils.throttleClick();
        AppUtils.hideKeyboard(LocationListActivity.this);
        messageDialog = new ConfirmDialog(this);
        pageSize = 10;
        pageNumber = 1;
        searchString = "";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setHasFixedSize(true);
        rv_list.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DrawableRes.line_divider));
        // The adapter receives locationId here, so the extras have to be read first.
        adapter = new DialogListAdapter(this, locationId);
        rv_list.setAdapter(adapter);
        viewModel = new EquipmentLocationViewModel(this);
        // The request must exist before the first loadLocations call, which writes into it.
        request = new LocationListReqDTO();
        loadLocations(searchString, pageNumber, pageSize);
        // The clear button only empties the field and restores the search icon; the text change
        // also reaches the EmptyStateTextWatcher added below.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                et_select_location.setText("");
                iv_search.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.GONE);
            }
        });
        // Closes the screen with no result data, the same as the back key.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                performSearch();
            }
        });
        et_select_location.addTextChangedListener(new EmptyStateTextWatcher(this));
        et_select_location.setOnEditorActionListener(this);
        // Gaining focus shows the clear button only when the field already holds text; losing
        // focus does not hide it.
        et_select_location.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused && et_select_location.getText().length() > 0) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Paging: loads the next page when the list is flung to its end
        rv_list.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            // Example: with pageNumber 1 and totalPages 3 this returns false, so the listener may
            // still ask for more.
            @Override
            public boolean isLastPage() {
                return pageNumber >= totalPages;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            // Requests nextPage with the current filter and page size, and sets loading first so
            // isLoading blocks repeat calls while the request is out.
            @Override
            public void loadMoreItems() {
                loading = true;
                loadLocations(searchString, nextPage, pageSize);
            }
        });

        // A tap and a long press both select the item at that position.
        rv_list.addOnItemTouchListener(new RecyclerItemClickListener(this, rv_list, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                onLocationSelected(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                onLocationSelected(position);
            }
        }));
    }

    private void performSearch() {
        searchString = et_select_location.getText().toString();
        // Input that is empty or only spaces, such as "   ", returns here and leaves the list and
        // paging as they were.
        if(TextUtils.isEmpty(searchString) || searchString.trim().length() == 0) {
            return;
        }
        // Paging goes back to page 1 and the adapter is emptied, so results for the new filter do
        // not follow the old ones.
        pageNumber = 1;
        pageSize = 10;
        adapter.clearLocations();
        et_select_location.clearFocus();
        mBtnCancel.setVisibility(View.GONE);
        AppUtils.throttleClick();
        AppUtils.hideKeyboard(LocationListActivity.this);
        iv_search.setVisibility(View.VISIBLE);
        loadLocations(searchString, pageNumber, pageSize);
    }

    @Override
    public void showLocationList(LocationListResDTO response, LocationListReqDTO request) {

    }

    /**
     * Copies the arguments into the shared request and hands it to the view model; results come
     * back through the LocationView callbacks.
     */
    private void loadLocations(String searchString, int pageNumber, int pageSize) {
        request.searchString = searchString;
        request.pageNumber = pageNumber;
        request.pageSize = pageSize;
        viewModel.fetchLocationList(request, false);
    }

    private void onLocationSelected(int position) {

        LocationList item = adapter.getLocation(position);
        // When the adapter gives no item for the position, the screen stays open and sets no
        // result.
        if (item == null) {
            return;
        }

        locationId = item.equipmentId;

        final Intent returnIntent = new Intent();
        String equipmentAddress = item.formattedAddress;
        // A null formattedAddress leaves address as it was, so the previous selection's address,
        // or null on the first one, is what valueOrNoContent receives.
        if (equipmentAddress != null) {
            address = AppUtils.normalizeWhitespace(equipmentAddress);
        }
        returnIntent.putExtra("EXTRA_LOCATION_NAME", item.name);
        // An empty systemName is sent as the lbl_no_content text instead.
        returnIntent.putExtra("system_name", item.systemName.equalsIgnoreCase("") ? getString(StringResourceIds.lbl_no_content) : item.systemName);
        returnIntent.putExtra("address", valueOrNoContent(address));
        returnIntent.putExtra("EXTRA_LOCATION_ID", item.equipmentId);
        returnIntent.putExtra("EXTRA_SYSTEM_ID", item.systemId);
        // Only the first cid is returned; a null or empty list gives "".
        returnIntent.putExtra("cid",
                item.cidList != null && !item.cidList.isEmpty() ? item.cidList.get(0) : "");
        returnIntent.putExtra("EXTRA_ID", valueOrNoContent(item.id));
        returnIntent.putExtra("EXTRA_CUSTOMER_ID", valueOrNoContent(item.customerId));
        // A missing phone number becomes "", not the no-content text that other fields get.
        returnIntent.putExtra("onsite_contact_number", item.phoneNumber != null ? item.phoneNumber : "");
        // 102: result code for a selected location
        setResult(102, returnIntent);
        finish();
    }
    /**
     * Returns the lbl_no_content text for null or "", and any other value unchanged;
     * TextUtils.isEmpty does not trim, so "  " is returned as is.
     */
    private String valueOrNoContent(String value) {
        return (TextUtils.isEmpty(value)) ? getResources().getString(StringResourceIds.lbl_no_content) : value;
    }

    @Override
    public void showError(String message, int code) {
        loading = false;
        errorCode = code;
        // 807: no network, 500: server unreachable, 404/503: system outage screen
        if (code == 807) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        }
        else if (code == 500) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        }
        else if (code == 404 || code == 503) {
            // For 404 and 503 the outage screen replaces this one and no dialog is shown.
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        // All other codes show the message, replaced by a fixed text for 807 and 500, in a
        // one-button dialog.
        messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onEmptyStateChanged(boolean empty) {
        if (empty) {
            this.searchString = "";
            this.pageNumber = 1;
            this.pageSize = 10;
            this.adapter.clearLocations();
            AppUtils.throttleClick();
            AppUtils.hideKeyboard(LocationListActivity.this);
            this.mBtnCancel.setVisibility(View.GONE);
            this.iv_search.setVisibility(View.VISIBLE);
            this.loadLocations(this.searchString, this.pageNumber, this.pageSize);
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShown() {
        messageDialog.cancel();
        // 401: session expired
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
            this.finish();
        }
    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO response, LocationListEquipmentReqDTO request) {

    }

    @Override
    public void showSystem(SystemResponseDTO response, SystemRequestDTO request) {

    }

    @Override
    public void onBackPressed() {
        this.setResult(Activity.RESULT_CANCELED);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (textView.getId() != R.id.et_select_location) {
            return false;
        } else {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancelDialog();
    }
}
