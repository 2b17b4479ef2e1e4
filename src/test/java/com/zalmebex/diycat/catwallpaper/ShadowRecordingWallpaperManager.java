package com.zalmebex.diycat.catwallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's wallpaper service: Robolectric 4.18.1's own WallpaperManager shadow names an Android 16
 * class, absent at SDK 35. Records the bitmap and flags of the last set. src/test/resources/robolectric.properties
 * registers it for every test.
 */
@Implements(WallpaperManager.class)
public class ShadowRecordingWallpaperManager {
    /**
     * Public for tests to read. Only the last set is kept.
     */
    public Bitmap bitmap;
    public int which;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        // Only this four-argument overload records, and it is the one SaveActivity calls.
        this.bitmap = fullImage;
        this.which = which;
        // Nonzero, as a real set returns a wallpaper id. The app ignores the value.
        return 1;
    }
}
