/*
 * Shared base of most callback views: errors with a code, a Context, and dialog control.
 */
package app.net.callback;

import android.content.Context;

public interface BaseView {

    public void showError(String errMsg, int errCode);

    public Context getBaseContext();

    public void showDialog();

    public void dismissDialog();

}
