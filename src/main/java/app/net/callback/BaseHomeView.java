/*
 * Empty extension of BaseView; HomeCountView builds on it for home-screen counts.
 */
package app.net.callback;

public interface BaseHomeView extends BaseView {
}
