/*
 * Lists call lists in a RecyclerView, one row per item in a caller-supplied list, showing each
 * list's name and a contact count. onBindViewHolder picks the singular or plural label from the
 * size of the contacts list. addItems, clearItems and getItem let the owner grow, empty and read
 * the same list the rows are drawn from.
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

import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.ArrayList;

public class CallListListAdapter extends RecyclerView.Adapter<CallListListAdapter.ViewHolder> {
    private Context context;
    /**
     * The list passed to the constructor, changed in place by addItems and clearItems.
     */
    private ArrayList<GetCallListItems> items;

    public CallListListAdapter(Context context, ArrayList<GetCallListItems> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is set as given, with no trimming or dash fallback.
        holder.tvCallListName.setText(this.items.get(position).contactListName);
        // Exactly one contact uses the singular label and more than one the plural. For example, 3
        // contacts gives "3 " plus the plural string. With null or no contacts the count view is
        // cleared.
        if (this.items.get(position).contacts == null || this.items.get(position).contacts.size() != 1) {
            holder.tvCallListCount.setText("");
            if (this.items.get(position).contacts != null && this.items.get(position).contacts.size() > 1) {
                CustomRegularTextView countView = holder.tvCallListCount;
                StringBuilder countText = new StringBuilder();
                countText.append(this.items.get(position).contacts.size());
                countText.append(" ");
                countText.append(this.context.getString(StringResourceIds.CallLists_Contacts));
                countView.setText(countText.toString());
            }
            // Returning here keeps the singular branch below from running in the null, empty and
            // plural cases.
            return;
        }
        CustomRegularTextView countView = holder.tvCallListCount;
        StringBuilder countText = new StringBuilder();
        countText.append(this.items.get(position).contacts.size());
        countText.append(" ");
        countText.append(this.context.getString(StringResourceIds.Global_Contact));
        countView.setText(countText.toString());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addItems(ArrayList<GetCallListItems> items) {
        // The insert is announced from the old size, so adding 2 items to 4 notifies positions 4
        // and 5.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Reads the backing list directly, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public GetCallListItems getItem(int position) {
        return this.items.get(position);
    }

    public void clearItems() {
        // This also empties the caller's list, and notifyDataSetChanged then drops every row.
        this.items.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_call_list_count)
        CustomRegularTextView tvCallListCount;
        @BindView(R.id.tv_call_list_name)
        CustomBoldTextView tvCallListName;

        /**
         * ButterKnife.bind runs CallListListAdapter$ViewHolder_ViewBinding, which fills the two
         * package-private fields.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
