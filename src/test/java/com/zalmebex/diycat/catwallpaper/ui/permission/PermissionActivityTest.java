/*
 * Checks that PermissionActivity leaves the open-app count at 1 when it opens, and that tapping
 * tvContinue raises it to 2 and starts MainActivity.
 */
package com.zalmebex.diycat.catwallpaper.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void continueCountsTheFinishedOnboarding() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Read right after setup and before any tap, so the step up to 2 below can only come from
        // the continue button.
        assertEquals(1, SharePrefUtils.getCountOpenApp(activity));

        activity.findViewById(R.id.tvContinue).performClick();

        assertEquals(2, SharePrefUtils.getCountOpenApp(activity));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
