/*
 * Shows the contacts of one call list in a RecyclerView, one row per DTO in a list handed in by
 * the caller, which addContacts and clearContacts later grow or empty. onBindViewHolder fills each
 * row from its DTO and replaces blank text with a dash through the two setter helpers. It also
 * wires the first and second phone numbers so that a tap passes the raw number to the
 * SearchQueryListener. Rows are recycled, so every bind sets or resets each view instead of
 * relying on its earlier state.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.view.fragment.CallListDetailsFragment;
import com.quarirex.presentation.ui.view.listener.SearchQueryListener;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;

public class CallListContactsAdapter extends RecyclerView.Adapter<CallListContactsAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, and addContacts and clearContacts change it in
     * place.
     */
    private ArrayList<MasterMindContactResponseListDTO> contacts;
    private Context context;
    private final SearchQueryListener listener;

    public CallListContactsAdapter(SearchQueryListener listener, Context context, ArrayList<MasterMindContactResponseListDTO> contacts, CallListDetailsFragment fragment) {
        this.context = context;
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_call_list_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        setBoldTextOrDash(holder.tvContactCount, String.valueOf(this.contacts.get(position).callOrder));
        // The title is first and last name joined by one space. With both missing the text is " ",
        // which trims to empty and shows "-". With no first name and a last name of "  X " it
        // becomes " X" and shows "X".
        StringBuilder contactTitle = new StringBuilder();
        contactTitle.append(trimOrEmpty(this.contacts.get(position).firstName));
        contactTitle.append(" ");
        contactTitle.append(trimOrEmpty(this.contacts.get(position).lastName));
        setBoldTextOrDash(holder.contactTitleView, contactTitle.toString());
        // The else branch must hide the label because a recycled row may still show it from an
        // SMS-enabled contact.
        if (this.contacts.get(position).isAllowSms) {
            setRegularTextOrDash(holder.tvSmsEnabled, this.context.getString(StringResourceIds.lbl_sms_enabled));
            holder.tvSmsEnabled.setVisibility(View.VISIBLE);
        } else {
            holder.tvSmsEnabled.setVisibility(View.GONE);
        }
        setRegularTextOrDash(holder.tvTitleValueView, this.contacts.get(position).title);
        setRegularTextOrDash(holder.tvLevelValueView, String.valueOf(this.contacts.get(position).authorityLevel));
        // Only the first entry of phones is shown here and only the second in the alternate view;
        // further numbers are not displayed.
        if (this.contacts.get(position).phones != null && this.contacts.get(position).phones.size() > 0) {
            setRegularTextOrDash(holder.tvPhoneValueView, AppUtils.formatPhoneNumber(this.contacts.get(position).phones.get(0)));
            // The listener reads the contact at the position captured at bind time and hands the
            // unformatted number, not the displayed text, to onQueryChanged.
            holder.tvPhoneValueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallListContactsAdapter.this.listener.onQueryChanged(CallListContactsAdapter.this.contacts.get(position).phones.get(0));
                }
            });
        } else {
            // Recycled views must not keep the previous contact's number or listener
            setRegularTextOrDash(holder.tvPhoneValueView, null);
            holder.tvPhoneValueView.setOnClickListener(null);
        }
        // With fewer than two numbers the alternate view is reset to "-" with no click listener,
        // for the same recycling reason as the first number.
        if (this.contacts.get(position).phones == null || this.contacts.get(position).phones.size() <= 1) {
            setRegularTextOrDash(holder.tvAltPhoneValueView, null);
            holder.tvAltPhoneValueView.setOnClickListener(null);
        } else {
            setRegularTextOrDash(holder.tvAltPhoneValueView, AppUtils.formatPhoneNumber(this.contacts.get(position).phones.get(1)));
            holder.tvAltPhoneValueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallListContactsAdapter.this.listener.onQueryChanged(CallListContactsAdapter.this.contacts.get(position).phones.get(1));
                }
            });
        }
        // The divider below a row is hidden only on the last row, so a single-contact list, whose
        // only row is also the last, shows none.
        if (this.contacts.size() == 1 || position == this.contacts.size() - 1) {
            holder.contactLineView.setVisibility(View.GONE);
        } else {
            holder.contactLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public void addContacts(ArrayList<MasterMindContactResponseListDTO> contacts) {
        // The insert is announced from the old size. With 5 contacts and 3 added, positions 5 to 7
        // are notified and existing rows are not rebound.
        int start = this.contacts.size();
        this.contacts.addAll(contacts);
        notifyItemRangeInserted(start, contacts.size());
    }

    public void clearContacts() {
        // This also empties the caller's list, and notifyDataSetChanged then drops every row.
        this.contacts.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns "" for null or empty input and the trimmed value otherwise, so a name made only of
     * spaces also becomes "".
     */
    private String trimOrEmpty(String value) {
        if (value == null) {
            return "";
        }
        if (value.equals("")) {
            return "";
        }
        return value.trim();
    }

    /**
     * Writes the trimmed text, or "-" when the text is null or trims to nothing;
     * setRegularTextOrDash does the same for the regular text view type.
     */
    private void setBoldTextOrDash(CustomBoldTextView customBoldTextView, String title) {
        if (title == null || title.trim().length() <= 0) {
            customBoldTextView.setText("-");
        } else {
            customBoldTextView.setText(title.trim());
        }
    }

    private void setRegularTextOrDash(CustomRegularTextView customRegularTextView, String title) {
        if (title == null || title.trim().length() <= 0) {
            customRegularTextView.setText("-");
        } else {
            customRegularTextView.setText(title.trim());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_line_view)
        protected View contactLineView;
        @BindView(R.id.contact_title_view)
        protected CustomBoldTextView contactTitleView;
        @BindView(R.id.tv_alt_phone_value_view)
        protected CustomRegularTextView tvAltPhoneValueView;
        @BindView(R.id.tv_contact_count)
        protected CustomBoldTextView tvContactCount;
        @BindView(R.id.tv_level_value_view)
        protected CustomRegularTextView tvLevelValueView;
        @BindView(R.id.tv_phone_value_view)
        protected CustomRegularTextView tvPhoneValueView;
        @BindView(R.id.tv_sms_enabled)
        protected CustomRegularTextView tvSmsEnabled;
        @BindView(R.id.tv_title_value_view)
        protected CustomRegularTextView tvTitleValueView;

        /**
         * ButterKnife.bind finds CallListContactsAdapter$ViewHolder_ViewBinding from this class's
         * binary name and runs it, filling the fields above. The fields are protected so that
         * class, in the same package, can assign them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
