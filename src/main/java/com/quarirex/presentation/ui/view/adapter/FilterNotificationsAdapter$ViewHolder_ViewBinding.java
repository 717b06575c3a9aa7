/*
 * Binds the single check box of a FilterNotificationsAdapter.ViewHolder by the check_box id.
 * ButterKnife.bind locates this class by the holder's name and throws if the view is missing.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomRegularCheckBox;


public class FilterNotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FilterNotificationsAdapter$ViewHolder_ViewBinding(FilterNotificationsAdapter.ViewHolder target, View source) {
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CustomRegularCheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
