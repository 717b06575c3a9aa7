/*
 * Shows TestDTO items as labeled check boxes and writes each box's state back into the item's
 * isChecked field, so the caller's list holds the user's selection. The list is held by reference:
 * bind copies name and isChecked onto the box, and the holder's listener copies changes back.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.TestDTO;
import com.quarirex.presentation.ui.widget.CustomRegularCheckBox;

import app.util.AppUtils;

import java.util.List;

public class FilterNotificationsAdapter extends RecyclerView.Adapter<FilterNotificationsAdapter.ViewHolder> {

    private List<TestDTO> items;

    public FilterNotificationsAdapter(Context context, List<TestDTO> items) {
        this.items = (items);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.check_box)
        CustomRegularCheckBox mCheckBox;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row taps only call AppUtils.throttleClick; they do not toggle the box.
            itemView.setOnClickListener(this);
            // Toggling a box writes back to isChecked, so a rebind shows the user's choice.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // getAdapterPosition is NO_POSITION once the item is removed, or after
                    // notifyDataSetChanged until the next layout; such changes are dropped rather
                    // than indexing with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        items.get(position).isChecked = isChecked;
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            AppUtils.throttleClick();
        }
    }

    @Override
    public void onBindViewHolder(FilterNotificationsAdapter.ViewHolder holder, final int position) {

        holder.mCheckBox.setText(items.get(position).name);
        // setChecked fires the listener when the state changes, but it writes the item's own
        // isChecked back, so the stored value stays the same.
        holder.mCheckBox.setChecked(items.get(position).isChecked);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public FilterNotificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.layout_row_checkbox, viewGroup, false);
        return new FilterNotificationsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
