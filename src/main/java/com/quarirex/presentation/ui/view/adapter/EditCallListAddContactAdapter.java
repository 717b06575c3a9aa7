/*
 * Shows existing contacts with their full name, a formatted phone number and a selection check,
 * and hides rows whose authority level marks them as having none. Callers add data with
 * addContacts, flip a row with toggleSelection, and read state back through getContact or
 * getContacts. Each change is followed by a notify call so the bound rows redraw.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.ui.AppConstants;
import app.util.AppUtils;

import java.util.ArrayList;

public class EditCallListAddContactAdapter extends RecyclerView.Adapter<EditCallListAddContactAdapter.ViewHolder> {

    /**
     * Lives as long as the adapter, and getContacts returns this same list object, so a caller's
     * edits show up after the next refresh.
     */
    private ArrayList<MasterMindContactResponseListDTO> contacts = new ArrayList<>();

    public EditCallListAddContactAdapter(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_existing_contact, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows whose authorityLevel is 0 or equals AppConstants.noAuthorityLevel are collapsed with
        // GONE; all other rows are set to VISIBLE.
        if(contacts.get(position).authorityLevel == 0 || contacts.get(position).authorityLevel == AppConstants.noAuthorityLevel)
        {
            // Hidden rows still count in getItemCount and keep their position, so indexes passed
            // to getContact and toggleSelection refer to the full list.
            holder.parentLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.parentLayout.setVisibility(View.VISIBLE);
        }

        holder.tvContactName.setText(contacts.get(position).firstName + " " + contacts.get(position).lastName);
        // Shows phones[0] if it is non-empty, or else phones[1]. Index 1 is read only when index 0
        // is null or empty. If both are empty, the phone text is cleared.
        if (contacts.get(position).phones.get(0) != null && !contacts.get(position).phones.get(0).isEmpty()) {
            holder.tvPhone.setText(AppUtils.formatPhoneNumber(contacts.get(position).phones.get(0)));
        } else if (contacts.get(position).phones.get(1) != null && !contacts.get(position).phones.get(1).isEmpty()) {
            holder.tvPhone.setText(AppUtils.formatPhoneNumber(contacts.get(position).phones.get(1)));
        } else {
            holder.tvPhone.setText("");
        }

        boolean isSelected = contacts.get(position).isSelected;

        if (isSelected) {
            // The check image is shown for selected contacts and removed from layout for the rest.
            holder.ivContactSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivContactSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void addContacts(ArrayList<MasterMindContactResponseListDTO> contacts) {
        // After appending, every row is redrawn, including rows that were already shown.
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    public MasterMindContactResponseListDTO getContact(int i) {
        return contacts.get(i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.employee_name_view) CustomBoldTextView tvContactName;
        @BindView(R.id.contact_phone) CustomRegularTextView tvPhone;
        @BindView(R.id.iv_contact_selected) ImageView ivContactSelected;
        @BindView(R.id.parent_layout) RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void toggleSelection(int pos) {
        // Flips the flag, so true becomes false and false becomes true; notifyItemChanged rebinds
        // only that row, so its check marker follows the new value.
        contacts.get(pos).isSelected = contacts.get(pos).isSelected ? false : true;
        notifyItemChanged(pos);
    }

    public ArrayList<MasterMindContactResponseListDTO> getContacts() {
        // Returns the live list, not a copy.
        return this.contacts;
    }

    public void clearContacts() {
        this.contacts.clear();
        notifyDataSetChanged();
    }
}
