/*
 * Lists notification events, each with an email switch and a push switch, and edits private copies
 * of the settings passed in. The constructor clones every setting. onBindViewHolder labels each
 * row through getEventLabel and shows only the channels named in channelFilter. Each visible
 * switch gets a SubscriptionChangeListener, which writes the switch state into the copied setting
 * and calls replaceSettings. Callers read the edited copies back with getSettings.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.notifications.NotificationSettings;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;

public class NotificationPreferencesListAdapter extends RecyclerView.Adapter<NotificationPreferencesListAdapter.ViewHolder> {
    /**
     * Checked by substring: a value containing 'Email' shows the email row and one containing
     * 'Push(Mobile)' shows the push row, so 'Email,Push(Mobile)' shows both.
     */
    private String channelFilter;
    
    private Context context;
    /**
     * Holds clones rather than the caller's objects, so switch changes reach the caller only
     * through getSettings.
     */
    private ArrayList<NotificationSettings> settings;

    public NotificationPreferencesListAdapter(Context context, ArrayList<NotificationSettings> settings, String channelFilter) {
        this.context = context;
        this.settings = new ArrayList<>();
        this.settings = new ArrayList<>(settings.size());
        
        // Order is kept, so row i shows the clone of the i-th setting passed in.
        for (NotificationSettings setting : settings) {
            this.settings.add(setting.clone());
        }
        this.channelFilter = channelFilter;
    }

    @Override
    public void onBindViewHolder(NotificationPreferencesListAdapter.ViewHolder viewHolder, int i) {
        viewHolder.headNotificationPref.setText(getEventLabel(settings.get(i)));
        
        if (channelFilter.contains("Email")) {
            viewHolder.rlEmail.setVisibility(View.VISIBLE);
            // Detach the recycled row's listener so setChecked does not write into its old settings
            viewHolder.switchEmailNotificationPref.setOnCheckedChangeListener(null);
            // The checked state comes from the cloned setting, and the listener attached next is
            // bound to that same object, so later toggles edit the entry this row shows.
            viewHolder.switchEmailNotificationPref.setChecked(settings.get(i).isSubscribedEmail);
            viewHolder.switchEmailNotificationPref.setOnCheckedChangeListener(new SubscriptionChangeListener(settings.get(i), NotificationChannel.Email));
        } else {
            // GONE takes the email row out of the layout, so a filtered-out channel uses no space.
            viewHolder.rlEmail.setVisibility(View.GONE);
        }
        if (channelFilter.contains("Push(Mobile)")) {
            viewHolder.rlPush.setVisibility(View.VISIBLE);
            viewHolder.switchPushNotificationPref.setOnCheckedChangeListener(null);
            // The new listener is attached only after setChecked, so restoring the saved state
            // does not itself trigger a write.
            viewHolder.switchPushNotificationPref.setChecked(settings.get(i).isSubscribedMobilePush);
            viewHolder.switchPushNotificationPref.setOnCheckedChangeListener(new SubscriptionChangeListener(settings.get(i), NotificationChannel.Push));
        } else {
            viewHolder.rlPush.setVisibility(View.GONE);
        }
    }

    @Override
    public NotificationPreferencesListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_notification_pref, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * IDs 1 to 3 map to single string resources, IDs 4 to 12 to entries of the comma-split
     * openclose_array, and any other ID falls back to the name sent with the setting. Example: ID
     * 4 takes index 11, so that array needs at least 12 entries.
     */
    private String getEventLabel(NotificationSettings setting) {
        switch (setting.notificationEventID) {
            case 1:
                return context.getResources().getString(StringResourceIds.MyAccount_ServiceRequestCreated);
            case 2:
                return context.getResources().getString(StringResourceIds.MyAccount_ServiceRequestScheduled);
            case 3:
                return context.getResources().getString(StringResourceIds.ServiceRequest_Closed);
            case 4:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[11];
            case 5:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[7];
            case 6:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[10];
            case 7:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[6];
            case 8:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[9];
            case 9:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[5];
            case 10:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[8];
            case 11:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[4];
            case 12:
                return AppUtils.getInstance().splitCommas(context.getResources().getString(StringResourceIds.openclose_array))[2];
            default:
                return  setting.notificationEventName;
        }
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    /**
     * Stores setting in place of the first entry whose event ID matches, then stops; if no entry
     * matches, the list is left unchanged.
     */
    private void replaceSettings(int eventId, NotificationSettings setting) {
        for (int i = 0; i < settings.size(); i++) {
            if (settings.get(i).notificationEventID == eventId) {
                settings.set(i, setting);
                break;
            }
        }
    }

    /**
     * Returns the internal list itself, so the caller sees every toggle made so far, and any
     * change the caller makes affects the rows.
     */
    public ArrayList<NotificationSettings> getSettings() {
        return settings;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_notification_pref)
        CustomBoldTextView headNotificationPref;
        @BindView(R.id.email_notification_pref)
        CustomRegularTextView emailNotificationPref;
        @BindView(R.id.push_notification_pref)
        CustomRegularTextView pushNotificationPref;
        @BindView(R.id.switch_email_notification_pref)
        Switch switchEmailNotificationPref;
        @BindView(R.id.switch_push_notification_pref)
        Switch switchPushNotificationPref;
        @BindView(R.id.rl_email)
        RelativeLayout rlEmail;
        @BindView(R.id.rl_push)
        RelativeLayout rlPush;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tells a SubscriptionChangeListener which flag of its setting to write.
     */
    enum NotificationChannel {
        Email,
        Push
    }

    /**
     * One listener per visible switch, bound to the setting object the row showed when it was
     * bound.
     */
    private class SubscriptionChangeListener implements Switch.OnCheckedChangeListener {
        private NotificationSettings settings;
        private NotificationChannel channel;
        public SubscriptionChangeListener(NotificationSettings settings, NotificationChannel channel) {
            super();
            this.settings = settings;
            this.channel = channel;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Email writes isSubscribedEmail and Push writes isSubscribedMobilePush; the other
            // flag is left as it was.
            switch (channel) {
                case Email:
                    settings.isSubscribedEmail = checked;
                    break;
                case Push:
                    settings.isSubscribedMobilePush = checked;
                    break;
            }
            replaceSettings(settings.notificationEventID, settings);
        }
    }
}
