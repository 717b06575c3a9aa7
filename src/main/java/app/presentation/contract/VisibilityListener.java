/*
 * Pair of no-argument callbacks, one for becoming shown and one for becoming hidden.
 */
package app.presentation.contract;

public interface VisibilityListener {
    void onShown();

    void onHidden();
}
