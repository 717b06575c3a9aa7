/*
 * Answers a renderer's questions for the y range, label positions and label text.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: a y axis with
 * its value range, its label positions (mEntries, which the caller may set directly) and the
 * formatter for its labels.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public float[] mEntries = new float[]{};
    public int mDecimals = 0;

    private final AxisDependency mAxisDependency;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private YAxisValueFormatter mValueFormatter;
    private Float mAxisMaxValue = null;
    private Float mAxisMinValue = null;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setLabelCount(int count, boolean force) {
        // The library also caps the count at 25; this stub only raises it to at least 2.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public float getAxisMaximum(float dataMax) {
        return mAxisMaxValue != null ? mAxisMaxValue : (dataMax <= 0f ? 1f : dataMax * 1.1f);
    }

    public float getAxisMinimum(float dataMin) {
        return mAxisMinValue != null ? mAxisMinValue : Math.min(0f, dataMin);
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return String.format(java.util.Locale.getDefault(), "%." + mDecimals + "f", value);
    }

    public float[] getEntries(float min, float max) {
        if (mEntries != null && mEntries.length > 0) {
            return mEntries;
        }
        // These positions are always evenly spaced, whereas the library rounds the interval unless
        // labels are forced.
        float[] entries = new float[mLabelCount];
        float step = (max - min) / (mLabelCount - 1);
        for (int i = 0; i < mLabelCount; i++) {
            entries[i] = min + step * i;
        }
        return entries;
    }
}
