/*
 * Robolectric tests for the editor's text sheet, layer rows, preview, save and exits, run on a
 * fixed 360 by 640 dp xxhdpi screen. The helpers deliver raw touches, read the private layer list,
 * detect the busy state from the window's FLAG_NOT_TOUCHABLE flag, poll for the next started
 * screen, and drive the text sheet through text, colour and font to done. The preview and save
 * tests check that the busy flag is raised while the canvas is rendered and lowered once the
 * screen that was opened returns its result or the work fails.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.Sticker;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.StickerView;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.TextSticker;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.Layer;
import com.zalmebex.diycat.catwallpaper.ui.preview.PreviewActivity;
import com.zalmebex.diycat.catwallpaper.ui.save.SaveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditTextLayerSaveTest {
    private EditActivity editor;

    @Before
    public void setUp() {
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Idles 200 ms of looper time so that layout and any delayed posts from startup have run
        // before a test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and an up at one point with one timestamp, sent straight to the view, count as a tap;
     * idling then runs any handlers it posted.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private List<Layer> layers() {
        return ReflectionHelpers.getField(editor, "listLayer");
    }

    private boolean loading() {
        // The editor marks itself busy by making its window not touchable, so this flag stands for
        // the loading state.
        return (editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    /** Waits for the editor's worker thread to post its result to the main thread. */
    private Intent awaitStarted() throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the array keeps the one found
        // by the lambda.
        Intent[] next = new Intent[1];
        AppHost.waitFor(() -> (next[0] = shadowOf(editor).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * color and font are positions in the colour and font lists; the sheet must be closed after
     * done, and the new layer is the last one in the list.
     */
    private Layer addText(String text, int color, int font) {
        editor.findViewById(R.id.llText).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etText)).setText(text);
        sheet.findViewById(R.id.flColor).performClick();
        AppHost.item(sheet.findViewById(R.id.rvColor), color, R.id.mcvColor).performClick();
        sheet.findViewById(R.id.flFont).performClick();
        AppHost.item(sheet.findViewById(R.id.rvFont), font, R.id.tvFont).performClick();
        sheet.findViewById(R.id.ivDone).performClick();
        idle();
        assertFalse(sheet.isShowing());
        return layers().get(layers().size() - 1);
    }

    @Test
    public void typedTextWithColourAndFontBecomesTextLayer() {
        Layer layer = addText("Meow", 2, 4);
        assertEquals("TEXT", layer.getType());
        assertEquals("Meow", layer.getText());
        // The layer's colour is the entry at the same position in color_background_array.
        assertEquals(editor.getResources().obtainTypedArray(R.array.color_background_array).getColor(2, 0), layer.getColor());
        // The chosen font is also applied to the text field, and the layer holds that same
        // Typeface instance.
        assertSame(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etText)).getTypeface(), layer.getFont());
        assertTrue(layer.getSticker() instanceof TextSticker);
        List<Sticker> stickers = ReflectionHelpers.getField(editor.findViewById(R.id.stickerView), "stickers");
        assertSame(layer.getSticker(), stickers.get(stickers.size() - 1));
        // Layer row 1 shows the typed text in the layer's colour.
        TextView shown = AppHost.item(editor.findViewById(R.id.rvType), 1, R.id.tvText);
        assertEquals("Meow", shown.getText().toString());
        assertEquals(layer.getColor(), shown.getCurrentTextColor());
    }

    @Test
    public void layerRowsSelectReorderAndDeleteStickers() {
        Layer text = addText("Purr", 0, 0);
        Sticker cat = layers().get(0).getSticker();
        StickerView canvas = editor.findViewById(R.id.stickerView);
        RecyclerView rows = editor.findViewById(R.id.rvType);

        // A tap at the canvas centre is expected to select the text sticker, and its row then
        // shows the delete icon.
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        assertSame(text.getSticker(), ReflectionHelpers.getField(canvas, "handlingSticker"));
        assertEquals(View.VISIBLE, AppHost.item(rows, 1, R.id.ivDelete).getVisibility());
        // A tap at (1, 1) on the image area clears the selection, and the delete icon becomes
        // INVISIBLE, not GONE.
        tap(editor.findViewById(R.id.rl_image), 1, 1);
        assertNull(ReflectionHelpers.getField(canvas, "handlingSticker"));
        assertEquals(View.INVISIBLE, AppHost.item(rows, 1, R.id.ivDelete).getVisibility());

        // Clicking a row selects that layer's sticker on the canvas.
        AppHost.item(rows, 0, R.id.clItem).performClick();
        assertSame(cat, ReflectionHelpers.getField(canvas, "handlingSticker"));

        // The drag helper is found among the item decorations, and its callback's onMove is called
        // directly to stand for a drag from row 0 to row 1.
        ItemTouchHelper helper = null;
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) rows.getItemDecorationAt(i);
            }
        }
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(helper, "mCallback");
        drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        idle();
        // The move swaps both the layer list and the canvas sticker order, so they stay the same.
        assertSame(text, layers().get(0));
        assertEquals(Arrays.asList(text.getSticker(), cat), ReflectionHelpers.getField(canvas, "stickers"));

        // After the swap, row 1 holds the cat layer, so deleting it leaves only the text in both
        // lists.
        AppHost.item(rows, 1, R.id.ivDelete).performClick();
        idle();
        assertEquals(Arrays.asList(text), layers());
        assertEquals(Arrays.asList(text.getSticker()), ReflectionHelpers.getField(canvas, "stickers"));
    }

    @Test
    public void previewShowsTheCanvasAlsoWhenRecreatedAndBackHidesLoading() throws Exception {
        editor.findViewById(R.id.ivPreview).performClick();
        // Busy is set at once on click, before the render work posts the preview screen.
        assertTrue(loading());
        Intent intent = awaitStarted();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // recreate() checks that the preview still shows the canvas bitmap after it is rebuilt, at
        // the canvas width.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().recreate().get();
        BitmapDrawable shown = (BitmapDrawable) preview.findViewById(R.id.content_container).getBackground();
        assertEquals(editor.findViewById(R.id.rl_image).getWidth(), shown.getBitmap().getWidth());

        preview.findViewById(R.id.ivBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // Busy is cleared only when the preview's result is delivered back to the editor.
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(loading());
    }

    @Test
    public void saveWritesFullSizePictureThenOpensSaveScreen() throws Exception {
        editor.findViewById(R.id.tvSave).performClick();
        Intent intent = awaitStarted();
        assertEquals(SaveActivity.class.getName(), intent.getComponent().getClassName());
        File saved = new File(intent.getStringExtra("PATH_SAVE"));
        // The picture is expected in a folder named by R.string.folder inside the public Downloads
        // folder, at full 1080-pixel width.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), editor.getString(R.string.folder));
        assertEquals(folder, saved.getParentFile());
        assertEquals(1080, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // Busy stays set while the save screen is open and clears when its result is handled.
        assertTrue(loading());

        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(loading());
    }

    @Test
    public void backButtonAndSystemBackLeaveTheEditorWithOk() {
        // Both the back button and system back finish the editor with RESULT_OK and start no other
        // screen.
        editor.findViewById(R.id.ivBack).performClick();
        idle();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());

        EditActivity other = Robolectric.buildActivity(EditActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }

    @Test
    public void previewWithoutMemoryForTheCanvasHidesLoadingAndStaysUsable() throws Exception {
        View canvas = editor.findViewById(R.id.rl_image);
        // side squared is more than maxMemory / 4, so a canvas bitmap at 4 bytes per pixel would
        // need more than the heap allows; for a 256 MiB heap that is 8192 + 1 = 8193 pixels.
        int side = (int) Math.sqrt(Runtime.getRuntime().maxMemory() / 4.0) + 1;
        canvas.layout(0, 0, side, side);
        editor.findViewById(R.id.ivPreview).performClick();
        idle();
        assertFalse(loading());

        // Back at 300 by 400 pixels, a second preview starts normally, so the failed attempt left
        // the editor usable.
        canvas.layout(0, 0, 300, 400);
        editor.findViewById(R.id.ivPreview).performClick();
        assertNotNull(awaitStarted());
    }

    @Test
    public void saveThatCannotWriteHidesLoading() throws Exception {
        // A plain file is created where the save folder should be, so the save cannot create it;
        // busy must clear and no screen is started.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), editor.getString(R.string.folder));
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        editor.findViewById(R.id.tvSave).performClick();
        AppHost.waitFor(() -> !loading());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
