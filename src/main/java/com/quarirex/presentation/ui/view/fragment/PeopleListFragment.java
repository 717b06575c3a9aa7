/*
 * Shows a vertical list of people in a RecyclerView. onCreateView inflates the layout and binds
 * the annotated fields, then sets up the RecyclerView. It fills a list of ten TestDTO entries in
 * code, hands it to a PeopleListAdapter, and registers a touch listener for item taps and long
 * presses.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.TestDTO;
import com.quarirex.presentation.ui.view.adapter.PeopleListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleListFragment extends BaseFragment{

    /**
     * ButterKnife.bind fills these from ids in fragment_people_list; all five stay null until bind
     * runs in onCreateView.
     */
    @BindView(R.id.employees_count_view)
    protected CustomBoldTextView mEmployeeCountView;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view)
    protected ImageView mImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_people_list, container, false);
        // Must run before any bound field is used, since mRecyclerView is dereferenced on the next
        // lines.
        ButterKnife.bind(this, rootView);
        // Given only a context, LinearLayoutManager lays items out vertically; the RecyclerView
        // shows nothing until a layout manager is set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        // Declares that adapter changes never alter the RecyclerView's own size, so item updates
        // need not trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);
        // The second field holds either a date or a status text such as Pending Removal; the same
        // five entries are added twice, giving ten rows.
        List<TestDTO> list = new ArrayList<>();

        list.add(new TestDTO("Jane Sample","Jun 21,2018","Burglary, Access Control"));
        list.add(new TestDTO("John Example","Pending Removal","Burglary, Access Control"));
        list.add(new TestDTO("Pat Tester","Jun 04,2018","Burglary, Access Control"));
        list.add(new TestDTO("Sam Placeholder","Jun 12,2018","Burglary, Access Control"));
        list.add(new TestDTO("Alex Demo","Jun 16,2018","Burglary, Access Control"));
        list.add(new TestDTO("Jane Sample","Jun 21,2018","Burglary, Access Control"));
        list.add(new TestDTO("John Example","Pending Removal","Burglary, Access Control"));
        list.add(new TestDTO("Pat Tester","Jun 04,2018","Burglary, Access Control"));
        list.add(new TestDTO("Sam Placeholder","Jun 12,2018","Burglary, Access Control"));
        list.add(new TestDTO("Alex Demo","Jun 16,2018","Burglary, Access Control"));

        // The adapter gets the activity as its context together with the list built above.
        PeopleListAdapter peopleListAdapter = new PeopleListAdapter(getActivity(),list);
        mRecyclerView.setAdapter(peopleListAdapter);
        // The touch listener is built from the RecyclerView and an ItemActionListener whose
        // callbacks receive the row view and its position.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                    }
                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                })
        );
        return rootView;
    }


    @Override
    public void showError(String error, int  status) {

    }


}
