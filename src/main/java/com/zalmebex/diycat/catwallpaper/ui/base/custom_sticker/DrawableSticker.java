package com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker. A null drawable (an asset that failed to open) gives an empty sticker. The
 * path is kept by the editor's Layer, not here.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable, String path) {
        this.drawable = drawable;
        if (drawable != null) {
            // Bounds match the intrinsic size, so the drawable fills the sticker's 0..width box
            // that the matrix places.
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public int getWidth() {
        // Drawables with no intrinsic size report -1, which becomes 0 here.
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
