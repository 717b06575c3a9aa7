/*
 * Shows one row per system test in a RecyclerView. onCreateViewHolder inflates view_test, and
 * onBindViewHolder writes the test number, status, start and end dates, duration and zone list
 * into it. Each value goes through the shared AppUtils formatter's appendLabeledValue, together
 * with the regular and bold typefaces loaded once in the constructor. The zone text starts capped
 * at five lines. After layout, a one-shot pre-draw listener decides whether the show more and show
 * less toggles appear.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.system.SystemTestDTO;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SystemTestAdapter extends RecyclerView.Adapter<SystemTestAdapter.ViewHolder> {

    private AppUtils formatter;
    private ArrayList<SystemTestDTO> tests;
    private Context context;
    private Typeface mediumFontTypeFace;
    private Typeface regularFontTypeFace;

    public SystemTestAdapter(ArrayList<SystemTestDTO> tests, Context context) {
        this.tests = tests;
        this.context = context;
        this.formatter = AppUtils.getInstance();
        // Both typefaces are fetched once here rather than on each bind. Every appendLabeledValue
        // call below gets them in the order regular, then bold.
        this.regularFontTypeFace = ArialTypefaceProvider.getInstance(this.context).getTypeface();
        this.mediumFontTypeFace = BoldTypefaceProvider.getInstance(this.context).getTypeface();
    }

    @Override
    public void onBindViewHolder(@NonNull final SystemTestAdapter.ViewHolder holder, final int position) {
        //Get the current item
        SystemTestDTO test = this.tests.get(position);
        // The no-content label does three jobs below: it separates the parts of the test number,
        // it fills in empty dates, and it stands in for the duration when the span is zero.
        String defaultValue = this.context.getString(StringResourceIds.lbl_no_content);

        // A null entry writes nothing, so a recycled holder keeps the text of the item it last
        // showed.
        if (test != null) {
            String centralStationNumber = this.formatter.defaultIfEmpty(test.centralStationNumber, "");
            // Example: station "CS1" and sequence 7 give "CS1", then the label, then "7". A
            // missing station number becomes an empty prefix, not a placeholder.
            String testNo = centralStationNumber + defaultValue + test.testSequenceNumber;

            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTvTestNo, testNo);
            String status = test.inTest ? this.context.getString(StringResourceIds.Global_InTest) : this.context.getString(StringResourceIds.ServiceRequest_StatusScheduled);
            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTvTestStatus, status);

            //set test start and end date
            String startDate = test.startDate;
            UserSession.getInstance().getPreferenceStore().getString("LANG_CODE_KEY", "");

            startDate = this.formatter.defaultIfEmpty(startDate, defaultValue);

            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTvStartDate, startDate);

            String endDate = test.endDate;
            endDate = this.formatter.defaultIfEmpty(endDate, defaultValue);
            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTvEndDate, endDate);

            // The span is measured from the raw start and end strings, not from the
            // placeholder-filled ones above.
            long millis = this.formatter.getMillisBetween(test.startDate, test.endDate);
            // A zero span leaves defaultValue as the no-content label. Example: 5,400,000 ms is 90
            // minutes, so 90 / 60 = 1 hour and 90 % 60 = 30 minutes, shown as 1, the hours
            // abbreviation, 30, then the minutes abbreviation.
            if (millis != 0) {
                long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                long mins = totalMinutes % 60;
                defaultValue = (totalMinutes / 60) + " " + this.context.getString(StringResourceIds.HoursAbbrv) + " " + mins + " " + this.context.getString(StringResourceIds.MinsAbbr);
            }

            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTestLength, defaultValue);

            // set test zones
            this.formatter.appendLabeledValue(this.context, this.regularFontTypeFace, this.mediumFontTypeFace, holder.mTvZoneName, test.testZones);

            // collapse the zone list by default
            holder.mTvShowLess.setVisibility(View.GONE);
            // Both toggles and the line cap are reset on every bind because holders are recycled
            // and may still be expanded from a previous item.
            holder.mTvShowMore.setVisibility(View.VISIBLE);
            holder.mTvZoneName.setMaxLines(5);

            // once laid out, offer show more / show less only when the zones exceed five lines
            final ViewTreeObserver vto = holder.mTvZoneName.getViewTreeObserver();
            // The line count is only known after layout, so the check runs in a pre-draw callback
            // rather than right after the text is set.
            vto.addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Only this branch attaches click listeners. Each toggle hides itself, shows
                    // its partner, and sets the cap to unlimited or back to five lines.
                    if (holder.mTvZoneName.getLineCount() > 5) {
                        holder.mTvShowMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.mTvShowMore.setVisibility(View.GONE);
                                holder.mTvShowLess.setVisibility(View.VISIBLE);
                                holder.mTvZoneName.setMaxLines(Integer.MAX_VALUE);
                            }
                        });
                        holder.mTvShowLess.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.mTvShowLess.setVisibility(View.GONE);
                                holder.mTvShowMore.setVisibility(View.VISIBLE);
                                holder.mTvZoneName.setMaxLines(5);
                            }
                        });
                    }
                    else {
                        // Five lines or fewer fit the collapsed view, so both toggles are hidden.
                        holder.mTvShowLess.setVisibility(View.GONE);
                        holder.mTvShowMore.setVisibility(View.GONE);
                    }
                    // The listener removes itself so it runs once per bind. Returning false
                    // cancels this draw pass, so the next pass draws with the toggles already set.
                    holder.mTvZoneName.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }

    @NonNull
    @Override
    public SystemTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Create a new cell view for RecyclerView
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_test, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        //return the number of cells
        return this.tests.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_test_no)
        protected TextView mTvTestNo;
        @BindView(R.id.tv_test_status)
        protected TextView mTvTestStatus;
        @BindView(R.id.tv_start_date)
        protected TextView mTvStartDate;
        @BindView(R.id.tv_end_date)
        protected TextView mTvEndDate;
        @BindView(R.id.tv_test_length)
        protected TextView mTestLength;
        @BindView(R.id.tv_zone_name)
        protected TextView mTvZoneName;
        @BindView(R.id.tv_show_more)
        protected TextView mTvShowMore;
        @BindView(R.id.tv_show_less)
        protected TextView mTvShowLess;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // SystemTestAdapter$ViewHolder_ViewBinding, so every field is set once this
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
