/*
 * Runs one fingerprint authentication through FingerprintManager and writes each outcome as text
 * into the given TextView. startAuthentication makes a fresh CancellationSignal and returns early
 * without the USE_FINGERPRINT permission; otherwise it registers this object as the callback.
 * cancel stops the pending request through that signal. On success, the constructor's Activity is
 * cast to FingerprintResultListener and told true; errors, failures and help only change the text.
 */
package auth.fingerprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

/**
 * Fingerprint authentication callback that shows its status in a TextView
 */

@SuppressLint("NewApi")
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    TextView statusView;
    private FingerprintResultListener listener;
    private Activity activity;

    public FingerprintAuthCallback(Activity activity,
                                   TextView statusView) {
        super();
        this.activity = activity;
        this.statusView = statusView;
    }

    private void showStatus(String status) {
        statusView.setText(status);
    }

    public void cancel() {
        // Skips a null signal, which is the state before any start, and a signal that is already
        // cancelled.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    public void startAuthentication(FingerprintManager fingerprintManager,
                                    FingerprintManager.CryptoObject cryptoObject) {

        // Each start gets a new signal, because a cancelled one stays cancelled; the signal is
        // created even when the permission check then returns.
        cancellationSignal = new CancellationSignal();

        // do nothing without the fingerprint permission
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With flags 0 and a null handler, callbacks arrive on the main looper.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId,
                                      CharSequence errString) {
        this.showStatus("Fingerprint Authentication error\n" + errString);
    }

    @Override
    public void onAuthenticationFailed() {
        this.showStatus("Fingerprint Authentication failed.");
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId,
                                     CharSequence helpString) {
        this.showStatus("Fingerprint Authentication help\n" + helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        this.showStatus("Fingerprint Authentication Success.");
        // The activity must implement FingerprintResultListener, or this cast throws
        // ClassCastException.
        listener = (FingerprintResultListener) activity;
        listener.onResult(true);
    }

}
