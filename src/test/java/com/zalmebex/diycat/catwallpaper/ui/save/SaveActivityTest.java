/*
 * Tests the screen shown after a picture is saved, which receives the file path in the PATH_SAVE
 * extra. start writes a small picture through AppHost.savePicture and keeps its File in a field so
 * tests can compare against it. One test sets the lock-screen wallpaper from the dialog and checks
 * the recording shadow's captured flag and bitmap, the toast and the success launch tagged
 * TYPE_SAVE; the other checks that sharing sends exactly the saved bytes.
 */
package com.zalmebex.diycat.catwallpaper.ui.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ShadowRecordingWallpaperManager;
import com.zalmebex.diycat.catwallpaper.ui.success.SuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by start; each test calls start first, so it is never read while null.
     */
    private File file;

    private SaveActivity start() throws Exception {
        // 40 is the height the wallpaper assertion later checks against the bitmap handed to
        // WallpaperManager.
        file = AppHost.savePicture(context, "ZalmeBex_1.png", 20, 40);
        Intent intent = new Intent(context, SaveActivity.class).putExtra("PATH_SAVE", file.getAbsolutePath());
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    @Test
    public void setsLockWallpaperThenShowsSuccess() throws Exception {
        SaveActivity activity = start();
        activity.findViewById(R.id.tvSetWallpaper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clSetLock).performClick();

        // The recording shadow keeps the flag and bitmap from the last call, so which equal to
        // FLAG_LOCK alone means only the lock screen was set.
        ShadowRecordingWallpaperManager wallpaper = Shadow.extract(WallpaperManager.getInstance(activity));
        assertEquals(WallpaperManager.FLAG_LOCK, wallpaper.which);
        assertEquals(40, wallpaper.bitmap.getHeight());
        assertEquals(context.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_SAVE", next.getStringExtra("TYPE_SUCCESS"));
    }

    @Test
    public void shareSendsTheSavedPictureThroughTheAppsProvider() throws Exception {
        SaveActivity activity = start();
        activity.findViewById(R.id.ivShare).performClick();
        // The bytes received through the app's share provider must equal the file on disk, so the
        // picture is shared as is rather than re-encoded.
        assertArrayEquals(Files.readAllBytes(file.toPath()), AppHost.sharedBytes(activity));
    }
}
