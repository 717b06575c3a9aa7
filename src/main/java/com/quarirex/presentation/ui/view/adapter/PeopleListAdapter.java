/*
 * Shows a list of TestDTO people in a RecyclerView, one layout_row_people_list row per person.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder, and ButterKnife binds that
 * holder's three text views. onBindViewHolder then copies the item's name, associated systems and
 * creation date into those views as plain strings. The list given to the constructor is the only
 * data source and is kept by reference.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.TestDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.ViewHolder>
{
    private List<TestDTO> people;

    public PeopleListAdapter(Context context, List<TestDTO> people)
    {
        // The list is not copied, so the caller's later changes to it change the rows, but
        // RecyclerView redraws only after it is notified.
        this.people = people;
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_people_list, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.name_view.setText(people.get(position).name);
        holder.associated_systems_value_view.setText(people.get(position).associatedSystems);

        // dateCreated is shown exactly as stored, with no parsing or date formatting.
        String dateAdded = people.get(position).dateCreated;
        holder.date_added_value_view.setText(dateAdded);
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.name_view) CustomBoldTextView name_view;
        @BindView(R.id.date_added_value_view) CustomRegularTextView date_added_value_view;
        @BindView(R.id.associated_systems_value_view) CustomRegularTextView associated_systems_value_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor: it fills the three fields, which stay null until then
            // and are read on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
