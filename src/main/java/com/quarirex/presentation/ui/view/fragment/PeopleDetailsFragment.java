/*
 * Shows an employee details screen: a list backed by PeopleDetailsAdapter, plus buttons that open
 * the pass-card and add-location screens. Views are bound in onCreateView. The toolbar, which
 * belongs to the host activity, is retitled in onViewCreated and given a back icon.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.ui.view.AddLocationActivity;
import com.quarirex.presentation.ui.view.SendPassCardActivity;
import com.quarirex.presentation.ui.view.adapter.PeopleDetailsAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;

public class PeopleDetailsFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;

    /**
     * Taken from the host activity's layout, not from this fragment's view, and set only once
     * setupToolbar has run.
     */
    public Toolbar toolbar;

    /**
     * Requires the host activity to contain R.id.toolbar with toolbar_title and img_toolbar_logo
     * children. It hides the logo, shows the text title and sets both titles to the
     * employee-details string.
     */
    public void setupToolbar() {
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_employee_details));

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);

        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        title.setText(StringResourceIds.lbl_employee_details);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the RecyclerView is configured, since mRecyclerView is null until
        // ButterKnife.bind runs.
        View v = inflater.inflate(R.layout.fragment_people_details, container, false);
        ButterKnife.bind(this, v);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // remeasuring.
        mRecyclerView.setHasFixedSize(true);
        PeopleDetailsAdapter mListAdapter = new PeopleDetailsAdapter();
        mRecyclerView.setAdapter(mListAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {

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
        // Runs after onCreateView, when the host activity's views are in place for the toolbar
        // lookup.
        setupToolbar();

    }

    @Override
    public void showError(String errorMsg, int errorCode) {

    }

    /**
     * PeopleDetailsFragment_ViewBinding attaches this and the two handlers below to their button
     * ids.
     */
    @OnClick(R.id.send_pass_card_button)
    protected void onSendPassCardClick() {
        startActivity(new Intent(getActivity(), SendPassCardActivity.class));
    }

    @OnClick(R.id.delete_employee_button)
    protected void onDeleteEmployeeClick() {
    }

    @OnClick(R.id.add_new_view)
    protected void onAddNewClick() {
        startActivity(new Intent(getActivity(), AddLocationActivity.class));
    }

}
