/*
 * Holds its text as lines plus a cached box size, and draws each line centred in that box. The
 * setters change the lines or the shared paint but not the size. resizeText recomputes width and
 * height from the current paint, so it must follow any setter that affects text size, and the box
 * stays 0 by 0 until it runs.
 */
package com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker, one line per line of the text, centred. resizeText sizes the box to the text;
 * StickerView then scales the box like any other sticker.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String[] lines = {};
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextAlign(Paint.Align.CENTER);
        // Sets the size to 32 sp, converted to pixels with the screen's scaled density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics()));
    }

    public TextSticker setText(String text) {
        // split drops trailing empty strings, so "a\n\nb" gives three lines but "ab\n" gives one.
        lines = text.split("\n");
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setAlpha(int alpha) {
        // setColor also sets alpha from the colour, so setAlpha must come after setTextColor or it
        // is overwritten.
        paint.setAlpha(alpha);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker resizeText() {
        float maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, paint.measureText(line));
        }
        width = (int) Math.ceil(maxWidth);
        height = (int) Math.ceil(lines.length * paint.getFontSpacing());
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < lines.length; i++) {
            // ascent is negative, so line i's baseline sits i font spacings down plus the ascent
            // height, which puts the first line's top at y = 0.
            canvas.drawText(lines[i], width / 2f, i * paint.getFontSpacing() - paint.ascent(), paint);
        }
    }
}
