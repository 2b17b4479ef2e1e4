/*
 * Drives the three-page intro pager by tapping each page's Next button, then checks the hand-off
 * to the main screen. tapNext finds the fragment of a given class among those the activity's
 * fragment manager holds, clicks its btnNext, then idles the main looper so posted page changes
 * and launches run before the asserts. The test also expects the stored open-app count to reach 2
 * and, after destroy, no network callbacks left registered with ConnectivityManager.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro1Fragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro2Fragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro3Fragment;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Intro2ActivityTest {
    private Intro2Activity activity;

    /**
     * Clicks btnNext on every fragment currently held that is an instance of page; if none is
     * held, nothing is clicked and the later current-item assertion fails instead of this helper.
     */
    private void tapNext(Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                fragment.requireView().findViewById(R.id.btnNext).performClick();
            }
        }
        // Page changes and activity starts triggered by the click may be posted to the main
        // looper, so it is drained before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void nextThroughThePagesOpensHomeAndCountsTheOpening() {
        ActivityController<Intro2Activity> controller = Robolectric.buildActivity(Intro2Activity.class).setup();
        activity = controller.get();
        // Runs anything posted during setup so the pager and its adapter are ready to be read.
        shadowOf(getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        assertEquals(3, pager.getAdapter().getItemCount());

        tapNext(Intro1Fragment.class);
        assertEquals(1, pager.getCurrentItem());
        tapNext(Intro2Fragment.class);
        assertEquals(2, pager.getCurrentItem());
        // Next on the last page does not move the pager; the assertions below expect it to open
        // MainActivity and finish instead.
        tapNext(Intro3Fragment.class);

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, SharePrefUtils.getCountOpenApp(activity));
        assertTrue(activity.isFinishing());

        // The service is fetched before destroy so the same shadow is inspected afterwards; an
        // empty callback list requires that whatever callback the activity registered is removed
        // on destroy.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        controller.destroy();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }
}
