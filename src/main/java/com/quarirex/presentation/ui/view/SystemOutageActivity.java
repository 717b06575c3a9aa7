/*
 * Shows a service-outage message whose only way out, by the OK button or the back key, restarts
 * the app at the email validation screen in a fresh task. onCreate binds the view, which wires the
 * button click through @OnClick.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.ui.view.services.EmailValidationActivity;


public class SystemOutageActivity extends BaseActivity {

    @Override
    public void showError(String errorMsg, int code) {
        // A 404 or 503 reported here opens a new instance of this same screen and closes the
        // current one.
        if (code == 404 || code == 503) {
            startActivity(new Intent(SystemOutageActivity.this, SystemOutageActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onClickBtnOK();
    }

    @OnClick(R.id.btn_ok)
    public void onClickBtnOK() {
        Intent intent = new Intent(this, EmailValidationActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before email
        // validation starts, leaving it as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_outage);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
