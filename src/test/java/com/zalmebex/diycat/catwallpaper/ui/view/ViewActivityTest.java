package com.zalmebex.diycat.catwallpaper.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;
import com.zalmebex.diycat.catwallpaper.ui.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = new File(context.getCacheDir(), "ZalmeBex_1.png");

    private ViewActivity start(Uri uri) throws Exception {
        AppHost.writePng(file, 20, 40);
        Intent intent = new Intent(context, ViewActivity.class)
                .putExtra("VIEW_IMAGE_URI", new LoadImage(uri, file.getName(), "01/01/2024"));
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    @Test
    public void deleteRemovesTheFile() throws Exception {
        ViewActivity activity = start(Uri.fromFile(file));
        activity.findViewById(R.id.ivDelete).performClick();
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheFileThroughTheAppsProvider() throws Exception {
        ViewActivity activity = start(Uri.fromFile(file));
        activity.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.zalmebex.diycat.catwallpaper.provider", stream.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void previewGetsAFileUriForABarePath() throws Exception {
        ViewActivity activity = start(Uri.parse(file.getPath()));
        activity.findViewById(R.id.ivPreview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VIEW_PREVIEW", next.getStringExtra("TYPE_PREVIEW"));
        assertEquals(Uri.fromFile(file).toString(), next.getStringExtra("PATH_PREVIEW"));
    }
}
