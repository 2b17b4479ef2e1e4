/*
 * Checks the return-from-background flow. Restarting a stopped SettingsActivity opens
 * WelcomeBackActivity; with consent and the appopen_resume ID set, that screen ignores back, and
 * ivClose finishes it only after the main looper runs, with RESULT_OK. Feeding that result back to
 * settings and resuming it starts nothing further. tearDown clears the static consent flag and
 * removes the ID it added.
 */
package com.zalmebex.diycat.catwallpaper.ui.welcome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeBackActivityTest {

    @After
    public void tearDown() {
        GoogleMobileAdsConsentManager.setConsent(false);
        CommonAdsApi.listResume.remove("appopen_resume");
    }

    @Test
    public void aRestartedScreenShowsWelcomeBackWhichClosesThroughTheAppOpenAd() {
        // The pause, stop, restart, start, resume chain mimics leaving the app and returning to
        // this screen.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()
                .pause().stop().restart().start().resume();
        SettingsActivity settings = controller.get();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), next.getComponent().getClassName());

        // Ads are enabled only after settings restarts, so the welcome launch above happens
        // without consent too.
        GoogleMobileAdsConsentManager.setConsent(true);
        CommonAdsApi.listResume.add("appopen_resume");
        WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class, next).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivClose).performClick();
        // Close does not finish at once; the finish is posted, so the activity only ends once the
        // looper is drained.
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        controller.pause().stop();
        // The result is delivered while settings is stopped, the same order as a real return from
        // a started activity.
        shadowOf(settings).receiveResult(next, Activity.RESULT_OK, null);
        controller.restart().start().resume();
        // After the OK result, the next resume must not open the welcome screen again.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
