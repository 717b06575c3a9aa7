/*
 * Combines ErrorView and ViewMarker, redeclaring dismissDialog and onSessionExpired without
 * changing them.
 */
package app.net.callback;

public interface SessionView extends ErrorView, ViewMarker {

    @Override void dismissDialog();

    @Override void onSessionExpired();
}
