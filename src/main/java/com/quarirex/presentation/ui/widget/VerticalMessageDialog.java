/*
 * A non-cancelable dialog on the custom_dialog_vertical_btn layout that shows a title, a message
 * and one or two buttons. configure fills all texts, makes the title visible and shows the dialog.
 * A positive click calls the context's onShown and any other button calls onHidden; neither click
 * closes the dialog.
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

public class VerticalMessageDialog extends Dialog implements View.OnClickListener {
    private TextView messageText;
    private CustomBoldTextView titleText;
    private Button positiveButton, negativeButton;
    private final VisibilityListener callback;

    /**
     * The context has to implement VisibilityListener, or this cast throws ClassCastException.
     */
    public VerticalMessageDialog(Context context) {
        super(context);
        callback = (VisibilityListener) context;
        initViews();
    }

    private void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.custom_dialog_vertical_btn);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        messageText = findViewById(R.id.tv_content);
        titleText = findViewById(R.id.tv_head);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    private void setMessage(String messageTxt) {
        messageText.setText(messageTxt);
    }

    private void setNegativeText(String negative) {
        negativeButton.setText(negative);
        negativeButton.setVisibility(View.VISIBLE);
    }

    private void setPositiveText(String positive) {
        positiveButton.setText(positive);
    }

    /**
     * Overloads Dialog.setTitle: a String argument reaches this method and sets the custom title
     * view, not the window title. It only changes the text; configure makes the view visible.
     */
    public void setTitle(String message) {
        titleText.setText(message);
    }

    /**
     *
     * @param title - title of message to display
     * @param message - message to display
     * @param positive - text for positive button
     * @param negative - text for negative button
     * @param type - single or dual button layout
     */
    public void configure(String title, String message,
                          String positive,
                          String negative,
                          Enum type) {

        setMessage(message);
        titleText.setVisibility(View.VISIBLE);
        setTitle(title);

        setPositiveText(positive);
        // Only this class's ButtonType.DUAL_BUTTON shows the negative button; any other value
        // hides it.
        if (type.equals(ButtonType.DUAL_BUTTON)) {
            setNegativeText(negative);
        } else {
            hideNegativeButton();
        }

        // Running configure again on an open dialog updates its texts in place.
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
