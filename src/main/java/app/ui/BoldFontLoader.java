/*
 * Loads Arial Bold.ttf from assets once, during the first getInstance call and inside a lock on
 * the class. Later calls skip loading, ignore their Context and return the cached instance and
 * face.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

public class BoldFontLoader {

    private static Typeface typeface;
    private static BoldFontLoader instance;

    public static BoldFontLoader getInstance(Context context){
        synchronized(BoldFontLoader.class){
            if(instance == null) {
                instance = new BoldFontLoader();
                typeface = Typeface.createFromAsset(context.getResources().getAssets(), "Arial Bold.ttf");
            }

            return instance;
        }
    }

    public Typeface getTypeface(){
        return typeface;
    }
}
