/*
 * Binds BarGraphFragment's single chart view by resource id, throwing if R.id.chart is absent or
 * not a BarChart; unbind does nothing.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;


public class BarGraphFragment_ViewBinding implements Unbinder {
    public BarGraphFragment_ViewBinding(BarGraphFragment target, View view) {
        target.barChart = Utils.findRequiredViewAsType(view, R.id.chart, "field 'barChart'", BarChart.class);
    }

    @Override
    public void unbind() {

    }
}
