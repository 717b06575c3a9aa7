/*
 * Shows a paged, searchable list of incidents in two tabs, one with every incident and one with
 * dispatched incidents only, and opens a detail screen for a tapped row. Tab selection, a
 * submitted search, clearing a submitted search and scrolling near the end all reach
 * requestIncidents, which hands a request to the presenter. Results arrive through the
 * IncidentView methods showIncidentUpdate and showError. The fields pageNumber, pageCount,
 * searchString, dispatchedOnly and loading are shared by these paths and decide what is fetched
 * next and which responses are kept. Without the "Incident" permission nothing is requested, and
 * the search bar and tabs are greyed out and made inert.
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
import com.quarirex.presentation.net.dto.incident.Incident;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;
import com.quarirex.presentation.ui.view.IncidentDetailsActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.IncidentListAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.IncidentPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.net.callback.IncidentView;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Serves as its own IncidentView for the presenter, its own VisibilityListener for the error
 * dialog and its own EmptyStateListener for the search text watcher.
 */
public class IncidentFragment extends BaseFragment implements IncidentView, VisibilityListener, EmptyStateListener {
    @BindView(R.id.et_search)
    protected EditText mEtSearch;

    @BindView(R.id.img_no_incident)
    protected ImageView mImgNoData;

    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;

    @BindView(R.id.btn_search)
    protected ImageView mBtnSearch;

    @BindView(R.id.btn_cancel_search)
    protected ImageView mBtnCancel;

    @BindView(R.id.incident_list)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.incident_tab)
    protected TabLayout mTabLayout;

    @BindView(R.id.search_layout)
    protected RelativeLayout mRlSearchLayout;

    @BindView(R.id.tv_no_request_data)
    protected TextView tvNoIncident;

    private IncidentListAdapter adapter;

    private Context context;

    private IncidentPresenter presenter;

    /**
     * False when the user lacks the "Incident" permission; switchTab then shows the empty-state
     * layout instead of requesting data.
     */
    private boolean hasIncidents;

    /**
     * Last code passed to showError; onShown reads it to decide whether to log out.
     */
    private int errorCode;

    private ArrayList<Incident> incidents;

    private String[] tabTitles, noDataMessages;

    private ConfirmDialog dialog;

    /**
     * dispatchedOnly is the current tab's filter, loading blocks further scroll loads while a page
     * is in flight, hasResults records that some page has returned rows, and searchSubmitted marks
     * that the current text was submitted as a search.
     */
    private boolean dispatchedOnly, loading, hasResults, searchSubmitted;

    /**
     * pageNumber is the next page to request, pageCount the number of pages for the current filter
     * and totalCount its row count. Once a tab resets pageNumber to 1 and before any response,
     * pageCount is still 0, so the scroll listener's isLastPage reports true and no extra page is
     * asked for.
     */
    private int pageNumber,pageCount,totalCount;

    /**
     * Text of the last submitted search, or empty for the unfiltered list; showIncidentUpdate
     * keeps a response only when its search text equals this.
     */
    private String searchString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_incident, container, false);
        // Views are bound before setupToolbar because it sets the hint on mEtSearch; the toolbar
        // itself belongs to the host activity.
        ButterKnife.bind(this, view);
        setupToolbar();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for onCreate, which the fragment lifecycle runs after onAttach, to read the tab
        // and no-data strings.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Wires the adapter and every listener after binding. Order matters: the tab listener is
     * registered before setupTabs so the initial tab selection triggers the first load, and
     * resetTabStyle runs after setupTabs because it reads the tabs' custom views.
     */
    private void setupViews() {
        if (UserSession.getInstance().getUserPermissions().contains("Incident")) {
            setHasIncidents(true);
        }else {
            ll_no_request_data.setVisibility(View.VISIBLE);
            disableSearchInput();
        }
        // Matches tab 1, the tab setupTabs selects.
        dispatchedOnly = true;
        dialog = new ConfirmDialog(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The cancel button reappears on refocus only when there is text to clear.
                if (hasFocus && mEtSearch.getText().length() > 0) {
                    mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (v.getId() == R.id.et_search) {
                    // Only the keyboard's search action runs a search; returning true consumes it,
                    // and any other action falls through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch();
                        return true;
                    }
                }
                return false;
            }
        });
        adapter = new IncidentListAdapter(context,isAlternateLabels());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,DrawableRes.line_divider));
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                // With 23 rows pageCount is 3, so the list counts as complete once pageNumber has
                // advanced to 4.
                return pageNumber > pageCount;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so isLoading stays true until showIncidentUpdate or
                // showError clears it.
                loading = true;
                requestIncidents(dispatchedOnly, pageNumber, searchString);
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openIncidentDetails(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                mEtSearch.setText("");
            }
        });

        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                performSearch();
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }
        });
        // setupTabs indexes tabTitles at 0 and 1, so a titles array shorter than two throws here;
        // the exception is only printed.
        try {
            setupTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without the permission the search bar gets its disabled backgrounds, and resetTabStyle
        // greys the tab titles and removes the tab listener, so later tab taps no longer reload.
        if (!hasIncidents) {
            mRlSearchLayout.setBackground(context.getResources().getDrawable(DrawableRes.border_search_disable, null));
            mBtnSearch.setBackground(context.getResources().getDrawable(DrawableRes.border_search_button_disable, null));
            resetTabStyle();
        }
        // The watcher is given this fragment as its EmptyStateListener, whose onEmptyStateChanged
        // resets a submitted search once the text is empty.
        mEtSearch.addTextChangedListener(new EmptyStateTextWatcher(this));
    }

    /**
     * Adds two tabs and selects tab 1; adding it as selected fires the listener registered in
     * setupViews, so switchTab(1) makes the first request.
     */
    private void setupTabs() {
        for (int i = 0; i < 2; i++) {
            boolean isSelected = (i == 1);
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabTitles[i]);
            mTabLayout.addTab(tab, isSelected);
            // resetTabStyle looks up R.id.tv_title inside these custom views.
            mTabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    private View createTabView(int position) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.tab_header_layout, null);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(tabTitles[position]);
        return v;
    }

    /**
     * Resets paging and search state, then loads page 1 with the new filter. searchSubmitted is
     * cleared before the text is emptied so that onEmptyStateChanged, if it fires for that change,
     * takes its isEmpty-only branch instead of sending a second request.
     */
    private void switchTab(int position) {
        searchString = "";
        pageNumber = 1;
        searchSubmitted = false;
        mEtSearch.setText("");
        AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearch.getWindowToken());
        adapter.clear();
        // Tab 0 lists all incidents, tab 1 only dispatched ones
        switch (position) {
            case 0:
                dispatchedOnly = false;
                break;
            case 1:
                dispatchedOnly = true;
                break;
        }
        if (hasIncidents) {
            requestIncidents(dispatchedOnly, pageNumber, searchString);
        }else {
            ll_no_request_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the host activity's toolbar: the title text view replaces the logo and popup arrow,
     * and the popup area's click listener is removed.
     */
    private void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_space));
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setVisibility(View.VISIBLE);
        View imgLogo = toolbar.findViewById(R.id.img_toolbar_logo);
        imgLogo.setVisibility(View.GONE);
        View imgPopupArrow = toolbar.findViewById(R.id.img_popup_arrow);
        imgPopupArrow.setVisibility(View.GONE);
        View llSpaceLayout = toolbar.findViewById(R.id.ll_popup_click);
        llSpaceLayout.setOnClickListener(null);
        tvTitle.setText(StringResourceIds.lbl_incidents);
        mEtSearch.setHint(getString(StringResourceIds.msg_search_incidents));

    }

    /**
     * Called from the keyboard search action and the search button. searchSubmitted, searchString
     * and pageNumber are updated even for blank input, but only text with a non-whitespace
     * character clears the list and requests page 1; "  " sends nothing.
     */
    private void performSearch() {
        searchSubmitted = true;
        mEtSearch.clearFocus();
        searchString = mEtSearch.getText().toString();
        pageNumber = 1;
        if (!TextUtils.isEmpty(searchString)  && searchString.trim().length() != 0) {
            adapter.clear();
            AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearch.getWindowToken());
            mBtnSearch.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.GONE);
            requestIncidents(dispatchedOnly, pageNumber, searchString);
        }
    }

    /**
     * Negative positions are ignored; otherwise the row's incidentNumber goes to
     * IncidentDetailsActivity under the "IncidentNumber" extra.
     */
    private void openIncidentDetails(int position) {
        if (position >= 0) {
            Incident incident = adapter.getIncident(position);
            Intent intent = new Intent(context, IncidentDetailsActivity.class);
            intent.putExtra("IncidentNumber", incident.incidentNumber);
            startActivity(intent);
        }
    }

    /**
     * The page size of 10 is the same divisor showIncidentUpdate uses for pageCount; changing one
     * without the other breaks the last-page check. The parameters shadow the fields of the same
     * names, so callers pass the fields explicitly.
     */
    private void requestIncidents(boolean dispatchedOnly, int pageNumber, String searchString) {
        IncidentReqDTO reqDTO = new IncidentReqDTO();
        reqDTO.pageNumber = pageNumber;
        reqDTO.pageSize = 10;
        reqDTO.searchString = searchString;
        reqDTO.dispatchedOnly = dispatchedOnly;
        presenter.loadIncident(reqDTO);
    }

    /**
     * Needs the custom views set in setupTabs, since getCustomView returns null for a tab without
     * one. Greys both titles, hides the indicator and removes every tab listener, so later
     * selections do nothing.
     */
    private void resetTabStyle() {
        for (int i = 0; i < 2; i++) {
            TextView tv_text = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            tv_text.setTextColor(context.getResources().getColor(R.color.disable_search_text));
        }
        mTabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.color_transparent));
        mTabLayout.clearOnTabSelectedListeners();
    }

    /**
     * A non-empty page is appended to the adapter and re-enables the search field; an empty or
     * null list hides the recycler and shows the current tab's no-data message.
     */
    private void showIncidents(IncidentResponseDTO responseDTO) {
        incidents = (ArrayList<Incident>) responseDTO.incidentList;
        if (incidents != null && !incidents.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);
            mEtSearch.setCursorVisible(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.setClickable(true);
            hasResults = true;
            adapter.addIncidents(incidents);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mImgNoData.setImageResource(DrawableRes.ic_no_incident);
            ll_no_request_data.setVisibility(View.VISIBLE);
            // hasResults keeps the cursor visible when earlier pages had rows, such as a search
            // that finds nothing after a listing that did.
            if (hasResults) {
                mEtSearch.setCursorVisible(true);
            }else {
                mEtSearch.setCursorVisible(false);
            }
            mEtSearch.setClickable(false);
            // noDataMessages is indexed by the selected tab, so it needs an entry for each of the
            // two tabs.
            tvNoIncident.setText("" + noDataMessages[mTabLayout.getSelectedTabPosition()]);
            // An empty result with no search text leaves nothing to filter, so the field stops
            // taking focus; with search text it stays focusable so the query can be changed.
            if (mEtSearch.getText().length() == 0) {
                disableSearchInput();
            }
        }
    }

    private void disableSearchInput() {
        // Text and listeners stay intact; only focus is blocked, so the keyboard cannot open on
        // the field.
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is already set here by onAttach. Tab titles and no-data messages come from
        // comma-separated string resources and are indexed by tab position.
        presenter = new IncidentPresenter(this);
        tabTitles = AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.incident_status_array));
        noDataMessages = AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.msg_no_incident_array));

    }

    @Override
    public void showIncidentDetails(IncidentDetailsResponseDTO responseDTO) {
    }

    @Override
    public void showIncidentUpdate(IncidentResponseDTO responseDTO, IncidentReqDTO reqDTO) {
        // Drops responses whose filter no longer matches the current tab or search text, such as
        // one requested before a tab switch or a search.
        if (reqDTO.dispatchedOnly == dispatchedOnly && TextUtils.equals(reqDTO.searchString, searchString)) {
            // A first-page response replaces the list and resets pageNumber, so the increment
            // below leaves it at 2.
            if (reqDTO.pageNumber == 1) {
                adapter.clear();
                pageNumber = 1;
            }
            dismissDialog();
            totalCount = responseDTO.count;
            // Round the page count up
            pageCount = totalCount / 10;
            // 23 rows give 23 / 10 = 2 and the remainder 3 raises it to 3; 20 rows stay at 2; 0
            // rows give 0.
            if ((totalCount % 10) > 0) {
                pageCount = pageCount + 1;
            }
            // pageNumber now names the next page to fetch.
            pageNumber++;
            loading = false;
            showIncidents(responseDTO);
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        // loading and errorCode are recorded even when the fragment is no longer added, so
        // scrolling can request again and onShown sees the code.
        loading = false;
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        // 807 and the HTTP statuses 500, 401 and 403 replace the message with a fixed string; 404
        // and 503 open SystemOutageActivity and finish the host activity without a dialog; any
        // other code shows the message as passed.
        if (errorCode == 807) {
            message = context.getResources().getString(StringResourceIds.msg_no_network);
        }
        else if (errorCode == 500) {
            message = context.getResources().getString(StringResourceIds.msg_server_unreachable);
        }
        else if (errorCode == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        } else if (errorCode == 404
                || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }
        if (isAdded()) {
            // This fragment was passed to the dialog as its VisibilityListener when it was built
            // in setupViews.
            dialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // Emptying the text after a submitted search restores the unfiltered list from page 1;
        // emptying it otherwise only hides the cancel button, and non-empty text shows it.
        if (isEmpty && searchSubmitted) {
            searchSubmitted = false;
            searchString = "";
            pageNumber = 1;
            adapter.clear();
            AppUtils.getInstance().hideSoftInput(getActivity(), mEtSearch.getWindowToken());
            mBtnCancel.setVisibility(View.GONE);
            mBtnSearch.setVisibility(View.VISIBLE);
            requestIncidents(dispatchedOnly, pageNumber, searchString);
        }else if (isEmpty) {
            mBtnCancel.setVisibility(View.GONE);
        }else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShown() {
        dialog.cancel();
        // After a 401 the user is logged out to email validation and the host activity finishes;
        // for other codes the dialog is only cancelled.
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
        // Dismisses any open error dialog when the fragment leaves its activity.
        dialog.cancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setHasIncidents(boolean hasIncidents) {
        this.hasIncidents = hasIncidents;
    }
}
