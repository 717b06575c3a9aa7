/*
 * Singleton for the Arial Bold.ttf Typeface: the first getInstance call, synchronized on this
 * class, reads the asset. Every later call returns that same instance and face without using its
 * Context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class BoldTypefaceProvider {
    private static Typeface typeface;
    private static BoldTypefaceProvider instance;

    public static BoldTypefaceProvider getInstance(Context context){
        synchronized(BoldTypefaceProvider.class){
            if(instance == null) {
                instance = new BoldTypefaceProvider();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "Arial Bold.ttf");
            }
            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
