/*
 * Lets the user change their password through three fields. Input is checked locally first, then a
 * ChangePWSReqDTO is sent through a new ChangePasswordViewModel, which reports back through
 * showToggleState or showError. Every outcome is shown in one ConfirmDialog. lastErrorCode records
 * the latest outcome so that onShown, the VisibilityListener callback, can log out after a success
 * or a 401, or clear the fields after a mismatch. setupListeners creates the dialog, so it must
 * run before any path that shows a message.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.authentication.ChangePWSReqDTO;
import com.quarirex.presentation.ui.viewmodels.ChangePasswordViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.StringResourceIds;
import app.net.callback.ToggleView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class ChangePWSActivity extends BaseActivity implements ToggleView, VisibilityListener {

    @BindView(R.id.et_current_password) protected EditText et_current_password;
    @BindView(R.id.et_new_password) protected EditText et_new_password;
    @BindView(R.id.et_confirm_password) protected EditText et_confirm_password;
    @BindView(R.id.btn_save) protected Button btn_save;
    @BindView(R.id.btn_cancel) protected ImageView btn_cancel;
    /**
     * Created in setupListeners and reused for every success, failure and validation message.
     */
    private ConfirmDialog dialog;
    /**
     * Set to 401 both on a successful change and on a 401 error, which makes onShown log out;
     * validation errors reset it to 0.
     */
    private int lastErrorCode;

    /**
     * Initialize activity
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because it attaches listeners to the bound buttons and
        // fields.
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Show the result of the password change
     */
    @Override
    public void showToggleState(final boolean isValidated) {
        String message;
        if (isValidated) {
            // Storing 401 on success makes onShown take the same logout path as an expired session
            // once the user acknowledges the dialog.
            lastErrorCode = 401;
            message = getResources().getString(StringResourceIds.msg_pws_updated);
        } else {
            message = getResources().getString(StringResourceIds.msg_pws_failed);
        }
        // On failure lastErrorCode keeps whatever value it already had.
        dialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Display password change error message
     * @param message String
     * @param code Integer
     */
    @Override
    public void showError(final String message, final int code) {
        String displayMessage = message;
        lastErrorCode = code;
        // Codes 807 and 500 replace the incoming text with local strings; other codes, including
        // the 0 used by local validation, show the message as given.
        if (code == 807) {
            displayMessage = getResources().getString(StringResourceIds.msg_no_network);
        }
        else if (code == 500) {
            displayMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        }
        else if (code == 404 || code == 503) {
            // 404 and 503 bypass the dialog entirely and replace this screen with the outage
            // screen.
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        dialog.configure(displayMessage, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Dismiss the dialog and handle its result
     */
    @Override
    public void onShown() {
        dialog.cancel();
        // The message check below still runs after logoutAndFinish, because there is no return
        // here.
        if (401 == lastErrorCode) logoutAndFinish();

        String message = dialog.getMessage();
        // Only the local mismatch error clears all three fields; the compare ignores case, and the
        // required-fields error leaves the input in place.
        if (message.equalsIgnoreCase(getResources().getString(StringResourceIds.msg_mismatch_pws))) {
            clearPasswordFields();
        }
    }

    /**
     * Dismiss the dialog
     */
    @Override
    public void onHidden() {
        dialog.cancel();
    }

    /**
     * Setup listeners
     */
    private void setupListeners() {
        dialog = new ConfirmDialog(this);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                submitPasswordChange();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                finish();
            }
        });
        et_confirm_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key on the last field submits just like Save; returning
                // false leaves the event unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPasswordChange();
                }
                return false;
            }
        });
    }

    /**
     * Validate changed password info
     */
    private void submitPasswordChange() {
        AppUtils.hideKeyboard(this);
        String currentPS = et_current_password.getText().toString();
        String newPS = et_new_password.getText().toString();
        String conPS = et_confirm_password.getText().toString();
        String message;
        // Any blank field stops the flow with one message, sent through showError with code 0 so
        // the shared dialog shows it.
        if (TextUtils.isEmpty(currentPS) || TextUtils.isEmpty(newPS) || TextUtils.isEmpty(conPS)) {
            message = getResources().getString(StringResourceIds.msg_require_all);
            showError(message, 0);
        } else {
            // For example, a new password "abc1" with confirmation "abc2" fails the check and
            // produces the mismatch message.
            if (passwordsMatch()) {
                sendChangePasswordRequest();
            } else {
                message = getResources().getString(StringResourceIds.msg_mismatch_pws);
                showError(message, 0);
            }
        }
    }

    /**
     * Send change password request to server
     */
    private void sendChangePasswordRequest() {
        ChangePWSReqDTO changePWSReqDTO = new ChangePWSReqDTO();
        // The fields are read again here rather than reusing the strings checked in
        // submitPasswordChange.
        changePWSReqDTO.oldPassword = et_current_password.getText().toString();
        changePWSReqDTO.newPassword = et_new_password.getText().toString();
        changePWSReqDTO.newPasswordConfirmation = et_confirm_password.getText().toString();
        // The search and paging fields get fixed values, since this request is not a search.
        changePWSReqDTO.searchString = " ";
        changePWSReqDTO.pageNumber = 0;
        changePWSReqDTO.pageSize = 0;
        // A fresh view model is created per request with this activity as its callback target, so
        // results arrive through showToggleState or showError.
        ChangePasswordViewModel mChangePWSViewModel = new ChangePasswordViewModel(this);
        mChangePWSViewModel.changePassword(changePWSReqDTO);
    }

    /**
     * Log out and close this screen
     */
    private void logoutAndFinish() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    /**
     * Check if new and confirm password match
     * @return boolean
     */
    private boolean passwordsMatch() {
        String newPWS   = et_new_password.getText().toString();
        String conPWS   = et_confirm_password.getText().toString();
        // Matching is exact and case-sensitive, and an empty value on either side counts as no
        // match.
        if (!TextUtils.isEmpty(newPWS) && !TextUtils.isEmpty(conPWS)) {
            return newPWS.equals(conPWS);
        }
        return false;
    }

    /**
     * Clear all password fields
     */
    private void clearPasswordFields() {
        // Both text and focus are cleared on all three fields, so none keeps the cursor after a
        // reset.
        et_current_password.setText("");
        et_current_password.clearFocus();
        et_confirm_password.setText("");
        et_confirm_password.clearFocus();
        et_new_password.setText("");
        et_new_password.clearFocus();
    }
}
