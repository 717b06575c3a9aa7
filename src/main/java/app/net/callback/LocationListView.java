/*
 * Adds nothing to LocationView; it only gives that contract a second name.
 */
package app.net.callback;

public interface LocationListView extends LocationView {
}
