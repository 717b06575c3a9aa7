package e.c.d.session.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's preference store keeps its values for a later store on the same device. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStoreTest {

    @Test
    public void valuesOutliveTheStoreThatWroteThem() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences writer = new SharedPreferencesStore(context);
        writer.putString("SELECTED_LANGUAGE", "en-US");
        writer.putBoolean("ON_BOARD_FINISHED", true);

        Preferences reader = new SharedPreferencesStore(context);
        assertEquals("en-US", reader.getString("SELECTED_LANGUAGE", ""));
        assertTrue(reader.getBoolean("ON_BOARD_FINISHED", false));
    }
}
