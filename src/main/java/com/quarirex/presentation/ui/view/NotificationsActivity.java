package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotification;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationReqDTO;
import com.quarirex.presentation.net.dto.notifications.UnreadNotificationResDTO;
import com.quarirex.presentation.ui.view.adapter.NotificationsAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.NotificationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.NotificationView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsActivity extends BaseActivity implements VisibilityListener, View.OnClickListener, NotificationView {
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view)
    protected ImageView mImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.text_button_view)
    protected CustomBoldTextView mResetView;
    @BindView(R.id.close_view)
    protected ImageView mCloseView;
    @BindView(R.id.filter_layout)
    protected LinearLayout mFilterlayout;
    private ConfirmDialog confirmDialog;
    private boolean loadingMore;
    private NotificationsAdapter notificationsAdapter;
    private NotificationViewModel notificationViewModel;
    private int currentPage = 1;
    private int totalPages;
    private int errorCode;

    private void showEmptyState() {
        mRecyclerView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mImageView.setImageResource(DrawableRes.ic_bell);
        mNoDataView.setText(StringResourceIds.lbl_no_notifications_toshow);
    }

    private void openNotificationDetails(UnreadNotification notification) {
        Intent it = new Intent(NotificationsActivity.this,
                NotificationDetailsActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.putExtra("From_Notification", false);
        it.putExtra("IsFromLogin", false);
        it.putExtra("NotificationType", notification.notificationEventType);
        it.putExtra("UserId",
                String.valueOf(notification.requestedUserID));
        it.putExtra("NotificationTypeId", String.valueOf(notification.relatedObjectID));
        startActivity(it);
    }

    private void fetchNotifications(int pageNum) {

        UnreadNotificationReqDTO reqDTO = new UnreadNotificationReqDTO();
        reqDTO.includeAllPages = false;
        reqDTO.pageNumber = (long) pageNum;
        reqDTO.pageSize = 15L;

        notificationViewModel.fetchUnreadNotifications(reqDTO, true);
    }

    private void buildNotificationJson(String notificationType) {
        GetUserDataResponseDTO userDataResponseDTO = AppUtils.getUserData();
        JSONObject notificationParams = new JSONObject();
        try {
            notificationParams.put("UserId", userDataResponseDTO.userID);
            notificationParams.put("CompanyId", userDataResponseDTO.companyID);
            notificationParams.put("NotificationType ", notificationType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void logoutAndFinish() {
        AppUtils.logoutToEmailValidation(NotificationsActivity.this);
        finish();
    }

    @Override
    public void showUnreadNotifications(UnreadNotificationResDTO body) {
        if (body != null && body.items != null && body.items.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);

            // pages of 15 items, rounded up
            totalPages = (int) body.totalCount / 15;
            if ((body.totalCount % 15) > 0) {
                totalPages++;
            }

            if (currentPage == 1) {
                notificationViewModel.onFirstPageLoaded();
            }
            loadingMore = false;
            currentPage++;

            notificationsAdapter.addNotifications(body.items);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        this.errorCode = errorCode;
        switch (errorCode){
            case 807:
                message =  getResources().getString(StringResourceIds.msg_no_network);
                break;

            case 500:
                message =  getResources().getString(StringResourceIds.msg_server_unreachable);
                break;

            case 404:
            case 503:
                startActivity(new Intent(NotificationsActivity.this, SystemOutageActivity.class));
                finish();
                return;
        }

        confirmDialog.configure(message, getString(StringResourceIds.Global_OK), null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);

    }

    @Override
    public void onShown() {
        confirmDialog.cancel();

        switch (errorCode) {
            case 401:
                logoutAndFinish();
                break;
        }

        errorCode = 0;
    }

    @Override
    public void onClick(View view) {

        AppUtils.throttleClick();

        int id = view.getId();
        if (id == R.id.close_view) {
            onBackPressed();
        } else if (id == R.id.filter_layout) {
            startActivity(new Intent(NotificationsActivity.this, FilterNotificationsActivity.class));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);


        notificationViewModel = new NotificationViewModel(this);


        mResetView.setVisibility(View.GONE);
        confirmDialog = new ConfirmDialog(this);
        mTitleView.setText(getString(StringResourceIds.lbl_notifications));
        mCloseView.setOnClickListener(this);
        mFilterlayout.setOnClickListener(this);

        notificationsAdapter = new NotificationsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(notificationsAdapter);


        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(NotificationsActivity.this, mRecyclerView,
                        new ItemActionListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                UnreadNotification notification = notificationsAdapter.getNotification(position);
                                buildNotificationJson(notification.notificationEventType);
                                openNotificationDetails(notification);
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        }));


        mRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {


            @Override
            public boolean isLastPage() {
                return currentPage > totalPages;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public void loadMoreItems() {
                loadingMore = true;
                fetchNotifications(currentPage);
            }
        });

        // show more when swiped to bottom
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public boolean isLastPage() {
                return currentPage > totalPages;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public void loadMoreItems() {
                loadingMore = true;
                fetchNotifications(currentPage);
            }
        });

        fetchNotifications(currentPage);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHidden() {
        confirmDialog.cancel();
    }
}
