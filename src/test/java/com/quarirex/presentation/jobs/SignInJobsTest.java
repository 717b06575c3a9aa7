package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.resources.R;

import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;

/** J01, J03: the sign-in jobs from the e-mail screen on. */
public class SignInJobsTest extends AppTestCase {

    @Test
    public void j01_knownEmailLeadsToPasswordLogin() {
        EmailValidationActivity screen = launch(EmailValidationActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_validation_email)).setText("sam.ortiz@bluebird.example");
        tap(screen, R.id.btn_login_validation);
        waitUntil("the SSO check", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity login = follow(screen);
        assertEquals(LoginActivity.class, login.getClass());
    }

    @Test
    public void j03_passwordLoginReachesTheTerms() {
        LoginActivity login = launch(LoginActivity.class,
                new Intent().putExtra("emailAddress", "sam.ortiz@bluebird.example"));
        ((EditText) login.findViewById(R.id.et_password)).setText("Bluebird#55");
        tap(login, R.id.btn_login);
        waitUntil("the login chain", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity next = follow(login);
        assertEquals("TnCActivity", next.getClass().getSimpleName());
    }

    @Test
    public void j07_twoFactorCodeLeadsHome() {
        assertEquals("HomeActivity", signIn().getClass().getSimpleName());
    }
}
