/*
 * Shows the people screen: a placeholder list, a location-selection row that opens FilterActivity,
 * and item taps that open PeopleDetailsFragment through the host. Views are bound in onCreateView
 * before any listener is attached. The host activity's toolbar is retitled in onViewCreated and
 * given the menu icon instead of a back arrow.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.adapter.PlaceholderListAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

public class PeopleFragment extends BaseFragment {

    @BindView(R.id.image_view)
    protected ImageView mImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;
    @BindView(R.id.locationSelectionLayout)
    protected RelativeLayout mLocationSelectionLayout;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;

    /**
     * Looks up the toolbar in the host activity, so the activity layout must contain R.id.toolbar
     * with toolbar_title and img_toolbar_logo children. It hides the logo and shows the people
     * title in the text view.
     */
    public void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_people));

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);

        toolbar.setNavigationIcon(DrawableRes.ic_menu);
        title.setText(getString(StringResourceIds.lbl_people));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_people, container, false);
        ButterKnife.bind(this, v);

        mLocationSelectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppUtils.throttleClick returns true, the tap is dropped without opening
                // FilterActivity.
                if (AppUtils.throttleClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), FilterActivity.class));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // remeasuring.
        mRecyclerView.setHasFixedSize(true);
        PlaceholderListAdapter mListAdapter = new PlaceholderListAdapter();
        mRecyclerView.setAdapter(mListAdapter);


        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            // A tap at any position asks the host to show PeopleDetailsFragment under the
            // "PeopleDetail" tag with null data. The host activity must implement
            // DialogResultListener, or the cast throws ClassCastException.
            @Override
            public void onItemClick(View view, int position) {
                ((DialogResultListener) getActivity()).onDialogResult(new PeopleDetailsFragment(), "PeopleDetail", true, null);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the fragment's view exists and retitles the shared activity toolbar for this
        // screen.
        setupToolbar();

    }

    @Override
    public void showError(String errorMsg, int errorCode) {

    }
}
