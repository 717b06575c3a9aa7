/*
 * Shows a fixed run of placeholder rows using the people row layout. Binding does nothing, so each
 * row appears exactly as inflated. Every position reports its own view type.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;


import java.util.ArrayList;

public class PlaceholderListAdapter extends RecyclerView.Adapter<PlaceholderListAdapter.PlaceholderViewHolder> {

    ArrayList<String> placeholderItems;

    public PlaceholderListAdapter () {
        populatePlaceholders();
    }

    private void populatePlaceholders() {
        placeholderItems = new ArrayList<>();
        // The inclusive bound gives 11 entries (indices 0 to 10), and getItemCount reports that
        // size.
        for (int i = 0; i <= 10; i++) {
            placeholderItems.add("Data");
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_row_people, viewGroup, false);
        return new PlaceholderViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(PlaceholderViewHolder placeholderViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return placeholderItems.size();
    }


    /**
     * Each row gets its own view type, so RecyclerView never reuses a holder from one position at
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
