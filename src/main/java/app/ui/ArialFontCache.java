/*
 * Process-wide singleton that loads arial.ttf from assets on the first getInstance call, under a
 * lock on its class. Later calls ignore their Context and return the same instance and Typeface.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class ArialFontCache {
    private static Typeface typeface;
    private static ArialFontCache instance;

    public static ArialFontCache getInstance(Context context){
        synchronized(ArialFontCache.class){
            if(instance == null) {
                instance = new ArialFontCache();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "arial.ttf");
            }
            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
