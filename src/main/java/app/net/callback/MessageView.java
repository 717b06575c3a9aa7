/*
 * Adds one callback to BaseView for showing a plain text message.
 */
package app.net.callback;

public interface MessageView extends BaseView {
    void showMessage(String msg);
}
