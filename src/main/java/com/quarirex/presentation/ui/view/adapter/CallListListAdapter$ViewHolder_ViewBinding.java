/*
 * Binds the name and contact-count text views of a call-list row to CallListListAdapter.ViewHolder
 * by resource id, throwing if either view is missing or of the wrong type. It keeps no state, so
 * unbind does nothing.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class CallListListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CallListListAdapter$ViewHolder_ViewBinding(CallListListAdapter.ViewHolder target, View source) {
        target.tvCallListName = Utils.findRequiredViewAsType(source, R.id.tv_call_list_name, "field 'tvCallListName'", CustomBoldTextView.class);
        target.tvCallListCount = Utils.findRequiredViewAsType(source, R.id.tv_call_list_count, "field 'tvCallListCount'", CustomRegularTextView.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
