/*
 * Checks the app's resources under Robolectric in two independent tests: one reads each string
 * name pinned in public.xml and checks that the constant of that name in StringResourceIds holds
 * the id the resources give it; the other inflates every file in the layout folder under the app
 * theme. Both read source folders by relative path, so they need the module directory as the
 * working directory.
 */
package com.quarirex.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources.R;
import app.resources.StringResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The app's resources: strings at the numbers the code holds, and layouts that inflate. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appStringsLinkAtTheNumbersTheCodeHolds() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")));
        // The pattern picks the name of each string pin; a pin of another type, or one whose
        // attributes come in another order, is skipped.
        Matcher name = Pattern.compile("type=\"string\" name=\"(\\w+)\"").matcher(pins);
        while (name.find()) {
            // getField throws NoSuchFieldException when the class lacks a public field for a
            // pinned name, which fails the test.
            Field held = StringResourceIds.class.getField(name.group(1));
            assertEquals(name.group(1), held.getInt(null), resources.getIdentifier(name.group(1), "string", "app.resources"));
        }
    }

    @Test
    public void everyLayoutInflates() {
        // Inflating under AppTheme lets the theme attributes a layout refers to resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching layout gives identifier 0, and inflate then throws; the
                // catch reports it, like any other inflation failure, under that layout's name.
                inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()),
                        new FrameLayout(context), false);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
