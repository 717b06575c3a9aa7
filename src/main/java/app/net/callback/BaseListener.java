/*
 * Marker callback type that adds nothing beyond what BaseView declares.
 */
package app.net.callback;

public interface BaseListener extends BaseView {
}
