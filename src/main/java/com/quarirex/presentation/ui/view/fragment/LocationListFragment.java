/*
 * Shows a paged, searchable list of locations and opens a detail screen for a tapped row. Setup in
 * onViewCreated reads the followed-only preference, requests a location count, then builds the
 * list, search box, scroll and tap listeners. It requests the first page only when the session's
 * permissions contain the location management entry; otherwise it shows the empty state and
 * disables search. Searching, clearing the box and endless scrolling all go through loadLocations,
 * which rewrites one shared request object before passing it to the list view model. Failures
 * arrive in showError, whose single-button dialog reports back through onShown and onHidden, where
 * a stored 401 logs the user out.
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

import app.net.callback.LocationCountView;
import app.net.callback.LocationView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.view.LocationDetailActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.LocationListAdapter;
import com.quarirex.presentation.ui.view.listener.EmptyStateListener;
import com.quarirex.presentation.ui.view.listener.EmptyStateTextWatcher;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * Acts as the callback target for both view models (list and count), for the confirm dialog's
 * visibility events, for the search box's empty-state watcher and for the keyboard search action.
 */
public class LocationListFragment extends BaseFragment
		implements LocationView, LocationCountView, VisibilityListener,EmptyStateListener, TextView.OnEditorActionListener {

	private static final String IS_ALL_LOCATION = "IS_ALL_LOCATION";
	/**
	 * Preference key whose boolean becomes followedOnly in setupList, defaulting to false when the
	 * key is absent.
	 */
	private static final String IS_FOLLOW_LOCATION = "IS_FOLLOW_LOCATION";
	/**
	 * Copied from preferences in setupList and sent as isFollowed in the count request.
	 */
	private boolean followedOnly;
	@BindView(R.id.location_list)
	protected RecyclerView mRecycleView;
	@BindView(R.id.no_data_container)
	protected LinearLayout mNoDataView;
	@BindView(R.id.et_search)
	protected CustomRomanEditText etSearchView;
	@BindView(R.id.search_layout)
	protected RelativeLayout search_layout;
	@BindView(R.id.btn_search)
	protected ImageView mBtnSearch;
	@BindView(R.id.btn_cancel)
	protected ImageView mBtnCancel;
	@BindView(R.id.tv_no_data)
	protected TextView mTvNoData;
	@BindView(R.id.img_no_location)
	protected ImageView mImgNoData;
	/**
	 * One request object reused for every page and search; loadLocations overwrites its search,
	 * page and size fields before each fetch.
	 */
	private LocationListReqDTO request;
	/**
	 * Host context stored in onAttach and used for resources, the adapter, the divider and the
	 * dialog, so setupList has to run after attach.
	 */
	private Context context;
	/**
	 * Reset to 10 (size) and 1 (page) whenever a new search starts or the search box is emptied.
	 */
	private int pageSize=10;
	private int currentPage=1;
	private String searchString="";
	/**
	 * Set by loadMoreItems and cleared in showError; the endless scroll listener reads it through
	 * isLoading().
	 */
	private boolean isLoading;
	/**
	 * Compared with currentPage in isLastPage; for example, currentPage 1 with totalPages 3 means
	 * more pages remain.
	 */
	private int totalPages;
	private int nextPage;
	private ConfirmDialog dialog;
	private LocationListAdapter adapter;
	private EquipmentLocationViewModel presenter;
	private String address;
	/**
	 * Last code passed to showError; onShown reads it after the dialog to decide whether to log
	 * out.
	 */
	private int errorCode;
	private LocationCountViewModel viewModel;

	/**
	 * Stops the search box from taking focus or input and disables the search button; used for the
	 * no-access empty state.
	 */
	private void disableSearchInput() {
		etSearchView.setFocusable(false);
		etSearchView.setFocusableInTouchMode(false);
		mBtnSearch.setEnabled(false);
	}

	/**
	 * Asks the count view model for a count over all pages, limited to followed locations when
	 * followedOnly is set; the result comes back through showLocationCount.
	 */
	private void requestLocationCount() {
		LocationCountReqDTO requestDTO = new LocationCountReqDTO();
		requestDTO.isFollowed = followedOnly;
		requestDTO.includeAllPages = true;
		viewModel.fetchLocationCount(requestDTO, true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_location, container, false);
		// Binds the annotated fields; every binding is required, so the layout must contain each
		// id with the matching view type.
		ButterKnife.bind(this, view);
		// Reuses the host activity's toolbar, so the host layout must contain it: the default
		// title becomes a spacer string, the custom title view shows instead, and the popup arrow,
		// logo and popup click handler are turned off.
		Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.lbl_space));
		TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
		mTitle.setVisibility(View.VISIBLE);
		toolbar.findViewById(R.id.img_popup_arrow).setVisibility(View.GONE);
		toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
		toolbar.findViewById(R.id.ll_popup_click).setOnClickListener(null);

		mTitle.setText(R.string.Global_MyLocations);
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both view models take this fragment as their callback view, so results and errors come
		// back through the show methods below.
		presenter = new EquipmentLocationViewModel(this);
		viewModel = new LocationCountViewModel(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the views were bound in onCreateView, which setupList depends on.
		setupList();
	}

	private void setupList() {
		UserSession.getInstance().getPreferenceStore().getBoolean(IS_ALL_LOCATION, false);
		followedOnly = UserSession.getInstance().getPreferenceStore().getBoolean(IS_FOLLOW_LOCATION, false);
		// The count request goes out before the permission check, so it is sent even for users who
		// end up on the empty state.
		requestLocationCount();

		// showError, onShown, onHidden and onDetach use dialog without a null check, so it has to exist
		// before any of them can run.
		dialog=new ConfirmDialog(context,this);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		mRecycleView.setLayoutManager(mLayoutManager);
		mRecycleView.setHasFixedSize(true);
		mRecycleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		DividerItemDecoration divider = new DividerItemDecoration(context, R.drawable.line_divider);

		mRecycleView.addItemDecoration(divider);
		adapter = new LocationListAdapter(context);
		mRecycleView.setAdapter(adapter);

		// Created before any listener that can call loadLocations is attached, since that method
		// writes into it.
		request=new LocationListReqDTO();
		// The watcher calls onEmptyStateChanged when the box turns empty or non-empty.
		etSearchView.addTextChangedListener(new EmptyStateTextWatcher(this));
		etSearchView.setOnEditorActionListener(this);
		// Regaining focus with text already in the box brings back the cancel button that
		// performSearch hid.
		etSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					if(etSearchView.getText().length() > 0)
						mBtnCancel.setVisibility(View.VISIBLE);
				}
			}
		});

		// The listener consults isLastPage and isLoading before calling loadMoreItems, which marks
		// loading and requests nextPage with the current search string and page size.
		mRecycleView.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
			@Override
			public boolean isLastPage() {
				return currentPage >= totalPages;
			}
			@Override
			public boolean isLoading() {
				return isLoading;
			}
			@Override
			public void loadMoreItems() {
				isLoading = true;
				loadLocations(searchString,nextPage,pageSize);
			}
		});

		mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(context, mRecycleView, new ItemActionListener() {

			@Override
			public void onItemClick(View view, int position) {
				// A position with no location (null) is ignored rather than opened.
				LocationList selectedLocation = adapter.getLocation(position);
				if(selectedLocation != null) {
					openLocationDetail(selectedLocation);
				}
			}

			@Override
			public void onItemLongClick(View view, int position) {
			}
		}));
		// Only users whose permission set contains this exact string get a first page; everyone
		// else sees the empty state with search disabled.
		if (UserSession.getInstance().getUserPermissions().contains("Location Management"))
			loadLocations(searchString,currentPage,pageSize);
		else
			showNoData();
	}

	/**
	 * Searches only non-blank text: "   " trims to nothing and does nothing, while " north" is
	 * sent untrimmed. Paging is reset and the adapter cleared so results start again from page 1.
	 */
	private void performSearch() {
		// Kept in the field so later pages loaded by scrolling use the same filter.
		searchString=etSearchView.getText().toString();
		if (!TextUtils.isEmpty(searchString) && searchString.trim().length() != 0) {
			etSearchView.clearFocus();
			currentPage=1;
			pageSize=10;
			adapter.clear();
			AppUtils.hideKeyboard(getActivity());
			mBtnSearch.setVisibility(View.VISIBLE);
			mBtnCancel.setVisibility(View.GONE);
			loadLocations(searchString,currentPage,pageSize);
		}
	}

	@Override
	public void showLocationList(LocationListResDTO response, LocationListReqDTO request) {

	}

	@OnClick(R.id.btn_search)
	protected void searchClicked() {
		performSearch();
	}
	/**
	 * Emptying the text fires the empty-state watcher, which reloads the unfiltered list.
	 */
	@OnClick(R.id.btn_cancel)
	protected void cancelBtnClicked() {
		etSearchView.setText("");
	}
	@Override
	public void showLocationCount(LocationCountResDTO response, LocationCountReqDTO request) {

	}

	@Override
	public void showLocationEquipment(LocationListEquipmentResDTO response, LocationListEquipmentReqDTO request) {
	}

	@Override
	public void showSystem(SystemResponseDTO response, SystemRequestDTO request) {

	}

	/**
	 * Clears the loading flag even when detached, so scrolling can try again. Codes 807, 500, 401
	 * and 403 replace the message with a local string. Codes 404 and 503 open the outage screen
	 * and finish the host instead of showing a dialog. Any other code shows the message as given.
	 */
	@Override
	public void showError(String message, int errorCode) {
		this.isLoading = false;
		this.errorCode = errorCode;
		if (!isAdded())
			return;
		if (errorCode == 807) { //network error
			message = context.getResources().getString(R.string.msg_no_network);
		} else if (errorCode == 500) {//server un accessible
			message = context.getResources().getString(R.string.msg_server_unreachable);
		} else if (errorCode == 401) {
			message = getActivity().getResources().getString(R.string.msg_session_expired);
		} else if (errorCode == 403) {
			message = getActivity().getResources().getString(R.string.no_data_message);
		} else if (errorCode == 404 || errorCode == 503) {
			startActivity(new Intent(getActivity(),SystemOutageActivity.class));
			getActivity().finish();
			return;
		}
		// isAdded is checked again because getString throws on a fragment that is not attached.
		if(isAdded())
		dialog.configure(message, getString(R.string.Global_OK), null,
				ConfirmDialog.ButtonType.SINGLE_BUTTON);
	}

	/**
	 * Empty box: drops the filter, resets paging, clears rows and reloads the unfiltered first
	 * page. Non-empty: only shows the cancel button; nothing is searched until the search button
	 * or keyboard action.
	 */
	@Override
	public void onEmptyStateChanged(boolean isEmpty) {
		if(isEmpty){
			searchString="";
			currentPage=1;
			pageSize=10;
			adapter.clear();
			AppUtils.hideKeyboard(getActivity());
			mBtnCancel.setVisibility(View.GONE);
			mBtnSearch.setVisibility(View.VISIBLE);
			loadLocations(searchString, currentPage, pageSize);
		}else{
			mBtnCancel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The parameters shadow the fields of the same names, so the fields stay unchanged here; only
	 * the shared request is updated before the fetch.
	 */
	private void loadLocations(String searchString,int currentPage,int pageSize){
		request.searchString = searchString;
		request.pageNumber = currentPage;
		request.pageSize = pageSize;
		presenter.fetchLocationList(request, false);
	}

	/**
	 * Runs through the dialog's visibility callback; a stored 401 sends the user to email
	 * validation and closes the host activity.
	 */
	@Override
	public void onShown() {
		dialog.dismiss();
		if (401 == errorCode) {
			AppUtils.logoutToEmailValidation(getActivity());
			getActivity().finish();
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Consumes only the search action from the search box; any other action returns false and
		// gets default handling.
		if(v.getId()==R.id.et_search && actionId==EditorInfo.IME_ACTION_SEARCH){
			performSearch();
			return true;
		}
			return false;
	}

	@Override
	public void onHidden() {
		dialog.dismiss();

	}

	/**
	 * The first cidList entry becomes the cid extra, or an empty string when the list is null or
	 * empty. The address has its whitespace normalised. Text extras that are null or empty become
	 * the no-content label, except phone_no, which falls back to an empty string.
	 */
	public void openLocationDetail(LocationList location) {

		ArrayList<String> cidList = location.cidList;
		String cid = "";
		if (cidList != null && !cidList.isEmpty()) {
			cid = cidList.get(0);
		}

		Intent intent = new Intent(context, LocationDetailActivity.class);
		if(location.formattedAddress!=null) {
			address = AppUtils.normalizeWhitespace(location.formattedAddress);
		} else {
			address = null;
		}
		intent.putExtra("EXTRA_LOCATION_ID", location.equipmentId);
		intent.putExtra("system_name", valueOrNoContent(location.systemName));
		intent.putExtra("address", valueOrNoContent(address));
		intent.putExtra("cid", cid);
		intent.putExtra("EXTRA_SYSTEM_ID", location.systemId);
		intent.putExtra("phone_no", location.phoneNumber != null ? location.phoneNumber : "");
		intent.putExtra("EXTRA_LOCATION_NAME", valueOrNoContent(location.name));
		intent.putExtra("EXTRA_ID", valueOrNoContent(location.id));
		intent.putExtra("EXTRA_CUSTOMER_ID", valueOrNoContent(location.customerId));
		intent.putExtra("request_count", location.openServiceRequestCount);
		startActivity(intent);
	}

	/**
	 * Shows the no-data image and message, then disables search and swaps the search box and
	 * button to their disabled backgrounds.
	 */
	private void showNoData() {
		mImgNoData.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.no_data));
		mTvNoData.setText(getString(R.string.no_data_message));
		mNoDataView.setVisibility(View.VISIBLE);
		disableSearchInput();
		search_layout.setBackground(context.getResources().getDrawable(R.drawable.border_search_disable,null));
		mBtnSearch.setBackground(context.getResources().getDrawable(R.drawable.border_search_button_disable,null));
	}

	@Override
	public void onStop() {
		// Dismisses only a dialog that exists and is showing, since onStop can run before
		// setupList created it.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		super.onStop();
	}

	/**
	 * Null or empty values become the localized no-content label; for example, a name of "" gets
	 * the label, while " " is kept as is.
	 */
	private String valueOrNoContent(String value) {
		return TextUtils.isEmpty(value) ? context.getResources().getString(R.string.lbl_no_content) : value;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dismisses the dialog after the fragment detaches from its host.
		dialog.dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
