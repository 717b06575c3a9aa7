/*
 * Shows a fixed list of five notification filter entries in a RecyclerView and closes on Apply
 * without returning any result. onCreate binds the views and shows only the back icon in the
 * header. It builds the entries from string resources, each paired with one of the strings "1" to
 * "5" and a flag, and only the service-information entry gets true. FilterNotificationsAdapter
 * renders them in a vertical list with dividers. showError reacts only to 404 and 503 by opening
 * the outage screen; every other error is dropped.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.net.dto.system.TestDTO;
import com.quarirex.presentation.ui.view.adapter.FilterNotificationsAdapter;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterNotificationsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    CustomExtraBoldTextView mTitleView;
    @BindView(R.id.text_button_view)
    CustomBoldTextView mResetView;
    @BindView(R.id.close_view)
    ImageView mCloseView;
    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @Override
    public void showError(String error, int errorCode) {
        if (errorCode == 404 || errorCode == 503) {
            //Start Activity to show the system outage screen
            startActivity(new Intent(FilterNotificationsActivity.this, SystemOutageActivity.class));
            finish();
        }
    }

    /**
     * Bound through the annotation rather than onClick; it finishes without calling setResult, so
     * the caller does not receive RESULT_OK.
     */
    @OnClick(R.id.apply_filter_button)
    protected void onApplyFilterClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        //Prevent multiple clicks
        AppUtils.throttleClick();

        // Only the back icon is routed here; the close icon is hidden and gets no listener.
        switch (v.getId()) {
            case R.id.back_view:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_notifications);
        ButterKnife.bind(this);
        mResetView.setVisibility(View.GONE);
        mBackView.setVisibility(View.VISIBLE);
        mTitleView.setText(getString(StringResourceIds.text_filter_notification));
        mCloseView.setVisibility(View.GONE);
        mBackView.setOnClickListener(this);
        List<TestDTO> modelList = new ArrayList<>();
        modelList.add(new TestDTO(getString(StringResourceIds.lbl_all_activity_types), "1", false));
        modelList.add(new TestDTO(getString(StringResourceIds.lbl_service_information), "2", true));
        modelList.add(new TestDTO(getString(StringResourceIds.Global_ActiveAlarms), "3", false));
        modelList.add(new TestDTO(getString(StringResourceIds.lbl_police_dispatches), "4", false));
        modelList.add(new TestDTO(getString(StringResourceIds.lbl_system_test_information), "5", false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        FilterNotificationsAdapter adapter = new FilterNotificationsAdapter(this, modelList);
        mRecyclerView.setAdapter(adapter);
    }
}
