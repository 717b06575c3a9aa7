/*
 * Singleton holding the arial.ttf Typeface, created from assets on the first getInstance call
 * inside this class's monitor. RegularTypefaceProvider also locks that monitor, and Contexts
 * passed afterwards are ignored.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class ArialTypefaceProvider {

    private static Typeface typeface;
    private static ArialTypefaceProvider instance;

    public static ArialTypefaceProvider getInstance(Context context){
        synchronized(ArialTypefaceProvider.class){
            if(instance == null) {
                instance = new ArialTypefaceProvider();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "arial.ttf");
            }
            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
