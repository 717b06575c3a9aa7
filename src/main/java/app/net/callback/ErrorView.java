/*
 * Adds a session-expiry callback to BaseView; PolicyView and SessionView extend it.
 */
package app.net.callback;

public interface ErrorView extends BaseView {

    public void onSessionExpired();
}
