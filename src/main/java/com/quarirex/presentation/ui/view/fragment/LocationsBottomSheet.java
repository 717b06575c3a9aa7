/*
 * Lets the user choose between all locations and followed locations with a radio group, then
 * reports the choice to a FilterBottomSheet. It starts from the bundle passed in, reading the
 * count and selection keys that FilterBottomSheet writes. onCreateView appends the counts to the
 * button labels and checks the button matching the stored selection. onCheckedChanged records the
 * choice in two fields, and Save writes them into the bundle and passes it to
 * FilterBottomSheet.applyFilters before closing. The arguments must hold a JSON string under
 * "DATA", or onCreateView throws.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.ui.viewmodels.CorporateAccountViewModel;

import app.resources.StringResourceIds;
import app.net.callback.CorporateAccountView;
import app.net.callback.LocationCountView;
import app.prefs.UserSession;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.List;

public final class LocationsBottomSheet extends BottomSheetDialogFragment implements
        CorporateAccountView, View.OnClickListener, android.widget.RadioGroup.OnCheckedChangeListener, LocationCountView {

    public RadioGroup radioGroup;

    public Button saveButton;

    public ImageView backArrow;

    public Button clearButton;

    /**
     * Bare resource label of the checked option, set only by onCheckedChanged; it stays null until
     * a check change reaches that listener.
     */
    private String currentSelection;
    /**
     * True when the followed-locations option is checked; saved under the LocationsBottomSheet key
     * on Save.
     */
    private boolean followSelected;
    /**
     * Receives the saved choice; null only from the no-argument constructor, which onCreate
     * dismisses.
     */
    private final FilterBottomSheet filterSheet;
    /**
     * Changed in place on Save, so the caller that supplied it sees the new flag and selection.
     */
    private Bundle bundle;

    static {
        new LocationsBottomSheet.Companion(null);
    }

    public LocationsBottomSheet(FilterBottomSheet modalBottomSheet, FilterBottomSheet.OnFilterActionListener modalBottomSheetItems, Bundle bundle) {
        super();
        Intrinsics.checkNotNullParameter(modalBottomSheet, "modalBottomSheet");
        Intrinsics.checkNotNullParameter(modalBottomSheetItems, "modalBottomSheetItems");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.filterSheet = modalBottomSheet;
        this.bundle = bundle;
        new CorporateAccountViewModel(this);
    }

    /**
     * The system rebuilds a shown sheet through this after a rotation or a restore. The filter
     * sheet it reports to is gone, so onCreate closes it.
     */
    public LocationsBottomSheet() {
        this.filterSheet = null;
        this.bundle = new Bundle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.filterSheet == null) {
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
        final View view = inflater.inflate(R.layout.locations_bottom_sheet_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.locations_bottom_sheet_fragment, container, false)");
        View radioGroupView = view.findViewById(R.id.filter_locations);
        Intrinsics.checkNotNullExpressionValue(radioGroupView, "view.findViewById(R.id.filter_locations)");
        this.setRadioGroup((RadioGroup)radioGroupView);
        View saveView = view.findViewById(R.id.save);
        Intrinsics.checkNotNullExpressionValue(saveView, "view.findViewById(R.id.save)");
        this.setSaveButton((Button)saveView);
        View backArrowView = view.findViewById(R.id.back_arrow);
        Intrinsics.checkNotNullExpressionValue(backArrowView, "view.findViewById<ImageView>(R.id.back_arrow)");
        this.setBackArrow((ImageView)backArrowView);
        View clearView = view.findViewById(R.id.clear);
        Intrinsics.checkNotNullExpressionValue(clearView, "view.findViewById(R.id.clear)");
        this.setClearButton((Button)clearView);
        // requireArguments throws when no arguments were set, and the null check throws when the
        // "DATA" key is missing.
        String json = this.requireArguments().getString("DATA");
        Intrinsics.checkNotNull(json);
        Gson gson = new Gson();
        // The token keeps the list's element type so Gson builds CorporateAccountResDTO objects
        // rather than generic maps.
        Type itemType = new LocationListTypeToken().getType();
        Object parsedItems = gson.fromJson(json, itemType);
        Intrinsics.checkNotNullExpressionValue(parsedItems, "gson.fromJson<List<CorporateAccountResDTO>>(json,itemType)");
        this.setLocationItems((List)parsedItems);
        this.getSaveButton().setOnClickListener(this);
        this.getClearButton().setOnClickListener(this);
        this.getBackArrow().setOnClickListener(this);
        // Registered before restoreSelection, so the programmatic check there reaches
        // onCheckedChanged when it changes the group's selection and fills the two choice fields.
        this.getRadioGroup().setOnCheckedChangeListener(this);
        // Counts are appended before the selection is restored; onCheckedChanged then reads labels
        // that already carry them.
        this.updateLocationCounts();
        this.restoreSelection(this.getRadioGroup());
        return view;
    }

    public final ImageView getBackArrow() {
        ImageView imageView = this.backArrow;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("back");
        return null;
    }

    public final Button getClearButton() {
        Button button = this.clearButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clear");
        return null;
    }

    public final RadioGroup getRadioGroup() {
        RadioGroup radioGroup = this.radioGroup;
        if (radioGroup != null) {
            return radioGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
        return null;
    }

    public final Button getSaveButton() {
        Button button = this.saveButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("save");
        return null;
    }

    public final void setLocationItems(List<? extends CorporateAccountResDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
    }

    public final void setRadioGroup(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "<set-?>");
        this.radioGroup = radioGroup;
    }

    public final void setSaveButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.saveButton = button;
    }

    public final void setClearButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.clearButton = button;
    }

    public final void setBackArrow(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.backArrow = imageView;
    }

    /**
     * Defaults to the all-locations button. A stored selection that does not start with the
     * all-locations label picks the follow button. With no stored selection, the IS_ALL_LOCATION
     * preference decides: it defaults to true, and only false picks the follow button.
     */
    public final void restoreSelection(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        int checkedButtonId = R.id.all_locations_button;
        if (this.bundle.getString("LocationsBottomSheetCurrentSelection") != null) {
            String savedSelection = this.bundle.getString("LocationsBottomSheetCurrentSelection");
            Intrinsics.checkNotNull(savedSelection);
            Intrinsics.checkNotNullExpressionValue(savedSelection, "bundle.getString(LOCATIONS_CURRENT_SELECTION)!!");
            String allLocationsLabel = this.getResources().getString(StringResourceIds.Global_AllLocations);
            Intrinsics.checkNotNullExpressionValue(allLocationsLabel, "resources.getString(R.string.Global_AllLocations)");
            if (!StringsKt.startsWith(savedSelection, allLocationsLabel, false)) {
                checkedButtonId = R.id.locations_follow_button;
            }
        } else if (!UserSession.getInstance().getPreferenceStore().getBoolean("IS_ALL_LOCATION", true)) {
            checkedButtonId = R.id.locations_follow_button;
        }
        radioGroup.check(checkedButtonId);
    }

    /**
     * Missing counts read as 0. Each button keeps its current text and gets " (n)" appended, e.g.
     * label "X" with 12 locations becomes "X (12)".
     */
    public final void updateLocationCounts() {
        long allLocationCount = this.bundle.getLong("LocationsBottomSheetAllLocations", 0L);
        long followedLocationCount = this.bundle.getLong("LocationsBottomSheetFollowedLocations", 0L);
        ((RadioButton) this.getRadioGroup().findViewById(R.id.all_locations_button)).
                setText(((RadioButton)this.getRadioGroup().findViewById(R.id.all_locations_button)).getText() + " (" + allLocationCount + ")");

        ((RadioButton) this.getRadioGroup().findViewById(R.id.locations_follow_button))
                .setText(((RadioButton) this.getRadioGroup().findViewById(R.id.locations_follow_button)).getText() + " (" + followedLocationCount + ")");
    }

    @Override
    public void showCorporateAccounts(List<CorporateAccountResDTO> responseDTO, CorporateAccountReqDTO request) {
        Intrinsics.checkNotNullParameter(responseDTO, "responseDTO");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Matches by prefix because the button text carries the count suffix. It stores the bare
     * resource label rather than the button text, so the saved selection never includes a count.
     */
    @Override
    public void onCheckedChanged(RadioGroup buttons  ,  int checkedId ) {
        CharSequence checkedLabel = ((RadioButton) buttons.findViewById(checkedId)).getText();
        Intrinsics.checkNotNullExpressionValue(checkedLabel, "!!.findViewById<RadioButton>(p1).text");
        String allLocationsLabel = this.getResources().getString(StringResourceIds.Global_AllLocations);
        Intrinsics.checkNotNullExpressionValue(allLocationsLabel, "resources.getString(R.string.Global_AllLocations)");
        if (StringsKt.startsWith(checkedLabel, allLocationsLabel, false)) {
            this.followSelected = false;
            this.currentSelection = this.getResources().getString(StringResourceIds.Global_AllLocations);
        }
        else {
            this.followSelected = true;
            this.currentSelection = this.getResources().getString(StringResourceIds.Global_LocationsFollow);
        }
    }

    @Override
    public void onClick(View v) {
        // Clear only re-checks the all-locations button and keeps the sheet open; back, a null
        // view or any other view just closes it. Save with an empty radio group closes without
        // saving; otherwise the choice is written and forwarded before closing.
        if (v == null || v.getId() != R.id.save) {
            if (v == null || v.getId() != R.id.back_arrow) {
                if (v != null && v.getId() == R.id.clear) {
                    this.getRadioGroup().check(R.id.all_locations_button);
                    return;
                }
            } else {
                this.dismiss();
                return;
            }
        }
        else {
            if (this.getRadioGroup().getChildCount() == 0) {
                this.dismiss();
            }
            else {
                // If onCheckedChanged never ran, currentSelection is null; applyFilters then finds
                // no selection and leaves the filter sheet's location label unchanged.
                this.bundle.putBoolean("LocationsBottomSheet", this.followSelected);
                this.bundle.putString("LocationsBottomSheetCurrentSelection", currentSelection);
                // filterSheet is non-null here, because a sheet built without one is dismissed in
                // onCreate.
                this.filterSheet.applyFilters(this.bundle);
            }
        }
        this.dismiss();
    }

    @Override
    public void showLocationCount(LocationCountResDTO responseDTO, LocationCountReqDTO request) {
        // The echoed request flag picks the button; its total is appended to the current text and
        // the button is made visible.
        if (Boolean.valueOf(request.isFollowed)) {
            ((RadioButton) this.getRadioGroup().findViewById(R.id.locations_follow_button))
                    .setText(((RadioButton) this.getRadioGroup().findViewById(R.id.locations_follow_button))
                            .getText() + " (" + responseDTO.totalCount + ")");
            ((RadioButton) this.getRadioGroup().findViewById(R.id.locations_follow_button)).setVisibility(View.VISIBLE);
        }
        else {
            ((RadioButton) this.getRadioGroup().findViewById(R.id.all_locations_button))
                    .setText(((RadioButton) this.getRadioGroup().findViewById(R.id.all_locations_button))
                            .getText() + " (" + responseDTO.totalCount + ")");
            ((RadioButton) this.getRadioGroup().findViewById(R.id.all_locations_button)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void showError(String message, int key_error_code) {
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
