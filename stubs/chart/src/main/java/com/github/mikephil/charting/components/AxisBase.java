/*
 * Keeps the axis switches, colours and line width (dp times screen density, so pixels); unlike the
 * library, this stub has no setAxisLineColor, so the axis line stays grey.
 */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: the grid-line
 * and axis-line settings shared by the x and y axes.
 */
public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = Resources.getSystem().getDisplayMetrics().density;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }
}
