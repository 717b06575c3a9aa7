/*
 * Shows the active location and account filters in a bottom sheet and passes the user's choices to
 * an OnFilterActionListener. The bundle given to the constructor is the shared filter state.
 * showLocationCount writes fetched location totals into it. applyFilters merges picks from a child
 * sheet into it, and the click handlers hand that same object to the listener with an action
 * string. onCreateView must run first, because the view getters throw until their fields are set
 * and displayAccountName and applyFilters rely on them.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;

import app.resources.StringResourceIds;
import app.net.callback.LocationCountView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener,
        LocationCountView {

    /**
     * Assigned in onCreateView through its setter; getCurrentAccountName throws while it is still
     * null.
     */
    public  TextView currentAccountName;
    public  LocationCountViewModel locationCountModel;

    public TextView currentLocationView;
    /**
     * Null only when the no-argument constructor was used, in which case onCreate dismisses the
     * sheet.
     */
    private final OnFilterActionListener listener;
    /**
     * Filter state keyed by string tags. It is changed in place, handed to the listener on clicks
     * and set as the fragment arguments by applyFilters, so all of them share one object.
     */
    private  Bundle bundle;

    static {
        new Companion(null);
    }

    public FilterBottomSheet(OnFilterActionListener modalBottomSheetItems, Bundle bundle) {
        super();
        // Throws if either argument is null, so a sheet built this way always has a listener and a
        // bundle.
        Intrinsics.checkNotNullParameter(modalBottomSheetItems, "modalBottomSheetItems");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.listener = modalBottomSheetItems;
        this.bundle = bundle;
    }

    /**
     * The system rebuilds a shown sheet through this after a rotation or a restore. Its listener is
     * gone, so onCreate closes it, and the filter button opens a new one.
     */
    public FilterBottomSheet() {
        this.listener = null;
        this.bundle = new Bundle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.listener == null) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.AddDocBottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Arguments hold the bundle set by applyFilters, so once an account name is stored there,
        // it is shown as a long toast each time the view is recreated.
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            Intrinsics.checkNotNull(arguments);
            if (arguments.getString("CorporateAccountBottomSheet") != null) {
                Context context = this.getContext();
                CharSequence text = this.requireArguments().getString("CorporateAccountBottomSheet");
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        }
        final View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.bottom_sheet, container, false)");
        RelativeLayout locationsLayout = view.findViewById(R.id.locations_layout);
        RelativeLayout accountLayout = view.findViewById(R.id.account_layout);
        Button clearButton = view.findViewById(R.id.clear_filters);
        Button applyButton = view.findViewById(R.id.apply_filters);
        View currentLocation = view.findViewById(R.id.current_location);
        Intrinsics.checkNotNullExpressionValue(currentLocation, "view.findViewById(R.id.current_location)");
        this.setCurrentLocationView((TextView)currentLocation);
        View accountNameView = view.findViewById(R.id.current_account_name);
        Intrinsics.checkNotNullExpressionValue(accountNameView, "view.findViewById(R.id.current_account_name)");
        this.setCurrentAccountName((TextView)accountNameView);
        // Prefills the location label from the stored selection; without one the label keeps its
        // layout visibility.
        if (this.bundle.getString("LocationsBottomSheetCurrentSelection") != null) {
            this.getCurrentLocationView().setText(this.bundle.getString("LocationsBottomSheetCurrentSelection"));
            this.getCurrentLocationView().setVisibility(View.VISIBLE);
        }

        // The account label is filled only for a non-empty stored name; an empty string takes the
        // empty branch and leaves the label as laid out.
        if (this.bundle.getString("CorporateAccountBottomSheet") != null) {
            String accountName = this.bundle.getString("CorporateAccountBottomSheet", "");
            Intrinsics.checkNotNullExpressionValue(accountName, "bundle.getString(CorporateAccountBottomSheetFragment.TAG,\"\")");
            if (accountName.length() == 0) {
            }
            else {
                String storedAccountName = this.bundle.getString("CorporateAccountBottomSheet");
                Intrinsics.checkNotNull(storedAccountName);
                this.displayAccountName(storedAccountName);
            }

        }
        // The account row appears only when the bundle carries any string under this key.
        if (this.bundle.getString("NewLocationListFragment") != null) {
            accountLayout.setVisibility(View.VISIBLE);
        }
        locationsLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // The model reports back to this sheet as its LocationCountView, so count responses arrive
        // in showLocationCount.
        this.setLocationCountModel(new LocationCountViewModel(this));
        // Two requests, one for followed and one for all locations; each response is filed by its
        // own request flag, so arrival order does not matter.
        this.fetchLocationCount(true);
        this.fetchLocationCount(false);
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException until setCurrentAccountName has run; the
     * trailing return is not reached because that call throws.
     */
    public final TextView getCurrentAccountName() {
        TextView textView = this.currentAccountName;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentAccountName");
        return null;
    }

    public final LocationCountViewModel getLocationCountModel() {
        LocationCountViewModel locationCountModel = this.locationCountModel;
        if (locationCountModel != null) {
            return locationCountModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getLocationCountModel");
        return null;
    }

    public final TextView getCurrentLocationView() {
        TextView textView = this.currentLocationView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentLocationView");
        return null;
    }

    public final void setCurrentAccountName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.currentAccountName = textView;
    }

    public final void setLocationCountModel(LocationCountViewModel locationCountViewModel) {
        Intrinsics.checkNotNullParameter(locationCountViewModel, "<set-?>");
        this.locationCountModel = locationCountViewModel;
    }

    public final void setCurrentLocationView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.currentLocationView = textView;
    }

    /**
     * Names longer than 25 characters are cut to their first 22 plus "...", so the label never
     * exceeds 25; a 30-character name becomes 22 + 3 = 25 characters, while a 25-character name is
     * shown whole.
     */
    public final void displayAccountName(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (string.length() > 25) {
            this.getCurrentAccountName().setText(string.substring(0, 22) + "...");
        }
        else {
            this.getCurrentAccountName().setText(string);
        }

        this.getCurrentAccountName().setVisibility(View.VISIBLE);
    }

    /**
     * Copies the filter values of filterBundle into this.bundle, refreshes the labels and sets the
     * bundle as arguments. When onClick passes this.bundle itself, the copies change nothing and
     * only the label refresh and the selection normalising below take effect.
     */
    public final void applyFilters(Bundle filterBundle) {
        Intrinsics.checkNotNullParameter(filterBundle, "data");
        // An absent account name only hides the label; the previously stored name stays in the
        // bundle.
        if (filterBundle.getString("CorporateAccountBottomSheet") != null) {
            Bundle bundle = this.bundle;
            if (bundle != null) {
                bundle.putString("CorporateAccountBottomSheet", filterBundle.getString("CorporateAccountBottomSheet"));
            }
            String text = this.bundle.getString("CorporateAccountBottomSheet");
            Intrinsics.checkNotNull(text);
            this.displayAccountName(text);
        }
        else {
            this.getCurrentAccountName().setVisibility(View.GONE);
        }

        // getLong returns 0 for a missing key, so a missing service ID and an explicit 0 both end
        // up stored as 0.
        long serviceId = filterBundle.getLong("CorporateAccountBottomSheetServiceId");
        Bundle bundle2 = this.bundle;
        if (serviceId != 0L) {
            if (bundle2 != null) {
                bundle2.putLong("CorporateAccountBottomSheetServiceId", filterBundle.getLong("CorporateAccountBottomSheetServiceId"));
            }

        }
        else if (bundle2 != null) {
            bundle2.putLong("CorporateAccountBottomSheetServiceId", 0L);
        }

        // The account item is copied only when present; otherwise the earlier value stays.
        if (filterBundle.getString("CorporateAccountBottomSheetItem") != null) {
            Bundle bundle = this.bundle;
            if (bundle != null) {
                String accountItem = filterBundle.getString("CorporateAccountBottomSheetItem");
                Intrinsics.checkNotNull(accountItem);
                bundle.putString("CorporateAccountBottomSheetItem", accountItem.toString());
            }

        }

        if (filterBundle.getString("LocationsBottomSheetCurrentSelection") != null) {
            String string = filterBundle.getString("LocationsBottomSheetCurrentSelection");
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "data.getString(LOCATIONS_CURRENT_SELECTION)!!");
            String allLocationsLabel = this.getResources().getString(StringResourceIds.Global_AllLocations);
            Intrinsics.checkNotNullExpressionValue(allLocationsLabel, "resources.getString(R.string.Global_AllLocations)");

            // Case-sensitive prefix test, because button labels may carry an appended count: "<all
            // label> (12)" still starts with the all label. Any such value is normalised to the
            // bare all-locations label with the follow flag false; every other value becomes the
            // follow label with the flag true.
            if (StringsKt.startsWith(string, allLocationsLabel, false)) {
                Bundle selectionBundle = this.bundle;
                if (selectionBundle != null) {
                    selectionBundle.putString("LocationsBottomSheetCurrentSelection", this.getResources().getString(StringResourceIds.Global_AllLocations));
                }

                this.bundle.putBoolean("LocationsBottomSheet", false);
            }
            else {
                Bundle selectionBundle = this.bundle;
                if (selectionBundle != null) {
                    selectionBundle.putString("LocationsBottomSheetCurrentSelection", this.getResources().getString(StringResourceIds.Global_LocationsFollow));
                }
                this.bundle.putBoolean("LocationsBottomSheet", true );
            }

            this.getCurrentLocationView().setText(this.bundle.getString("LocationsBottomSheetCurrentSelection"));
        }

        // Setting arguments makes getArguments non-null, which the clear and apply branches of
        // onClick test.
        this.setArguments(this.bundle);
    }

    /**
     * Each request asks for the total across all pages, and the result comes back through
     * showLocationCount.
     */
    public final void fetchLocationCount(boolean isFollow) {
        LocationCountReqDTO request = new LocationCountReqDTO();
        request.isFollowed = isFollow;
        request.includeAllPages = true;
        this.getLocationCountModel().fetchLocationCount(request, true);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        String string = "N/A";
        if (v.getId() == R.id.locations_layout) {
            string = "LOCATIONS";
            this.listener.onFilterAction(string, this.bundle);
        }
        else if (v.getId() == R.id.account_layout) {
            string = "ACCOUNT";
            this.listener.onFilterAction(string, this.bundle);
        }
        else if (v.getId() == R.id.clear_filters) {
            // With arguments present, they are dropped and the bundle is emptied and reseeded with
            // only the all-locations label. This also discards stored counts and account data.
            // Without arguments, only the account label is cleared and the bundle is passed on
            // unchanged.
            if (this.getArguments() != null) {
                this.setArguments(null);
                this.bundle.clear();
                this.bundle.putString("LocationsBottomSheetCurrentSelection", this.getResources().getString(
                    StringResourceIds.Global_AllLocations));
                this.getCurrentLocationView().setText(this.bundle.getString("LocationsBottomSheetCurrentSelection", this.getResources().getString(
                    StringResourceIds.Global_AllLocations)));
                this.getCurrentAccountName().setText("");
                this.getCurrentAccountName().setVisibility(View.GONE);
                string= "CLEAR_FILTERS";
                this.listener.onFilterAction(string, this.bundle);
                return;
            }

            this.getCurrentAccountName().setText("");
            this.getCurrentAccountName().setVisibility(View.GONE);
            string = "CLEAR_FILTERS";
            this.listener.onFilterAction(string, this.bundle);
        }
        else if (v.getId() == R.id.apply_filters) {
            // Apply without arguments just closes the sheet. Otherwise applyFilters runs on the
            // sheet's own bundle to normalise the selection label before the listener gets
            // APPLY_FILTERS.
            if (this.getArguments() == null) {
                this.dismiss();
            }
            else {
                Bundle bundle2 = this.bundle;
                Intrinsics.checkNotNull(bundle2);
                this.applyFilters(bundle2);
                string = "APPLY_FILTERS";
                this.listener.onFilterAction(string, this.bundle);
            }

        }
        else {
            this.listener.onFilterAction(string, this.bundle);
        }

    }

    // Stores the followed / all location totals for the locations sheet.
    @Override
    public void showLocationCount(LocationCountResDTO responseDTO, LocationCountReqDTO request) {
        Intrinsics.checkNotNull(request);
        Bundle bundle;
        // The echoed request decides the key, followed or all, which are the keys
        // LocationsBottomSheet reads when labelling its buttons.
        if (Boolean.valueOf(request.isFollowed)) {
            bundle = this.bundle;
            Intrinsics.checkNotNull(responseDTO);
            bundle.putLong("LocationsBottomSheetFollowedLocations", responseDTO.totalCount);
        }
        else {
            bundle = this.bundle;
            Intrinsics.checkNotNull(responseDTO);
            bundle.putLong("LocationsBottomSheetAllLocations", responseDTO.totalCount);
        }

    }

    @Override
    public void showDialog() {
    }

    /**
     * Error and progress callbacks do nothing here; a failed fetch leaves its count key unset,
     * which readers using a default of 0 show as 0.
     */
    @Override
    public void showError(String message, int errorCode) {
    }

    @Override
    public Context getBaseContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return context;
    }

    @Override
    public void dismissDialog() {
    }

    /**
     * Receives one of the action strings from onClick together with the sheet's live filter
     * bundle.
     */
    public interface OnFilterActionListener {
        void onFilterAction(String action, Bundle bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
