/*
 * Tests the rating dialog opened from clRate in settings. A rating of 2 shows the thank-you label,
 * sends a feedback mail through a wrapper intent, marks the app rated and hides clRate on later
 * opens; a rating of 5 asks the store for a review and counts as rated only when the store is
 * available; Not now closes without any change. openRatingWith builds a fresh activity on each
 * call, stores it in the field, opens the dialog and sets the stars. ReviewManager's store flag is
 * static, so tearDown resets it.
 */
package com.zalmebex.diycat.catwallpaper.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.play.core.review.ReviewManager;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    @After
    public void tearDown() {
        ReviewManager.setStoreAvailable(false);
    }

    /**
     * Each call replaces the activity field, so assertions after a second call refer to the newer
     * instance.
     */
    private Dialog openRatingWith(int stars) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.clRate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rtb)).setRating(stars);
        return dialog;
    }

    @Test
    public void lowRatingSendsMailAndHidesRateForGood() {
        Dialog dialog = openRatingWith(2);
        TextView btnRateUs = dialog.findViewById(R.id.btnRateUs);
        assertEquals(activity.getString(R.string.thank_you), btnRateUs.getText().toString());
        btnRateUs.performClick();

        // The started intent wraps the mail intent in EXTRA_INTENT; the mail itself is what
        // carries the SENDTO action and the mailto data.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:" + SharePrefUtils.email));
        // The chosen star count is written into the mail data, here as "Rate : 2".
        assertTrue(mail.getDataString().contains("Rate : 2"));
        assertFalse(dialog.isShowing());
        assertTrue(SharePrefUtils.isRated(activity));

        // A new instance reads the saved rated flag and hides the rate row from the start.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.clRate).getVisibility());
    }

    @Test
    public void highRatingAsksTheStoreForAReview() {
        Dialog noStore = openRatingWith(5);
        noStore.findViewById(R.id.btnRateUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noStore.isShowing());
        // With no store available the dialog still closes, but the rated flag stays false so the
        // user can rate again later.
        assertFalse(SharePrefUtils.isRated(activity));

        ReviewManager.setStoreAvailable(true);
        Dialog dialog = openRatingWith(5);
        TextView btnRateUs = dialog.findViewById(R.id.btnRateUs);
        assertEquals(activity.getString(R.string.rate_us), btnRateUs.getText().toString());
        btnRateUs.performClick();
        // The review request completes through posted callbacks, so the looper is drained before
        // checking its effects.
        shadowOf(Looper.getMainLooper()).idle();

        // The store path starts no activity, unlike the low-rating mail.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertTrue(SharePrefUtils.isRated(activity));
        // The row is hidden on the current activity right away, not only on the next open.
        assertEquals(View.GONE, activity.findViewById(R.id.clRate).getVisibility());
    }

    @Test
    public void notNowClosesWithoutRating() {
        Dialog dialog = openRatingWith(4);
        dialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SharePrefUtils.isRated(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clRate).getVisibility());
    }
}
