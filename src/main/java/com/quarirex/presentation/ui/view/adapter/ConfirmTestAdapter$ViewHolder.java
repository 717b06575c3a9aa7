package com.quarirex.presentation.ui.view.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

/**
 * Fields stay non-private because ConfirmTestAdapter$ViewHolder_ViewBinding writes each one
 * directly by name.
 */
public class ConfirmTestAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    CustomRegularTextView date_time_label_view;
    @BindView
    CustomRegularTextView date_time_value_view;
    @BindView
    CustomRegularTextView event_label_view;
    @BindView
    CustomRegularTextView event_value_view;
    @BindView
    protected ImageView imageView;
    @BindView
    CustomRegularTextView incident_label_view;
    @BindView
    CustomRegularTextView incident_value_view;
    @BindView
    CustomBoldTextView location_name_view;
    @BindView
    RelativeLayout parent_layout;
    @BindView
    CustomRegularTextView type_label_view;
    @BindView
    CustomRegularTextView type_value_view;

    protected ConfirmTestAdapter$ViewHolder() {
        super(null);
    }
}
