/*
 * Checks that SuccessActivity opened with TYPE_SAVE ignores the back press, while tvGoHome starts
 * MainActivity, sets GO_BACK to 1 and finishes.
 */
package com.zalmebex.diycat.catwallpaper.ui.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    @Test
    public void goHomeOpensMainAndCountsTheTrip() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)
                .putExtra(IdHelp.TYPE_SUCCESS, IdHelp.TYPE_SAVE);
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        // Dispatched before the tap to show that back is swallowed: the activity must not start
        // finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tvGoHome).performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default 0 differs from the expected 1, so an unset key fails the assertion instead
        // of passing by chance.
        assertEquals(1, SPUtils.getInt(activity, SPUtils.GO_BACK, 0));
        assertTrue(activity.isFinishing());
    }
}
