package app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out view IDs in a range that stays below aapt-generated IDs.
 */
public class ViewIdGenerator {

    private static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Below API 17 this uses its own counter, giving values 1..0x00FFFFFF; from API 17 the
     * platform counter is used.
     */
    @SuppressLint("NewApi")
    public static int generateId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (;;) {
                final int result = nextId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // A failed compare-and-set means another thread took this value, so the loop
                // retries and no two callers get the same ID.
                if (nextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
