/*
 * Binds the seven views of an area row from list_row_group into
 * ExpandableZonesParentRecyclerAdapter.ViewHolder. ButterKnife.bind locates this class by the
 * holder's name and constructs it with the holder and its row. Each id must exist in the row with
 * the declared type, or construction fails.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ExpandableZonesParentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExpandableZonesParentRecyclerAdapter$ViewHolder_ViewBinding(ExpandableZonesParentRecyclerAdapter.ViewHolder target, View source) {
        target.textViewGroup = Utils.findRequiredViewAsType(source, R.id.tv_areaname, "field 'textViewGroup'", CustomBoldTextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'textStatus'", CustomRegularTextView.class);
        target.textStatusDate = Utils.findRequiredViewAsType(source, R.id.status_date, "field 'textStatusDate'", CustomRegularTextView.class);
        target.totalZone = Utils.findRequiredViewAsType(source, R.id.total_zone, "field 'totalZone'", CustomBoldTextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.expandable_icon, "field 'imgArrow'", ImageView.class);
        // The nested RecyclerView that receives a fresh zones adapter on every bind.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // Bound as LinearLayout; the adapter hangs the expand and collapse click on it.
        target.rlZoneCount = Utils.findRequiredViewAsType(source, R.id.rl_ZoneCount, "field 'rlZoneCount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
