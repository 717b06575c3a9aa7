/*
 * Fills the four view fields of a zone row's holder from a list_row_child layout. ButterKnife.bind
 * finds this class from the holder's binary name, in which both enclosing classes are joined by $.
 * Every id must be present with the declared widget type.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;


public class ExpandableZonesParentRecyclerAdapter$ExpandableZonesChildRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The tvZonename lookup must succeed before the holder constructor goes on, because that
     * constructor reads its text colors right after binding.
     */
    public ExpandableZonesParentRecyclerAdapter$ExpandableZonesChildRecyclerAdapter$ViewHolder_ViewBinding(ExpandableZonesParentRecyclerAdapter.ExpandableZonesChildRecyclerAdapter.ViewHolder target, View source) {
        target.tvZonename = Utils.findRequiredViewAsType(source, R.id.zone_name, "field 'tvZonename'", CustomBoldTextView.class);
        target.tvZoneType = Utils.findRequiredViewAsType(source, R.id.zone_type, "field 'tvZoneType'", CustomRegularTextView.class);
        target.ivAreaTest = Utils.findRequiredViewAsType(source, R.id.area_test, "field 'ivAreaTest'", CustomSemiBoldTextView.class);
        target.tvCid = Utils.findRequiredViewAsType(source, R.id.tv_cid, "field 'tvCid'", CustomRegularTextView.class);
    }

    @Override
    public void unbind() {
    }
}
