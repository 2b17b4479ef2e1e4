/*
 * Tests StickerView through its public calls and synthetic touches, checking each result by
 * drawing the view into a 400 x 400 bitmap and reading pixels. setUp builds an unlocked,
 * constrained view whose listener appends one string per callback to calls, so a test can assert
 * the exact order of callbacks. Stickers are solid pictures, or squares whose two halves differ in
 * colour, so moving, scaling, turning and flipping show up as which colour lies at a given point.
 */
package com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private Context context;
    /**
     * Filled by the listener in callback order; name() tells the stickers apart by identity.
     */
    private final List<String> calls = new ArrayList<>();
    private StickerView view;
    private Sticker cat;
    private Sticker face;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        view = new StickerView(context, null);
        // Unlocked so touches may move stickers; constrained so a drag cannot carry a sticker's
        // centre off the canvas, as the third test checks.
        view.setLocked(false);
        view.setConstrained(true);
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                calls.add("added " + name(sticker));
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                calls.add("clicked " + name(sticker));
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                calls.add("deleted " + name(sticker));
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                calls.add("dragged " + name(sticker));
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                calls.add("touched " + name(sticker));
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                calls.add("zoomed " + name(sticker));
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                calls.add("flipped " + name(sticker));
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                calls.add("double tapped");
            }

            @Override
            public void onUndoDeleteSticker(@NonNull List<Sticker> stickerList) {
                calls.add("undo delete");
            }

            @Override
            public void onUndoUpdateSticker(@NonNull List<Sticker> stickerList) {
                calls.add("undo update");
            }

            @Override
            public void onUndoDeleteAll() {
                calls.add("undo all");
            }

            @Override
            public void onReplaceSticker(@NonNull Sticker sticker) {
                calls.add("replaced");
            }

            @Override
            public void onStickerHideOptionIcon() {
                calls.add("hide option");
            }
        });
    }

    private String name(Sticker sticker) {
        // Compares by reference; any sticker other than the two fields, such as a TextSticker, is
        // named text.
        return sticker == cat ? "cat" : sticker == face ? "face" : "text";
    }

    @Test
    public void editorAddsSelectsTransformsReordersAndRemovesStickers() {
        cat = new DrawableSticker(square(Color.RED, Color.RED), "cat/1.png");
        face = new DrawableSticker(square(Color.BLUE, Color.GREEN), "face/1.png");
        view.addSticker(cat);
        view.addSticker(face);
        view.layout(0, 0, 400, 400);
        Bitmap shot = shot();
        // Each 100 x 100 picture is drawn as a 200 x 200 square centred at (200, 200), face over
        // cat, so (150, 200) lies in face's left half and (250, 200) in its right.
        assertEquals(Color.BLUE, shot.getPixel(150, 200));
        assertEquals(Color.GREEN, shot.getPixel(250, 200));

        // A tap on face gives touched then clicked; the press that follows and moves by (100, 50)
        // gives touched then dragged, not clicked.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 200, 200));
        touch(MotionEvent.ACTION_UP, 200, 200);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 300, 250);
        touch(MotionEvent.ACTION_UP, 300, 250);
        // Face now spans 200..400 x 150..350; its zoom icon is at (400, 350), 45 degrees from
        // the centre (300, 250). Moving it to (250, 300) halves the size and turns a quarter.
        touch(MotionEvent.ACTION_DOWN, 400, 350);
        touch(MotionEvent.ACTION_MOVE, 250, 300);
        touch(MotionEvent.ACTION_UP, 250, 300);
        // The top-right corner of the turned face is at (350, 300).
        touch(MotionEvent.ACTION_DOWN, 350, 300);
        // Touches on the zoom and flip icons record only zoomed and flipped, with no touched event
        // before them.
        touch(MotionEvent.ACTION_UP, 350, 300);
        shot = shot();
        // Cat, no longer covered, shows red at (150, 150). Face is now 100 x 100 around (300,
        // 250), turned and flipped, so its halves lie above and below its centre: green at (300,
        // 225), blue at (280, 275), and (380, 200) is outside both.
        assertEquals(Color.RED, shot.getPixel(150, 150));
        assertEquals(Color.GREEN, shot.getPixel(300, 225));
        assertEquals(Color.BLUE, shot.getPixel(280, 275));
        assertEquals(Color.TRANSPARENT, shot.getPixel(380, 200));

        // Exchanges the two in drawing order, putting cat on top; shot() cleared the selection, so
        // cat is selected again so that its top-right corner icon at (300, 100) takes the touch.
        view.swapLayers(0, 1);
        view.selectStickerCurrent(cat);
        touch(MotionEvent.ACTION_DOWN, 300, 100);
        touch(MotionEvent.ACTION_UP, 300, 100);
        // Cat, now drawn over face where they overlap, is red at the point that was blue before.
        assertEquals(Color.RED, shot().getPixel(280, 275));

        view.removeSticker(cat);
        shot = shot();
        // With cat gone, face shows again below it and cat's former area is empty.
        assertEquals(Color.BLUE, shot.getPixel(280, 275));
        assertEquals(Color.TRANSPARENT, shot.getPixel(150, 150));
        // A touch down on empty canvas is not handled.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));

        // No double-tap, undo, replace or hide-option callbacks may appear.
        assertEquals(Arrays.asList("added cat", "added face", "touched face", "clicked face",
                "touched face", "dragged face", "zoomed face", "flipped face", "flipped cat",
                "deleted cat"), calls);
    }

    @Test
    public void swapLayersMovesOverSeveralLayersAsTheLayerListDoes() {
        view.layout(0, 0, 400, 400);
        view.addSticker(new DrawableSticker(picture(100, 10, Color.RED), "wide"));
        view.addSticker(new DrawableSticker(picture(10, 100, Color.GREEN), "tall"));
        view.addSticker(new DrawableSticker(picture(100, 100, Color.BLUE), "square"));
        // LayerAdapter.moveItem(2, 0) turns [wide, tall, square] into [square, wide, tall].
        view.swapLayers(2, 0);
        Bitmap shot = shot();
        // (120, 120) lies in square only, (150, 200) in wide only and (200, 150) in tall only,
        // each drawn above square.
        assertEquals(Color.BLUE, shot.getPixel(120, 120));
        assertEquals(Color.RED, shot.getPixel(150, 200));
        assertEquals(Color.GREEN, shot.getPixel(200, 150));
        assertEquals(Color.GREEN, shot.getPixel(200, 200));
    }

    @Test
    public void constrainedDragKeepsTheStickerCentreOnTheCanvas() {
        view.layout(0, 0, 400, 400);
        face = new DrawableSticker(square(Color.BLUE, Color.BLUE), "face/1.png");
        view.addSticker(face);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // The finger moves 1000 px each way, but the centre stops at the canvas corner (400, 400),
        // so the 200 x 200 sticker spans 300..500, showing at (350, 350) while (250, 250) is
        // empty.
        touch(MotionEvent.ACTION_MOVE, 1200, 1200);
        touch(MotionEvent.ACTION_UP, 1200, 1200);
        Bitmap shot = shot();
        assertEquals(Color.BLUE, shot.getPixel(350, 350));
        assertEquals(Color.TRANSPARENT, shot.getPixel(250, 250));
    }

    @Test
    public void textStickerFromTheEditorChainIsDrawnCentredInItsColour() {
        view.layout(0, 0, 400, 400);
        TextSticker text = new TextSticker(context)
                .setText("Cat")
                .setTextColor(Color.BLACK)
                .setAlpha(255)
                .setTypeface(null)
                .setTextColor(Color.RED)
                .resizeText();
        view.addSticker(text);
        Bitmap shot = shot();
        // left starts past the last column and right before the first, so the first drawn pixel
        // moves both.
        int left = 400, right = -1, red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                int pixel = shot.getPixel(x, y);
                if (pixel != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
                if (pixel == Color.RED) {
                    red++;
                }
            }
        }
        // More than 100 red pixels shows the later colour took effect; the bounds place the text
        // in the middle of the canvas, starting within 100..130 and ending within 270..300.
        assertTrue(red > 100);
        assertTrue(left >= 100 && left < 130);
        assertTrue(right <= 300 && right > 270);
    }

    private Bitmap shot() {
        // Clears the selection first so the border and icons are not drawn over the pixels being
        // checked; a test must reselect a sticker afterwards.
        view.unSelectStickerCurrent();
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private boolean touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; dispatchTouchEvent's return tells
        // whether the view took the event.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
        return handled;
    }

    private BitmapDrawable square(int leftColor, int rightColor) {
        BitmapDrawable drawable = picture(100, 100, leftColor);
        Paint paint = new Paint();
        paint.setColor(rightColor);
        // Paints the right half, x 50..100, over the base colour so the two halves differ.
        new Canvas(drawable.getBitmap()).drawRect(50, 0, 100, 100, paint);
        return drawable;
    }

    private BitmapDrawable picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
