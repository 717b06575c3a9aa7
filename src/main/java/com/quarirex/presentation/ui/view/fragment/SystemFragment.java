/*
 * Lists the user's systems in pages of ten, narrowed by one of four status tabs and an optional
 * search text. Selecting a tab, submitting a search, or emptying the field after a search resets
 * currentPage to 1 and calls loadSystems with the current query, page, pageSize and statusFilter,
 * while the endless scroll listener asks for later pages. Users without the "Status" permission
 * get the empty-state view, an unfocusable search field and greyed tabs that no longer respond.
 * Clicking a row opens SystemDetailsActivity, and errors become a dialog or an outage screen, with
 * a stored 401 logging the user out when the fragment is shown again.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.net.dto.location.LocationList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.view.SystemDetailsActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.SystemListAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.prefs.UserSession;
import app.net.callback.LocationView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

/**
 * Lists the user's systems, filtered by status tabs and a search field.
 */

public class SystemFragment extends BaseFragment implements LocationView, VisibilityListener, EmptyStateListener {

    private ConfirmDialog dialog;
    @BindView(R.id.et_search)
    protected EditText mEtSearchSys;
    @BindView(R.id.btn_cancel_search)
    protected ImageView mBtnCancel;
    @BindView(R.id.btn_search)
    protected ImageView mBtnSearch;
    private SystemListAdapter systemAdapter;
    /**
     * The page most recently requested: loadMoreItems increments it before calling loadSystems,
     * and every reset sets it back to 1.
     */
    private int currentPage = 1;
    private int lastPage = 0;
    private int totalPages = 0;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_container)
    protected LinearLayout mNoDataView;
    @BindView(R.id.tv_no_request_data)
    protected TextView tvNoData;
    @BindView(R.id.img_no_data)
    protected ImageView mImgNoData;
    @BindView(R.id.system_tab)
    protected TabLayout mTabLayout;
    @BindView(R.id.search_layout)
    protected RelativeLayout mRlSearchLayout;
    private String searchQuery;
    /**
     * Page size sent with every loadSystems call; performSearch resets it to 10.
     */
    private int pageSize = 10;
    /**
     * True only when the user's permissions contain "Status"; it gates the load in selectStatusTab
     * and the disabled styling at the end of setupViews.
     */
    private boolean hasStatusAccess;
    /**
     * Holds 0 to 3, matching the tab position chosen in selectStatusTab; 0 is the first tab,
     * selected when the tabs are created.
     */
    private int statusFilter;
    /**
     * True after a search is submitted, so that emptying the field afterwards reloads the list
     * without search text in onEmptyStateChanged.
     */
    private boolean searching;
    /**
     * Set by loadMoreItems and cleared by showError; the scroll listener reads it through
     * isLoading.
     */
    private boolean loading;
    /**
     * Titles for the four status tabs, split from a comma-separated string resource in onCreate;
     * setupTabs and createTabView read indexes 0 to 3.
     */
    private String[] statusTabTitles;
    private int errorCode;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system, container, false);
        // setupToolbar runs after bind because it sets the hint on mEtSearchSys, and it reads
        // R.id.toolbar from the host activity.
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Takes over the activity toolbar for this screen: shows the text title set to the systems
     * label, hides the logo and popup arrow, and removes any click handler from the popup area.
     */
    private void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.lbl_space));

        TextView actionBarTitle = toolbar.findViewById(R.id.toolbar_title);
        actionBarTitle.setVisibility(View.VISIBLE);

        View actionBarIcon = toolbar.findViewById(R.id.img_toolbar_logo);
        actionBarIcon.setVisibility(View.GONE);

        View actionBarArrow = toolbar.findViewById(R.id.img_popup_arrow);
        actionBarArrow.setVisibility(View.GONE);

        toolbar.findViewById(R.id.ll_popup_click).setOnClickListener(null);
        actionBarTitle.setText(R.string.MySystems);
        mEtSearchSys.setHint(R.string.lbl_search_system);
    }

    private void setupViews() {
        if (UserSession.getInstance().getUserPermissions().contains("Status")) {
            hasStatusAccess = true;
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
            // The field is made unfocusable here, but selecting the first tab during setupTabs
            // re-enables it through enableSearchInput, so the check further down disables it
            // again.
            disableSearchInput();
        }
        statusFilter = 0;
        dialog = new ConfirmDialog(context, this);
        mEtSearchSys.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shows the cancel button only when the field gains focus while already holding
                // text.
                if (hasFocus && mEtSearchSys.getText().length() > 0) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearchSys.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action on this field submits; other actions return
                // false so default handling continues.
                if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        systemAdapter = new SystemListAdapter(context);
        mRecyclerView.setAdapter(systemAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.line_divider));
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                return currentPage > totalPages;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                loading = true;
                // The page number is advanced before the request, unlike a reset, so the first
                // scroll to the end asks for page 2.
                currentPage += 1;
                loadSystems(searchQuery, currentPage, pageSize, statusFilter);
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView,
                new ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Negative positions, which do not index the adapter, are ignored.
                        if (position >= 0) {
                            LocationList location = systemAdapter.getItem(position);

                            Intent intent = new Intent(context, SystemDetailsActivity.class);
                            intent.putExtra("EXTRA_LOCATION_NAME", location.name);
                            intent.putExtra("system_name", location.systemName);
                            // The system id goes under "EXTRA_SYSTEM_ID", the same key
                            // SystemDetailsIncidentsFragment reads from its arguments.
                            intent.putExtra("EXTRA_SYSTEM_ID", location.systemId);
                            intent.putExtra("EXTRA_LOCATION_ID", location.equipmentId);
                            intent.putExtra("ActiveAlarm", location.activeAlarm);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                mEtSearchSys.setText("");
            }
        });

        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                performSearch();
            }
        });

        // The listener is added before setupTabs so that adding the first tab as selected fires
        // onTabSelected, which runs selectStatusTab(0) and makes the initial load.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectStatusTab(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Any exception from tab creation, such as fewer than four titles, is printed and ignored,
        // so the rest of the setup still runs.
        try {
            setupTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hasStatusAccess) {
            disableSearchInput();
            mRlSearchLayout.setBackground(context.getResources().getDrawable(R.drawable.border_search_disable, null));
            mBtnSearch.setBackground(context.getResources().getDrawable(R.drawable.border_search_button_disable, null));
            // styleDisabledTabs also removes the tab listener, so the greyed tabs no longer change
            // the filter.
            styleDisabledTabs();
        }
        // Registered after setupTabs, so the setText("") done by the initial selectStatusTab(0)
        // reaches no watcher.
        mEtSearchSys.addTextChangedListener(new EmptyStateTextWatcher(this));
    }

    /**
     * Always marks a search as active and resets to page 1 with ten per page, but only a query
     * with a non-blank character clears the list and requests; for "  " the trim is empty and
     * nothing is loaded.
     */
    private void performSearch() {
        searching = true;
        mEtSearchSys.clearFocus();
        searchQuery = mEtSearchSys.getText().toString();
        currentPage = 1;
        pageSize = 10;
        if (!TextUtils.isEmpty(searchQuery) && searchQuery.trim().length() != 0) {
            systemAdapter.clearItems();
            AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearchSys.getWindowToken());
            mBtnSearch.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.GONE);
            loadSystems(searchQuery, currentPage, pageSize, statusFilter);
        }
    }

    private void loadSystems(String searchText, int pageNum, int pageSize, int statusFilter) {

    }

    /**
     * Adds four tabs and selects only the first; each custom view is set after addTab, and
     * styleDisabledTabs later reads it back through getCustomView.
     */
    private void setupTabs() {
        for (int i = 0; i < 4; i++) {
            boolean isSelected = false;
            if (i == 0) {
                isSelected = true;
            }
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(statusTabTitles[i]);
            mTabLayout.addTab(tab, isSelected);
            mTabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    private View createTabView(int position) {
        // Inflated with a null root, so layout parameters declared on the header's root element
        // are not applied here.
        View tabView = getActivity().getLayoutInflater().inflate(R.layout.tab_header_layout, null);
        TextView tv = tabView.findViewById(R.id.tv_title);
        tv.setText(statusTabTitles[position]);
        return tabView;
    }

    /**
     * Resets the search text, page and list before switching filter, so every tab starts from page
     * 1 with no search text.
     */
    private void selectStatusTab(int position) {
        searchQuery = "";
        currentPage = 1;
        // searching is cleared before the field is emptied, so onEmptyStateChanged cannot take its
        // reload branch for this reset.
        searching = false;
        mEtSearchSys.setText("");
        AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearchSys.getWindowToken());
        systemAdapter.clearItems();
        enableSearchInput();

        // Positions 0 to 3 map to the same filter value; any other position leaves statusFilter
        // unchanged.
        switch (position) {
            case 0:
                statusFilter = 0;
                break;
            case 1:
                statusFilter = 1;
                break;

            case 2:
                statusFilter = 2;
                break;

            case 3:
                statusFilter = 3;
                break;
        }
        if (hasStatusAccess) {
            loadSystems(searchQuery, currentPage, pageSize, statusFilter);
        } else {
            // Without "Status" no request is made, and the empty-state view is shown instead.
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO systemListResponse, LocationListEquipmentReqDTO systemListRequest) {

    }

    @Override
    public void showLocationList(LocationListResDTO locationListResponse, LocationListReqDTO systemListRequest) {

    }

    @Override
    public void showSystem(SystemResponseDTO systemResponse, SystemRequestDTO systemRequest) {

    }

    @Override
    public void showError(String alertMessage, int errorCode) {
        loading = false;
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        String message = alertMessage;
        if (errorCode == 807) {
            message = context.getResources().getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            message = context.getResources().getString(R.string.msg_server_unreachable);
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(R.string.no_data_message);
        } else if ((errorCode == 404) || (errorCode == 503)) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }

        if (isAdded()) {
            dialog.configure(
                    message,
                    getString(R.string.Global_OK),
                    null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new EquipmentLocationViewModel(this);
        statusTabTitles = AppUtils.getInstance().splitCommas(getResources()
                .getString(R.string.system_status_array));

        AppUtils.getInstance().splitCommas(getResources()
                .getString(R.string.msg_no_system_array));

    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        if (isEmpty && searching) {
            searching = false;
            searchQuery = "";
            currentPage = 1;
            systemAdapter.clearItems();
            AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearchSys.getWindowToken());
            mBtnCancel.setVisibility(View.GONE);
            mBtnSearch.setVisibility(View.VISIBLE);
            loadSystems(searchQuery, currentPage, pageSize, statusFilter);
        } else {
            if (isEmpty) {
                mBtnCancel.setVisibility(View.GONE);
            } else {
                mBtnCancel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears both focus flags, so the field takes focus neither by touch nor otherwise;
     * enableSearchInput restores both.
     */
    private void disableSearchInput() {
        mEtSearchSys.setFocusable(false);
        mEtSearchSys.setFocusableInTouchMode(false);
    }

    /**
     * Greys the titles of the four custom tab views from setupTabs, hides the selection indicator
     * with a transparent colour, and removes all tab listeners so taps no longer reload.
     */
    private void styleDisabledTabs() {
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            View tabView = tab.getCustomView();
            TextView tv = tabView.findViewById(R.id.tv_title);
            tv.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.disable_search_text));
        }
        mTabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_transparent));
        mTabLayout.clearOnTabSelectedListeners();
    }

    private void enableSearchInput() {
        mEtSearchSys.setFocusable(true);
        mEtSearchSys.setFocusableInTouchMode(true);
    }

    @Override
    public void onShown() {
        dialog.cancel();
        //Handle session expiration
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onHidden() {
        dialog.cancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dialog.cancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
