/*
 * Tests the first-run language picker: tapping rows leaves exactly one model active, Done saves
 * that model's code and opens the intro pager, and Done with no choice saves nothing and starts
 * nothing. tapRow is shared with LanguageActivityTest and clicks a row by its visible name.
 */
package com.zalmebex.diycat.catwallpaper.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LanguageStartActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private LanguageStartActivity start() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Scans only the RecyclerView's currently attached children, comparing the tvLang text
     * exactly, clicks the first match and idles the looper so the adapter's update runs; throws
     * AssertionError when no attached row matches, including a row that exists but is scrolled off
     * screen.
     */
    static void tapRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvLang)).getText().toString().equals(name)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void chosenLanguageCodeIsSavedAndIntroOpens() {
        LanguageStartActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rcv_lang_start);
        // Two taps in a row check that choosing Spanish replaces French rather than adding to it.
        tapRow(list, "French");
        tapRow(list, "Spanish");

        // Counts active models and requires each to carry code "es"; together with the count of 1
        // this rules out French staying selected.
        int active = 0;
        for (LanguageModel model : activity.languageModels) {
            if (model.getActive()) {
                active++;
                assertEquals("es", model.getCode());
            }
        }
        assertEquals(1, active);

        activity.findViewById(R.id.ivDone).performClick();
        assertEquals("es", SystemUtil.getPreLanguage(context));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intro2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void doneBeforeAnyTapSavesNothing() {
        LanguageStartActivity activity = start();
        activity.findViewById(R.id.ivDone).performClick();
        // Nothing was saved, so the stored language reads back as an empty string.
        assertEquals("", SystemUtil.getPreLanguage(context));
        // No activity is started, so Done is ignored until a language is picked.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
