/*
 * Single no-argument, no-result callback that an implementer runs on demand.
 */
package app.presentation.contract;

public interface RefreshAction {
    void refresh();
}
