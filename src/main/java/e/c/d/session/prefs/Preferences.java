/*
 * Key-value storage contract for long, boolean and String values, with getters that take a default
 * value for missing keys.
 */
package e.c.d.session.prefs;

public interface Preferences {
    long getLong(String key, long defValue);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    String getString(String key, String defValue);

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);

}
