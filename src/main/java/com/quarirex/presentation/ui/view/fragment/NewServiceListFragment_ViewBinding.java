/*
 * Looks up each view NewServiceListFragment uses in the inflated layout and assigns it to the
 * matching field of the target, which is why those fields are not private.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, and the
 * quoted field name appears in that error message.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;


public class NewServiceListFragment_ViewBinding implements Unbinder {

    /**
     * Each id must be present in the layout passed as sourceView; a missing one fails here rather
     * than later, when the fragment first uses the field.
     */
    public NewServiceListFragment_ViewBinding(NewServiceListFragment target, View sourceView) {
        target.mNoImageView =
                Utils.findRequiredViewAsType(
                        sourceView, R.id.img_no_service, "field 'mNoImageView'", ImageView.class);
        target.mRecycleView =
                Utils.findRequiredViewAsType(
                        sourceView,
                        R.id.open_requests_recycle_view,
                        "field 'mRecycleView'",
                        RecyclerView.class);
        target.close_requests_no_data_view =
                Utils.findRequiredViewAsType(
                        sourceView,
                        R.id.close_requests_no_data_view,
                        "field 'close_requests_no_data_view'",
                        CustomBoldTextView.class);
        target.mAllOpen =
                Utils.findRequiredViewAsType(
                        sourceView, R.id.all_open_request, "field 'mAllOpen'",
                        CustomSelectButton.class);
        target.mAllClose =
                Utils.findRequiredViewAsType(
                        sourceView, R.id.all_close_request, "field 'mAllClose'",
                        CustomSelectButton.class);
        target.ll_no_request_data =
                Utils.findRequiredViewAsType(
                        sourceView, R.id.ll_no_request_data, "field 'll_no_request_data'",
                        LinearLayout.class);
        target.tv_no_request_data =
                Utils.findRequiredViewAsType(
                        sourceView, R.id.tv_no_request_data, "field 'tv_no_request_data'",
                        TextView.class);
    }

    /**
     * Leaves the target's fields and listeners as they are; there are no references held here to
     * release.
     */
    @Override
    public void unbind() {
    }

}
