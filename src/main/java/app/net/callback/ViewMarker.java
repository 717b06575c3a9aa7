/*
 * Empty BaseView extension; SessionView combines it with ErrorView.
 */
package app.net.callback;

public interface ViewMarker extends BaseView {}
