/*
 * Failure callback that carries no code, message or cause.
 */
package app.net.callback;

public interface ErrorListener {
    void onFailure();
}
