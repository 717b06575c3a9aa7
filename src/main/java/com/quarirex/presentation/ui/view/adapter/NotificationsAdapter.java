/*
 * Shows unread notifications in a RecyclerView, each row with a message, a localized time, an
 * address and an icon chosen by event type. addNotifications appends to the held list and redraws,
 * so repeated calls add rows rather than replace them.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.notifications.UnreadNotification;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    /**
     * Grows only through addNotifications; nothing here removes entries.
     */
    private ArrayList<UnreadNotification> notifications = new ArrayList<>();

    public NotificationsAdapter(Context context) {
    }

    @Override
    public NotificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_row_notifications, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationsAdapter.ViewHolder viewHolder, int i) {
        UnreadNotification notification = notifications.get(i);
        viewHolder.description_view.setText(sanitizeMessage(notification.message));
        viewHolder.time_view.setText(notification.localizedDateTime);
        // The notification's location must be non-null, since its formatted address is read
        // directly.
        viewHolder.address_view.setText(notification.location.formattedAddress);
        bindIcon(notification.notificationEventType, viewHolder);
    }

    private void bindIcon(String notificationEventType, ViewHolder viewHolder) {
        // Only the exact, case-sensitive type 'Incident' gets the alarm icon; every other type,
        // 'incident' included, gets the service-request icon. A null type throws
        // NullPointerException.
        if (notificationEventType.equals("Incident")) {
            viewHolder.imageView.setImageResource(DrawableRes.ic_alarm);
        } else {
            viewHolder.imageView.setImageResource(DrawableRes.ic_service_request);
        }

    }

    /**
     * Null or empty messages show '-'; anything else is trimmed, so ' Hi ' becomes 'Hi', and a
     * message of only spaces becomes empty rather than '-'.
     */
    private String sanitizeMessage(String message) {
        if (message == null) {
            return "-";
        }
        if (message.equals("")) {
            return "-";
        }
        return message.trim();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void addNotifications(List<UnreadNotification> notifications) {
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    /**
     * Uses the same indexing as the rows, from 0 to getItemCount() minus one.
     */
    public UnreadNotification getNotification(int position) {
        return notifications.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.description_view)
        CustomBoldTextView description_view;
        @BindView(R.id.time_view)
        CustomRegularTextView time_view;
        @BindView(R.id.address_view)
        CustomRegularTextView address_view;
        @BindView(R.id.parent_layout)
        LinearLayout mParentLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
