/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them over the
 * FrameLayout's children. Touch handling is a small state machine. onTouchDown picks a mode: zoom
 * or flip for an icon of the selected sticker, otherwise drag on the topmost hit. onTouchMove
 * rebuilds the matrix from the copy saved at down, and onTouchUp turns the mode into one listener
 * event. handlingSticker is shared by drawing, by touch and by the editor's select and remove
 * calls.
 */
package com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalmebex.diycat.catwallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor canvas. Stickers are drawn over the children in list order, which is the layer order
 * of the editor's list. A touch selects the topmost sticker under the finger and drags it; the
 * selected sticker shows a flip icon at its top-right corner and a zoom icon at its bottom-right
 * corner, which scales and rotates it around its centre. There is no delete icon: layers are
 * deleted from the editor's list, which then calls removeSticker. A touch on no sticker is not
 * consumed, so it reaches the parent.
 */
public class StickerView extends FrameLayout {
    /**
     * Gesture modes. mode is chosen on ACTION_DOWN and reset to NONE on up or cancel.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int FLIP = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable zoomIcon;
    private final Drawable flipIcon;
    private final float iconRadius;
    private final int touchSlop;
    private final boolean showBorder;
    private final boolean showIcons;
    private final boolean bringToFrontCurrentSticker;
    /**
     * Copy of the handled sticker's matrix at finger down. Each move starts again from it, so
     * offsets do not add up from one move to the next.
     */
    private final Matrix downMatrix = new Matrix();
    private boolean locked;
    private boolean constrained;
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    private int mode = NONE;
    private float downX;
    private float downY;
    /**
     * Sticker centre in view coordinates, captured when a zoom starts; distance and rotation are
     * measured from it.
     */
    private float midX;
    private float midY;
    private float oldDistance;
    private float oldRotation;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
        bringToFrontCurrentSticker = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
        borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.WHITE));
        borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 160));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(2 * density);
        // Each icon is drawn as a square of twice this radius but hit-tested as a circle of this
        // radius around its corner.
        iconRadius = 14 * density;
        zoomIcon = ContextCompat.getDrawable(context, R.drawable.ic_zoom_sticker);
        flipIcon = ContextCompat.getDrawable(context, R.drawable.ic_flip_stcker);
        // The system slop distance that separates a click from a drag in onTouchUp.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Adds the sticker on top, centred at half the view's size, and selects it. Before the first
     * layout it is placed in onSizeChanged.
     */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        // A zero-size view cannot centre anything, so placement waits and the sticker keeps an
        // identity matrix until onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        }
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeSticker(Sticker sticker) {
        stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    /**
     * Moves the layer at from to to, shifting the ones between by one, as LayerAdapter.moveItem
     * does with its list.
     */
    public void swapLayers(int from, int to) {
        // Example: [A, B, C] with from 0 and to 2 removes A to give [B, C], then inserts it at 2
        // to give [B, C, A]. to must be a valid index in the shortened list.
        stickers.add(to, stickers.remove(from));
        invalidate();
    }

    public void selectStickerCurrent(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public void unSelectStickerCurrent() {
        handlingSticker = null;
        invalidate();
    }

    /**
     * While locked, onTouchEvent hands every event to FrameLayout, so stickers can be neither
     * selected nor moved by touch.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the change from zero size to a real size places stickers; later resizes leave every
        // matrix as it is.
        if (w > 0 && h > 0 && (oldw == 0 || oldh == 0)) {
            for (Sticker sticker : stickers) {
                place(sticker);
            }
        }
    }

    private void place(Sticker sticker) {
        float width = getWidth();
        float height = getHeight();
        // Example: view 1000 by 800 and sticker 200 by 100. The translate puts its top-left at
        // (400, 350). Scaling by min(5, 8) / 2 = 2.5 around (500, 400) then gives a 500 by 250 box
        // that is still centred.
        sticker.matrix.setTranslate((width - sticker.getWidth()) / 2, (height - sticker.getHeight()) / 2);
        // A sticker with zero width or height is only translated, which avoids dividing by zero.
        if (sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            float scale = Math.min(width / sticker.getWidth(), height / sticker.getHeight()) / 2;
            sticker.matrix.postScale(scale, scale, width / 2, height / 2);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so stickers always sit on top of them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            // Mirrors around the box centre after the matrix is applied. The flip stays in the
            // sticker's own frame, and the corners used for hit tests and icons do not move.
            if (sticker.flipped) {
                canvas.scale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            }
            sticker.draw(canvas);
            canvas.restore();
        }
        if (handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.corners();
        if (showBorder) {
            // Draws the four edges: i steps 0, 2, 4, 6 over the corner pairs, and the modulo wraps
            // the last edge from bottom-left back to top-left.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
        }
        if (showIcons) {
            // Flip sits on the top-right corner (c[2], c[3]) and zoom on the bottom-right corner
            // (c[4], c[5]), following the corner order of Sticker.corners.
            drawIcon(canvas, flipIcon, c[2], c[3]);
            drawIcon(canvas, zoomIcon, c[4], c[5]);
        }
    }

    private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
        icon.setBounds(Math.round(x - iconRadius), Math.round(y - iconRadius), Math.round(x + iconRadius), Math.round(y + iconRadius));
        icon.draw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        // The editor may unselect or remove the sticker while the finger is still down.
        if (handlingSticker == null) {
            mode = NONE;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Its return value decides the gesture. Returning false leaves ACTION_DOWN
                // unconsumed, so this view gets no further events from that gesture.
                return onTouchDown(x, y);
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        mode = NONE;
        // Icons are tested before any sticker hit, and zoom before flip, so an icon that overlaps
        // another sticker still wins.
        if (handlingSticker != null && showIcons) {
            float[] c = handlingSticker.corners();
            if (Math.hypot(x - c[4], y - c[5]) <= iconRadius) {
                float[] center = handlingSticker.center();
                midX = center[0];
                midY = center[1];
                // Example: a finger 100 px from the centre at 0 degrees that moves to 150 px at 90
                // degrees gives scale 1.5 and a 90 degree turn in onTouchMove.
                oldDistance = distance(x, y);
                oldRotation = rotation(x, y);
                downMatrix.set(handlingSticker.matrix);
                mode = ZOOM;
                return true;
            }
            if (Math.hypot(x - c[2], y - c[3]) <= iconRadius) {
                mode = FLIP;
                return true;
            }
        }
        Sticker touched = null;
        // Walks from the end because later stickers draw on top, so the first hit is the topmost
        // one.
        for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
            if (stickers.get(i).contains(x, y)) {
                touched = stickers.get(i);
            }
        }
        if (touched == null) {
            return false;
        }
        handlingSticker = touched;
        downMatrix.set(touched.matrix);
        mode = DRAG;
        // Off unless the layout sets it: it reorders layers without telling the editor's layer list.
        if (bringToFrontCurrentSticker) {
            stickers.remove(touched);
            stickers.add(touched);
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(touched);
        }
        invalidate();
        return true;
    }

    private void onTouchMove(float x, float y) {
        if (mode == DRAG) {
            // Resets to downMatrix and applies the total offset from the down point, so each move
            // replaces the last one instead of adding to it.
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postTranslate(x - downX, y - downY);
            if (constrained) {
                float[] center = handlingSticker.center();
                // Shifts the sticker by however far its centre lies outside 0..width or 0..height;
                // a centre already inside gets no shift.
                handlingSticker.matrix.postTranslate(clamp(center[0], getWidth()) - center[0], clamp(center[1], getHeight()) - center[1]);
            }
        } else if (mode == ZOOM) {
            // The ratio to the distance at zoom start: above 1 grows the sticker and below 1
            // shrinks it.
            float scale = distance(x, y) / oldDistance;
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postScale(scale, scale, midX, midY);
            // Scale and rotation both pivot on midX and midY, so the centre stays fixed while the
            // corner follows the finger.
            handlingSticker.matrix.postRotate(rotation(x, y) - oldRotation, midX, midY);
        }
        invalidate();
    }

    private void onTouchUp(float x, float y) {
        if (mode == FLIP) {
            // Toggles on release wherever the finger ended up, because only the down position was
            // tested against the icon.
            handlingSticker.flipped = !handlingSticker.flipped;
            invalidate();
        }
        OnStickerOperationListener listener = onStickerOperationListener;
        if (listener != null) {
            // A drag whose total offset stays under touchSlop on both axes counts as a click and
            // reports only onStickerClicked, not drag finished. The sticker has still moved by
            // that small offset.
            if (mode == DRAG && Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                listener.onStickerClicked(handlingSticker);
            } else if (mode == DRAG) {
                listener.onStickerDragFinished(handlingSticker);
            } else if (mode == ZOOM) {
                listener.onStickerZoomFinished(handlingSticker);
            } else if (mode == FLIP) {
                listener.onStickerFlipped(handlingSticker);
            }
        }
        mode = NONE;
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - midX, y - midY);
    }

    private float rotation(float x, float y) {
        // atan2 gives -180 to 180 degrees. Crossing 180 makes the difference jump by 360, which
        // postRotate draws as the same angle.
        return (float) Math.toDegrees(Math.atan2(y - midY, x - midX));
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }

    /**
     * Events of the canvas. Only added, touched down, clicked, drag finished, zoom finished,
     * flipped and deleted are fired by this view; the rest are part of the editor's contract.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onUndoDeleteSticker(@NonNull List<Sticker> stickerList);

        void onUndoUpdateSticker(@NonNull List<Sticker> stickerList);

        void onUndoDeleteAll();

        void onReplaceSticker(@NonNull Sticker sticker);

        void onStickerHideOptionIcon();
    }
}
