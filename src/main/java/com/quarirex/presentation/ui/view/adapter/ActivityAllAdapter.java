/*
 * Shows mixed activity records as RecyclerView rows, each ActivityResponseDTO bound into
 * layout_row_activity. onBindViewHolder first writes raw values, then picks image, type text and
 * dispatch section from activityIcon and, when the icon is none of Schedule, Bypass or AlarmTest,
 * from activityType. The type text can be swapped for a string resource whose name equals
 * activityTag, found through getStringResourceId. A final pass puts a dash in empty fields, and
 * incident_layout is hidden on every row.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Activity.ActivityResponseDTO;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAllAdapter extends RecyclerView.Adapter<ActivityAllAdapter.ViewHolder> {

    /**
     * Owned backing list; starts empty, grows only through addItems, emptied by clearItems.
     */
    private List<ActivityResponseDTO> activities;
    private Context context;
    /**
     * Passed to AppUtils.pickIfTrue when the time column is set.
     */
    private Boolean useFormattedTime;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        protected ImageView imageView;
        @BindView(R.id.parent_layout)
        RelativeLayout parent_layout;
        @BindView(R.id.location_name_view)
        CustomBoldTextView location_name_view;

        @BindView(R.id.incident_label_view)
        CustomRegularTextView incident_label_view;
        @BindView(R.id.type_label_view)
        CustomRegularTextView type_label_view;
        @BindView(R.id.event_label_view)
        CustomRegularTextView event_label_view;
        @BindView(R.id.date_time_label_view)
        CustomRegularTextView date_time_label_view;

        @BindView(R.id.incident_value_view)
        CustomRegularTextView incident_value_view;
        @BindView(R.id.type_value_view)
        CustomRegularTextView type_value_view;
        @BindView(R.id.event_value_view)
        CustomRegularTextView event_value_view;
        @BindView(R.id.date_time_value_view)
        CustomRegularTextView date_time_value_view;

        @BindView(R.id.dispatch_layout)
        RelativeLayout dispatch_layout;

        @BindView(R.id.incident_layout)
        RelativeLayout incident_layout;

        @BindView(R.id.tv_view_dispatch)
        CustomRegularTextView tv_view_dispatch;

        @BindView(R.id.rl_emp_name)
        RelativeLayout rlEmpName;


        @BindView(R.id.emp_value_view)
        CustomRegularTextView empValueView;

        @BindView(R.id.video_icon_status)
        ImageView videoIconStatus;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }

    /**
     * The filter argument is accepted but not kept, so rows look the same for every filter.
     */
    public ActivityAllAdapter(Context context, String filter, Boolean useFormattedTime) {
        this.context = context;
        this.activities = new ArrayList<>();
        this.useFormattedTime = useFormattedTime;
    }

    /**
     * Resolves by name through Resources.getIdentifier among the app package's string resources
     * and returns 0 when none has that name.
     */
    public static int getStringResourceId(Context context, String name) {
        // name is the name of the String resource
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * Called at the end of every bind, so the incident row, including the label set at the start
     * of binding, is never visible.
     */
    private void hideIncidentLayout(ViewHolder holder) {
        holder.incident_layout.setVisibility(View.GONE);
    }

    private void setTypeTextFromTag(ViewHolder holder, String tag) {
        int id = getStringResourceId(context, tag);
        if (id != 0) {
            holder.type_value_view.setText(id);
        }
    }

    private void setBoldTextOrDash(CustomBoldTextView customTextView, String text) {
        if (text == null || text.equals("")) {
            customTextView.setText("-");
        }
    }

    private void setRegularTextOrDash(CustomRegularTextView customTextView, String text) {
        if (text == null || text.equals("")) {
            customTextView.setText("-");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.incident_label_view.setText(context.getResources().getString(StringResourceIds.lbl_incident_name));
        holder.incident_value_view.setText(activities.get(position).activityID + "");
        holder.type_value_view.setText(activities.get(position).activityTag);
        holder.event_value_view.setText(activities.get(position).activityDescription);
        // The raw time is kept for the dash check at the end, which therefore tests activityTime
        // itself rather than the displayed text.
        String date_time = activities.get(position).activityTime;
        // Both candidate arguments are activityTime.
        holder.date_time_value_view.setText(AppUtils.pickIfTrue(
                activities.get(position).activityTime,
                activities.get(position).activityTime,
                useFormattedTime
        ));
        // The closing dash check reads this displayed text back, so it tests the joined result,
        // not the two raw fields.
        holder.location_name_view.setText(AppUtils.joinWithLabel(
                activities.get(position).systemDescription,
                activities.get(position).systemNumber
        ));


        // Hidden first so that only the Incident and Dispatched branches show the dispatch
        // section, and a recycled row does not keep it.
        holder.dispatch_layout.setVisibility(View.GONE);
        // The icon wins over the type: with icon "Bypass" and type "Incident", the row gets the
        // bypass image and no dispatch section. equals is called on activityIcon, so it must be
        // non-null.
        if (activities.get(position).activityIcon.equals("Schedule")) {
            // setText(int) takes this as a string resource id, so it is only called when activityTag
            // names an existing string resource; getIdentifier gives 0 for unknown names, which keeps
            // the raw tag. A null tag is looked up as "null".
            setTypeTextFromTag(holder, "" + activities.get(position).activityTag);
            holder.imageView.setImageResource(DrawableRes.scheduled);
        } else if (activities.get(position).activityIcon.equals("Bypass")) {
            setTypeTextFromTag(holder, "" + activities.get(position).activityTag);
            holder.imageView.setImageResource(DrawableRes.bypass);
        } else if (activities.get(position).activityIcon.equals("AlarmTest")) {
            setTypeTextFromTag(holder, "" + activities.get(position).activityTag);
            holder.imageView.setImageResource(DrawableRes.icon_tests);
        } else {
            // Incident rows ignore activityTag and always show the alarm type label with the "No"
            // dispatch answer.
            if (activities.get(position).activityType.equals("Incident")) {
                holder.dispatch_layout.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(DrawableRes.ic_alarm_small);
                holder.type_value_view.setText(context.getResources().getString(StringResourceIds.EventType_Alarm));
                holder.tv_view_dispatch.setText(": " + context.getResources().getString(StringResourceIds.Global_No));
            } else if (activities.get(position).activityType.equals("Dispatched")) {
                // Dispatched rows keep the tag-based type text and show the "Yes" dispatch answer.
                setTypeTextFromTag(holder, "" + activities.get(position).activityTag);
                holder.dispatch_layout.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(DrawableRes.dispatches);
                holder.tv_view_dispatch.setText(":" + context.getResources().getString(StringResourceIds.Global_Yes));
            } else {

                setTypeTextFromTag(holder, "" + activities.get(position).activityTag);
                holder.imageView.setImageResource(DrawableRes.event);
            }
        }
        // Checked for every row regardless of the icon branch, so activityType must be non-null
        // for all records. Only these two type values show the employee row; both branches set
        // visibility, so a recycled row never keeps the employee row from another item.
        if(activities.get(position).activityType.equals("2001999") || activities.get(position).activityType.equals("2002999")){
            holder.rlEmpName.setVisibility(View.VISIBLE);
            // Written first so that setRegularTextOrDash on the next line only has to handle the
            // null or empty case.
            holder.empValueView.setText(activities.get(position).employee);
            setRegularTextOrDash(holder.empValueView, activities.get(position).employee);
        }else{
            holder.rlEmpName.setVisibility(View.GONE);
        }

        // hasVideo is compared with 1; every other value hides the video icon.
        if (activities.get(position).hasVideo == 1) {
            holder.videoIconStatus.setVisibility(View.VISIBLE);
        } else {
            holder.videoIconStatus.setVisibility(View.GONE);
        }

        setRegularTextOrDash(holder.incident_value_view, activities.get(position).activityID + "");
        // Reads back what the type view shows after the branches above, so the dash covers an
        // empty tag as well as a resource whose text is empty.
        setRegularTextOrDash(holder.type_value_view, holder.type_value_view.getText().toString());
        setRegularTextOrDash(holder.event_value_view, activities.get(position).activityDescription);
        setRegularTextOrDash(holder.date_time_value_view, date_time);
        setBoldTextOrDash(holder.location_name_view, holder.location_name_view.getText().toString());

        hideIncidentLayout(holder);
    }

    /**
     * Example: with 20 rows and 10 new records, RecyclerView is told of inserts at positions 20 to
     * 29.
     */
    public void addItems(List<ActivityResponseDTO> activities) {

        int prevSize = this.activities.size();
        this.activities.addAll(activities);
        // notify the adapter about the appended range
        notifyItemRangeInserted(prevSize, activities.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Same row layout as ActivityAdapter; attachToRoot is false because RecyclerView adds the
        // row itself.
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_activity, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    public ActivityResponseDTO getItem(int position) {

        return this.activities.get(position);

    }

    public void clearItems() {

        activities.clear();
        // Reports a full data change because the removed items are not notified one by one.
        notifyDataSetChanged();
    }

}
