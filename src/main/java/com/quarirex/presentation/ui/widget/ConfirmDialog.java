/*
 * A non-cancelable confirmation dialog on the custom_dialog layout, with a message, an optional
 * checkbox and one or two buttons. Callers set the listeners, the mode and the checkbox flag, then
 * call configure, which fills the views and shows the dialog. A positive click goes to the refresh
 * action, the loading listener or the visibility callback, depending on mode and the checkbox
 * flag. Any other button goes to onHidden. Clicks never dismiss the dialog, so the receiver has to
 * close it, for example with cancelDialog.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.presentation.contract.LoadingListener;
import app.presentation.contract.RefreshAction;
import app.presentation.contract.VisibilityListener;

public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener {
    private TextView contentText;
    private CustomBoldTextView titleText;
    private Button positiveButton, negativeButton;
    private final VisibilityListener callback;
    private AppCompatCheckedTextView checkBox;
    private boolean checkboxEnabled = false, checked = false;
    private LoadingListener checkListener;
    private RefreshAction confirmListener;
    private int requestCode;
    /**
     * Read only in onClick, where the value 7 sends the positive click to confirmListener instead
     * of the other listeners.
     */
    public int mode = 0;

    public ConfirmDialog(Context context, VisibilityListener visibilityListener) {
        super(context);
        callback = visibilityListener;
        initViews();

    }

    /**
     * The context itself must implement VisibilityListener, or this cast throws
     * ClassCastException.
     */
    public ConfirmDialog(Context context) {
        super(context);
        callback = (VisibilityListener) context;
        initViews();
    }

    private void setMessage(String messageTxt){
        contentText.setText(messageTxt);
    }

    private void setCheckboxVisible(boolean isVisible){
        checkBox.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
    private void setNegativeText(String negative) {
        negativeButton.setText(negative);
        negativeButton.setVisibility(View.VISIBLE);
    }

    private void setPositiveText(String positive) {
        positiveButton.setText(positive);
    }

    private void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.custom_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        contentText = findViewById(R.id.tv_content);
        checkBox = findViewById(R.id.checkCustomInfo);
        titleText = findViewById(R.id.tv_head);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // The checked text view does not toggle on its own click, so this handler flips it. It
        // then copies the new state into checked, which onClick passes to checkListener.
        checkBox.setOnClickListener((View v) -> {
            checkBox.setChecked(checkBox.isChecked()?false:true);
            checked = checkBox.isChecked();
        });
    }

    public void cancelDialog(){
        cancel();
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setCheckListener(LoadingListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setConfirmListener(RefreshAction confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCheckboxEnabled(Boolean checkboxEnabled) {
        this.checkboxEnabled = checkboxEnabled;
    }

    /**
     * Checkbox visibility is read from checkboxEnabled here, so setCheckboxEnabled has to be
     * called first. The title is always hidden. Only this class's ButtonType.DUAL_BUTTON shows the
     * negative button; any other value hides it, including another class's DUAL_BUTTON constant.
     */
    public void configure(String message,
                          String positive,
                          String negative,
                          Enum type) {

        setMessage(message);

        titleText.setVisibility(View.GONE);

        setCheckboxVisible(checkboxEnabled);

        setPositiveText(positive);

        if (type.equals(ButtonType.DUAL_BUTTON)) {
            setNegativeText(negative);
        } else {
            hideNegativeButton();
        }

        // Calling configure again on an open dialog only updates its texts, with no second show.
        if (!isShowing()) {
            show();
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getMessage() {
        return contentText.getText().toString();
    }

    @Override
    public void onClick(View view) {

        // With mode 7 the positive click goes only to confirmListener, even when the checkbox is
        // enabled. Whichever listener a path uses must be set before the click.
        if (view.equals(positiveButton)) {
            if (mode == 7) {
                confirmListener.refresh();
            } else {
                if (checkboxEnabled) {
                    checkListener.setLoading(checked);
                } else {
                    callback.onShown();
                }
            }
        } else {
            callback.onHidden();
        }

    }

    public enum ButtonType {
        SINGLE_BUTTON, DUAL_BUTTON
    }
}
