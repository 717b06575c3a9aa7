package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchFragment extends BaseFragment {
    /**
     * Key under which newInstance stores its int argument.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * The framework recreates fragments through this constructor, so values must pass through the
     * arguments Bundle instead of constructor parameters.
     */
    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SearchFragment.
     */
    public static SearchFragment newInstance(int param1) {
        // Arguments set here survive fragment recreation, unlike plain fields.
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), recyclerView, new ItemActionListener() {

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
        if (!isAdded()) {
            return;
        }
        // Only 404 and 503 are handled. Both open the outage screen and end the host activity, and
        // any other status is ignored.
        switch (status) {
            case 404:
            case 503:
                startActivity(new Intent(getActivity(), SystemOutageActivity.class));
                // Requires the fragment to be attached, because getActivity() returns null
                // otherwise.
                getActivity().finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            // the value is read but not kept
            getArguments().getInt(ARG_PARAM1);
        }
    }
}
