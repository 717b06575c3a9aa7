/*
 * Drives the app through sign-in under Robolectric, using values from the seed file. It launches
 * the launcher activity and loops over each started screen, filling fields from the chosen user's
 * seed entry. After each screen it waits for the next activity and follows it, until the home
 * screen appears. On the home screen it declines any dialog that offers a No button, opens
 * Locations and asserts that a seeded location name is visible. Each step goes through show, which
 * numbers the screen, prints its texts and writes a PNG. settle polls the visible texts until they
 * stop changing.
 */
package com.quarirex.presentation;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Html;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarirex.presentation.ui.view.HomeActivity;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.OnBoardingActivity;
import com.quarirex.presentation.ui.view.SplashActivity;
import com.quarirex.presentation.ui.view.TFVerificationActivity;
import com.quarirex.presentation.ui.view.TnCActivity;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: {@code mvn -q test -Dtest=AppStart}. Starts the stand-in server with
 * stubs/server/seed.json, launches the manifest's launcher activity, signs in as a seeded user the
 * way a person does (e-mail, password, two-factor code, terms when the server asks for them), opens
 * the Locations tab of the home screen, and prints the visible texts of each screen it reaches.
 * Each screen is saved as target/app-start/NN-Screen.png.
 *
 * <p>The user is Dana by default; {@code -Dstart.email=sam.ortiz@bluebird.example} signs in as
 * another seeded user (password and two-factor code are read from the seed file). Its name does not
 * end in Test, so a plain {@code mvn test} does not run it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart extends AppTestCase {

    /**
     * Both paths are relative to the working directory, so the run expects to start from the
     * project root.
     */
    private static final Path SEED = Paths.get("stubs/server/seed.json");
    private static final Path OUT = Paths.get("target/app-start");

    /**
     * This counter increments once per show call, so the files sort in the order the screens were
     * visited.
     */
    private int screenNumber;

    @Test
    public void start() throws IOException {
        String email = System.getProperty("start.email", "dana.reyes@northwind.example");
        // An e-mail that is not in the seed file fails the run here, before any screen is
        // launched.
        JsonObject user = seededUser(email);
        Files.createDirectories(OUT);
        // Only PNG files from earlier runs are deleted, and other files in the directory are left
        // alone.
        try (var old = Files.newDirectoryStream(OUT, "*.png")) {
            for (Path png : old) Files.delete(png);
        }
        System.out.println("Stand-in server: " + server.getBaseUrl() + " (seed: " + SEED + ")");
        System.out.println("Signing in as " + email);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("app.resources");
        Activity screen = launch(resolve(launcher), launcher);
        show(screen, "Splash");
        // This is an effectively final copy for the lambda, because screen is reassigned below.
        Activity splash = screen;
        waitUntil("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        screen = follow(screen);

        // Each branch types, then shows, then taps, so every picture shows the filled field before
        // it is submitted. The loop only advances when a screen starts another activity.
        while (!(screen instanceof HomeActivity)) {
            Activity current = screen;
            if (screen instanceof OnBoardingActivity) {
                show(screen, "Onboarding");
                tap(screen, R.id.skip_view);
            } else if (screen instanceof EmailValidationActivity) {
                type(screen, R.id.et_validation_email, email);
                show(screen, "E-mail");
                tap(screen, R.id.btn_login_validation);
            } else if (screen instanceof LoginActivity) {
                type(screen, R.id.et_password, user.get("password").getAsString());
                show(screen, "Password");
                tap(screen, R.id.btn_login);
            } else if (screen instanceof TFVerificationActivity) {
                JsonObject twoFactor = user.getAsJsonObject("twoFactor");
                type(screen, R.id.et_verification_code, twoFactor.get("code").getAsString());
                show(screen, "Two-factor code");
                tap(screen, R.id.btn_submit);
            } else if (screen instanceof TnCActivity) {
                // Terms first, then the data-privacy step on the same screen.
                while (shadowOf(current).peekNextStartedActivity() == null) {
                    settle(current);
                    ((CheckBox) screen.findViewById(R.id.checkbox_select)).performClick();
                    // Each terms step is named after its own title text, so the terms step and the
                    // privacy step get separate files.
                    show(screen, text(screen, R.id.tv_title_terms));
                    tap(screen, R.id.btn_agree);
                    // The next step starts with the box cleared.
                    waitUntil("the next terms step", () -> shadowOf(current).peekNextStartedActivity() != null
                            || !((CheckBox) current.findViewById(R.id.checkbox_select)).isChecked());
                }
            } else {
                // A screen the app passes through on its own.
                show(screen, screen.getClass().getSimpleName().replace("Activity", ""));
            }
            // Every branch, including the pass-through screens, ends by waiting for the activity
            // that the current screen starts.
            waitUntil("the next screen after " + current.getClass().getSimpleName(),
                    () -> shadowOf(current).peekNextStartedActivity() != null);
            screen = follow(current);
        }

        Activity home = screen;
        settle(home);
        show(home, "Home, fingerprint offer");
        // The home screen offers fingerprint sign-in once; the user declines.
        for (Dialog dialog : openDialogs(home)) {
            TextView no = dialog.findViewById(R.id.btn_no);
            if (no != null) {
                System.out.println("   (tapping " + no.getText() + ")");
                no.performClick();
            }
        }
        settle(home);
        show(home, "Home");
        tap(home, R.id.my_location);
        // The names are read before the wait so that the lambda can use them.
        List<String> names = seededLocationNames(user);
        // A non-empty adapter alone can come before the rows are drawn, so the wait also requires
        // at least one seeded name among the visible texts.
        waitUntil("the seeded locations", () -> {
            RecyclerView list = home.findViewById(R.id.recycle_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && names.stream().anyMatch(n -> visibleTexts(home.getWindow().getDecorView()).contains(n));
        });
        settle(home);
        List<String> shown = show(home, "Locations");
        List<String> listed = new ArrayList<>(names);
        // retainAll keeps the seeded names that appear on screen, in seed order.
        listed.retainAll(shown);
        System.out.println("== Seeded locations shown: " + String.join(", ", listed));
        assertFalse("No seeded location is shown", listed.isEmpty());
    }

    /** Types into a field the way the keyboard does: focus, then the text. */
    private static void type(Activity screen, int id, String value) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(value);
        // Putting the cursor after the last character matches the state after typing.
        field.setSelection(value.length());
    }

    /** Lets the screen finish loading: the same texts (its own and its dialogs') for a while. */
    private static void settle(Activity screen) {
        // Single-element holders let the lambda keep the previous snapshot and the count of
        // repeats between polls.
        List<List<String>> last = new ArrayList<>();
        int[] same = {0};
        waitUntil(screen.getClass().getSimpleName() + " to settle", () -> {
            List<String> now = visibleTexts(screen.getWindow().getDecorView());
            for (Dialog dialog : openDialogs(screen)) now.addAll(visibleTexts(dialog.getWindow().getDecorView()));
            // The count rises when a snapshot equals the previous one and resets to 0 on any
            // change. Reaching 8 therefore needs nine identical snapshots in a row.
            same[0] = !last.isEmpty() && last.get(0).equals(now) ? same[0] + 1 : 0;
            last.clear();
            last.add(now);
            return same[0] >= 8;
        });
    }

    /** Prints the screen's visible texts under a header and saves its picture. */
    private List<String> show(Activity screen, String name) throws IOException {
        View decor = screen.getWindow().getDecorView();
        List<String> texts = visibleTexts(decor);
        // The file name is the two-digit counter plus the name with non-alphanumerics removed. For
        // example, the ninth screen named "Home, fingerprint offer" becomes
        // 09-Homefingerprintoffer.png.
        String file = String.format("%02d-%s.png", ++screenNumber, name.replaceAll("[^A-Za-z0-9]+", ""));
        System.out.println();
        System.out.println("== " + screenNumber + ". " + name + " (" + screen.getClass().getSimpleName()
                + ") -> " + OUT.resolve(file));
        for (String text : texts) System.out.println("   " + text);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.jumpDrawablesToCurrentState(); // state animations (a box's tick) as they end
        decor.draw(canvas);
        for (Dialog dialog : openDialogs(screen)) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("   (dialog)");
            for (String text : visibleTexts(dialogView)) System.out.println("   " + text);
            // Each dialog first dims the whole picture with translucent black (alpha 120 of 255)
            // and is then drawn over it.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // The dialog is drawn centred. For example, a 720px-wide bitmap and a 600px-wide
            // dialog give a left offset of 60.
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f,
                    (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            // Restoring after each dialog stops one dialog's translation from shifting the next.
            canvas.restore();
        }
        try (OutputStream out = Files.newOutputStream(OUT.resolve(file))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    /** The dialogs showing over the screen (those of screens underneath are not in sight). */
    private static List<Dialog> openDialogs(Activity screen) {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Dialog contexts are often wrappers around the activity, so the chain is unwrapped
            // until an Activity or a non-wrapper is reached.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The comparison is by identity, so dialogs from other activity instances are skipped.
            if (dialog.isShowing() && context == screen) open.add(dialog);
        }
        return open;
    }

    /** The texts a person sees: each shown text view's text as drawn (masked, capitalised), or its hint. */
    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            TransformationMethod method = textView.getTransformationMethod();
            // Applying the transformation gives the drawn form, for example masked characters for
            // a password field.
            if (text.length() > 0 && method != null) text = method.getTransformation(text, textView);
            StringBuilder drawn = new StringBuilder();
            // The transformed characters are collected one by one through charAt, so the result
            // does not depend on the sequence's toString.
            for (int i = 0; i < text.length(); i++) drawn.append(text.charAt(i));
            String line = drawn.toString().trim();
            if (line.isEmpty() && textView.getHint() != null && textView.getHint().length() > 0) {
                // An empty field prints its hint in brackets. For example, a hint of Password
                // prints as [Password].
                line = "[" + textView.getHint().toString().trim() + "]";
            }
            // Newlines become spaces, so each view prints as one line.
            if (!line.isEmpty()) texts.add(line.replace('\n', ' '));
        }
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            // HTML loaded through loadDataWithBaseURL is reduced to plain text. Without it, the
            // page's URL is shown instead.
            String shown = page != null ? Html.fromHtml(page.data, Html.FROM_HTML_MODE_COMPACT).toString()
                    : ((WebView) view).getUrl();
            if (shown != null && !shown.trim().isEmpty()) texts.add("(web) " + shown.trim().replaceAll("\\s+", " "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The recursion is depth-first in child order, so texts come out in view-tree order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static JsonObject seed() throws IOException {
        // The file is read and parsed again on every call.
        return JsonParser.parseString(Files.readString(SEED)).getAsJsonObject();
    }

    private static JsonObject seededUser(String email) throws IOException {
        for (JsonElement user : seed().getAsJsonArray("users")) {
            // The e-mail comparison ignores case.
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError(email + " is not a user in " + SEED);
    }

    /** The names of the locations of the user's default company (its first membership without one). */
    private static List<String> seededLocationNames(JsonObject user) throws IOException {
        JsonObject membership = null;
        for (JsonElement m : user.getAsJsonArray("memberships")) {
            // && binds tighter than ||, so the first membership is always taken. A later
            // membership replaces it when its userId equals defaultUserId. For example, with
            // userIds 3 and 7 and default 7, the second is chosen. If several match, the last
            // match wins.
            if (membership == null || user.has("defaultUserId")
                    && m.getAsJsonObject().get("userId").getAsInt() == user.get("defaultUserId").getAsInt()) {
                membership = m.getAsJsonObject();
            }
        }
        int companyId = membership.get("companyId").getAsInt();
        List<String> names = new ArrayList<>();
        for (JsonElement location : seed().getAsJsonArray("locations")) {
            // Locations are kept in seed-file order when their companyId matches.
            if (location.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                names.add(location.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }
}
