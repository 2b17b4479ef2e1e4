// Stand-in for SimpleCropView's CropImageView: loads a Uri, shows a frame the user moves (drag inside)
// and resizes (drag a corner), and crops that region of the bitmap. Free aspect ratio only.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    public enum CropMode { FREE, FIT_IMAGE }

    /**
     * Lacks the NOT_SHOW mode that SimpleCropView offers for hiding the guides or handles
     * entirely.
     */
    public enum ShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private static final int MAX_SIDE = 2048;

    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final float density;
    private Bitmap bitmap;
    private boolean frameDirty = true;
    private float initialFrameScale = 1f;
    private float handleSize;
    private float touchPadding;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private boolean touching;
    private int touchMode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(0xAA1C1C1C);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
        handleSize = 14 * density;
    }

    /**
     * The mode is ignored, so FIT_IMAGE still gives a free frame, where SimpleCropView would hold
     * the frame to the image's aspect ratio.
     */
    public void setCropMode(CropMode mode) {
    }

    /**
     * Ignored, so frame changes are never animated, where SimpleCropView can animate them when
     * this is on.
     */
    public void setAnimationEnabled(boolean enabled) {
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale;
        frameDirty = true;
        invalidate();
    }

    public void setHandleSizeInDp(int dp) {
        handleSize = dp * density;
        invalidate();
    }

    public void setTouchPaddingInDp(int dp) {
        touchPadding = dp * density;
    }

    public void setFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setFrameStrokeWeightInDp(int dp) {
        framePaint.setStrokeWidth(dp * density);
        invalidate();
    }

    public void setGuideColor(int color) {
        guidePaint.setColor(color);
        invalidate();
    }

    public void setGuideStrokeWeightInDp(int dp) {
        guidePaint.setStrokeWidth(dp * density);
        invalidate();
    }

    public void setHandleColor(int color) {
        handlePaint.setColor(color);
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayPaint.setColor(color);
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    /**
     * Decodes the picture at no more than MAX_SIDE pixels a side, so a camera photo fits in memory.
     */
    public void startLoad(Uri uri, LoadCallback callback) {
        // Decodes on the calling thread and calls back before returning, where SimpleCropView
        // loads on a background thread and calls back later on the UI thread.
        Bitmap loaded = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (loaded == null) {
            callback.onError();
            return;
        }
        bitmap = loaded;
        setImageBitmap(loaded);
        frameDirty = true;
        callback.onSuccess();
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        updateFrame();
        Drawable drawable = getDrawable();
        RectF region = new RectF(frame);
        region.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        Rect crop = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (getImageMatrix().invert(inverse)) {
            inverse.mapRect(region);
            float sx = bitmap.getWidth() / (float) drawable.getIntrinsicWidth();
            float sy = bitmap.getHeight() / (float) drawable.getIntrinsicHeight();
            Rect mapped = new Rect(Math.round(region.left * sx), Math.round(region.top * sy),
                    Math.round(region.right * sx), Math.round(region.bottom * sy));
            if (mapped.intersect(crop) && !mapped.isEmpty()) {
                crop = mapped;
            }
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameDirty = true;
    }

    private void updateFrame() {
        Drawable drawable = getDrawable();
        if (!frameDirty || drawable == null) {
            return;
        }
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        frame.set(imageRect);
        frame.inset(imageRect.width() * (1 - initialFrameScale) / 2, imageRect.height() * (1 - initialFrameScale) / 2);
        frameDirty = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateFrame();
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, overlayPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, overlayPaint);
        canvas.drawRect(frame, framePaint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            float w = frame.width() / 3, h = frame.height() / 3;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(frame.left + w * i, frame.top, frame.left + w * i, frame.bottom, guidePaint);
                canvas.drawLine(frame.left, frame.top + h * i, frame.right, frame.top + h * i, guidePaint);
            }
        }
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            canvas.drawCircle(frame.left, frame.top, handleSize, handlePaint);
            canvas.drawCircle(frame.right, frame.top, handleSize, handlePaint);
            canvas.drawCircle(frame.left, frame.bottom, handleSize, handlePaint);
            canvas.drawCircle(frame.right, frame.bottom, handleSize, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateFrame();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hitTest(x, y);
                if (touchMode == NONE) {
                    return false;
                }
                touching = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    frame.offset(clamp(x - lastX, imageRect.left - frame.left, imageRect.right - frame.right),
                            clamp(y - lastY, imageRect.top - frame.top, imageRect.bottom - frame.bottom));
                } else {
                    resize(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                touchMode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private int hitTest(float x, float y) {
        float reach = handleSize + touchPadding;
        boolean left = Math.abs(x - frame.left) <= reach, right = Math.abs(x - frame.right) <= reach;
        boolean top = Math.abs(y - frame.top) <= reach, bottom = Math.abs(y - frame.bottom) <= reach;
        if (left && top) {
            return LEFT_TOP;
        } else if (right && top) {
            return RIGHT_TOP;
        } else if (left && bottom) {
            return LEFT_BOTTOM;
        } else if (right && bottom) {
            return RIGHT_BOTTOM;
        }
        return frame.contains(x, y) ? MOVE : NONE;
    }

    private void resize(float x, float y) {
        // The frame cannot shrink below twice the handle size on a side, where SimpleCropView uses
        // its own minimum frame size, set in dp or pixels.
        float min = handleSize * 2;
        if (touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM) {
            frame.left = clamp(x, imageRect.left, frame.right - min);
        } else {
            frame.right = clamp(x, frame.left + min, imageRect.right);
        }
        if (touchMode == LEFT_TOP || touchMode == RIGHT_TOP) {
            frame.top = clamp(y, imageRect.top, frame.bottom - min);
        } else {
            frame.bottom = clamp(y, frame.top + min, imageRect.bottom);
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(value, high));
    }
}
