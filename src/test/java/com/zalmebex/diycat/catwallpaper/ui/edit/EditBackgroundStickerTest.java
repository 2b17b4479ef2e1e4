/*
 * Robolectric tests for the editor's background and sticker sheets. setUp seeds the "INT_LIST"
 * preference with 0, 1 and 4, and tearDown resets the static ad consent, reward readiness and
 * reward ID list, so that one test's ad settings do not leak into the next. Shared helpers start
 * the editor, click a button and drain the main looper before taking the newest dialog, and read
 * the private listLayer by reflection. The tests cover palette colours, preset images and the
 * colour picker, the album-to-crop-to-background path, free, locked and rewarded cat stickers,
 * scrolling in the sticker grid, and keyboard letters.
 */
package com.zalmebex.diycat.catwallpaper.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.AppHost;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.crop.CropImageActivity;
import com.zalmebex.diycat.catwallpaper.ui.edit.model.Layer;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditBackgroundStickerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The tests treat this list as the positions that carry a lock: position 4 shows the ads
        // badge and is removed from the list once the reward is earned, while position 3 adds a
        // layer without any ad.
        SPUtils.setIntListIfNotExists(context, "INT_LIST", Arrays.asList(0, 1, 4));
    }

    @After
    public void tearDown() {
        // Static ad state is set only in rewardUnlocksLockedCat, but it is cleared after every
        // test so no run depends on test order.
        GoogleMobileAdsConsentManager.setConsent(false);
        Admob.setRewardReady(false);
        CommonAdsApi.listIDAdsRewardStickerCat.clear();
    }

    private static EditActivity start() {
        return Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    /**
     * Draining the looper lets the sheet be shown by posted work before getLatestDialog is read.
     */
    private static Dialog open(EditActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static List<Layer> layers(EditActivity activity) {
        // The editor starts with one layer already in this list, which is why adding one sticker
        // gives a size of 2.
        return ReflectionHelpers.getField(activity, "listLayer");
    }

    @Test
    public void paletteColourAndPresetSetTheBackground() throws Exception {
        EditActivity activity = start();
        ImageView background = activity.findViewById(R.id.ivBackground);
        Dialog sheet = open(activity, R.id.llBackground);
        // Palette position 1 is expected to give the colour color_02 as a plain background colour.
        AppHost.item(sheet.findViewById(R.id.rvColor), 1, R.id.mcvColor).performClick();
        assertEquals(ContextCompat.getColor(context, R.color.color_02), ((ColorDrawable) background.getBackground()).getColor());

        AppHost.item(sheet.findViewById(R.id.rvBackground), 1, R.id.clBackground).performClick();
        // The preset image loads later, so the test waits for a drawable; choosing a preset then
        // clears the background colour to 0.
        AppHost.waitFor(() -> background.getDrawable() != null);
        assertEquals(0, ((ColorDrawable) background.getBackground()).getColor());

        sheet.findViewById(R.id.ivChangeColor).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tvOK).performClick();
        // Pressing OK in the picker clears the preset image and uses the picker's current colour
        // as the background.
        assertNull(background.getDrawable());
        assertEquals(((ColorPickerView) picker.findViewById(R.id.colorPickerView)).getColor(), ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void albumPhotoGoesToCropAndComesBackAsBackground() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
                cursor.addRow(new Object[]{7L});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // A real PNG is written so that the path returned as the crop result decodes into a
        // drawable.
        File cropped = AppHost.writePng(new File(context.getCacheDir(), "temp_image1.png"), 30, 20);
        EditActivity activity = start();
        open(activity, R.id.llBackground).findViewById(R.id.llChooseAlbum).performClick();
        Dialog album = ShadowDialog.getLatestDialog();
        RecyclerView rvAlbum = album.findViewById(R.id.rvAlbum);
        // The album adapter is filled later, so the test waits for it to hold exactly the one fake
        // row.
        AppHost.waitFor(() -> rvAlbum.getAdapter() != null && rvAlbum.getAdapter().getItemCount() == 1);
        rvAlbum.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("content://media/external/images/media/7", crop.getStringExtra("PATH_CROP"));

        // A RESULT_OK with no data, which the crop screen returns on close, is fed back first;
        // clicking the photo again must still start a crop.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        rvAlbum.findViewHolderForAdapterPosition(0).itemView.performClick();
        crop = shadowOf(activity).getNextStartedActivity();
        // Result code 100 with a "PATH_CROPED" extra matches what the crop screen returns from
        // done, after which the background gets the image and the album dialog is dismissed.
        shadowOf(activity).receiveResult(crop, 100, new Intent().putExtra("PATH_CROPED", cropped.getAbsolutePath()));
        ImageView background = activity.findViewById(R.id.ivBackground);
        AppHost.waitFor(() -> background.getDrawable() != null);
        assertFalse(album.isShowing());
    }

    @Test
    public void freeStickerAddsALayer() {
        EditActivity activity = start();
        Dialog sheet = open(activity, R.id.llSticker);
        // Grid position 3 is not in INT_LIST, so one tap adds a layer, and its asset is
        // cat/04.png.
        AppHost.item(sheet.findViewById(R.id.rvItem), 3, R.id.ivAccessory).performClick();
        assertEquals(2, layers(activity).size());
        assertEquals("file:///android_asset/cat/04.png", layers(activity).get(1).getPath());
        // The sticker view's private list grows in step with listLayer, so both hold two entries.
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(activity.findViewById(R.id.stickerView), "stickers")).size());
    }

    @Test
    public void lockedCatWithoutAdStaysLocked() {
        EditActivity activity = start();
        Dialog sheet = open(activity, R.id.llSticker);
        RecyclerView rvItem = sheet.findViewById(R.id.rvItem);
        // Position 4 is in the seeded list, so its ads badge is visible.
        assertEquals(View.VISIBLE, AppHost.item(rvItem, 4, R.id.ivAds).getVisibility());
        AppHost.item(rvItem, 4, R.id.ivAccessory).performClick();
        // With no consent and no reward ready, watching fails with a toast, no layer is added and
        // the preference keeps 4.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchAds).performClick();
        assertEquals(context.getString(R.string.ads_loading_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, layers(activity).size());
        assertEquals(Arrays.asList(0, 1, 4), SPUtils.getIntList(context, "INT_LIST"));
    }

    @Test
    public void rewardUnlocksLockedCat() {
        // Consent, a ready reward and one reward ID are all set, so the watch-ads path can grant
        // the reward.
        GoogleMobileAdsConsentManager.setConsent(true);
        Admob.setRewardReady(true);
        CommonAdsApi.listIDAdsRewardStickerCat.add("reward_sticker_cat");
        EditActivity activity = start();
        Dialog sheet = open(activity, R.id.llSticker);
        RecyclerView rvItem = sheet.findViewById(R.id.rvItem);
        AppHost.item(rvItem, 4, R.id.ivAccessory).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchAds).performClick();
        // The reward is handled by posted work, so the looper is drained before the unlocked list
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Earning the reward removes 4 from the list, hides the badge and adds cat/05.png as layer
        // 1.
        assertEquals(Arrays.asList(0, 1), SPUtils.getIntList(context, "INT_LIST"));
        assertEquals(View.GONE, AppHost.item(rvItem, 4, R.id.ivAds).getVisibility());
        assertEquals("file:///android_asset/cat/05.png", layers(activity).get(1).getPath());
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp")
    public void tappedStickerInLowerRowIsScrolledToTheMiddle() {
        RecyclerView rvItem = open(start(), R.id.llSticker).findViewById(R.id.rvItem);
        AppHost.item(rvItem, 5, R.id.ivAccessory).performClick();
        // One second of looper time lets the smooth scroll run before the offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(rvItem.computeVerticalScrollOffset() > 0);
    }

    @Test
    public void keyboardKeyAddsItsLetter() {
        EditActivity activity = start();
        Dialog sheet = open(activity, R.id.llSticker);
        // Type row position 2 switches the sheet to the keyboard.
        AppHost.item(sheet.findViewById(R.id.rvType), 2, R.id.clItem).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llKeyboad).getVisibility());
        // Each key adds its letter image as a new layer, in tap order: q at index 1 and m at index
        // 2.
        sheet.findViewById(R.id.llQ).performClick();
        sheet.findViewById(R.id.llM).performClick();
        assertEquals("file:///android_asset/keyboard/q.png", layers(activity).get(1).getPath());
        assertEquals("file:///android_asset/keyboard/m.png", layers(activity).get(2).getPath());
    }
}
