package com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One item on the StickerView canvas. Its content is drawn in a 0..width by 0..height box that the
 * matrix places on the view; flipping mirrors the content inside that box.
 */
public abstract class Sticker {
    /**
     * Maps the sticker's own box to view coordinates. Only code in this package changes it.
     */
    final Matrix matrix = new Matrix();
    boolean flipped;
    private int posSelect;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void setPosSelect(int posSelect) {
        this.posSelect = posSelect;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted (for example, scaled to 0) counts as not hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside. Flipping is ignored here because mirroring about the centre keeps
        // the same box.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    float[] corners() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    float[] center() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }
}
