/*
 * Shows five fixed rows, each displaying either a round icon or a layout. Every row starts as
 * 'add', which shows the icon. Tapping the icon or the layout swaps the two views and calls
 * setItemAt, which resets the list to five 'add' entries and stores the new marker at that row's
 * position. As a result, at most one row holds 'Not' at any time.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.ArrayList;

public class PeopleDetailsAdapter extends RecyclerView.Adapter<PeopleDetailsAdapter.ViewHolder> {

    ArrayList<String> items;

    public PeopleDetailsAdapter() {
        initItems();
    }

    /**
     * Five entries, for i from 0 to 4 inclusive.
     */
    private void initItems() {
        items = new ArrayList<>();
        for (int i = 0; i <= 4; i++)
            items.add("add");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_people_details, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only at the
        // position it was created for.
        return position;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the exact marker 'add' shows the icon; any other value, here 'Not', shows the
        // layout instead.
        if(items.get(position).equals("add")) {
            holder.mRemoveCircleView.setVisibility(View.VISIBLE);
            holder.mRemoveLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.mRemoveCircleView.setVisibility(View.GONE);
            holder.mRemoveLayout.setVisibility(View.VISIBLE);
        }

        holder.mRemoveCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                 holder.mRemoveCircleView.setVisibility(View.GONE);
                 holder.mRemoveLayout.setVisibility(View.VISIBLE);
                 items.remove(position);
                 setItemAt(position,"Not");
            }
        });

        holder.mRemoveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                 holder.mRemoveCircleView.setVisibility(View.VISIBLE);
                 holder.mRemoveLayout.setVisibility(View.GONE);
                items.remove(position);
                setItemAt(position,"add");
            }
        });

    }

    /**
     * Example: setItemAt(2, 'Not') leaves add, add, Not, add, add and wipes any earlier 'Not'
     * elsewhere; notifyDataSetChanged then rebinds every row to match.
     */
    private void setItemAt(int position, String data){
        items.clear();
        for (int i = 0; i <= 4; i++)
            items.add("add");
        items.remove(position);
        items.add(position, data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.remove_layout)
        RelativeLayout mRemoveLayout;
        @BindView(R.id.remove_circle_view)
        ImageView mRemoveCircleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
