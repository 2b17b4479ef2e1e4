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

import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.edit.EditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.nameNetworks();
    }

    @After
    public void tearDown() {
        GoogleMobileAdsConsentManager.setConsent(false);
        CommonAdsApi.listIDAdsNativeHome.clear();
    }

    private Intent tapTemplate(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rvTemplate = activity.findViewById(R.id.rvTemplate);
        rvTemplate.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = rvTemplate.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem);
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void templateOpensEditorOnItsBackgroundAndCat() {
        Intent intent = tapTemplate(3);
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("POSITION_BG", -1));
        assertEquals(3, intent.getIntExtra("POSITION_CAT", -1));
    }

    @Test
    public void templateAfterAdSlotSkipsIt() {
        GoogleMobileAdsConsentManager.setConsent(true);
        CommonAdsApi.listIDAdsNativeHome.add("native_home");
        Intent intent = tapTemplate(3);
        assertEquals(2, intent.getIntExtra("POSITION_BG", -1));
        assertEquals(2, intent.getIntExtra("POSITION_CAT", -1));
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvStay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvQuit).performClick();
        assertTrue(activity.isFinishing());
    }
}
