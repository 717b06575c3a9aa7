/*
 * Shows a fixed run of placeholder rows using the service list item layout. The strings in the
 * list only set the row count and are never bound to views.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;


import java.util.ArrayList;

public class ServiceListAdapter2 extends RecyclerView.Adapter<ServiceListAdapter2.ServiceListViewHolder> {

    ArrayList<String> placeholderItems;

    public ServiceListAdapter2() {
        populatePlaceholders();
    }

    public class ServiceListViewHolder extends RecyclerView.ViewHolder {
        public ServiceListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The inclusive bound gives 6 entries (0 to 5). Calling this method again replaces the list
     * without notifying RecyclerView.
     */
    public void populatePlaceholders() {
        placeholderItems = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            placeholderItems.add("Data");
        }
    }

    @Override
    public int getItemCount() {
        return placeholderItems.size();
    }

    @Override
    public void onBindViewHolder(ServiceListViewHolder serviceViewHolder, int i) {

    }

    @Override
    public ServiceListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.service_list_item, viewGroup, false);
        return new ServiceListViewHolder(v);
    }
}
