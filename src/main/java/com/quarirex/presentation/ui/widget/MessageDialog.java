/*
 * A non-cancelable message dialog on the custom_dialog layout with one or two buttons. configure
 * fills the message and button texts and shows the dialog. A positive click calls the context's
 * onShown and any other button calls onHidden. Nothing here closes the dialog on a click, so
 * closing is left to the caller.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.presentation.contract.VisibilityListener;

public class MessageDialog extends Dialog implements View.OnClickListener {
    private TextView messageText;
    private Button positiveButton, negativeButton;
    private final VisibilityListener callback;

    /**
     * The context must implement VisibilityListener, or this cast throws ClassCastException.
     */
    public MessageDialog(Context context) {
        super(context);
        callback = (VisibilityListener) context;
        initViews();
    }

    private void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    private void setMessage(String messageTxt) {
        messageText.setText(messageTxt);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.custom_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        messageText = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    private void setNegativeText(String negative) {
        negativeButton.setText(negative);
        negativeButton.setVisibility(View.VISIBLE);
    }

    private void setPositiveText(String positive) {
        positiveButton.setText(positive);
    }

    /**
     * Only this class's ButtonType.DUAL_BUTTON shows the negative button; any other value hides
     * it, including other classes' constants. A dialog that is already showing just gets its texts
     * updated.
     */
    public void configure(String message,
                          String positive,
                          String negative,
                          Enum type) {

        setMessage(message);
        setPositiveText(positive);
        if (type.equals(ButtonType.DUAL_BUTTON)) {
            setNegativeText(negative);
        } else {
            hideNegativeButton();
        }

        if (!isShowing()) {
            show();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.equals(positiveButton)) {
            callback.onShown();
        } else {
            callback.onHidden();
        }
    }

    public enum ButtonType {
        SINGLE_BUTTON, DUAL_BUTTON
    }
}
