/*
 * Fills a NewLocationListFragment's list, empty-state, filter-count and search views from the
 * inflated source layout. It connects the search and cancel image buttons to the fragment's
 * searchClicked and cancelBtnClicked. Every lookup is required and typed, so a missing id or a
 * view of another class throws IllegalStateException and stops the remaining assignments.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomRomanEditText;


public class NewLocationListFragment_ViewBinding implements Unbinder {

    /**
     * target is final so that the two anonymous listeners can call it after the constructor
     * returns.
     */
    public NewLocationListFragment_ViewBinding(final NewLocationListFragment target, View
            source) {
        // mImageNoAccess is read from img_no_data and mImageView from image_view. Both are
        // ImageView, so mixing up the ids would still pass the type check.
        target.mImageNoAccess = Utils.findRequiredViewAsType(source, R.id.img_no_data,
                "field 'mImageNoAccess'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout,
                "field 'mNoDataLayout'", RelativeLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view,
                "field 'mImageView'", ImageView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view,
                "field 'mNoDataView'", CustomBoldTextView.class);
        target.locationFilterLayout = Utils.findRequiredViewAsType(source, R.id.locationFilterLayout,
                "field 'locationFilterLayout'", LinearLayout.class);
        target.locationCountView = Utils.findRequiredViewAsType(source, R.id.locationCountView,
                "field 'locationCountView'", CustomBoldTextView.class);
        target.totalFilters = Utils.findRequiredViewAsType(source, R.id.total_filters_view,
                "field 'totalFilters'", CustomRegularTextView.class);
        target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data,
                "field 'll_no_request_data'", LinearLayout.class);
        target.tv_no_request_data = Utils.findRequiredViewAsType(source, R.id.tv_no_request_data,
                "field 'tv_no_request_data'", TextView.class);
        target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field " +
                "'etSearchView'", CustomRomanEditText.class);
        // btn_search is fetched as a View, cast into mBtnSearch, and given its listener from that
        // same instance, so the field and the click target are one view.
        View view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method" +
                " 'searchClicked'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field " +
                "'mBtnSearch'", ImageView.class);
        // Debounced clicks are ignored until the main thread runs the re-enable post from the last
        // accepted click, which keeps a double tap from running searchClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClicked();
            }
        });
        // Cancel follows the same find, cast and listen pattern in its own local view2, so neither
        // button's listener depends on the other.
        View view2 = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method " +
                "'cancelBtnClicked'");
        target.mBtnCancel = Utils.castView(view2, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelBtnClicked();
            }
        });
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout,
                "field 'search_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }


}
