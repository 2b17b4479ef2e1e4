/*
 * Robolectric tests for the crop screen, which is started with a "PATH_CROP" string extra holding
 * a file URI. With a readable 30 by 20 PNG, tapping done should finish the screen with result code
 * 100 and a "PATH_CROPED" path to an image of the same bounds. With a missing file, a toast should
 * ask for another photo, and tapping close should finish the screen with RESULT_OK.
 */
package com.zalmebex.diycat.catwallpaper.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The URI is passed as a string extra, not as a Uri, and setup() carries the activity through
     * create, start and resume.
     */
    private ActivityController<CropImageActivity> start(Uri uri) {
        Intent intent = new Intent(context, CropImageActivity.class).putExtra("PATH_CROP", uri.toString());
        return Robolectric.buildActivity(CropImageActivity.class, intent).setup();
    }

    @Test
    public void doneWritesTheCropAndReturnsItsPath() throws Exception {
        File photo = AppHost.writePng(new File(context.getCacheDir(), "photo.png"), 30, 20);
        ActivityController<CropImageActivity> controller = start(Uri.fromFile(photo));
        // Takes the screen through a pause and resume before done is tapped, so the crop is run
        // after a resume and not only after the first start.
        controller.pause().resume();
        CropImageActivity activity = controller.get();
        activity.findViewById(R.id.ivDone).performClick();
        // The crop finishes later than the click, so the test polls isFinishing instead of
        // checking right away.
        AppHost.waitFor(activity::isFinishing);

        // 100 is the code for a finished crop, kept apart from RESULT_OK, which the close test
        // expects.
        assertEquals(100, shadowOf(activity).getResultCode());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Decoding bounds only reads the size of the written file without loading its pixels,
        // which is enough to compare it with the 30 by 20 source.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("PATH_CROPED"), size);
        assertEquals(30, size.outWidth);
        assertEquals(20, size.outHeight);
    }

    @Test
    public void unreadablePhotoAsksForAnotherAndCloseReturnsNothing() {
        // gone.png is never created, so reading fails during setup and the toast is already shown
        // when setup returns.
        CropImageActivity activity = start(Uri.fromFile(new File(context.getCacheDir(), "gone.png"))).get();
        assertEquals(context.getString(R.string.an_error_occurred_please_choose_another_photo), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ivClose).performClick();
        // Close reports RESULT_OK with no crop path, unlike the 100 code that done returns.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
