/*
 * Lays out and paints the chart again on every onDraw from the current data and settings: the
 * content rectangle is sized from padding, label widths, x-label height, extra bottom offset and
 * legend. Both transformers are pointed at it before anything is painted.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: a View that
 * draws its BarData as plain (stacked) bars, one slot per x label, with the left y axis (labels,
 * grid lines), the x axis through its XAxisRenderer, the legend and the description. It has no
 * touch zoom or highlighting; the scale, pinch, double-tap and highlight-arrow setters only record
 * the setting.
 */
public class BarChart extends View {

    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final float mDensity;

    private BarData mData;
    private String mDescription = "Description";
    private boolean mDrawGridBackground = true;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawHighlightArrow = false;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private float mExtraBottomOffset = 0f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisRight.setEnabled(true);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, whose setData also works out the value range and offsets, this stub
     * only stores the data and invalidates; onDraw does that work.
     */
    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        mDrawHighlightArrow = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = offsetDp * mDensity;
    }

    private float axisLabelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setTypeface(axis.getTypeface());
        float width = 0f;
        for (float value : axis.getEntries(min, max)) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + 6f * mDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library draws its no-data text, but this stub draws nothing.
        if (mData == null) {
            return;
        }
        List<String> xVals = mData.getXVals();
        float dataMax = mData.getYMax();
        float leftMin = mAxisLeft.getAxisMinimum(0f);
        float leftMax = mAxisLeft.getAxisMaximum(dataMax);
        float rightMin = mAxisRight.getAxisMinimum(0f);
        float rightMax = mAxisRight.getAxisMaximum(dataMax);

        float padding = 8f * mDensity;
        float legendHeight = mLegend.isEnabled() ? mLegend.getTextSize() + padding : 0f;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + padding : 0f;
        mViewPortHandler.setContentRect(
                getPaddingLeft() + padding + axisLabelWidth(mAxisLeft, leftMin, leftMax),
                getPaddingTop() + padding,
                getWidth() - getPaddingRight() - padding - axisLabelWidth(mAxisRight, rightMin, rightMax),
                getHeight() - getPaddingBottom() - padding - xLabelHeight - mExtraBottomOffset - legendHeight);
        RectF content = mViewPortHandler.getContentRect();
        int slots = Math.max(1, xVals.size());
        mLeftAxisTransformer.prepareMatrixValuePx(0f, slots, leftMax - leftMin, leftMin);
        mRightAxisTransformer.prepareMatrixValuePx(0f, slots, rightMax - rightMin, rightMin);

        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, leftMin, leftMax, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, rightMin, rightMax, false);
        mXAxisRenderer.renderGridLines(canvas, xVals.size());
        drawBars(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas, xVals);
        drawLegend(canvas);
        if (mDescription != null) {
            mTextPaint.setTextSize(9f * mDensity);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - getPaddingRight() - padding, getHeight() - getPaddingBottom() - padding, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(mDensity);
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - 4f * mDensity : content.right + 4f * mDensity;
        for (float value : axis.getEntries(min, max)) {
            float y = trans.getPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, mGridPaint);
            }
            canvas.drawText(axis.getFormattedLabel(value), labelX, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            mGridPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mGridPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(9f * mDensity);
        mTextPaint.setTypeface(null);
        mTextPaint.setColor(Color.BLACK);
        // All data sets draw into the same x slot, so a second set covers the first instead of
        // standing beside it in a group as in the library.
        for (BarDataSet set : mData.getDataSets()) {
            float halfSpace = set.getBarSpacePercent() / 200f;
            for (BarEntry entry : set.getEntries()) {
                float left = mLeftAxisTransformer.getPixelX(entry.getXIndex() + halfSpace);
                float right = mLeftAxisTransformer.getPixelX(entry.getXIndex() + 1f - halfSpace);
                float base = 0f;
                float[] vals = entry.getVals();
                for (int i = 0; i < vals.length; i++) {
                    mBarPaint.setColor(set.getColor(i));
                    canvas.drawRect(left, mLeftAxisTransformer.getPixelY(base + vals[i]), right,
                            mLeftAxisTransformer.getPixelY(base), mBarPaint);
                    base += vals[i];
                }
                if (set.isDrawValuesEnabled()) {
                    float top = mLeftAxisTransformer.getPixelY(base);
                    float y = mDrawValueAboveBar ? top - 3f * mDensity : top + mTextPaint.getTextSize();
                    // The value label uses the left axis formatter and not the data set's own
                    // value formatter as in the library.
                    canvas.drawText(mAxisLeft.getFormattedLabel(base), (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setColor(mLegend.getTextColor());
        float size = mLegend.getTextSize();
        float x = mViewPortHandler.contentLeft();
        float y = getHeight() - getPaddingBottom() - 4f * mDensity;
        for (BarDataSet set : mData.getDataSets()) {
            mBarPaint.setColor(set.getColor(0));
            canvas.drawRect(x, y - size, x + size, y, mBarPaint);
            x += size + 4f * mDensity;
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + 12f * mDensity;
        }
    }
}
