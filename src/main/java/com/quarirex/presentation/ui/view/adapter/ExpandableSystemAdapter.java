/*
 * Binds one row per contact item and gives each row a new nested SystemChildAdapter for that
 * item's systems. Whether a row may be edited is worked out once per bind and handed to the child,
 * which then makes its rows clickable or not. Which rows are collapsed is kept in one set of
 * positions that every row's toggle reads and writes. Clicks reach the host only through the two
 * listener interfaces, as positions: the item's position for the edit icon, and the item and
 * system positions for a system row.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One expandable row per contact item (the contact's access at one location) with its systems
 * listed underneath, in the manner of ExpandableZonesParentRecyclerAdapter. The item's edit icon
 * and its system rows report to the listeners only where the access may be edited.
 */
public class ExpandableSystemAdapter extends RecyclerView.Adapter<ExpandableSystemAdapter.ViewHolder> {

    /**
     * A system whose authority level equals this value shows "-", the same as one with no level.
     */
    private static final long NO_AUTHORITY_LEVEL = 9999L;

    private final Context context;
    private final List<ContactResponseListDTO> items;
    private final boolean canEditAccess;
    private final boolean canViewHighSecurity;
    /**
     * Adapter positions of collapsed rows; any position not in the set is expanded. The set is
     * keyed by position, so it follows the position, not the item, if the list changes.
     */
    private final Set<Integer> collapsedItems = new HashSet<>();
    private SystemItemListener listener;
    private SystemClickListener systemClickListener;

    /**
     * The items list is kept as passed, not copied, so the caller's changes show after a notify.
     */
    public ExpandableSystemAdapter(Context context, boolean isGroupView, List<ContactResponseListDTO> items,
                                   boolean canEditAccess, boolean canViewHighSecurity, SystemItemListener listener) {
        this.context = context;
        this.items = items;
        this.canEditAccess = canEditAccess;
        this.canViewHighSecurity = canViewHighSecurity;
        this.listener = listener;
    }

    public void setListener(SystemItemListener listener) {
        this.listener = listener;
    }

    public void setSystemClickListener(SystemClickListener systemClickListener) {
        this.systemClickListener = systemClickListener;
    }

    /**
     * All four conditions must hold. A null isGlobalContact counts as not global. A high-security
     * item is editable only if the viewer may see high security: for example, with canEditAccess
     * true, a high-security item and canViewHighSecurity false, the result is false.
     */
    private boolean isEditable(ContactResponseListDTO item) {
        return canEditAccess && item.canEditAssociatedSystems && !Boolean.TRUE.equals(item.isGlobalContact)
                && (canViewHighSecurity || !item.isHighSecurity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_system_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ContactResponseListDTO item = items.get(position);
        final boolean editable = isEditable(item);
        // A null systems list counts as 0 systems.
        int systemCount = item.systems == null ? 0 : item.systems.size();

        holder.locationName.setText(item.locationName);
        holder.totalSystems.setText(systemCount + " " + context.getResources().getString(StringResourceIds.ContactDetails_AssociatedSystems));

        holder.editIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                if (listener != null) {
                    // The position is read at click time so it stays correct after the rows move.
                    // RecyclerView returns NO_POSITION (-1) if the row has been removed.
                    listener.onEditLocationClicked(holder.getAdapterPosition(), v);
                }
            }
        });

        holder.list.setLayoutManager(new LinearLayoutManager(context));
        // A new child adapter is made on every bind, carrying this item's position and editability
        // so its rows can report both.
        holder.list.setAdapter(new SystemChildAdapter(position, item.systems, editable));

        holder.systemCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemPosition = holder.getAdapterPosition();
                // remove returns true only if the row was collapsed, which expands it. Otherwise
                // the row is added, which collapses it. Rebinding the row then applies the new
                // state.
                if (!collapsedItems.remove(itemPosition)) {
                    collapsedItems.add(itemPosition);
                }
                notifyItemChanged(itemPosition);
            }
        });
        // Both branches set the visibility and the arrow, because recycled holders keep the
        // previous row's state.
        if (collapsedItems.contains(position)) {
            holder.list.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(DrawableRes.ic_arrow_right_dark);
        } else {
            holder.list.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(DrawableRes.ic_arrow_down);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView locationName;
        final TextView totalSystems;
        final LinearLayout systemCount;
        final ImageView expandIcon;
        final ImageView editIcon;
        final RecyclerView list;

        ViewHolder(View itemView) {
            super(itemView);
            locationName = itemView.findViewById(R.id.tv_location_name);
            totalSystems = itemView.findViewById(R.id.total_systems);
            systemCount = itemView.findViewById(R.id.rl_system_count);
            expandIcon = itemView.findViewById(R.id.expandable_icon);
            editIcon = itemView.findViewById(R.id.iv_edit_location);
            list = itemView.findViewById(R.id.list);
        }
    }

    /**
     * An inner class, so its rows can reach the outer systemClickListener and NO_AUTHORITY_LEVEL.
     * itemPosition is fixed when the parent row binds.
     */
    class SystemChildAdapter extends RecyclerView.Adapter<SystemChildAdapter.ViewHolder> {

        private final int itemPosition;
        private final List<SystemsList> systems;
        private final boolean editable;

        SystemChildAdapter(int itemPosition, List<SystemsList> systems, boolean editable) {
            this.itemPosition = itemPosition;
            this.systems = systems;
            this.editable = editable;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_system_child, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            SystemsList system = systems.get(position);
            // A null system number joins as an empty string.
            holder.system.setText(AppUtils.joinWithLabel(system.systemDescription, system.systemNumber == null ? "" : system.systemNumber));
            if (system.authorityLevel == null || system.authorityLevel == NO_AUTHORITY_LEVEL) {
                holder.authority.setText("-");
            } else {
                holder.authority.setText(String.valueOf(system.authorityLevel));
            }
            // Non-downloadable systems hide the check as INVISIBLE rather than GONE, so the column
            // keeps its width.
            if (system.isDownloadable) {
                holder.downloaded.setVisibility(View.VISIBLE);
                holder.downloaded.setBackgroundResource(system.isDownloaded ? R.drawable.check_on : R.drawable.check_off);
            } else {
                holder.downloaded.setVisibility(View.INVISIBLE);
            }

            if (editable) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.throttleClick();
                        if (systemClickListener != null) {
                            // itemPosition is the parent's position from bind time, while the
                            // system position is read at click time.
                            systemClickListener.onSystemClicked(itemPosition, holder.getAdapterPosition());
                        }
                    }
                });
            } else {
                // Android's setOnClickListener marks a view clickable even when given null, so
                // setClickable(false) must come after it. A recycled row could otherwise still
                // carry the last row's listener.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            }
        }

        @Override
        public int getItemCount() {
            // A null systems list gives an empty child list.
            return systems == null ? 0 : systems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView system;
            final TextView authority;
            final ImageView downloaded;

            ViewHolder(View itemView) {
                super(itemView);
                system = itemView.findViewById(R.id.tv_system);
                authority = itemView.findViewById(R.id.tv_authority);
                downloaded = itemView.findViewById(R.id.iv_downloaded);
            }
        }
    }

    /**
     * Receives the clicked item's position and the edit icon view.
     */
    public interface SystemItemListener {
        void onEditLocationClicked(int position, View v);
    }

    /**
     * Receives the item's position and the system's position within that item.
     */
    public interface SystemClickListener {
        void onSystemClicked(int position, int systemPosition);
    }
}
