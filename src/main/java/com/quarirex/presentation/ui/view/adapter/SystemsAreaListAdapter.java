/*
 * Lists system areas in a RecyclerView, one systemareas_row per Area. Each row shows the name,
 * system status, status date, whether the area is in test, and an alarm marker. onBindViewHolder
 * fills each row from the areas list and uses the spaced no-content label for empty text. getItem
 * lets callers read the Area at a position.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.Area;

import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SystemsAreaListAdapter extends RecyclerView.Adapter<SystemsAreaListAdapter.ViewHolder> {

    private List<Area> areas;
    private Context context;

    public SystemsAreaListAdapter(Context context) {
        this.context = context;
		// The list starts empty, and getItemCount reports its size, so no rows appear until it
		// holds entries.
		this.areas = new ArrayList<>();
    }

	@Override
    public void onBindViewHolder(@NonNull final SystemsAreaListAdapter.ViewHolder holder, final int position) {

	    final Area areaItem = this.areas.get(position);

        // Empty name, status and date each fall back to this label through defaultIfEmpty. The
        // in-test text is always yes or no.
        String defaultValue = this.context.getString(StringResourceIds.lbl_no_content_space);

        // Area Name
        String areaName = AppUtils.getInstance().defaultIfEmpty(areaItem.name,
                defaultValue);
        holder.tvSysAreaName.setText(areaName);

        // Status
        String sysStatus = AppUtils.getInstance().defaultIfEmpty(areaItem.systemStatus,
                defaultValue);
		holder.tvSysStatusVal.setText(sysStatus);

        //date
        String statusDate = areaItem.systemStatusDate;

        statusDate = AppUtils.getInstance().defaultIfEmpty(statusDate, defaultValue);

		holder.tvSysDateVal.setText(statusDate);

        // Is Area In test
        String inTestText = areaItem.inTest ? this.context.getString(StringResourceIds.Global_Yes) : this.context.getString(StringResourceIds.Global_No);

		holder.tvTestStatus.setText(inTestText);

        // Both branches set the alarm visibility and the name color, so a recycled row never keeps
        // the previous area's alarm state. INVISIBLE, unlike GONE, keeps the icon's space, so the
        // row layout does not shift between areas with and without an alarm.
        if (areaItem.activeAlarm) {
            holder.alarmView.setVisibility(View.VISIBLE);
            holder.tvSysAreaName.setTextColor(this.context.getResources().getColor(R.color.color_red_area));
		} else {
			holder.tvSysAreaName.setTextColor(this.context.getResources().getColor(R.color.color_black));
            holder.alarmView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SystemsAreaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.systemareas_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.areas.size();
    }

	public Area getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1, as
		// ArrayList.get does.
		return this.areas.get(position);
	}

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sys_area_name)
        protected TextView tvSysAreaName;
        @BindView(R.id.tv_sys_status_val)
        protected TextView tvSysStatusVal;
        @BindView(R.id.tv_sys_date_val)
        protected TextView tvSysDateVal;
        @BindView(R.id.tv_test_val)
        protected TextView tvTestStatus;
        @BindView(R.id.img_alarm)
        protected GifImageView alarmView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the five annotated fields through
            // SystemsAreaListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
