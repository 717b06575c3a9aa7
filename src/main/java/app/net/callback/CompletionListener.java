/*
 * Callback for a single completion event that carries no result data.
 */
package app.net.callback;

public interface CompletionListener extends BaseView{
    void onComplete();
}
