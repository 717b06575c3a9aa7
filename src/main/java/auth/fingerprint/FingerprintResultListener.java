package auth.fingerprint;

/**
 * Receives the result of fingerprint authentication
 */

public interface FingerprintResultListener {

    /**
     * The callback only ever passes true, and only after success.
     */
    public void onResult(boolean status);

}
