/*
 * Shows a paged, searchable list of locations drawn from one of three sources. Users without the
 * system-status role get the equipment list. A stored corporate account ID other than "0" selects
 * the corporate list, and every other case uses the plain location list. onCreateView inflates the
 * view once and calls initFilters, which reads roles and preference-store keys, sets the filter
 * badge and sends the page-1 request. The view models answer through showLocationList or
 * showLocationEquipment, which do the paging arithmetic and hand off to the matching show*Results
 * renderer. The filter sheets write their choices back to the preference store through
 * onFilterAction, which then calls initFilters again to reload.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.CorporateAccountView;
import app.net.callback.LocationCountView;
import app.net.callback.LocationView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;
import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsEquipmentList;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.LocationListAdapter2;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.CorporateAccountViewModel;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewLocationListFragment extends BaseFragment implements LocationView, LocationCountView, CorporateAccountView, VisibilityListener, EmptyStateListener, FilterBottomSheet.OnFilterActionListener, TextView.OnEditorActionListener {
    /**
     * Set to this fragment in initFilters and given to each FilterBottomSheet, so the sheet's
     * actions come back to onFilterAction.
     */
    FilterBottomSheet.OnFilterActionListener bottomSheetListener;
    /**
     * Assigned in initFilters only after the first request has been sent. setupToolbar and the
     * response and error handlers read it, so they depend on initFilters having run at least once.
     */
    Resources resources;
    private EquipmentLocationViewModel locationViewModel;
    private CorporateAccountViewModel corporateAccountViewModel;
    /**
     * Last error code passed to showError. onShown checks it for 401 once the error dialog
     * appears.
     */
    private int errorCode;
    /**
     * Holds only the most recent page of plain or corporate results, because each response
     * replaces it. Its size becomes the "count" value when a row is tapped.
     */
    public List<LocationItemsList> locationItems;
    /**
     * Equipment items from the latest response. When follow-only is set, only items with
     * isFollowed are kept.
     */
    public List<LocationItemsEquipmentList> followedItems;
    private long totalCount;
    private LocationCountResDTO locationCountResponse;
    /**
     * Set true by the scroll listener before it asks for the next page. It is cleared by both list
     * callbacks and by showError, which keeps scrolling from sending overlapping requests.
     */
    private boolean isLoading;
    private LocationListAdapter2 locationAdapter;
    private ConfirmDialog loadingDialog;
    /**
     * Read from IS_ALL_LOCATION in initFilters. Only showLocationCount uses it, to choose the
     * count label.
     */
    private boolean isAllLocation;


    /**
     * Both role flags are recalculated in initFilters and onResume from the names returned by
     * AppUtils.getHqRoles.
     */
    private boolean canViewSystemStatus;
    private boolean canViewAlarmHistory;
    private FilterBottomSheet bottomSheet;
    /**
     * True when the stored CORPORATE_ACCOUNT_ID is non-null and not "0". It routes requests to
     * searchCorporateLocations and makes the filter sheet show the stored account.
     */
    private boolean isCorporateAccount;
    /**
     * Sent as isFollowed on every list request and used to choose the follow-only count label.
     */
    private boolean isFollowLocation;
    /**
     * pageNumber is the next page to request. Each response adds one, and the list counts as
     * finished once pageNumber exceeds totalPages. For example, totalCount 25 gives totalPages 3,
     * and after the third response pageNumber 4 > 3 stops further loads.
     */
    private long totalPages;
    private int pageNumber = 1;

    /**
     * Created once per inflated view. The filter tap writes the current selection and account into
     * it, showCorporateAccounts adds the account list, and the whole bundle is passed to
     * FilterBottomSheet.
     */
    Bundle bottomSheetArgs = null;
    /**
     * Kept so that when the fragment's view is requested again, the inflated layout, bindings,
     * adapter and loaded data are reused and only the toolbar is set up again.
     */
    private View rootView;
    /**
     * Selects the equipment branch everywhere. The code here only ever sets it to true, so once
     * the system-status role is missing it stays set for the life of the fragment.
     */
    private boolean isRestricted;
    /**
     * Accounts from the last showCorporateAccounts call whose tagDescription is non-empty. It is
     * serialized as JSON into the sheet arguments.
     */
    private List<CorporateAccountResDTO> corporateAccounts;

    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;

    @BindView(R.id.locationFilterLayout)
    protected LinearLayout locationFilterLayout;

    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;

    @BindView(R.id.img_no_data)
    protected ImageView mImageNoAccess;

    @BindView(R.id.image_view)
    protected ImageView mImageView;

    @BindView(R.id.locationCountView)
    protected CustomBoldTextView locationCountView;

    @BindView(R.id.btn_search)
    protected ImageView mBtnSearch;

    @BindView(R.id.et_search)
    protected CustomRomanEditText etSearchView;

    @BindView(R.id.btn_cancel)
    protected ImageView mBtnCancel;

    @BindView(R.id.search_layout)
    protected RelativeLayout search_layout;

    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;

    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;

    @BindView(R.id.total_filters_view)
    protected CustomRegularTextView totalFilters;


    /**
     * Last submitted search term, trimmed. It becomes "" when the field is emptied, and later
     * pages and analytics bundles reuse it.
     */
    private String searchText = "";
    /**
     * Number of active filters shown in the totalFilters badge.
     */
    private int filterCount = 0;
    /**
     * Counts the responses rendered. While it is still 0, an empty response disables and hides the
     * search box, because no locations exist to search. Any rendered response raises it, so this
     * only happens when the first handled response is empty.
     */
    private int emptySearchCount = 0;
    /**
     * Kept so initFilters can detach the previous watcher before attaching a new one. Without
     * this, each reload would stack another watcher on the field.
     */
    private EmptyStateTextWatcher searchWatcher;

    /**
     * Inflation, binding, filter setup and the first load run only when rootView is null. Later
     * calls only reapply the toolbar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_location_list, container, false);
            ButterKnife.bind(this, rootView);
            // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens
            // over the search field.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            bottomSheetArgs = new Bundle();

            // initFilters runs before setupRecyclerView because it computes the role flags the
            // adapter is built with. The page-1 response arrives through the view model callback,
            // which uses the adapter.
            initFilters();

            setupRecyclerView();

        }
        // Called on every view creation because the toolbar belongs to the activity and can be
        // changed while this fragment is away.
        setupToolbar();

        return rootView;
    }

    /**
     * Wires the adapter and paging listeners, and the row-tap handling that opens
     * LocationDetailFragment with the tapped item serialized as JSON.
     */
    private void setupRecyclerView() {
        // The adapter takes the role flags as they are at this moment. Later recalculation in
        // initFilters or onResume changes only the fragment's fields, not the adapter.
        locationAdapter = new LocationListAdapter2(getContext(), canViewSystemStatus, canViewAlarmHistory, isRestricted);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(locationAdapter);
        mRecyclerView.setHasFixedSize(true);
        // EndlessScrollListener asks isLastPage and isLoading before calling loadMoreItems.
        // loadMoreItems picks the same source branch as performSearch and sends the current
        // pageNumber.
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // With totalPages 0, as after a response with totalCount 0, pageNumber is at least
                // 1, so no further page is requested.
                return pageNumber > totalPages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                isLoading = true;
                if (!isRestricted) {
                    if (isCorporateAccount) {
                        // Later pages are requested with the last submitted search, so they
                        // continue the same result.
                        searchCorporateLocations(searchText);
                    } else {
                        searchLocations(searchText);
                    }
                } else {
                    searchEquipmentLocations(searchText);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessScrollListener((linearLayoutManager)) {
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
                if (!isRestricted) {
                    if (isCorporateAccount) {
                        searchCorporateLocations(searchText);
                    } else {
                        searchLocations(searchText);
                    }
                } else {
                    searchEquipmentLocations(searchText);
                }
            }
        });

        // Row taps branch on the same source flags as the requests. The position is looked up in
        // the adapter, which holds every page appended so far.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isRestricted) {
                    if (!isCorporateAccount) {
                        // For the plain list, the adapter's item is serialized whole and
                        // IS_LOCATION is stored as a single space. The other two branches store
                        // "IS_LOCATION".
                        LocationItemsList locationItems = locationAdapter.getLocation(position);
                        // The host activity must implement DialogResultListener. Otherwise this
                        // cast throws ClassCastException on tap.
                        DialogResultListener mListener = (DialogResultListener) getActivity();
                        // Analytics receives the tapped item together with the locationItems
                        // field, which holds only the last page. For a tap on an earlier page,
                        // "count" is therefore that last page's size.
                        trackEventByCategory("Location Selected", "Properties", buildDetailArgs(locationItems, NewLocationListFragment.this.locationItems, position), AnalyticsCategory.TRACK);
                        mListener.onDialogResult(new LocationDetailFragment(), "LocationDetail", true, AppUtils.toJson(locationItems));
                        UserSession.getInstance().getPreferenceStore().putString("IS_LOCATION", " ");
                    } else {
                        // Corporate rows are copied into a new item that carries only id, name,
                        // address fields, state, city and zip. Both address and formattedAddress
                        // come from the source formattedAddress with whitespace normalized.
                        LocationItemsList corporateItems = locationAdapter.getLocation(position);
                        LocationItemsList oneCorporateItem = new LocationItemsList();
                        String formattedAddress = corporateItems.formattedAddress;
                        String address = corporateItems.formattedAddress;

                        oneCorporateItem.locationID = corporateItems.locationID;
                        oneCorporateItem.locationName = corporateItems.locationName;
                        oneCorporateItem.address = AppUtils.normalizeWhitespace(address);
                        oneCorporateItem.formattedAddress = AppUtils.normalizeWhitespace(formattedAddress);
                        oneCorporateItem.state = corporateItems.state;
                        oneCorporateItem.city = corporateItems.city;
                        oneCorporateItem.zip = corporateItems.zip;

                        DialogResultListener mListener = (DialogResultListener) getActivity();
                        mListener.onDialogResult(new LocationDetailFragment(), "LocationDetail", true, AppUtils.toJson(oneCorporateItem));
                        UserSession.getInstance().getPreferenceStore().putString("IS_LOCATION", "IS_LOCATION");
                    }
                } else {
                    // Equipment rows come from a separate adapter list and are converted to
                    // LocationItemsList with the same field copying as the corporate branch, so
                    // the detail screen gets one type.
                    LocationItemsEquipmentList equipmentLocationItems = locationAdapter.getEquipmentLocation(position);
                    LocationItemsList equipmentItems = new LocationItemsList();
                    String eformattedAddress = equipmentLocationItems.formattedAddress;
                    String eaddress = equipmentLocationItems.formattedAddress;

                    equipmentItems.locationID = equipmentLocationItems.locationID;
                    equipmentItems.locationName = equipmentLocationItems.locationName;
                    equipmentItems.address = AppUtils.normalizeWhitespace(eaddress);
                    equipmentItems.formattedAddress = AppUtils.normalizeWhitespace(eformattedAddress);
                    equipmentItems.state = equipmentLocationItems.state;
                    equipmentItems.city = equipmentLocationItems.city;
                    equipmentItems.zip = equipmentLocationItems.zip;

                    DialogResultListener mListener = (DialogResultListener) getActivity();
                    mListener.onDialogResult(new LocationDetailFragment(), "LocationDetail", true, AppUtils.toJson(equipmentItems));
                    UserSession.getInstance().getPreferenceStore().putString("IS_LOCATION", "IS_LOCATION");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Blanks the toolbar's own title, shows the custom toolbar_title view with the Locations text,
     * hides the logo and sets the menu navigation icon.
     */
    private void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(StringResourceIds.lbl_space));
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        (toolbar.findViewById(R.id.img_toolbar_logo)).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_menu);
        toolbarTitle.setText(StringResourceIds.Global_LocationsHome);
    }

    /**
     * Every value is stored as a string. "count" is the size of pageItems, not the server total,
     * and "filter" and "search" both carry the current searchText.
     */
    private Bundle buildDetailArgs(LocationItemsList location, List<LocationItemsList> pageItems, int position) {
        Bundle detailArgs = new Bundle();
        detailArgs.putString("count", String.valueOf(pageItems.size()));
        detailArgs.putString("index", String.valueOf(position));
        detailArgs.putString("location_id", String.valueOf(location.locationID));
        detailArgs.putString("armed", String.valueOf(location.systemsArmed));
        detailArgs.putString("disarmed", String.valueOf(location.systemsDisarmed));
        detailArgs.putString("test", String.valueOf(location.systemsInTest));
        detailArgs.putString("alarm", String.valueOf(location.alarms));
        detailArgs.putString("filter", searchText);
        detailArgs.putString("search", searchText);
        return detailArgs;
    }

    /**
     * Runs only when the trimmed text is non-empty, so input of only spaces does nothing and keeps
     * the previous results. pageNumber is reset to 1 so the response clears the adapter through
     * the page-1 check.
     */
    private void performSearch() {
        searchText = etSearchView.getText().toString().trim();

        if (!TextUtils.isEmpty(searchText) && searchText.trim().length() != 0) {
            etSearchView.clearFocus();
            // The adapter is emptied before the request so old rows are not shown while the new
            // search loads.
            locationAdapter.clearAll();

            AppUtils.hideKeyboard(getActivity());

            mBtnSearch.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.INVISIBLE);
            pageNumber = 1;

            if (!isRestricted) {
                if (!isCorporateAccount) {
                    searchLocations(searchText);
                } else {
                    searchCorporateLocations(searchText);
                }
            } else {
                searchEquipmentLocations(searchText);
            }
        }
    }

    /**
     * Rebuilds all filter state from the roles and preference store, updates the badge, wires the
     * filter button, sends the page-1 request and reinstalls the search watcher. onCreateView,
     * onFilterAction and onActivityResult call it.
     */
    public void initFilters() {

        canViewSystemStatus = AppUtils.getHqRoles().contains("View System Statuses");
        canViewAlarmHistory = AppUtils.getHqRoles().contains("View System Alarm History");

        // Only sets the flag. Gaining the role later does not clear it here.
        if (!canViewSystemStatus) {
            isRestricted = true;
        }

        // Reset so the request below is treated as page 1 and its response clears the adapter.
        pageNumber = 1;

        new ConfirmDialog(getContext(), this);

        isAllLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_ALL_LOCATION", false);
        isFollowLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false);
        // After CLEAR_FILTERS the ID is stored as null, and after APPLY_FILTERS with no account it
        // is stored as "0". Both cases therefore select the non-corporate list.
        if ((UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", null) != null) && !String.valueOf(0).equals(UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", null))) {
            isCorporateAccount = true;
        } else {
            isCorporateAccount = false;
        }

        // Badge counts are 2 when an account and follow-only are both set, and 1 for either one
        // alone. When neither is set, the badge text and visibility are left as they were.
        if (isCorporateAccount && isFollowLocation) {
            filterCount = 2;
            totalFilters.setText(String.valueOf(filterCount) + " " + getResources().getString(StringResourceIds.filter_selected_segment));
            totalFilters.setVisibility(View.VISIBLE);
        } else if (isCorporateAccount && !isFollowLocation) {
            filterCount = 1;
            totalFilters.setText(String.valueOf(filterCount) + " " + getResources().getString(StringResourceIds.filter_selected_segment));
            totalFilters.setVisibility(View.VISIBLE);
        } else if (!isCorporateAccount && isFollowLocation) {
            filterCount = 1;
            totalFilters.setText(String.valueOf(filterCount) + " " + getResources().getString(StringResourceIds.filter_selected_segment));
            totalFilters.setVisibility(View.VISIBLE);
        }
        bottomSheetListener = NewLocationListFragment.this;
        // A tap fills bottomSheetArgs with the current selection and account, then fetches all
        // corporate accounts. The sheet opens only when showCorporateAccounts receives the
        // response.
        locationFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                AppUtils.throttleClick();
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(locationCountResponse));
                // The preference value is read again here rather than using isFollowLocation, so
                // the label matches what is stored when the tap happens.
                if (!UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false)) {
                    bottomSheetArgs.putString("LocationsBottomSheetCurrentSelection", getResources().getString(StringResourceIds.Global_AllLocations));
                } else {
                    bottomSheetArgs.putString("LocationsBottomSheetCurrentSelection", getResources().getString(StringResourceIds.Global_LocationsFollow));
                }
                if (isCorporateAccount) {
                    bottomSheetArgs.putString("CorporateAccountBottomSheet", UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_NAME", null));
                    // isCorporateAccount guarantees the stored ID is present and not "0", so the
                    // "0" default is not what gets parsed here.
                    bottomSheetArgs.putLong("CorporateAccountBottomSheetServiceId", Long.valueOf(UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", "0")));
                    bottomSheetArgs.putString("NewLocationListFragment", "NewLocationListFragment");
                } else {
                    bottomSheetArgs.putString("CorporateAccountBottomSheet", null);
                    bottomSheetArgs.putLong("CorporateAccountBottomSheetServiceId", 0L);
                }
                String messageKey = AppUtils.toJson(locationCountResponse);
                CorporateAccountReqDTO corporateAccountRequest = new CorporateAccountReqDTO();
                // includeAllPages requests the whole account list in one response, because the
                // sheet shows every account at once.
                corporateAccountRequest.includeAllPages = true;
                corporateAccountViewModel.fetchCorporateAccounts(corporateAccountRequest, true);

            }
        });
        // Chooses the page-1 request. Inside the unrestricted branch canViewSystemStatus is true,
        // so the first condition holds only when the alarm-history role is missing. In that case
        // the plain list is requested even with a corporate account set, and the search controls
        // are forced visible.
        if (!isRestricted) {
            if (!canViewSystemStatus || !canViewAlarmHistory) {
                etSearchView.setEnabled(true);
                etSearchView.setFocusable(true);
                search_layout.setVisibility(View.VISIBLE);
                locationCountView.setVisibility(View.VISIBLE);
                locationFilterLayout.setVisibility(View.VISIBLE);
                ll_no_request_data.setVisibility(View.GONE);
                // The first load sends a single space as the search string, not an empty one.
                searchLocations(" ");
            } else {
                if (isCorporateAccount) {
                    searchCorporateLocations(" ");
                } else {
                    searchLocations(" ");
                }
            }
        } else {
            searchEquipmentLocations(" ");
        }

        // A new dialog is built on each call, and showError, onHidden and onShown use whichever
        // one is current.
        loadingDialog = new ConfirmDialog(getContext(), this);
        resources = getResources();
        if (searchWatcher != null) {
            etSearchView.removeTextChangedListener(searchWatcher);
            // The clearing below no longer reaches the old watcher, so what it reset is reset here.
            searchText = "";
            mBtnCancel.setVisibility(View.INVISIBLE);
            mBtnSearch.setVisibility(View.VISIBLE);
        }
        // The field is cleared after the old watcher is removed and before the new one is added.
        // Clearing it therefore fires no empty-state reload on top of the request already sent
        // above.
        etSearchView.setText("");
        searchWatcher = new EmptyStateTextWatcher(this);
        etSearchView.addTextChangedListener(searchWatcher);
        etSearchView.setOnEditorActionListener(this);
        // On focus, the cancel button appears only if text is present. Hiding it again is handled
        // elsewhere, by searches and by the empty-state callback.
        etSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (etSearchView.getText().length() > 0) {
                        mBtnCancel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Stores a null account ID and sets all-locations so the next initFilters chooses the
     * non-corporate, non-followed list. The caller must run initFilters to reload.
     */
    public void clearCorporateFilters() {
        filterCount = 0;
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_ID", null);
        UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_NAME", null);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", true);
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
    }

    /**
     * A new sheet is built for each show, using the shared bottomSheetArgs. onFilterAction reads
     * its arguments back through the bottomSheet field.
     */
    public void showBottomSheet() {
        bottomSheet = new FilterBottomSheet(bottomSheetListener, bottomSheetArgs);
        bottomSheet.show(getActivity().getSupportFragmentManager(),
                "ModalBottomSheet");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The view models are created here with this fragment as their callback target. onCreate runs
     * before onCreateView, so they exist when initFilters sends the first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationViewModel = new EquipmentLocationViewModel(this);
        corporateAccountViewModel = new CorporateAccountViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Both "term" and "results" hold the item count of the list passed in.
     */
    private <T> Bundle buildSearchBundle(List<T> items) {
        Bundle searchArgs = new Bundle();
        searchArgs.putString("term", String.valueOf(items.size()));
        searchArgs.putString("results", String.valueOf(items.size()));
        return searchArgs;
    }

    /**
     * Requests 10 items of the current page for the stored user ID, which defaults to 0 if none is
     * stored. The start time is 30 days before now.
     */
    private void searchEquipmentLocations(String searchString) {
        long userId = UserSession.getInstance().getPreferenceStore().getLong("USER ID", 0L);
        LocationListEquipmentReqDTO locationEquipmentRequest = new LocationListEquipmentReqDTO();
        locationEquipmentRequest.minimumStartTime = AppUtils.getUtcDateAfterDays(-30);
        locationEquipmentRequest.pageNumber = pageNumber;
        locationEquipmentRequest.isFollowed = isFollowLocation;
        locationEquipmentRequest.userId = userId;
        locationEquipmentRequest.pageSize = 10;
        locationEquipmentRequest.searchString = searchString;
        locationViewModel.fetchEquipment(locationEquipmentRequest, false);
    }

    /**
     * Requests the plain list with the same 30-day window. No page size is set here.
     */
    private void searchLocations(String searchString) {
        LocationListReqDTO locationRequest = new LocationListReqDTO();
        locationRequest.minimumStartTime = AppUtils.getUtcDateAfterDays(-30);
        locationRequest.pageNumber = pageNumber;
        locationRequest.isFollowed = isFollowLocation;
        locationRequest.searchString = searchString;
        locationViewModel.fetchLocationList(locationRequest, false);
    }

    /**
     * Long.parseLong throws on a null ID. Every caller checks isCorporateAccount first, which
     * rules out null and "0". This request sets no minimum start time.
     */
    private void searchCorporateLocations(String searchString) {
        String corId = UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", null);
        long corporateID = Long.parseLong(corId);
        LocationListReqDTO locationRequest = new LocationListReqDTO();
        locationRequest.pageNumber = pageNumber;
        locationRequest.pageSize = 10;
        locationRequest.isFollowed = isFollowLocation;
        locationRequest.serviceCompanyID = corporateID;
        locationRequest.searchString = searchString;
        locationViewModel.fetchLocationList(locationRequest, false);
    }

    /**
     * A non-empty response shows the search and filter controls and a count label, then appends
     * the items. An empty response shows the no-data message and hides the count and filter
     * controls.
     */
    private void showEquipmentResults(LocationListEquipmentResDTO response) {

        if (response.items.size() > 0) {
            search_layout.setVisibility(View.VISIBLE);
            etSearchView.setEnabled(true);
            etSearchView.setFocusableInTouchMode(true);
            locationCountView.setVisibility(View.VISIBLE);
            locationFilterLayout.setVisibility(View.VISIBLE);
            // A total of exactly 1 uses the singular string, and every other total uses the
            // Locations string. For example, totalCount 7 gives "7 " followed by the Locations
            // text.
            if (response.totalCount == 1) {
                if (isFollowLocation && followedItems != null) {
                    locationCountView.setText(String.valueOf(followedItems.size()) + " " + resources.getString(StringResourceIds.MyAccount_SelectNotificationTypes_Partial2));
                } else {
                    locationCountView.setText(response.totalCount + " " + resources.getString(StringResourceIds.MyAccount_SelectNotificationTypes_Partial2));
                }
            } else {
                locationCountView.setText(response.totalCount + " " + resources.getString(StringResourceIds.Global_LocationsHome));
            }
            // With follow-only stored, only items whose isFollowed is true are kept, and the label
            // shows how many followed items are on this page. If none are found, the no-data
            // message is shown and nothing is appended.
            if (UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false)) {
                followedItems = new ArrayList<>();
                for (LocationItemsEquipmentList eachItem : response.items) {
                    if (eachItem.isFollowed == true) {
                        followedItems.add(eachItem);
                    }
                }
                if (followedItems.size() != 0){
                    locationCountView.setText(String.valueOf(followedItems.size()) + " " + resources.getString(StringResourceIds.MyAccount_SelectNotificationTypes_Partial2));
                } else {
                    locationCountView.setVisibility(View.GONE);
                    locationFilterLayout.setVisibility(View.VISIBLE);
                    ll_no_request_data.setVisibility(View.VISIBLE);
                    tv_no_request_data.setText(resources.getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
                    return;
                }
            } else {
                followedItems = response.items;
            }
            // Appends to the adapter. Clearing happens only in showLocationEquipment, when the
            // request was for page 1.
            locationAdapter.addEquipmentLocations(followedItems);
            trackEventByCategory("Location Searched", "Properties", Objects.requireNonNull(buildSearchBundle(followedItems)), AnalyticsCategory.TRACK);
            ll_no_request_data.setVisibility(View.GONE);
            emptySearchCount++;
        } else {
            // Disabling happens only on the first handled response, so a later empty search still
            // leaves the search box usable.
            if (emptySearchCount == 0) {
                etSearchView.setEnabled(false);
                etSearchView.setFocusable(false);
                emptySearchCount++;
                search_layout.setVisibility(View.GONE);
            }
            locationCountView.setVisibility(View.GONE);
            locationFilterLayout.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(resources.getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
        }
    }

    /**
     * Renders plain and corporate pages in the same way as showEquipmentResults, but with no
     * follow filtering on the client side.
     */
    private void showLocationResults(LocationListResDTO response) {
        if (response.items.size() > 0) {
            search_layout.setVisibility(View.VISIBLE);
            etSearchView.setEnabled(true);
            etSearchView.setFocusableInTouchMode(true);
            locationCountView.setVisibility(View.VISIBLE);
            locationFilterLayout.setVisibility(View.VISIBLE);
            if (response.totalCount == 1) {
                locationCountView.setText(response.totalCount + " " + resources.getString(StringResourceIds.MyAccount_SelectNotificationTypes_Partial2));
            } else {
                locationCountView.setText(response.totalCount + " " + resources.getString(StringResourceIds.Global_LocationsHome));
            }
            // Replaced, not extended, on each page, while the adapter keeps appending.
            locationItems = response.items;
            locationAdapter.addLocations(locationItems);
            // Analytics is tracked only while the fragment is attached.
            if (getActivity() != null && isAdded()) {
                trackEventByCategory("Location Searched", "Properties", Objects.requireNonNull(buildSearchBundle(locationItems)), AnalyticsCategory.TRACK);
            }
            locationAdapter.notifyDataSetChanged();
            ll_no_request_data.setVisibility(View.GONE);
            emptySearchCount++;
        } else {
            if (emptySearchCount == 0) {
                etSearchView.setEnabled(false);
                etSearchView.setFocusable(false);
                emptySearchCount++;
                search_layout.setVisibility(View.GONE);
            }
            locationCountView.setVisibility(View.GONE);
            // When follow-only is stored, the filter button stays visible on an empty result so
            // the user can still change that filter.
            if (!UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false)) {
                locationFilterLayout.setVisibility(View.GONE);
            }
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(resources.getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
        }
    }

    /**
     * Stores a label with the count in LOCATION_COUNT. With a corporate account and neither all
     * nor follow set, the label stays null and null is stored.
     */
    @Override
    public void showLocationCount(LocationCountResDTO locationCountResponse, LocationCountReqDTO locationCountRequest) {
        this.locationCountResponse = locationCountResponse;
        String locationTypeText = null;
        if (isAllLocation) {
            locationTypeText = resources.getString(StringResourceIds.Global_AllLocations) + " (" + this.locationCountResponse.totalCount + ")";
        } else if (isFollowLocation) {
            locationTypeText = resources.getString(StringResourceIds.Global_LocationsFollow) + " (" + this.locationCountResponse.followedCount + ")";
        } else {
            if (!isCorporateAccount) {
                locationTypeText = resources.getString(StringResourceIds.Global_AllLocations) + " (" + this.locationCountResponse.totalCount + ")";
            }
        }
        UserSession.getInstance().getPreferenceStore().putString("LOCATION_COUNT", locationTypeText);
    }

    @Override
    public void showSystem(SystemResponseDTO response, SystemRequestDTO systemRequest) {

    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO response, LocationListEquipmentReqDTO locationEquipmentRequest) {
        // The request's own page number is checked, not the field, so any response for page 1
        // clears the adapter and restarts paging.
        if (locationEquipmentRequest.pageNumber == 1) {
            locationAdapter.resetAll();
            pageNumber = 1;
        }
        dismissDialog();
        // Pages of 10 items each; a partial last page counts as a page.
        totalCount = response.totalCount;
        totalPages = totalCount / 10;
        if (totalCount % 10 > 0) {
            totalPages = totalPages + 1;
        }
        // Runs for every response, including page 1. After a page-1 response pageNumber is 2,
        // which is the next page loadMoreItems will send.
        pageNumber = pageNumber + 1;
        isLoading = false;
        showEquipmentResults(response);
    }

    @Override
    public void showLocationList(LocationListResDTO response, LocationListReqDTO locationRequest) {
        if (locationRequest.pageNumber == 1) {
            locationAdapter.resetAll();
            pageNumber = 1;
        }
        dismissDialog();
        totalCount = response.totalCount;
        // Same 10-per-page rule as the equipment list. For example, totalCount 10 gives 1 page and
        // totalCount 11 gives 2.
        totalPages = totalCount / 10;
        if ((totalCount % 10) > 0) {
            totalPages = totalPages + 1;
        }
        pageNumber = pageNumber + 1;
        isLoading = false;
        showLocationResults(response);
    }

    /**
     * Keeps only accounts that have a non-empty tagDescription. A null or empty response leaves
     * corporateAccounts as it was before. The sheet opens in both cases.
     */
    @Override
    public void showCorporateAccounts(List<CorporateAccountResDTO> accountResponse, CorporateAccountReqDTO accountRequest) {
        if (accountResponse != null) {
            if (accountResponse.size() > 0) {
                corporateAccounts = new ArrayList<>();
                for (int i = 0; i < accountResponse.size(); i++) {
                    if (accountResponse.get(i).tagDescription != null && !accountResponse.get(i).tagDescription.isEmpty()) {
                        corporateAccounts.add(accountResponse.get(i));
                    }
                }
            }
        }

        bottomSheetArgs.putString("NewLocationListFragment", new com.google.gson.Gson().toJson(corporateAccounts));
        showBottomSheet();
    }

    /**
     * LOCATIONS and ACCOUNT open sub-sheets stacked on the main sheet. APPLY_FILTERS stores the
     * choices and CLEAR_FILTERS resets them, and both then reload through initFilters. Any other
     * key only dismisses the sheet.
     */
    @Override
    public void onFilterAction(String key, Bundle bundle) {
        if (key.equals("LOCATIONS")) {
            // The LOCATIONS sub-sheet gets the filtered account list as JSON under "DATA".
            bundle.putString("DATA", new com.google.gson.Gson().toJson(corporateAccounts));
            LocationsBottomSheet locationsBottomSheet = new LocationsBottomSheet(NewLocationListFragment.this.bottomSheet, this, bundle);
            locationsBottomSheet.setArguments(bundle);
            locationsBottomSheet.show(getActivity().getSupportFragmentManager(), "LocationsBottomSheet");
        } else if (key.equals("ACCOUNT")) {
            CorporateAccountBottomSheet corporateAccountBottomSheet = new CorporateAccountBottomSheet(NewLocationListFragment.this.bottomSheet, this, bundle);
            corporateAccountBottomSheet.setArguments(bundle);
            corporateAccountBottomSheet.show(getActivity().getSupportFragmentManager(), "CorporateAccountBottomSheet");
        } else {
            if (key.equals("APPLY_FILTERS")) {
                // The choices are read from the main sheet's arguments, not from the bundle passed
                // in. With no arguments the method returns without saving or reloading.
                Bundle corBundle = bottomSheet.getArguments();
                if (corBundle == null) {
                    return;
                }

                corBundle.getString("CorporateAccountBottomSheet");
                // Bundle.getLong returns 0 when no account was chosen, so "0" is stored, and
                // initFilters treats that as non-corporate.
                UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_ID", String.valueOf(corBundle.getLong("CorporateAccountBottomSheetServiceId")));
                UserSession.getInstance().getPreferenceStore().putString("CORPORATE_ACCOUNT_NAME", corBundle.getString("CorporateAccountBottomSheet"));

                // The LocationsBottomSheet boolean selects follow-only. Otherwise all-locations is
                // stored, so exactly one of the two flags is true.
                if (corBundle.getBoolean("LocationsBottomSheet")) {
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", true);
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", false);
                } else {
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOW_LOCATION", false);
                    UserSession.getInstance().getPreferenceStore().putBoolean("IS_ALL_LOCATION", true);
                }

                UserSession.getInstance().getPreferenceStore().putBoolean("IS_CORPORATE_ACCOUNT", true);

                // IS_FOLLOW_LOCATION was written just above, so the true defaults never apply. The
                // result is 2 when an account and follow-only are both set, and 1 when either is
                // set. Otherwise filterCount is 0.
                if (!UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", null).equals("0") && UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", true)) {
                    filterCount = 2;
                } else if (!UserSession.getInstance().getPreferenceStore().getString("CORPORATE_ACCOUNT_ID", null).equals("0") || UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", true)) {
                    filterCount = 1;
                } else {
                    filterCount = 0;
                }
                // The badge is shown only for a non-zero count.
                totalFilters.setText(String.valueOf(filterCount) + " " + getResources().getString(StringResourceIds.Global_FilterSelected));
                if (filterCount > 0) {
                    totalFilters.setVisibility(View.VISIBLE);

                } else {
                    totalFilters.setVisibility(View.GONE);
                }
                String accountNames = "";
                accountNames = bundle.getString("CorporateAccountBottomSheet");
                bundle.putString("CorporateAccountBottomSheet", bottomSheet.getArguments().getString("CorporateAccountBottomSheet"));
                bundle.clear();
                bundle = new Bundle();
                bundle.putString("CorporateAccountBottomSheet", accountNames);
                bottomSheet.dismiss();
                filterCount = 0;
            } else {
                if (!key.equals("CLEAR_FILTERS")) {
                    bottomSheet.dismiss();
                    return;
                }
                // The main sheet's arguments are replaced with an empty bundle, so the stored
                // selections are dropped along with the preference values.
                bundle = new Bundle();
                bundle.clear();
                bottomSheet.setArguments(bundle);
                totalFilters.setVisibility(View.GONE);
                clearCorporateFilters();
                totalFilters.setText(String.valueOf(filterCount));
                bottomSheet.dismiss();
            }
            // Reached after both apply and clear. It re-reads the preferences and requests page 1
            // with the new filters.
            initFilters();
        }
    }

    /**
     * Clears isLoading so scrolling can try again. Network and server codes get local messages,
     * and 404 or 503 replace the screen with the outage activity. For 401 the session-expired
     * message is shown and onShown logs out. Any other code shows the message as received.
     */
    @Override
    public void showError(String message, int errorCode) {
        isLoading = false;
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        if (errorCode == 807) {
            message = resources.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            message = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            message = resources.getString(StringResourceIds.msg_session_expired);
        }
        if (isAdded()) {
            loadingDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /**
     * Called when the dialog is hidden, to cancel the current loading dialog.
     */
    @Override
    public void onHidden() {
        loadingDialog.cancelDialog();
    }

    @OnClick(R.id.btn_search)
    protected void searchClicked() {
        performSearch();
    }

    /**
     * Only empties the field. Any reload comes through the text watcher attached in initFilters
     * and onEmptyStateChanged.
     */
    @OnClick(R.id.btn_cancel)
    protected void cancelBtnClicked() {
        etSearchView.setText("");
    }

    /**
     * When the field becomes empty, the search is reset and page 1 is reloaded with no term. The
     * equipment source gets a single space, as on the first load. Non-empty text only shows the
     * cancel button.
     */
    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        if (isEmpty) {
            searchText = "";
            locationAdapter.clearAll();
            AppUtils.hideKeyboard(getActivity());
            mBtnCancel.setVisibility(View.INVISIBLE);
            mBtnSearch.setVisibility(View.VISIBLE);
            pageNumber = 1;

            if (!isRestricted) {
                if (!isCorporateAccount) {
                    searchLocations(searchText);
                } else {
                    searchCorporateLocations(searchText);
                }
            } else {
                searchEquipmentLocations(" ");
            }
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code 10001 with RESULT_OK reloads using the filters the other screen stored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                initFilters();
            }
        }
    }

    /**
     * Handles only the keyboard's search action on the search field and consumes it. An empty
     * field just hides the keyboard, and other actions pass through unhandled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {

            AppUtils.hideKeyboard(getActivity());

            if (etSearchView.getText().toString().length() > 0) {
                performSearch();
            } else {
                AppUtils.hideKeyboard(getActivity());
            }
            return true;
        }
        return false;
    }

    /**
     * Once the error dialog is shown, a stored 401 logs the user out to email validation and
     * closes the activity.
     */
    @Override
    public void onShown() {
        loadingDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    /**
     * Recomputes the role flags each time the fragment returns. Like initFilters, it can only set
     * isRestricted to true.
     */
    @Override
    public void onResume() {
        super.onResume();
        canViewSystemStatus = AppUtils.getHqRoles().contains("View System Statuses");
        canViewAlarmHistory = AppUtils.getHqRoles().contains("View System Alarm History");

        if (!canViewSystemStatus) {
            isRestricted = true;
        }

        // IS_FOLLOWED_CLICKED is reset to false whenever it is found set.
        if (UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOWED_CLICKED", false)) {
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOWED_CLICKED", false);
        }
    }
}
