/*
 * Singleton that loads Arial Bold.ttf from assets on the first getInstance call under a class
 * lock. Every later caller gets the same instance and static Typeface, whatever Context it passes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class BoldFontCache {

    private static Typeface typeface;
    private static BoldFontCache instance;

    public static BoldFontCache getInstance(Context context){
        synchronized(BoldFontCache.class){
            if(instance == null) {
                instance = new BoldFontCache();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "Arial Bold.ttf");
            }
            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
