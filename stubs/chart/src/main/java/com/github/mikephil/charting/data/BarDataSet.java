package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: the bars of one
 * data set with their stack colours, the gap between bars (percent of the slot) and whether
 * values are written on the bars.
 */
public class BarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int[] mColors = new int[]{Color.rgb(140, 234, 255)};
    private float mBarSpacePercent = 15f;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals;
        mLabel = label;
    }

    public List<BarEntry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(int[] colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    public void setBarSpacePercent(float percent) {
        mBarSpacePercent = percent;
    }

    public float getBarSpacePercent() {
        return mBarSpacePercent;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public float getYMax() {
        float max = 0f;
        for (BarEntry entry : mEntries) {
            max = Math.max(max, entry.getVal());
        }
        return max;
    }
}
