/*
 * Draws one week of a graph response as a stacked bar chart, with each bar split into
 * police-dispatched incidents and the rest. newInstance stores the week index, and
 * setGraphResponse supplies the data; it must come before the view is created, since onViewCreated
 * builds the chart right away. setupChart fills labels and entries through addBarEntries, sizes
 * the left axis in gridStep steps and applies styling. Taps go to the host through
 * ChartClickListener.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.quarirex.presentation.net.dto.Home.Week;
import com.quarirex.presentation.net.dto.Home.WeeksGraphResponseDTO;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import androidx.core.content.ContextCompat;

import app.ui.BoldTypefaceProvider;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BarGraphFragment extends Fragment {

    private static int labelCount = 5;
    private static int gridStep = 4;
    private static int extraBottomOffset = 12;
    private int weekIndex;
    private ChartClickListener listener;

    @BindView(R.id.chart)
    protected BarChart barChart;
    /**
     * Cleared at the start of addBarEntries, so a recreated view does not add duplicate bars.
     */
    private List<String> xLabels = new ArrayList<>();
    private List<BarEntry> barEntries = new ArrayList<>();
    private Context context;

    private WeeksGraphResponseDTO graphResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host context implements ChartClickListener.
        this.listener = (ChartClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        // A missing EXTRA_MESSAGE key gives 0, the first week; getArguments must be non-null, so
        // create the fragment through newInstance.
        weekIndex = extras.getInt("EXTRA_MESSAGE");
        View view = inflater.inflate(R.layout.barfragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChart();
    }

    private void setupChart() {
        Week[] passWeek = graphResponse.getFiveWeekArray().toArray(new Week[graphResponse.getFiveWeekArray().size()]);
        addBarEntries(passWeek);
        // Stacked bars take colors by stack position: the dispatched segment is red and the
        // remainder black.
        int[] color = {Color.rgb(255, 0, 0), Color.rgb(0, 0, 0)};
        barChart.getAxisRight().setEnabled(false);
        configureXAxis();
        BarDataSet dataset = new BarDataSet(barEntries, "Group 1");
        dataset.setColors(color);
        dataset.setBarSpacePercent(85f);
        dataset.setDrawValues(false);
        dataset.setHighlightEnabled(false);
        YAxis vAxis = barChart.getAxisLeft();
        vAxis.setTypeface(BoldTypefaceProvider.getInstance(context).getTypeface());
        vAxis.setTextSize(10f);
        vAxis.setLabelCount(labelCount, true);
        vAxis.mDecimals = 0;
        vAxis.setDrawAxisLine(false);
        // Round the axis top down to a multiple of gridStep, then add one more step
        double value = dataset.getYMax();
        // Example: a maximum of 10 loses 10 % 4 = 2 to become 8, then 12; a maximum of 8 skips the
        // subtraction and also ends at 12.
        if ((int) value % gridStep != 0) {
            value -= value % gridStep;
        }
        value = value + gridStep;
        // Sized by the week count, and index 0 needs at least one week. With value 12 and five
        // weeks, each step adds 3, giving 0, 3, 6, 9, 12; only with five weeks does the last entry
        // equal the axis maximum.
        float[] limitedX = new float[passWeek.length];
        limitedX[0] = 0;
        int k = 0;
        for (int i = 1; i < passWeek.length; i++) {
            k += (int) value / gridStep;
            limitedX[i] = k;
        }

        vAxis.mEntries = limitedX;
        vAxis.setValueFormatter(new WholeNumberFormatter());
        vAxis.setAxisMaxValue((float) value);
        vAxis.setAxisMinValue(0f);
        vAxis.setGridColor(ContextCompat.getColor(context, R.color.graph_dash));
        List<BarDataSet> bars = new ArrayList();
        bars.add(dataset);
        // Labels and entries line up by index, since each BarEntry takes its loop index as x.
        BarData data = new BarData(xLabels, bars);
        data.setDrawValues(false);
        barChart.setData(data);
        configureChartStyle();

    }

    private void configureChartStyle() {
        barChart.setDrawHighlightArrow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        barChart.setExtraBottomOffset(extraBottomOffset);
        barChart.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        DualLineXAxisRenderer xAxisRenderer = new DualLineXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT), context);
        barChart.setXAxisRenderer(xAxisRenderer);
        barChart.setScaleEnabled(false);
        barChart.setDescription(null);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.getXAxis().setTextColor(Color.BLACK);
        barChart.getXAxis().setAxisLineWidth(1f);
        barChart.setDrawingCacheEnabled(false);
        barChart.invalidate();
        barChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs AppUtils.throttleClick before each forward to the listener saved in
                // onAttach.
                AppUtils.throttleClick();
                listener.onChartClick();
            }
        });

    }

    private void configureXAxis() {
        Typeface tf = BoldTypefaceProvider.getInstance(context).getTypeface();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tf);
        xAxis.setLabelsToSkip(0);
        xAxis.setTextSize(10f);

    }


    private void addBarEntries(Week... input) {
        xLabels.clear();
        barEntries.clear();

        // Only the week at weekIndex is read; a weekIndex out of range throws here.
        for (int i = 0; i < input[weekIndex].graph.size(); i++) {
            String date = input[weekIndex].graph.get(i).date;
            String label = input[weekIndex].graph.get(i).date;
            // The label is the full date, a line break, then the date's first three characters;
            // substring throws for a date shorter than three characters.
            label = label + "\n" + date.substring(0, 3);
            xLabels.add(label);
            float x = input[weekIndex].graph.get(i).incidentCount;
            float y = input[weekIndex].graph.get(i).policeDispatched;

            // Stacked bar: dispatched incidents first, then the remaining incidents
            BarEntry barEntry = new BarEntry(new float[]{y, x - y}, i);
            // Example: 7 incidents with 3 dispatched give segments {3, 4}, so the bar's height
            // equals incidentCount.
            barEntries.add(barEntry);
        }
    }

    /**
     * EXTRA_MESSAGE is the key onCreateView reads back as weekIndex.
     */
    public static final BarGraphFragment newInstance(int message) {
        BarGraphFragment fragment = new BarGraphFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_MESSAGE", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the reference; a chart that is already built is not redrawn.
     */
    public void setGraphResponse(WeeksGraphResponseDTO input) {
        graphResponse = input;
    }

    public interface ChartClickListener {
        void onChartClick();
    }

}
