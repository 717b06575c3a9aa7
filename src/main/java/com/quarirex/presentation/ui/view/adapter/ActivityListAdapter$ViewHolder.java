/*
 * Row holder that keeps five views: the image and four value texts. Its constructor hands itself
 * to ButterKnife.bind, which fills the fields through ActivityListAdapter$ViewHolder_ViewBinding,
 * so the fields must stay non-private and the view ids must exist in the row.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ActivityListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)
    protected ImageView imageView;
    @BindView(R.id.incident_value_view)
    CustomRegularTextView incident_value_view;
    @BindView(R.id.type_value_view)
    CustomRegularTextView type_value_view;
    @BindView(R.id.event_value_view)
    CustomRegularTextView event_value_view;
    @BindView(R.id.date_time_value_view)
    CustomRegularTextView date_time_value_view;

    protected ActivityListAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
