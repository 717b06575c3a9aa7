/*
 * Holds the widgets of one confirm-test row: an image, the parent layout, a bold location name,
 * and label and value text views for incident, type, event and date-time. The constructor calls
 * ButterKnife.bind, which runs ConfirmTestAdapter$ViewHolder_ViewBinding to fill these fields from
 * the item view, so they are set before any adapter reads them.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class ConfirmTestAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.date_time_label_view)
    CustomRegularTextView date_time_label_view;
    @BindView(R.id.date_time_value_view)
    CustomRegularTextView date_time_value_view;
    @BindView(R.id.event_label_view)
    CustomRegularTextView event_label_view;
    @BindView(R.id.event_value_view)
    CustomRegularTextView event_value_view;
    @BindView(R.id.image_view)
    protected ImageView imageView;
    @BindView(R.id.incident_label_view)
    CustomRegularTextView incident_label_view;
    @BindView(R.id.incident_value_view)
    CustomRegularTextView incident_value_view;
    @BindView(R.id.location_name_view)
    CustomBoldTextView location_name_view;
    @BindView(R.id.parent_layout)
    RelativeLayout parent_layout;
    @BindView(R.id.type_label_view)
    CustomRegularTextView type_label_view;
    @BindView(R.id.type_value_view)
    CustomRegularTextView type_value_view;

    /**
     * The constructor is protected, so only this package and subclasses can create a holder.
     */
    protected ConfirmTestAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
