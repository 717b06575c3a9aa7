/*
 * Shows a service screen: it retitles the host activity's toolbar, adds two tabs whose text turns
 * bold black when selected and regular grey when not, and sets up a vertical list of service
 * entries. Navigation goes through the DialogResultListener taken from the host in onAttach:
 * tapping a row hands it a ServiceDetailsFragment, and the preventive-inspection button hands it a
 * PreventativeInspectionListFragment. Views are injected in onCreateView, then initViews runs from
 * onViewCreated. showError opens an outage screen for selected codes, and the create-new label
 * starts AddServiceRequestActivity.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.ui.view.AddServiceRequestActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ServiceListAdapter2;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.ui.ArialFontCache;
import app.ui.BoldFontCache;
import app.util.AppUtils;

public class NewServiceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These fields are protected rather than private because the binding class in this package
     * assigns them directly.
     */
    @BindView(R.id.service_status_tabs) protected TabLayout mTabLayout;
    @BindView(R.id.recycle_view) protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout) protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view) protected ImageView mImageView;
    @BindView(R.id.no_data_view) protected CustomBoldTextView mNoDataView;

    @BindView(R.id.all_service_req_button) protected CustomSelectButton mServiceReqBtn;
    @BindView(R.id.preventive_inspections_button) protected CustomSelectButton mPrevInspectBtn;
    @BindView(R.id.fire_inspections_button) protected CustomSelectButton mFireInspectionsBtn;

    private ServiceListAdapter2 adapter;
    /**
     * Set in onAttach from the host context and used by every navigation path here; it is null
     * until the fragment is attached.
     */
    private DialogResultListener listener;

    /**
     * Must run after ButterKnife.bind has filled the fields, or it fails as soon as it reaches a
     * bound field.
     */
    public void initViews() {

        // The toolbar is looked up in the activity from getActivity(), not in this fragment's layout. That
        // activity must provide toolbar, toolbar_title and img_toolbar_logo.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_space));

        TextView titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_menu);
        titleText.setText(StringResourceIds.ContactPurpose_ServiceRepairManagement);

        // All three filter buttons share this fragment as their listener, and onClick tells them
        // apart by view id.
        mPrevInspectBtn.setOnClickListener(this);
        mServiceReqBtn.setOnClickListener(this);
        mFireInspectionsBtn.setOnClickListener(this);
        adapter = new ServiceListAdapter2();

        //Adding tabs to tab layout
        TabLayout.Tab openTab = mTabLayout.newTab();
        openTab.setText("Open Test");
        mTabLayout.addTab(openTab);
        TabLayout.Tab closedTab = mTabLayout.newTab();
        closedTab.setText("Closed Test");
        mTabLayout.addTab(closedTab);

        // Each tab gets a freshly inflated custom_text view with no parent, because TabLayout
        // attaches it. The cast requires that layout's root to be a CustomRegularTextView.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            CustomRegularTextView tabView = (CustomRegularTextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.custom_text, null);
            mTabLayout.getTabAt(i).setCustomView(tabView);
        }

        // The first tab added is selected automatically before the listener below exists. Its bold
        // black style is therefore applied here by hand; without this step it would keep the
        // layout's default style.
        TextView tabText = (TextView) mTabLayout.getTabAt(0).getCustomView();
        tabText.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
        tabText.setTextColor(getResources().getColor(R.color.color_light_black));


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView tabText = (TextView) tab.getCustomView();
                tabText.setTypeface(ArialFontCache.getInstance(getContext()).getTypeface());
                tabText.setTextColor(getResources().getColor(R.color.color_light_grey));
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView tabText = (TextView) tab.getCustomView();
                tabText.setTypeface(BoldFontCache.getInstance(getContext()).getTypeface());
                tabText.setTextColor(getResources().getColor(R.color.color_light_black));
                tab.getPosition();
                adapter.notifyDataSetChanged();
            }
        });

        //setting recycle view to show service list
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new ServiceListAdapter2());
        // Every row tap, whatever the position, asks the host to show a new ServiceDetailsFragment
        // under the tag ServiceDetail.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onDialogResult(new ServiceDetailsFragment(), "ServiceDetail", true, null);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = layoutInflater.inflate(R.layout.fragment_service_new, viewGroup, false);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method by way of
        // NewServiceFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host does not implement
        // DialogResultListener, which keeps listener non-null for the clicks below.
        listener = (DialogResultListener) context;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
    @Override
    public void showError(String errorMsg, int errorCode) {
        // Returns early when the fragment is detached, since getActivity would then be null and
        // startActivity would throw.
        if (!isAdded()) {
            return;
        }

        // Only error codes 404 and 503 go to the outage screen and finish the activity. Any
        // other value returns without showing anything.
        if (errorCode != 404 && errorCode != 503) {

            return;
        }
        // The outage activity is started before the current one is finished, so the user lands
        // there instead of returning to this screen.
        startActivity(new Intent(getActivity(), SystemOutageActivity.class));
        getActivity().finish();
    }
    @Override
    public void onClick(View view) {
        AppUtils.throttleClick();
        if(view.getId() == R.id.all_service_req_button){
        } else if( view.getId() == R.id.preventive_inspections_button){
            listener.onDialogResult(new PreventativeInspectionListFragment(), "", true, null);
        } else if( view.getId() == R.id.fire_inspections_button){

        }
    }

    @OnClick(R.id.tv_create_new_lbl)
    protected void onCreateNewRequestClick() {
        startActivity(new Intent(getActivity(), AddServiceRequestActivity.class));
    }
}
