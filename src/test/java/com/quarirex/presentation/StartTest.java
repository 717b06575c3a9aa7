package com.quarirex.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;

/** The app starts from the manifest's launcher activity. */
public class StartTest extends AppTestCase {

    @Test
    public void launcherLeadsToEmailValidation() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("app.resources");
        Activity splash = launch(resolve(launch), launch);
        waitUntil("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity next = follow(splash);
        assertEquals(EmailValidationActivity.class, next.getClass());
    }
}
