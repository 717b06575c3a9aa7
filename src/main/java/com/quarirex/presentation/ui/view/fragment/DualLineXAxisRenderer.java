package com.quarirex.presentation.ui.view.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer for BarGraphFragment: its labels hold two lines separated by "\n" (the date and
 * its first three characters), which are drawn one under the other.
 */
public class DualLineXAxisRenderer extends XAxisRenderer {

    private final float lineGap;

    public DualLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context) {
        super(viewPortHandler, xAxis, trans);
        lineGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, Paint paint) {
        String[] lines = formattedLabel.split("\n");
        float lineHeight = paint.getFontSpacing() + lineGap;
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * lineHeight, paint);
        }
    }
}
