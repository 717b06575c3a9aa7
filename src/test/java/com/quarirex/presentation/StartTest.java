package com.quarirex.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.resources.R;

import com.quarirex.presentation.ui.view.OnBoardingActivity;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;

/** The app starts from the manifest's launcher activity. */
public class StartTest extends AppTestCase {

    /** A first start shows the onboarding pages, which end on the e-mail screen; later starts skip them. */
    @Test
    public void launcherShowsOnboardingOnceThenEmailValidation() {
        Activity onboarding = start();
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        for (int page = 0; page < 6; page++) {
            tap(onboarding, R.id.continue_view);
        }
        click(shownFinishButton(onboarding.findViewById(R.id.view_pager)));
        assertEquals(EmailValidationActivity.class, follow(onboarding).getClass());

        assertEquals(EmailValidationActivity.class, start().getClass());
    }

    private Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("app.resources");
        Activity splash = launch(resolve(launch), launch);
        waitUntil("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash);
    }

    /** The last page's finish button: the only one the pages show. */
    private static View shownFinishButton(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.finish_button);
            if (button.getVisibility() == View.VISIBLE) return button;
        }
        throw new AssertionError("No page shows the finish button");
    }
}
