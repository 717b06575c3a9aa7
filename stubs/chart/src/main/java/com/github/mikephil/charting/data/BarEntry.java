package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: one bar, a
 * stack of values drawn bottom to top, at an x index.
 */
public class BarEntry {

    private final float[] mVals;
    private final int mXIndex;

    public BarEntry(float[] vals, int xIndex) {
        mVals = vals;
        mXIndex = xIndex;
    }

    public float[] getVals() {
        return mVals;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public float getVal() {
        float sum = 0f;
        for (float v : mVals) {
            sum += v;
        }
        return sum;
    }
}
