/*
 * RecyclerView decoration that reserves a strip below each item and draws a centred row of dots
 * over it, one per adapter item. Every dot is painted faint first, then a stronger dot marks the
 * first visible position. That dot slides toward the next slot as the item scrolls off to the
 * left, and the layout manager must be a LinearLayoutManager.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DotsDecoration extends RecyclerView.ItemDecoration {

    /**
     * System density converts the dp sizes set in the constructor to pixels; for example, 4dp
     * becomes 8px at density 2.
     */
    private static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomOffset;
    private final float strokeWidth;
    private final float dotSize;
    private final float dotSpacing;
    private final Paint paint;
    private final Interpolator interpolator;
    private int activeColor = 0xDE000000;
    private int inactiveColor = 0x33000000;

     public DotsDecoration() {
        bottomOffset = (int) (16 * displayDensity);
        strokeWidth = 4 * displayDensity;
        dotSize = 4 * displayDensity;
        dotSpacing = 8 * displayDensity;
        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        // A 4dp stroke around a 2dp radius covers the area from the centre out to 4dp, so each dot
        // shows as a solid disc about 8dp across.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int itemCount = parent.getAdapter().getItemCount();
        float totalLength = dotSize * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float dotsWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with 3 items: 3*8 + 2*16 = 56px of dots, so on a 1080px-wide list
        // startX is (1080-56)/2 = 512.
        float startX = (parent.getWidth() - dotsWidth) / 2F;
        float dotsY = parent.getHeight() - bottomOffset / 2F;

        drawInactiveDots(canvas, startX, dotsY, itemCount);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        // With no visible child, for example an empty adapter, only the faint row is drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        activeChild.getRight();


        // Eased fraction of the first visible item scrolled off to the left: left -250 with width
        // 1000 gives 0.25, which the accelerate-decelerate curve turns into about 0.146.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDot(canvas, startX, dotsY, activePosition, progress);
    }

    private void drawInactiveDots(Canvas canvas, float leftX, float y, int itemCount) {
        paint.setColor(inactiveColor);

        float radius = (dotSize) / 2F;

        float start = leftX;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(start, y, radius, paint);
            start += dotSize + dotSpacing;
        }
    }

    private void drawActiveDot(Canvas canvas, float leftX, float y, int currentPosition, float progress) {
        paint.setColor(activeColor);

        float radius = (dotSize) / 2F;
        float selectedDotStart = leftX + (dotSize * currentPosition) + (dotSpacing * currentPosition);


        float cx = 0;
        if (progress != 0) {
            // Shifts the dot toward the next slot by progress times the pitch; with position 1 at
            // startX 512 and a 24px pitch, 536 + 24*0.146 ≈ 539.5. The else branch gives the same
            // value that progress 0 would.
            cx = selectedDotStart + (dotSize * progress) + (dotSpacing * progress);
        } else {
            cx = selectedDotStart;
        }
        canvas.drawCircle(cx, y, radius, paint);
    }
}
