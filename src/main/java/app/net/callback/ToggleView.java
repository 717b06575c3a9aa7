/*
 * One callback delivering a boolean toggle state to a BaseView.
 */
package app.net.callback;

public interface ToggleView extends BaseView {

    public void showToggleState(boolean toggleState);
}
