package storage.local;

import android.content.SharedPreferences;

import h.z.d.g_2;

/**
 * {@link LocalStorageBase} created with {@link SharedPreferences}.
 */
public class SharedPreferencesStorage extends LocalStorageBase {

  /**
   * The preferences are passed to g_2.c by name; nothing keeps them.
   */
  public SharedPreferencesStorage(SharedPreferences preferences) {

    g_2.c(preferences, "preferences");
  }
}
