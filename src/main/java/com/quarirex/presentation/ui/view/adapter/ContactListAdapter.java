/*
 * Lists contacts in a RecyclerView from a list the adapter owns, which starts empty, grows through
 * addContacts and is emptied by clearContacts. onBindViewHolder builds each row from a DTO: the
 * name plus an optional title, the authority level through a sentinel check, and an icon, systems
 * count and downloaded text that depend on compactMode. compactMode applies to the whole adapter
 * and is replaced on every addContacts call.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources.DrawableRes;

import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {
    /**
     * An authority level equal to this value is shown as "-" instead of the number.
     */
    private static final Long NO_AUTHORITY_LEVEL = 9999L;
    /**
     * When true, every row uses the global-contact icon, hides the systems block and shows "N/A"
     * as the downloaded text.
     */
    private boolean compactMode;
    private List<ContactResponseListDTO> contacts;

    public ContactListAdapter(Context context, boolean compactMode) {
        this.compactMode = compactMode;
        this.contacts = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.contactNameView.setText(this.contacts.get(position).fullName + formatTitleSuffix(this.contacts.get(position).title));
        holder.mTxtAuthority.setText(formatAuthorityLevel(this.contacts.get(position).authorityLevel));
        int iconResId;
        if (this.compactMode) {
            iconResId = DrawableRes.ic_global_contact;
            holder.llSystems.setVisibility(View.GONE);
            holder.mTxtDownLoaded.setText("N/A");
        } else {
            // Outside compact mode the icon follows isGlobalContact, and both branches show the
            // systems block and its count. systems must be non-null here, since size() is called
            // on it.
            if (this.contacts.get(position).isGlobalContact) {
                iconResId = DrawableRes.ic_global_contact;
                holder.llSystems.setVisibility(View.VISIBLE);
                holder.mTxtSystem.setText(this.contacts.get(position).systems.size() + "");
            } else {
                iconResId = DrawableRes.contactuser;
                holder.llSystems.setVisibility(View.VISIBLE);
                holder.mTxtSystem.setText(this.contacts.get(position).systems.size() + "");
            }
            holder.mTxtDownLoaded.setText(this.contacts.get(position).downloadedText);
        }
        // The icon is set on every bind in both modes, so a recycled row never keeps the previous
        // contact's icon.
        holder.ivContactIcon.setBackgroundResource(iconResId);
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    /**
     * For example, 3 gives "3" and 9999 gives "-".
     */
    private static String formatAuthorityLevel(long authorityLevel) {
        if (authorityLevel == NO_AUTHORITY_LEVEL.longValue()) {
            return "-";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(authorityLevel);
        return stringBuilder.toString();
    }

    /**
     * Gives "" for null and " - " plus the title otherwise, so a title "Lead" turns a full name
     * into "Name - Lead". An empty title still adds " - ".
     */
    private String formatTitleSuffix(String title) {
        if (title == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" - ");
        stringBuilder.append(title);
        return stringBuilder.toString();
    }

    /**
     * The new mode applies to every row bound after this call, old or new, but only the inserted
     * range is notified, so rows already on screen keep their earlier look until they are rebound.
     */
    public void addContacts(List<ContactResponseListDTO> items, boolean compactMode) {
        this.compactMode = compactMode;
        int start = this.contacts.size();
        this.contacts.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public ContactResponseListDTO getContact(int position) {
        return this.contacts.get(position);
    }

    /**
     * notifyDataSetChanged drops every row, and compactMode is left unchanged.
     */
    public void clearContacts() {
        this.contacts.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_name_view)
        CustomBoldTextView contactNameView;
        @BindView(R.id.iv_contact_icon)
        ImageView ivContactIcon;
        @BindView(R.id.ll_systems)
        LinearLayout llSystems;
        @BindView(R.id.txt_authority_value)
        CustomRegularTextView mTxtAuthority;
        @BindView(R.id.txt_downloaded_value)
        CustomRegularTextView mTxtDownLoaded;
        @BindView(R.id.txt_system_value)
        CustomRegularTextView mTxtSystem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
