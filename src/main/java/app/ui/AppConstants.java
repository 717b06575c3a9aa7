/*
 * Shared static values: KeyStoreHelper opens the keystore type named here, and lastSyncTime is
 * public mutable state that any code may overwrite.
 */
package app.ui;

public class AppConstants {
    public static String keyStoreType = "AndroidKeyStore";

    public static final CharSequence hqCookieName = "HQCookie";

    public static final CharSequence hq2FaCookieName = "Hq2FACookie";

    public static String notificationSourceKey = "FROM_NOTIFICATION";

    public static final Long noAuthorityLevel = 9999L;

    public static long lastSyncTime;


}
