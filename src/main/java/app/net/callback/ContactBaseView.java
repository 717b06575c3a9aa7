/*
 * Empty extension of BaseView that adds no members of its own.
 */
package app.net.callback;

public interface ContactBaseView extends BaseView {
}
