package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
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
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one corporate account to filter the location list by; the sibling of
 * LocationsBottomSheet. The accounts come as JSON under the "NewLocationListFragment" key of the
 * shared filter bundle. On save it writes the account's name, service company id and JSON into the
 * bundle and passes the bundle to the FilterBottomSheet given to the constructor.
 */
public final class CorporateAccountBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    private final FilterBottomSheet filterSheet;
    private final Bundle bundle;
    private List<CorporateAccountResDTO> accounts = new ArrayList<>();
    private RadioGroup radioGroup;

    public CorporateAccountBottomSheet(FilterBottomSheet modalBottomSheet, FilterBottomSheet.OnFilterActionListener modalBottomSheetItems, Bundle bundle) {
        super();
        this.filterSheet = modalBottomSheet;
        this.bundle = bundle;
    }

    /**
     * The system rebuilds a shown sheet through this after a rotation or a restore. The filter
     * sheet it reports to is gone, so onCreate closes it.
     */
    public CorporateAccountBottomSheet() {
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
        View view = inflater.inflate(R.layout.corporate_account_bottom_sheet_fragment, container, false);
        radioGroup = view.findViewById(R.id.filter_accounts);
        Button saveButton = view.findViewById(R.id.save);
        Button clearButton = view.findViewById(R.id.clear);
        ImageView backArrow = view.findViewById(R.id.back_arrow);

        String json = bundle.getString("NewLocationListFragment");
        if (json != null) {
            List<CorporateAccountResDTO> list = new Gson().fromJson(json, new LocationListTypeToken().getType());
            if (list != null) {
                accounts = list;
            }
        }

        long selectedId = bundle.getLong("CorporateAccountBottomSheetServiceId", 0L);
        for (int i = 0; i < accounts.size(); i++) {
            RadioButton button = new RadioButton(inflater.getContext());
            button.setId(i + 1);
            button.setText(accounts.get(i).tagDescription);
            radioGroup.addView(button);
            if (selectedId != 0L && accounts.get(i).serviceCompanyID == selectedId) {
                radioGroup.check(button.getId());
            }
        }

        saveButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear) {
            radioGroup.clearCheck();
            return;
        }
        if (v.getId() == R.id.save) {
            int index = radioGroup.getCheckedRadioButtonId() - 1;
            if (index >= 0 && index < accounts.size()) {
                CorporateAccountResDTO account = accounts.get(index);
                bundle.putString("CorporateAccountBottomSheet", account.tagDescription);
                bundle.putLong("CorporateAccountBottomSheetServiceId", account.serviceCompanyID);
                bundle.putString("CorporateAccountBottomSheetItem", new Gson().toJson(account));
            } else {
                bundle.putString("CorporateAccountBottomSheet", null);
                bundle.putLong("CorporateAccountBottomSheetServiceId", 0L);
            }
            filterSheet.applyFilters(bundle);
        }
        dismiss();
    }
}
