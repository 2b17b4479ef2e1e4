/*
 * Robolectric tests for the saved-pictures screen. Each test first writes picture files with fixed
 * modification times, then builds the activity through the shared helper, which drains the main
 * looper, clicks the first row and returns the intent that click started. The first test checks
 * which files are listed, their order, and what is opened. The second test hands that intent to a
 * real ViewActivity, deletes the picture there, feeds the result back while the list screen is
 * stopped, and then expects the empty state.
 */
package com.zalmebex.diycat.catwallpaper.ui.collection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;
import com.zalmebex.diycat.catwallpaper.ui.view.ViewActivity;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionActivityTest {
    /**
     * Application context used both to write the files and by the activity under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by openFirst, so tests must call that helper before reading the controller.
     */
    private ActivityController<CollectionActivity> controller;

    /**
     * Setting the modification time makes the ordering predictable, since files written within one
     * test would otherwise get nearly equal times.
     */
    private File save(String name, long time) throws Exception {
        File file = AppHost.savePicture(context, name, 9, 16);
        file.setLastModified(time);
        return file;
    }

    private Intent openFirst() {
        controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        // Draining the looper lets the list fill before row 0 is read; without it getChildAt(0)
        // can return null.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.rvCollection);
        list.getChildAt(0).findViewById(R.id.clItem).performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void listsTheSavedImagesNewestFirstAndOpensOne() throws Exception {
        save("ZalmeBex_0.png", 1_000_000L);
        save("ZalmeBex_1.png", 1_000_000L);
        File newest = save("ZalmeBex_2.png", 2_000_000L);
        // notes.txt has the newest time but is expected to be left out, so the count is 3 and the
        // first row is ZalmeBex_2.png, which beats the two files tied at 1,000,000.
        save("notes.txt", 3_000_000L);

        Intent next = openFirst();

        RecyclerView list = controller.get().findViewById(R.id.rvCollection);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        LoadImage image = next.getParcelableExtra(IdHelp.VIEW_IMAGE_URI);
        assertEquals(newest.getName(), image.getName());
    }

    @Test
    public void deletingTheLastCreationShowsTheEmptyState() throws Exception {
        save("ZalmeBex_1.png", 1_000_000L);
        Intent next = openFirst();
        CollectionActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.llEmpty).getVisibility());

        // The viewer is built from the intent the list started, so it deletes the same picture the
        // list passed to it.
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, next).setup().get();
        // Pausing and stopping before the delete and restarting afterwards mimics the list screen
        // coming back to the front after the viewer closes.
        controller.pause().stop();
        view.findViewById(R.id.ivDelete).performClick();
        shadowOf(activity).receiveResult(next, shadowOf(view).getResultCode(), shadowOf(view).getResultIntent());
        controller.restart().start().resume();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
        // Checks that handling the result starts no further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
