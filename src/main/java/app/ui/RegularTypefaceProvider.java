/*
 * Singleton for arial.ttf, loaded from assets on the first getInstance call. It synchronizes on
 * ArialTypefaceProvider.class rather than its own class, so its first load never runs at the same
 * time as that class's. Contexts passed to later calls go unused.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class RegularTypefaceProvider {

    private static Typeface typeface;
    private static RegularTypefaceProvider instance;

    public static RegularTypefaceProvider getInstance(Context context){
        synchronized(ArialTypefaceProvider.class){
            if(instance == null) {
                instance = new RegularTypefaceProvider();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "arial.ttf");
            }
            return instance;
        }

    }

    public Typeface getTypeface(){
        return typeface;
    }
}
