/*
 * Tests the home screen's template grid and its back-press dialog. tapTemplate builds
 * MainActivity, scrolls rvTemplate to an adapter position, idles so that holder is bound, sends a
 * touch down and up to its cvItem view, and returns the intent that was started. Ad state is
 * static (consent flag, native home ID list, RemoteConfig.native_home), so tearDown puts it back
 * to no consent, no IDs and the flag on after every test. The cases check how an ad row shifts
 * adapter positions against template indices, that the remote flag removes that row, and that a
 * locked cat is left out of the editor intent.
 */
package com.zalmebex.diycat.catwallpaper.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.edit.EditActivity;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.Layer;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        GoogleMobileAdsConsentManager.setConsent(false);
        CommonAdsApi.listIDAdsNativeHome.clear();
        RemoteConfig.native_home = true;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * scroll and looper idle must come before it.
     */
    private Intent tapTemplate(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rvTemplate = activity.findViewById(R.id.rvTemplate);
        rvTemplate.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = rvTemplate.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem);
        // A raw down then up at (1,1), inside the view, goes through the item's touch handling
        // rather than calling performClick directly.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void templateOpensEditorOnItsBackgroundAndCat() {
        // With no consent there is no ad row, so adapter position 3 maps straight to background 3
        // and cat 3.
        Intent intent = tapTemplate(3);
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("POSITION_BG", -1));
        assertEquals(3, intent.getIntExtra("POSITION_CAT", -1));
    }

    @Test
    public void templateAfterAdSlotSkipsIt() {
        GoogleMobileAdsConsentManager.setConsent(true);
        CommonAdsApi.listIDAdsNativeHome.add("native_home");
        // With consent and a native home ID, one ad row sits before adapter position 3, so tapping
        // position 3 yields template index 2.
        Intent intent = tapTemplate(3);
        assertEquals(2, intent.getIntExtra("POSITION_BG", -1));
        assertEquals(2, intent.getIntExtra("POSITION_CAT", -1));
    }

    /** With the home ad off by remote config, position 2 holds template 3, not an ad row. */
    @Test
    public void withoutTheHomeAdEveryTemplateIsATile() {
        GoogleMobileAdsConsentManager.setConsent(true);
        CommonAdsApi.listIDAdsNativeHome.add("native_home");
        // The remote flag alone removes the ad row, even with consent and an ID present, so
        // positions and template indices line up again.
        RemoteConfig.native_home = false;
        Intent intent = tapTemplate(2);
        assertEquals(2, intent.getIntExtra("POSITION_BG", -1));
        assertEquals(2, intent.getIntExtra("POSITION_CAT", -1));
    }

    /**
     * Cat 4 is locked behind the rewarded ad (as Splash seeds INT_LIST): its template opens the
     * editor on its background with the default cat, not the locked one.
     */
    @Test
    public void templateWithLockedCatOpensWithoutIt() throws InterruptedException {
        // Stores the list only when the key is absent, so a value already present would be kept
        // instead.
        SPUtils.setIntListIfNotExists(RuntimeEnvironment.getApplication(), "INT_LIST", Arrays.asList(0, 1, 4));
        Intent intent = tapTemplate(4);
        assertEquals(4, intent.getIntExtra("POSITION_BG", -1));
        // The cat extra is left out entirely rather than set to a fallback index.
        assertFalse(intent.hasExtra("POSITION_CAT"));

        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ImageView background = editor.findViewById(R.id.ivBackground);
        // The background image loads asynchronously, so this polls until the ImageView has a
        // drawable before layers are read.
        AppHost.waitFor(() -> background.getDrawable() != null);
        // listLayer is private, so it is read by reflection; its first layer must be the default
        // cat asset.
        List<Layer> layers = ReflectionHelpers.getField(editor, "listLayer");
        assertEquals("file:///android_asset/cat/03.png", layers.get(0).getPath());
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tvStay must both dismiss the dialog and keep the activity alive.
        dialog.findViewById(R.id.tvStay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press opens a new dialog, which getLatestDialog returns in place of the
        // dismissed one.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvQuit).performClick();
        assertTrue(activity.isFinishing());
    }
}
