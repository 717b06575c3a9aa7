/*
 * Empty extension of BaseView, inherited by AppVersionView and ResendTfaView.
 */
package app.net.callback;

public interface ServiceBaseView extends BaseView {
}
