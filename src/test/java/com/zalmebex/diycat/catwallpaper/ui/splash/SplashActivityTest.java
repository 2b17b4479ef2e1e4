/*
 * Tests the launch screen, which is built with the package's own launch intent. Without consent it
 * resets GO_BACK to 0, seeds INT_LIST with 0, 1, 4, starts nothing until the main looper's clock
 * moves 2 seconds, then opens LanguageStartActivity and finishes. With consent it stores
 * CONSENT_CHECK as 1 and still reaches the language screen even though the ads fail. Consent is
 * static, so tearDown clears it.
 */
package com.zalmebex.diycat.catwallpaper.ui.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.ui.language.LanguageStartActivity;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GoogleMobileAdsConsentManager.setConsent(false);
    }

    private SplashActivity launch() {
        // getLaunchIntentForPackage resolves the launcher entry declared for this package, and the
        // activity is started with that intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void withoutConsentGoesOnToLanguageAfterTheTimer() {
        // Preset to 3 so the assertion below shows that Splash resets the value instead of leaving
        // it untouched.
        SPUtils.setInt(context, SPUtils.GO_BACK, 3);
        SplashActivity activity = launch();
        assertEquals(0, SPUtils.getInt(context, SPUtils.GO_BACK, -1));
        assertEquals(Arrays.asList(0, 1, 4), SPUtils.getIntList(context, SPUtils.INT_LIST_KEY));
        // Nothing is started yet because the next screen waits on a delayed timer.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advances the paused looper's clock by 2 seconds, running every delayed task due within
        // that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LanguageStartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givenConsentIsStoredAndTheFailedAdsStillGoOn() throws Exception {
        GoogleMobileAdsConsentManager.setConsent(true);
        SplashActivity activity = launch();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each non-null result is kept in
        // the one-slot array, which the lambda may write to while a plain local could not be
        // assigned.
        AppHost.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(1, SPUtils.getInt(context, SPUtils.CONSENT_CHECK, 0));
        assertEquals(LanguageStartActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
