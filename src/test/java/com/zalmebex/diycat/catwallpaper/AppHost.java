package com.zalmebex.diycat.catwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.utils.StorageUtills;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps the tests share.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Lets background threads work and the main looper run their posts (and its clock with them) until done
     * holds; fails after 15 s. Asks done once a step, so done may take what it checks.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 750 steps of 20 ms make the 15 s limit.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("still waiting after 15 s", i < 750);
            // A real sleep lets background threads progress. idleFor then moves the paused looper
            // clock so the posts and delayed posts they queued run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static File writePng(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The pixels stay transparent: only the size and the PNG format matter. PNG ignores
            // the quality value.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture where the editor saves it, in Download/ the app's folder. */
    public static File savePicture(Context context, String name, int width, int height) throws IOException {
        // R.string.folder names the app's folder under Download, the same one the editor uses.
        File folder = new StorageUtills(context).getCreateStorageDirectoryPath(context.getString(R.string.folder));
        return writePng(new File(folder, name), width, height);
    }

    /** The bytes of the stream that the chooser the activity started last sends, read through the ContentResolver. */
    public static byte[] sharedBytes(Activity activity) throws IOException {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reads through the FileProvider, so this also proves the Uri resolves to the file.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            return in.readAllBytes();
        }
    }

    /** The view id in the list's row at position, once the main looper has laid the rows out. */
    public static <T extends View> T item(RecyclerView list, int position, int id) {
        // Rows exist only after layout. A position that is not laid out has no holder, and this
        // throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
