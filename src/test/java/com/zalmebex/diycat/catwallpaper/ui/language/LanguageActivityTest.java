/*
 * Tests the in-app language screen: a saved locale is applied to both the activity's configuration
 * and the JVM default Locale, picking a row and tapping Done saves the new code and opens the main
 * screen, and with nothing saved the device language is kept. Because the activity changes the
 * process-wide default Locale, the value seen at construction is restored after each test. The
 * h800dp qualifier gives a tall screen, which matters because tapRow only searches rows that are
 * laid out.
 */
package com.zalmebex.diycat.catwallpaper.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LanguageActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any activity can change the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        // Without this, a locale set by one test would become the starting device locale of the
        // next.
        Locale.setDefault(deviceLocale);
    }

    private LanguageActivity start() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the first locale of the activity's own resource configuration, which is what the
     * screen is actually rendered in.
     */
    private static String language(LanguageActivity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void newLanguageIsSavedAndAppliedToTheNextScreen() {
        SystemUtil.saveLocale(context, "fr");
        LanguageActivity activity = start();
        assertEquals("fr", language(activity));
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The entry at index 2 is expected to be the saved "fr" one, already marked active when
        // the list loads.
        assertTrue(activity.languageModels.get(2).getActive());

        // Reuses the package-private helper from LanguageStartActivityTest; the row is matched by
        // its display name, not its code.
        LanguageStartActivityTest.tapRow(activity.findViewById(R.id.rcv_lang), "German");
        assertFalse(activity.languageModels.get(2).getActive());
        activity.findViewById(R.id.ivDone).performClick();

        assertEquals("de", SystemUtil.getPreLanguage(context));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A fresh instance picks up the saved "de", so the choice survives beyond the activity
        // that made it.
        assertEquals("de", language(start()));
    }

    @Test
    public void withoutASavedLanguageTheDeviceLanguageStays() {
        assertEquals(deviceLocale.getLanguage(), language(start()));
        assertEquals(deviceLocale, Locale.getDefault());
    }
}
