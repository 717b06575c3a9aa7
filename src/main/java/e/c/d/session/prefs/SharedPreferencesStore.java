/*
 * Implements Preferences over one private Android SharedPreferences file, named by a fixed string
 * and opened in the constructor. Reads delegate directly to that file. Every put writes through a
 * single shared Editor and then commits synchronously, so the value is stored by the time the put
 * returns.
 */
package e.c.d.session.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStore implements Preferences {

    private final SharedPreferences preferences;
    /**
     * One Editor is created once and reused for every put; each commit applies whatever that
     * editor holds at that moment.
     */
    private final SharedPreferences.Editor editor;

    public SharedPreferencesStore(Context context) {

        // MODE_PRIVATE keeps the file readable only by this application.
        preferences = context.getSharedPreferences("STANLEY", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes to storage on the calling thread, unlike apply, so puts block until the
        // write completes.
        editor.commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

}
