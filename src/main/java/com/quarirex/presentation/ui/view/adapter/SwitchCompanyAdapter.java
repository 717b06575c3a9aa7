/*
 * Lists the companies a user can switch between, one row per CompanyList, showing its name and a
 * tick on the row whose companyID equals the selected ID passed to the constructor. The list is
 * held by reference and the adapter never notifies about changes, so a caller that changes it must
 * call the notify methods itself. getItem lets a click handler find the company at a tapped
 * position.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.authentication.CompanyList;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;


import java.util.List;

public class SwitchCompanyAdapter extends RecyclerView.Adapter<SwitchCompanyAdapter.ViewHolder> {

    List<CompanyList> companies;
    /**
     * Compared against each row's companyID. When no company has this ID, as with the default 0,
     * no row shows a tick.
     */
    long selectedCompanyId =0;
    public SwitchCompanyAdapter(Context context, List<CompanyList> companies,long selectedCompanyId) {
        this.companies= companies;
        this.selectedCompanyId= selectedCompanyId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView = inflater.inflate(R.layout.layout_switch_com_row, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        CompanyList companyList= companies.get(position);

        holder.description_view.setText(companies.get(position).companyName);
        // For example, with selectedCompanyId 42, only the row whose companyID is 42 is selected.
        boolean isSelected=selectedCompanyId == companyList.companyID ?true:false;

        // Both visibilities are set because a recycled row may still show the tick from an earlier
        // company.
        holder.iv_selected.setVisibility(isSelected ?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.description_view)
        CustomBoldTextView description_view;

        @BindView(R.id.iv_selected)
        protected ImageView iv_selected;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public CompanyList getItem(int index) {
        return companies.get(index);
    }
}
