/*
 * Draws the x axis from the XAxis settings, turning slots into pixels through the Transformer.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: draws the x
 * axis line, its vertical grid lines and one label centred under each x slot. Subclasses change
 * how a single label is drawn by overriding drawLabel.
 */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /**
     * The library's method takes only the canvas; this stub needs the caller to pass the slot
     * count.
     */
    public void renderGridLines(Canvas c, int xValCount) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        for (int i = 0; i <= xValCount; i++) {
            float x = mTrans.getPixelX(i);
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    /**
     * The library reads the labels itself and takes only the canvas; here the caller passes them
     * in.
     */
    public void renderAxisLabels(Canvas c, List<String> xVals) {
        if (!mXAxis.isEnabled() || xVals == null) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float y = mViewPortHandler.contentBottom() + mAxisLabelPaint.getFontSpacing();
        for (int i = 0; i < xVals.size(); i += mXAxis.getLabelsToSkip() + 1) {
            drawLabel(c, xVals.get(i), mTrans.getPixelX(i + 0.5f), y, mAxisLabelPaint);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, Paint paint) {
        c.drawText(formattedLabel, x, y, paint);
    }
}
