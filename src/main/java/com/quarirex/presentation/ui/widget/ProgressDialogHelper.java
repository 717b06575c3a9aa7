/*
 * Keeps one shared progress dialog: show builds a title-less, transparent dialog holding only a
 * spinner, and dismiss hides it and forgets it. While one is showing, further show calls do
 * nothing, and the user cannot close it, so each show needs a matching dismiss.
 */
package com.quarirex.presentation.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app-wide progress dialog: a spinner over the current screen, shown by showDialog() and
 * hidden by dismissDialog(). One dialog is shown at a time.
 */
public class ProgressDialogHelper {

    /**
     * Built lazily by the synchronized getInstance, so concurrent first calls still get the same
     * helper.
     */
    private static ProgressDialogHelper instance;
    /**
     * This field holds the dialog and, through it, the context it was built on until dismiss
     * clears it.
     */
    private Dialog dialog;

    public static synchronized ProgressDialogHelper getInstance() {
        if (instance == null) {
            instance = new ProgressDialogHelper();
        }
        return instance;
    }

    public void show(Context context) {
        // A dialog needs a live window, so a null context or a finishing activity is ignored.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Only one spinner is shown at a time, and repeated show calls do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(new ProgressBar(context));
        // The dialog cannot be cancelled by Back or by touching outside, so only dismiss removes
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next show builds a
        // fresh dialog on its own context.
        dialog = null;
    }
}
