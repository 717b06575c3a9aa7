package storage.local;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link LocalStorageBase} created with {@link SharedPreferences}.
 */
public class SharedPreferencesStorage extends LocalStorageBase {

  /**
   * The preferences are passed to Intrinsics.checkNotNullParameter by name; nothing keeps them.
   */
  public SharedPreferencesStorage(SharedPreferences preferences) {

    Intrinsics.checkNotNullParameter(preferences, "preferences");
  }
}
