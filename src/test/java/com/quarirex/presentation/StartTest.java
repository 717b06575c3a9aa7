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
        ViewGroup pager = onboarding.findViewById(R.id.view_pager);
        for (int page = 0; page < 6; page++) {
            click(onShownPage(pager, R.id.continue_view));
        }
        click(onShownPage(pager, R.id.finish_button));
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

    /** The view of the page on screen (the pager keeps its neighbours beside it, off the screen). */
    private static View onShownPage(ViewGroup pager, int id) {
        // The host draws the frames of the pages sliding over.
        waitUntil("the page to settle", () -> {
            pager.computeScroll();
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return true;
            }
            return false;
        });
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page.findViewById(id);
        }
        throw new AssertionError("No page is on screen");
    }
}
