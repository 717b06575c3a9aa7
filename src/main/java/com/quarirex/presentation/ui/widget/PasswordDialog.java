/*
 * Shows a password prompt as an AlertDialog built on each showDialog call, and keeps its message
 * and input views in public fields for the caller. The submit button is enabled or disabled by
 * whether the input is empty. Submit passes the text to the listener and cancel only notifies.
 * Neither button closes the dialog; the caller ends it with dismissDialog.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;

public class PasswordDialog {
    private Context context;
    public TextView messageText;
    public EditText passwordInput;

    /**
     * Keeps the context that showDialog later uses to build and inflate the dialog.
     */
    public PasswordDialog(Context context, boolean requireAuthority) {
        this.context = context;

    }

    /**
     * Assigned by showDialog and null until then, which is why dismissDialog checks it.
     */
    public AlertDialog passwordDialog;

    /**
     * No message text is set here, so the layout's own text shows. Back and outside touches do not
     * close this dialog.
     */
    public AlertDialog showDialog(PasswordListener listener) {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_password, null, false);
        messageText = view.findViewById(R.id.tv_msg);
        passwordInput = view.findViewById(R.id.et_passcard);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSubmit = view.findViewById(R.id.btn_submit);

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-evaluated on every edit. Non-empty input makes submit opaque and usable;
                // empty input dims it to half opacity and disables it.
                if (passwordInput.getText().toString().length() > 0) {
                    btnSubmit.setAlpha(1);
                    btnSubmit.setClickable(true);
                    btnSubmit.setEnabled(true);
                    btnSubmit.setFocusable(true);

                } else {
                    btnSubmit.setAlpha((float) .5);
                    btnSubmit.setClickable(false);
                    btnSubmit.setEnabled(false);
                    btnSubmit.setFocusable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                // The password goes only to the listener; nothing here stores it.
                listener.onSubmit(passwordInput.getText().toString());
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                listener.onCancel();
            }
        });
        passwordDialog = adBuilder.create();
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        passwordDialog.setView(view);
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.setCancelable(false);
        WindowManager.LayoutParams wmlp = passwordDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        passwordDialog.show();
        return passwordDialog;
    }

    public void dismissDialog() {
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    public interface PasswordListener {
        void onSubmit(String password);

        void onCancel();
    }
}
