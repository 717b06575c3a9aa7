/*
 * Loads arial.ttf from assets once, in the first getInstance call while holding the class lock.
 * The Context passed to any later call goes unused, and getTypeface returns the static face set at
 * that first call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class ArialFontLoader {

    private static Typeface typeface;
    private static ArialFontLoader instance;

    public static ArialFontLoader getInstance(Context context) {
        synchronized(ArialFontLoader.class){
            if(instance == null) {
                instance = new ArialFontLoader();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "arial.ttf");
            }
            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
