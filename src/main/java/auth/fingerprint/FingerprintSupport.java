/*
 * Singleton checks: one reads biometric readiness from BiometricManager, and two read flags from
 * UserSession's preference store.
 */
package auth.fingerprint;

import android.content.Context;

import androidx.biometric.BiometricManager;

import app.prefs.UserSession;

/**
 * Fingerprint availability and settings checks.
 */
public class FingerprintSupport {
    private static FingerprintSupport instance                   = new FingerprintSupport();

    private FingerprintSupport() {
    }

    public static FingerprintSupport getInstance() {
        return instance;
    }

    public boolean isFingerprintHardwareAvailable(Context context) {
        // True only for BIOMETRIC_SUCCESS; any other status, such as no enrolled biometric, gives
        // false.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

	 public boolean isFingerprintEnabled(){
		 // Needs initPreferenceStore to have run, or getPreferenceStore returns null; a missing
		 // key reads as false.
		 return UserSession.getInstance().getPreferenceStore().getBoolean("KEY_IS_FINGERPRINT_ENABLED",false);
	 }

	 public boolean isFingerprintFirstTime(){
		 return UserSession.getInstance().getPreferenceStore().getBoolean("KEY_IS_FINGERPRINT_FIRST_TIME",false);
	 }
}
