/*
 * Draws outlined text by painting the same text twice per frame: first as a stroke in the outline
 * colour, then filled in the view's normal colours. Attributes are read once in the constructor.
 * The invalidate override keeps the colour swaps inside onDraw from scheduling new frames.
 */
package com.zalmebex.diycat.catwallpaper.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * TextView that draws an outline of textStrokeWidth in textStrokeColor behind its text.
 */
public class StrokedTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;
    private boolean isDrawing;

    public StrokedTextView(Context context) {
        this(context, null);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextAttrs);
        strokeColor = a.getColor(R.styleable.StrokedTextAttrs_textStrokeColor, Color.BLACK);
        // Defaults to 0, and then onDraw falls back to a plain TextView draw.
        strokeWidth = a.getDimension(R.styleable.StrokedTextAttrs_textStrokeWidth, 0);
        a.recycle();
    }

    /**
     * Swapping the text colour while drawing would otherwise schedule another draw.
     */
    @Override
    public void invalidate() {
        if (!isDrawing) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        isDrawing = true;
        // Saved before the swap because setTextColor below replaces the view's colour list.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        // A stroke is centred on the glyph edge, so the fill pass covers its inner half and the
        // visible outline is about half of strokeWidth wide.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        // Restoring FILL and the original colours leaves the shared paint as TextView expects for
        // the second pass and for later frames.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        super.onDraw(canvas);
        isDrawing = false;
    }
}
