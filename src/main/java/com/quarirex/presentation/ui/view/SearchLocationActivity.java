/*
 * Lets the user pick one item (a location, an equipment type, a zone or a problem reason) and
 * returns it to the launching screen. The "FROM" extra picks the mode. initData reads the current
 * selection from the JSON extras, builds the request, and hands it to one of the view models. The
 * view models answer through the view-interface callbacks implemented here, which fill a shared
 * SearchAdapter or show the empty-state panel. Location and equipment lists load ten rows per
 * page; the request methods, callbacks and scroll listener share pageNumber, totalPages and
 * isLoading for this. Tapping a row ends the activity with RESULT_OK and the chosen item as JSON
 * in "DATA".
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.service.GetEquipmentTypeReqDTO;
import com.quarirex.presentation.net.dto.service.GetServiceDTO;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsReq;
import com.quarirex.presentation.net.dto.service.GetServiceRequestReasonsRes;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.ui.view.adapter.SearchAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.viewmodels.ServiceRequestReasonsViewModel;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.viewmodels.ZoneEventsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.StringResourceIds;
import app.ui.LocaleManager;
import app.presentation.contract.VisibilityListener;
import app.net.callback.ActivityView;
import app.net.callback.LocationView;
import app.net.callback.ServiceReasonsView;
import app.net.callback.SystemsView;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements several view callback interfaces so one activity can receive location,
 * equipment-type, zone and problem-reason results; the callbacks this screen does not display have
 * empty bodies.
 */
public class SearchLocationActivity extends BaseActivity implements ServiceReasonsView, SystemsView, EmptyStateListener, TextView.OnEditorActionListener, VisibilityListener, View.OnClickListener, LocationView, ActivityView {


    /**
     * Last submitted search text; paging loads reuse it so later pages keep the same filter, and
     * it is reset to "" when the field is emptied.
     */
    private String searchString = "";


    @BindView(R.id.recycle_view)
    RecyclerView locationsRecyclerView;
    @BindView(R.id.search_text)
    CustomRomanEditText mSearchText;
    @BindView(R.id.close_view1)
    ImageView mCloseView;
    @BindView(R.id.btn_search)
    protected ImageView mBtnSearch;
    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.content_view)
    protected View mContentView;
    @BindView(R.id.search_layout)
    protected RelativeLayout search_layout;
    /**
     * Mode key from the "FROM" extra; initData calls from.equals on it, so every launch must
     * supply the extra.
     */
    private String from = null;
    private String fromSystem = null;
    private String data;
    /**
     * Location parsed from the "DATA" extra; its locationID feeds the equipment-type, zone and
     * per-location system requests.
     */
    private SystemsResponseListDTO locationDto;
    private String data1 = null, data2 = null, data3 = null;
    private EquipmentType equipmentType;
    private SearchAdapter adapter;
    /**
     * Set true by the scroll listener before it asks for another page and cleared by the paged
     * callbacks and showError, so a scroll cannot start a second load while one is running.
     */
    private boolean isLoading;
    /**
     * Page count, ten rows per page, worked out from totalCount in showSystem and
     * showSystemsListUpdate; it stays 0 until the first paged response arrives.
     */
    private long totalPages;
    private long totalCount;
    private GetZoneDTO zoneDto;
    private GetServiceDTO serviceDto;
    /**
     * Next page to request; it starts at 1, is reset to 1 by new searches and first-page
     * responses, and goes up after each paged response.
     */
    private int pageNumber = 1;
    private ConfirmDialog loadingDialog;
    private ZoneEventsViewModel zonePresenter;
    private SystemsViewModel presenter;
    private ServiceRequestReasonsViewModel servicePresenter;
    private boolean emailValidationRequired;
    /**
     * Code from the most recent showError call; onShown checks it for 401 after the error dialog
     * appears.
     */
    private int errorCode;
    /**
     * Counts the responses shown so far; showSystems treats zero as "the very first load came back
     * empty".
     */
    private int loadCount = 0;
    private boolean isFollowed = false;
    public List<SystemsResponseListDTO> systemsResponseList;
    public List<SystemsListDTO> systems;
    public List<GetZoneDTO> zones;
    public List<GetServiceDTO> serviceReasons;
    Resources resources;
    /**
     * These current-selection ids go to the SearchAdapter constructor in setupRecyclerView, so
     * initData assigns them before that call; each keeps its null or 0 default when no prior
     * selection was passed in.
     */
    public String equipmentTypeId = null;
    public long locationId;
    public long zoneId = 0;
    private long serviceRequestReasonId = 0;


    /**
     * Reads the launch extras and prepares the screen for the requested selection type.
     */
    private void initData() {
        new EquipmentLocationViewModel(this);
        // Dialog that showError configures to display failure messages.
        loadingDialog = new ConfirmDialog(this);
        presenter = new SystemsViewModel(this);
        zonePresenter = new ZoneEventsViewModel(this);
        servicePresenter = new ServiceRequestReasonsViewModel(this);
        from = getIntent().getStringExtra("FROM");
        data = getIntent().getStringExtra("DATA");
        Gson parser = new Gson();

        // Gson returns null for a null JSON string, so locationDto is null when "DATA" is missing;
        // the Location branch checks for that, but the other modes read it directly.
        locationDto = parser.fromJson(data, SystemsResponseListDTO.class);
        fromSystem = getIntent().getStringExtra("FROM_SYSTEM");


        // Handles the keyboard's search action for the field: it consumes that action and runs
        // performSearch, and returns false for any other action so it gets default handling.
        mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        // Follow flag from the preference store, false when unset; requestLocations sends it with
        // every location request.
        isFollowed = UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false);
        if (from.equals("Location")) {
            mTitleView.setText(resources.getString(StringResourceIds.MyAccount_SelectLocations));
            // Either way locationId comes from locationDto when it is present; only the
            // "FROM_SYSTEM" variant also reads the equipment type from "DATA1".
            if (fromSystem != null) {
                if (fromSystem.equals("FROM_SYSTEM")) {
                    data1 = getIntent().getStringExtra("DATA1");
                    equipmentType = parser.fromJson(data1, EquipmentType.class);
                    if (locationDto != null) {
                        locationId = locationDto.locationID;
                    }
                }
            } else {
                if (locationDto != null) {
                    locationId = locationDto.locationID;
                }
            }
            setupRecyclerView();
            // The first location load is sent with a single space as its search string;
            // onEmptyStateChanged sends an empty string instead.
            requestLocations(" ");
            mSearchText.setHint(resources.getString(StringResourceIds.lbl_search_location));
        } else {
            // The three non-Location modes hide the search field and its layout, so only Location
            // mode can search.
            if (from.equals("System")) {
                mSearchText.setText("");
                mSearchText.setVisibility(View.GONE);
                mSearchText.setFocusable(false);
                hideKeyboardAndClearFocus();
                search_layout.setVisibility(View.GONE);
                // System mode does not build the list here; showEquipmentTypes calls
                // setupRecyclerView once the equipment types arrive.
                mTitleView.setText(resources.getString(StringResourceIds.CreateServiceRequest_SelectEquipmentType));
                data1 = getIntent().getStringExtra("DATA1");
                if (data1 != null) {
                    equipmentType = parser.fromJson(data1, EquipmentType.class);
                    // The id is kept as a string because SearchAdapter receives equipmentTypeId in
                    // that form.
                    if (equipmentType != null)
                        equipmentTypeId = equipmentType.equipmentTypeID.toString();
                }
                // The request uses only locationDto.locationID, so System mode needs the "DATA"
                // extra.
                requestEquipmentTypes(locationDto, "");

            } else if (from.equals("Zone")) {
                mSearchText.setText("");
                mSearchText.setVisibility(View.GONE);
                mSearchText.setFocusable(false);
                hideKeyboardAndClearFocus();
                search_layout.setVisibility(View.GONE);
                mTitleView.setText(resources.getString(StringResourceIds.lbl_select_zone));
                AppUtils.hideKeyboard(this);
                data1 = getIntent().getStringExtra("DATA1");
                data2 = getIntent().getStringExtra("DATA2");
                equipmentType = parser.fromJson(data1, EquipmentType.class);

                if (data2 != null) {
                    zoneDto = parser.fromJson(data2, GetZoneDTO.class);
                    // zoneId is assigned before setupRecyclerView so the adapter is built with the
                    // currently chosen zone.
                    zoneId = zoneDto.zoneID;
                }

                setupRecyclerView();
                // requestZones reads locationDto.locationID, so Zone mode also needs the "DATA"
                // extra.
                requestZones(equipmentType, "");
            } else if (from.equals("Problems")) {
                AppUtils.hideKeyboard(this);
                mSearchText.setVisibility(View.GONE);
                mSearchText.setFocusable(false);
                hideKeyboardAndClearFocus();
                search_layout.setVisibility(View.GONE);
                mTitleView.setText(resources.getString(StringResourceIds.lbl_select_problem_new));
                data3 = getIntent().getStringExtra("DATA3");
                // When "DATA3" is missing, Gson yields null and the null check below leaves
                // serviceRequestReasonId at 0.
                serviceDto = parser.fromJson(data3, GetServiceDTO.class);
                if (data3 != null) {
                    serviceRequestReasonId = serviceDto.serviceRequestReasonID;
                }
                setupRecyclerView();
                requestServiceReasons();
                mSearchText.setText("");
            } else {
                // An unknown mode returns here, leaving the screen with no adapter and no request.
                return;
            }
            AppUtils.hideKeyboard(this);
        }

    }

    /**
     * Asks for every page of problem reasons in one request, keyed by the stored SourceSystemKey
     * (empty when unset); the list therefore never pages.
     */
    private void requestServiceReasons() {
        GetServiceRequestReasonsReq req = new GetServiceRequestReasonsReq();
        req.setIncludeAllPages(true);
        req.setSourceSystemKey(UserSession.getInstance().getPreferenceStore().getString("SourceSystemKey", ""));
        servicePresenter.loadServiceRequestReasons(req, true);
    }

    /**
     * Ignores blank input: "   " has trimmed length 0, so nothing happens. Otherwise it empties
     * the list and resets pageNumber to 1 before asking the mode's request method for the first
     * filtered page. Problems mode has no branch here because its search field is hidden.
     */
    private void performSearch() {

        searchString = mSearchText.getText().toString();
        if (!TextUtils.isEmpty(searchString) && searchString.trim().length() != 0) {
            adapter.clearAll();
            hideKeyboardAndClearFocus();
            mBtnSearch.setVisibility(View.VISIBLE);
            mCloseView.setVisibility(View.INVISIBLE);
            pageNumber = 1;
            if (getIntent().getStringExtra("FROM").equals("Location")) {
                requestLocations(searchString);
            } else if (getIntent().getStringExtra("FROM").equals("System")) {
                requestSystems(locationDto, searchString);
            } else if (getIntent().getStringExtra("FROM").equals("Zone")) {
                requestZones(equipmentType, searchString);
            }
        }
    }

    /**
     * Each call builds a new adapter whose mode string matches from, sets it on the RecyclerView,
     * and adds scroll and tap listeners to that same view.
     */
    private void setupRecyclerView() {
        if (from.equals("Location")) {
            adapter = new SearchAdapter(this, locationId, equipmentTypeId, zoneId, serviceRequestReasonId, "Location");
        } else if (from.equals("System")) {
            adapter = new SearchAdapter(this, locationId, equipmentTypeId, zoneId, serviceRequestReasonId, "System");
        } else if (from.equals("Zone")) {
            adapter = new SearchAdapter(this, locationId, equipmentTypeId, zoneId, serviceRequestReasonId, "Zone");
        } else if (from.equals("Problems")) {
            adapter = new SearchAdapter(this, locationId, equipmentTypeId, zoneId, serviceRequestReasonId, "Problems");
        }
        locationsRecyclerView.setAdapter(adapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        locationsRecyclerView.setLayoutManager(linearLayoutManager);
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        locationsRecyclerView.setHasFixedSize(true);
        // Loads the next page when the list is flung or scrolled to its end
        locationsRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Example: totalCount 25 gives totalPages 3, and after the third response
                // pageNumber is 4, so paging stops. Before any paged response, pageNumber 1 >
                // totalPages 0, so nothing loads until a response sets the count.
                return pageNumber > totalPages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // The flag is set first so further scroll events are ignored until the callback
                // clears it. Only Location and System page this way; zones and problem reasons
                // arrive in one all-pages request.
                isLoading = true;
                if (getIntent().getStringExtra("FROM").equals("Location")) {
                    requestLocations(searchString);
                } else if (getIntent().getStringExtra("FROM").equals("System")) {
                    requestSystems(locationDto, searchString);
                }
            }
        });
        locationsRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                return pageNumber > totalPages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                isLoading = true;
                if (getIntent().getStringExtra("FROM").equals("Location")) {
                    requestLocations(searchString);
                } else if (getIntent().getStringExtra("FROM").equals("System")) {
                    requestSystems(locationDto, searchString);
                }
            }
        });
        // Row taps go to onItemSelected, which returns the item and closes the screen; long
        // presses do nothing.
        locationsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), locationsRecyclerView , new ItemActionListener() {
            @Override public void onItemClick(View view, int position) {
                onItemSelected(position);
            }

            @Override public void onItemLongClick(View view, int position) {
            }
        }
        ));
    }

    @Override
    public void showActivityAll(GetActivityResponseAllDTO getActivityResponseDTO, GetActivityRequestAllDTO getActivityRequestDTO) {

    }

    @Override
    public void showActivityExceptions(GetActivityResponseAllDTO getActivityResponseDTO, GetExceptionsListRequestAllDTO getActivityRequestDTO) {

    }

    @Override
    public void showActivityIncidents(GetActivityResponseAllDTO getActivityResponseDTO, GetIncidentListRequestAllDTO getActivityRequestDTO) {

    }

    @Override
    public void showActivityCount(GetCountActivityResponseAllDTO getCountActivityResponseDTO, GetCountActivityRequestAllDTO getCountActivityRequestDTO) {

    }

    @Override
    public void showExceptionsResponse(ExceptionsResponseDTO exceptionsReponse) {

    }

    @Override
    public void showExceptionsList(GetExceptionsListResponseDTO getExceptionsListResponseDTO) {

    }

    @Override
    public void showEventsList(GetExceptionsListResponseDTO getExceptionsListResponseDTO, GetEventsListRequestDTO getExceptionsListRequestDTO) {

    }

    @Override
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO getExceptionsListResponseDTO, GetExceptionsListRequestDTO getExceptionsListRequestDTO) {

    }

    @Override
    public void showIncidentList(GetIncidentResponseDTO getIncidentResponseDTO, GetIncidentListRequestDTO getExceptionsListRequestDTO) {

    }

    @Override
    public void showIncident(GetIncidentResponseDTO getIncidentResponseDTO, GetIncidentRequestDTO getIncidentsRequestDTO) {

    }

    @Override
    public void showZoneList(GetZoneResponseDTO getZoneResponseDTO, GetZoneListRequestDTO getZoneListRequestDTO) {
        // Zones come in one all-pages response, so only totalCount is recorded and totalPages is
        // left unchanged.
        totalCount = getZoneResponseDTO.totalCount;
        showZones(getZoneResponseDTO);
    }

    @Override
    public void showZone(GetZoneResponseDTO getZoneResponseDTO, GetZoneRequestDTO getZoneRequestDTO) {

    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO getLocationEquipmentResponseDTO, LocationListEquipmentReqDTO getLocationEquipementRequestDTO) {

    }

    @Override
    public void showLocationList(LocationListResDTO getLocationResponseDTO, LocationListReqDTO getLocationRequestDTO) {
    }

    @Override
    public void showServiceReasons(GetServiceRequestReasonsRes serviceReasonsRes, GetServiceRequestReasonsReq serviceReasonsReq) {
        // A null items list shows the "no problems" panel. A non-null list, even an empty one, is
        // handed to the adapter.
        if (serviceReasonsRes.items != null) {
            locationsRecyclerView.setVisibility(View.VISIBLE);
            serviceReasons = serviceReasonsRes.items;
            adapter.addServices(serviceReasons);
            adapter.notifyDataSetChanged();
            loadCount = loadCount + 1;
        } else {
            locationsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getApplicationContext().getString(StringResourceIds.lbl_no_prob));
        }

    }

    @Override
    public void showSystem(SystemResponseDTO systemResponse, SystemRequestDTO systemRequestDTO) {
        // The request's own page number is checked: a page-1 response replaces the adapter
        // contents and restarts the counter, so a new search or a cleared field does not append to
        // old rows.
        if (systemRequestDTO.pageNumber.intValue() == 1) {
            adapter.resetAll();
            pageNumber = 1;
        }
        totalCount = systemResponse.totalCount;
        // Ceiling division by the page size of 10 that the requests use. Example: totalCount 23
        // gives 2 with remainder 3, so 3 pages; totalCount 20 gives exactly 2; totalCount 0 gives
        // 0.
        totalPages = systemResponse.totalCount / 10L;
        long mod = systemResponse.totalCount % 10L;
        if (mod > 0) {
            totalPages = totalPages + 1;
        }
        // Moved past the page just received, so the next scroll-triggered request asks for the
        // following page.
        pageNumber = pageNumber + 1;
        isLoading = false;
        showSystems(systemResponse);
    }

    @Override
    public void showSystemsList(SystemsResListDTO systemsResListDTO, SystemRequestDTO systemsList) {

    }

    @Override
    public void showError(String err, int errorCode) {
        // Stored so that onShown can log the user out once the dialog for a 401 appears.
        this.errorCode = errorCode;
        // Cleared so the scroll listener can try loading again after a failed page.
        isLoading = false;
        // Known codes replace the incoming message with a localized string; any other code shows
        // the message as passed in.
        if (errorCode == 401) {
            err = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 807) {
            err = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            err = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            // For 404 and 503 the outage screen replaces this one, and no dialog is shown.
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;

        } else if (errorCode == 403) {
            err = getResources().getString(StringResourceIds.no_data_message);
        }
        // show error dialog
        loadingDialog.configure(err, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }


    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypes) {
        // Builds the list here because System mode skips setupRecyclerView in initData; each
        // response therefore gets a fresh adapter.
        setupRecyclerView();
        if (equipmentTypes != null) {
            // Monitored-only types are dropped before display, so they cannot be selected.
            adapter.addEquipmentTypes(removeMonitoredOnly(equipmentTypes));
            adapter.notifyDataSetChanged();
        } else {
            locationsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getApplicationContext().getString(StringResourceIds.Global_NoSystemsToShow));
        }
    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO systemsResListDTO, SystemRequestDTO systemsList) {
        // Uses the same page-1 reset and ceiling-division page count as showSystem, then hands the
        // items to displaySystemsList.
        if (systemsList.pageNumber.intValue() == 1) {
            adapter.resetAll();
            pageNumber = 1;
        }
        totalCount = systemsResListDTO.totalCount;
        totalPages = systemsResListDTO.totalCount / 10L;
        long mod = systemsResListDTO.totalCount % 10L;
        if (mod > 0) {
            totalPages = totalPages + 1;
        }
        pageNumber = pageNumber + 1;
        isLoading = false;
        displaySystemsList(systemsResListDTO);
    }

    /**
     * Called when the search text field becomes empty or non-empty.
     *
     * @param isEmptyState true when the search text was cleared
     */
    @Override
    public void onEmptyStateChanged(boolean isEmptyState) {
        // Clearing the text reloads the unfiltered list from page 1 with an empty search string.
        // Zone mode reloads too; Problems mode has no branch.
        if (isEmptyState) {
            searchString = "";
            adapter.clearAll();
            AppUtils.hideKeyboard(SearchLocationActivity.this);
            mCloseView.setVisibility(View.INVISIBLE);
            mBtnSearch.setVisibility(View.VISIBLE);
            pageNumber = 1;
            if (getIntent().getStringExtra("FROM").equals("Location")) {
                requestLocations(searchString);
            } else if (getIntent().getStringExtra("FROM").equals("System")) {
                requestSystems(locationDto, searchString);
            } else if (getIntent().getStringExtra("FROM").equals("Zone")) {
                requestZones(equipmentType, searchString);
            }

        } else {
            // Shows the clear icon while the field holds text.
            mCloseView.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.close_view)
    protected void cancelBtnClicked() {
        // Clearing the text this way goes through the same empty-state handling as deleting it by
        // hand.
        mSearchText.setText("");
    }

    private void showZones(GetZoneResponseDTO response) {
        // The zones field keeps the raw list, while the adapter receives the de-duplicated one.
        List<GetZoneDTO> zoneItems = response.items;
        if (zoneItems != null) {
            zones = zoneItems;
            adapter.addZones(removeDuplicateZones(zoneItems));
            adapter.notifyDataSetChanged();
            loadCount = loadCount + 1;
        } else {
            // A null items list shows the "no zone" panel in place of the list.
            locationsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getApplicationContext().getString(StringResourceIds.lbl_no_zone));
        }

    }

    /**
     * Builds one all-pages request for locationDto's location with no equipment filter, so zones
     * never page through the scroll listener.
     */
    private void requestZones(EquipmentType equipmentType, String searchString) {
        GetZoneListRequestDTO request = new GetZoneListRequestDTO();
        request.setIncludeAllPages(true);
        request.locationID = locationDto.locationID;
        request.setEquipmentID(null);
        request.searchString = searchString;
        zonePresenter.loadZones(request);
    }

    private void showSystems(SystemResponseDTO systemsResList) {
        // Rows are appended to what the adapter already holds, so paging builds up one continuous
        // list.
        if (systemsResList.items != null && systemsResList.items.size() > 0) {
            systemsResponseList = systemsResList.items;
            adapter.addLocations(systemsResponseList);
            adapter.notifyDataSetChanged();
            locationsRecyclerView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.VISIBLE);
            ll_no_request_data.setVisibility(View.GONE);
            loadCount = loadCount + 1;
        } else {
            // If the very first response is empty, searching is disabled because there is nothing
            // to filter. loadCount is then raised so that a later empty search result does not
            // disable the field.
            if (loadCount == 0) {
                mSearchText.setEnabled(false);
                mSearchText.setFocusable(false);
                loadCount = loadCount + 1;
            }

            locationsRecyclerView.setVisibility(View.GONE);
            mContentView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getApplicationContext().getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
        }
    }

    private void displaySystemsList(SystemsResListDTO systemsResList) {
        // Creates the adapter if this callback arrives before one exists.
        if (adapter == null) {
            setupRecyclerView();
        }
        List<SystemsListDTO> systemsResponseList = systemsResList.items;
        if (systemsResponseList != null) {
            systems = systemsResponseList;
            adapter.addSystems(systems);
            adapter.notifyDataSetChanged();
        } else {
            locationsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getApplicationContext().getString(StringResourceIds.Global_NoSystemsToShow));
        }
    }

    private void requestEquipmentTypes(SystemsResponseListDTO locationDto, String s) {
        GetEquipmentTypeReqDTO request = new GetEquipmentTypeReqDTO();
        // Only the location id is sent; equipmentID is set to null on purpose.
        request.locationID = locationDto.locationID;
        request.equipmentID = null;
        presenter.fetchEquipmentTypes(request);
    }

    private void requestSystems(SystemsResponseListDTO locationDto, String searchString) {
        SystemRequestDTO systemsReq = new SystemRequestDTO();//LastUpdating time for System Screen will always be 30days from current date
        // Limits results to activity from the last 30 days by passing a negative day offset. The
        // page size of 10 must match the divisor used in the page-count callbacks.
        systemsReq.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        systemsReq.setPageSize(10);
        systemsReq.setPageNumber(pageNumber);
        systemsReq.setLocationID(locationDto.locationID);
        systemsReq.setSearchString(searchString);
        presenter.fetchSystemsForUpdate(systemsReq, false);

    }

    /**
     * Keeps the entries whose isMonitoredOnly is false, in their original order; for example
     * [A(false), B(true), C(false)] becomes [A, C].
     */
    private ArrayList<EquipmentType> removeMonitoredOnly(ArrayList<EquipmentType> list) {
        ArrayList<EquipmentType> filtered = new ArrayList<>();
        for (int idx = 0; idx < list.size(); idx++) {
            if (list.get(idx).isMonitoredOnly == false) {
                filtered.add(list.get(idx));
            }
        }
        return filtered;
    }


    /**
     * Packs the tapped item as JSON into "DATA", echoes the mode in "FROM", and returns it with
     * RESULT_OK; Location and System also send an empty "FROM_SYSTEM". An unknown mode returns
     * without setting a result.
     */
    private void onItemSelected(int position) {
        Intent intent = null;
        if (from.equals("Location")) {
            SystemsResponseListDTO systemsResponseListDTO = adapter.getLocation(position);
            intent = new Intent();
            intent.putExtra("DATA", AppUtils.toJson(systemsResponseListDTO));
            intent.putExtra("FROM", "Location");
            intent.putExtra("FROM_SYSTEM", "");
        } else if (from.equals("System")) {
            EquipmentType selectedType = adapter.getEquipmentType(position);
            intent = new Intent();
            intent.putExtra("DATA", AppUtils.toJson(selectedType));
            intent.putExtra("FROM", "System");
            intent.putExtra("FROM_SYSTEM", "");
        } else if (from.equals("Problems")) {
            GetServiceDTO service = adapter.getService(position);
            intent = new Intent();
            intent.putExtra("DATA", AppUtils.toJson(service));
            intent.putExtra("FROM", "Problems");
        } else if (from.equals("Zone")) {
            GetZoneDTO zone = adapter.getZone(position);
            intent = new Intent();
            intent.putExtra("DATA", AppUtils.toJson(zone));
            intent.putExtra("FROM", "Zone");
        } else {
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Asks for one ten-row page of locations from the last 30 days, restricted by the follow flag
     * and with isLocationContainsSERVEquipment set to true; the page comes from the shared
     * pageNumber.
     */
    private void requestLocations(String searchString) {
        SystemRequestDTO systemsReq = new SystemRequestDTO();
        systemsReq.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        systemsReq.setPageSize(10);
        systemsReq.setPageNumber(pageNumber);
        systemsReq.isFollowed = isFollowed;
        systemsReq.isLocationContainsSERVEquipment = true;
        systemsReq.setSearchString(searchString);
        presenter.fetchSystemDetails(systemsReq, false);
    }

    public void hideKeyboardAndClearFocus() {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        if (getCurrentFocus() != null) {
            //hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            //reset focus from all input boxes
            if (mSearchText.hasFocus()) {
                mSearchText.clearFocus();
            }
        }
    }

    /**
     * The LinkedHashSet drops repeats, as judged by GetZoneDTO's equals and hashCode, and keeps
     * first-seen order; for example [Z1, Z2, Z1] becomes [Z1, Z2].
     */
    public List<GetZoneDTO> removeDuplicateZones(List<GetZoneDTO> zonesDTOList) {
        Set<GetZoneDTO> mySet = new LinkedHashSet<GetZoneDTO>();
        List<GetZoneDTO> orderdList = new ArrayList<>();
        for (GetZoneDTO itr : zonesDTOList) {
            mySet.add(itr);
        }
        for (GetZoneDTO itr : mySet) {
            orderdList.add(itr);
        }
        return orderdList;
    }

    @Override
    public void onShown() {
        // Runs after the error dialog appears. A stored 401 logs the user out to email validation
        // and closes this screen.
        loadingDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
            finish();
        } else if (emailValidationRequired) {
            emailValidationRequired = false;
            Intent intent = new Intent(SearchLocationActivity.this, EmailValidationActivity.class);
            // The new-task and clear-task flags remove every activity in the current task before
            // email validation opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onHidden() {
        // Dismissing the dialog also clears the pending email-validation step.
        loadingDialog.cancel();
        emailValidationRequired = false;
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only applies the shared click throttle; the clickable views have their own handlers.
        AppUtils.throttleClick();
    }
    @OnClick(R.id.back_view) public void onClickBackView() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        // Resources and ButterKnife binding must be ready before initData, because initData reads
        // strings and changes the bound views.
        resources = getResources();
        ButterKnife.bind(this);
        initData();

        mCloseView.setOnClickListener(v -> {
            AppUtils.throttleClick();
            mSearchText.setText("");
            AppUtils.hideKeyboard(this);
        });
        // A view keeps a single OnClickListener, so this replaces the one ButterKnife attached for
        // cancelBtnClicked, and tapping close_view now goes back.
        findViewById(R.id.close_view).setOnClickListener(v -> {
            AppUtils.throttleClick();
            onBackPressed();
        });
        // Keeps the soft keyboard hidden when the window opens, even in Location mode where the
        // search field is visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Reacts only to the search action from the search field and consumes it. Empty text just
        // hides the keyboard; non-empty text goes through performSearch's blank check.
        if (v.getId() == R.id.search_text && actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(this);
            if (mSearchText.getText().toString().length() > 0) {
                performSearch();
            } else {
                AppUtils.hideKeyboard(this);
            }

            return true;
        }
        return false;
    }
    @OnClick(R.id.btn_search)
    protected void searchClicked() {
        performSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved locale each time the screen returns to the foreground.
        LocaleManager.getInstance().loadSavedLocale();
    }

}
