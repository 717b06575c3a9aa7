package com.github.mikephil.charting.utils;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: maps x slots and
 * y values of one axis onto pixels of the view port.
 */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX <= 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY <= 0f ? 1f : deltaY;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft()
                + (x - mXMin) / mXRange * (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
    }

    public float getPixelY(float y) {
        return mViewPortHandler.contentBottom()
                - (y - mYMin) / mYRange * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
    }
}
