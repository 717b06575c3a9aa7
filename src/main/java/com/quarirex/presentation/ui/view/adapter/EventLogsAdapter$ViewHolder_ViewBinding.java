/*
 * Fills an event log row holder's five view fields from its inflated layout by resource id.
 * ButterKnife.bind in EventLogsAdapter.ViewHolder finds this class through its name, the holder's
 * binary class name plus _ViewBinding.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class EventLogsAdapter$ViewHolder_ViewBinding
implements Unbinder {
    public EventLogsAdapter$ViewHolder_ViewBinding(EventLogsAdapter.ViewHolder target, View source) {
        target.pointer_view = Utils.findRequiredViewAsType(source, R.id.pointer_view, "field 'pointer_view'", ImageView.class);
        // line_view is a plain View field, so it is looked up without a type check; the other
        // lookups throw if the view has another type, and any missing id throws.
        target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
        target.event_title_view = Utils.findRequiredViewAsType(source, R.id.event_title_view, "field 'event_title_view'", CustomBoldTextView.class);
        target.date_time_view = Utils.findRequiredViewAsType(source, R.id.date_time_view, "field 'date_time_view'", CustomRegularTextView.class);
        target.event_description_view = Utils.findRequiredViewAsType(source, R.id.event_description_view, "field 'event_description_view'", CustomRegularTextView.class);
    }

    public void unbind() {
    }
}
