/*
 * Keeps its own growing list of test history entries. Each updateItems call adds a page and
 * notifies only the new range. Each row field is written by setLabeledValue: the label text is set
 * first, then the shared AppUtils formatter appends the value using the regular and medium
 * typefaces loaded once in the constructor.
 */
package com.quarirex.presentation.ui.view.adapter;

import app.resources.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.net.dto.system.TestHistoryItems;

import app.resources.StringResourceIds;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The system tests of a system's test history, one row_test_history row each (system, test
 * number, status, start, tester, last event received), written as label and value like
 * SystemTestAdapter. Pages are appended through updateItems.
 */
public class TestHistoryAdapter extends RecyclerView.Adapter<TestHistoryAdapter.ViewHolder> {

    private final Context context;
    private final AppUtils formatter;
    private final Typeface regularFontTypeFace;
    private final Typeface mediumFontTypeFace;
    /**
     * Owned by the adapter and only ever appended to; this class never clears it.
     */
    private final List<TestHistoryItems> items = new ArrayList<>();

    public TestHistoryAdapter(Context context) {
        this.context = context;
        this.formatter = AppUtils.getInstance();
        this.regularFontTypeFace = ArialTypefaceProvider.getInstance(context).getTypeface();
        this.mediumFontTypeFace = BoldTypefaceProvider.getInstance(context).getTypeface();
    }

    /**
     * For example, with 20 rows loaded and a page of 10, rows 20 to 29 are reported as inserted.
     */
    public void updateItems(List<TestHistoryItems> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * The label must be set first, because appendLabeledValue adds the value after the text
     * already in the view.
     */
    private void setLabeledValue(TextView textView, int labelId, String value) {
        textView.setText(context.getString(labelId));
        formatter.appendLabeledValue(context, regularFontTypeFace, mediumFontTypeFace, textView, value);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestHistoryItems test = items.get(position);
        // The lbl_no_content string is used as the separator between the panel number and the
        // sequence number.
        String separator = context.getString(StringResourceIds.lbl_no_content);

        // A null or empty system number becomes an empty string.
        setLabeledValue(holder.mTvSystem, StringResourceIds.system_history,
                AppUtils.joinWithLabel(test.getSystemName(), formatter.defaultIfEmpty(test.getSystemNumber(), "")));
        // For example, panel "P1" and sequence 3 give "P1", then the separator, then "3".
        setLabeledValue(holder.mTvTestNo, StringResourceIds.Global_System_Test_No,
                formatter.defaultIfEmpty(test.getPanelNumber(), "") + separator + test.getSequenceNumber());
        // Status, start, tester and last event are passed through as given.
        setLabeledValue(holder.mTvTestStatus, StringResourceIds.Global_Status, test.getStatus());
        setLabeledValue(holder.mTvStartDate, StringResourceIds.started_on_history, test.getTestStart());
        setLabeledValue(holder.mTvTester, StringResourceIds.tester_history, test.getTester());
        setLabeledValue(holder.mTvLastEvent, StringResourceIds.last_event_received_history, test.getLastEventReceived());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_test_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvSystem;
        final TextView mTvTestNo;
        final TextView mTvTestStatus;
        final TextView mTvStartDate;
        final TextView mTvTester;
        final TextView mTvLastEvent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvSystem = itemView.findViewById(R.id.tv_system);
            mTvTestNo = itemView.findViewById(R.id.tv_test_no);
            mTvTestStatus = itemView.findViewById(R.id.tv_test_status);
            mTvStartDate = itemView.findViewById(R.id.tv_start_date);
            mTvTester = itemView.findViewById(R.id.tv_tester);
            mTvLastEvent = itemView.findViewById(R.id.tv_last_event);
        }
    }
}
