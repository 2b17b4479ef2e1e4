package com.zalmebex.diycat.catwallpaper.ui.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.success.SuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        RecordingWallpaperManager.bitmap = null;
        RecordingWallpaperManager.which = 0;
    }

    private SaveActivity start() throws Exception {
        File file = AppHost.writePng(new File(context.getCacheDir(), "saved.png"), 20, 40);
        Intent intent = new Intent(context, SaveActivity.class).putExtra("PATH_SAVE", file.getAbsolutePath());
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an Android 16 class, absent at SDK 35.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        static Bitmap bitmap;
        static int which;

        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            RecordingWallpaperManager.bitmap = fullImage;
            RecordingWallpaperManager.which = which;
            return 1;
        }
    }

    @Test
    @Config(shadows = RecordingWallpaperManager.class)
    public void setsLockWallpaperThenShowsSuccess() throws Exception {
        SaveActivity activity = start();
        activity.findViewById(R.id.tvSetWallpaper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clSetLock).performClick();

        assertEquals(WallpaperManager.FLAG_LOCK, RecordingWallpaperManager.which);
        assertEquals(40, RecordingWallpaperManager.bitmap.getHeight());
        assertEquals(context.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_SAVE", next.getStringExtra("TYPE_SUCCESS"));
    }

    @Test
    public void backReturnsOkToTheEditor() throws Exception {
        SaveActivity activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
