/*
 * Tests the viewer for a saved picture, which arrives as a LoadImage in the VIEW_IMAGE_URI extra.
 * start writes a small picture and passes either a file Uri or a bare path Uri with no scheme, so
 * both forms are covered. The tests check that sharing sends the saved bytes, that the set-both
 * choice passes both wallpaper flags with the 40-pixel-high bitmap and opens success tagged
 * TYPE_VIEW, and that preview receives a file Uri even when given a bare path.
 */
package com.zalmebex.diycat.catwallpaper.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ShadowRecordingWallpaperManager;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;
import com.zalmebex.diycat.catwallpaper.ui.preview.PreviewActivity;
import com.zalmebex.diycat.catwallpaper.ui.success.SuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File file;

    private ViewActivity start(boolean bare) throws Exception {
        file = AppHost.savePicture(context, "ZalmeBex_1.png", 20, 40);
        // Uri.parse of a plain path yields a Uri with no scheme, while Uri.fromFile yields a file:
        // Uri; the bare form checks that the activity can still load the file.
        Uri uri = bare ? Uri.parse(file.getPath()) : Uri.fromFile(file);
        Intent intent = new Intent(context, ViewActivity.class)
                .putExtra("VIEW_IMAGE_URI", new LoadImage(uri, file.getName(), "01/01/2024"));
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    @Test
    public void shareSendsTheSavedPictureThroughTheAppsProvider() throws Exception {
        ViewActivity activity = start(false);
        activity.findViewById(R.id.ivShare).performClick();
        assertArrayEquals(Files.readAllBytes(file.toPath()), AppHost.sharedBytes(activity));
    }

    @Test
    public void setsBothWallpapersThenShowsSuccess() throws Exception {
        ViewActivity activity = start(true);
        activity.findViewById(R.id.tvSetWallpaper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clSetBoth).performClick();

        ShadowRecordingWallpaperManager wallpaper = Shadow.extract(WallpaperManager.getInstance(activity));
        // Both flags arrive OR-ed in the one recorded call rather than as two separate calls.
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, wallpaper.which);
        assertEquals(40, wallpaper.bitmap.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_VIEW", next.getStringExtra("TYPE_SUCCESS"));
    }

    @Test
    public void previewGetsAFileUriForABarePath() throws Exception {
        ViewActivity activity = start(true);
        activity.findViewById(R.id.ivPreview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VIEW_PREVIEW", next.getStringExtra("TYPE_PREVIEW"));
        // The bare path must come out as the file Uri string, so PreviewActivity always gets a
        // scheme.
        assertEquals(Uri.fromFile(file).toString(), next.getStringExtra("PATH_PREVIEW"));
    }
}
