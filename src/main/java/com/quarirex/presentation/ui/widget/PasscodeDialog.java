/*
 * Shows a passcode prompt as an AlertDialog built on each showDialog call, and keeps its views in
 * public fields so the caller can update it later. The submit button is enabled or disabled by
 * whether the input is empty. Submit saves the entered passcode to preferences and hands it to the
 * listener; cancel only notifies. Neither button closes the dialog, so the caller uses clearInput,
 * setMessage and dismissDialog to retry or finish.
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

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.util.AppUtils;

public class PasscodeDialog {
    /**
     * Chooses which of the two title strings is shown above the input.
     */
    private boolean requireAuthority;
    private Context context;
    public TextView messageText;
    public EditText passcodeInput;
    public AlertDialog passcodeDialog;

    public PasscodeDialog(Context context, boolean requireAuthority) {
        this.context = context;
        this.requireAuthority = requireAuthority;
    }

    /**
     * Must be called before clearInput or setMessage, which use the views assigned here. Back and
     * outside touches do not close this dialog.
     */
    public AlertDialog showDialog(PasscodeListener listener) {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_passcard, null, false);
        messageText = view.findViewById(R.id.tv_msg);
        passcodeInput = view.findViewById(R.id.et_passcard);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSubmit = view.findViewById(R.id.btn_submit);

        if (requireAuthority) {
            messageText.setText(context.getResources().getString(StringResourceIds.lbl_passcard_require_authority1));
        } else {
            messageText.setText(context.getResources().getString(StringResourceIds.Passcard_Title));
        }
        passcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed on every edit. Any text makes submit fully opaque and usable; an
                // empty field dims it to half opacity and disables it.
                if (passcodeInput.getText().toString().length() > 0) {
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
                AppUtils.throttleClick();
                // The value is stored under this preference key before the listener runs.
                UserSession.getInstance().getPreferenceStore().putString("CONTACTEDITPASSCODE", passcodeInput.getText().toString());
                listener.onSubmit(passcodeInput.getText().toString());

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                listener.onCancel();
            }
        });
        passcodeDialog = adBuilder.create();
        passcodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        passcodeDialog.setView(view);
        passcodeDialog.setCanceledOnTouchOutside(false);
        passcodeDialog.setCancelable(false);
        WindowManager.LayoutParams wmlp = passcodeDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        passcodeDialog.show();
        return passcodeDialog;
    }

    public void clearInput() {
        passcodeInput.getText().clear();
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    /**
     * Does nothing if showDialog has not run yet.
     */
    public void dismissDialog() {
        if (passcodeDialog != null) {
            passcodeDialog.dismiss();
        }
    }

    /**
     * Returns false before showDialog has run and after the dialog is dismissed.
     */
    public boolean isShowing() {
        return passcodeDialog != null && passcodeDialog.isShowing();
    }

    public interface PasscodeListener {
        void onSubmit(String passcode);

        void onCancel();
    }
}
