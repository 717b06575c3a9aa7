/*
 * Assigns SwitchCompanyActivity's three annotated fields from views found in the given source
 * view, using optional lookups that leave a field null when its id is missing, while a view of the
 * wrong type still throws. The activity then reads the title and back views during setupViews, and
 * the recycler view while it sets up its list.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public final class SwitchCompanyActivity_ViewBinding implements Unbinder {
    public SwitchCompanyActivity_ViewBinding(SwitchCompanyActivity target, View source) {
        target.switchCompanyRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycle_view,
                "field 'switchCompanyRecyclerView'",
                RecyclerView.class);
        target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title,
                "field 'mToolbarTitle'",
                TextView.class);
        target.mImgBack = Utils.findOptionalViewAsType(source, R.id.img_back, "field 'mImgBack'",
                ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
