/*
 * Keeps its own Matrix and a zoom level between 1 and 4, and passes every touch to both a
 * ScaleGestureDetector and a GestureDetector. Pinches and double taps go through zoomBy, which
 * clamps the level and scales the matrix about the touch point. One-finger scrolls move the matrix
 * only while zoomed in. reiniciarZoom rebuilds the fitted, centred matrix whenever the drawable or
 * the view size changes, which discards any zoom and pan.
 */
package com.sellalin.dcollection.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user zooms with two fingers or a double tap and pans with one finger.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix matrix = new Matrix();
    /**
     * Scale relative to the fitted image; 1 means fitted, and panning is off at that level.
     */
    private float zoom = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: from any zoom above 1 it returns to fit, otherwise it
                // zooms to 2x about the tap point.
                if (zoom > 1f) {
                    reiniciarZoom();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoom > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        setScaleType(ScaleType.MATRIX);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the requested level and scales by the ratio to the current one. For example, at
        // zoom 3 a pinch factor of 2 asks for 6, which is clamped to 4, so the matrix scales by
        // 4/3.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        matrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        setImageMatrix(matrix);
    }

    /** Back to the whole image, fitted and centred. */
    public void reiniciarZoom() {
        zoom = 1f;
        matrix.reset();
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        // Without a drawable, a laid-out size or an intrinsic image size, the matrix stays the
        // identity. Otherwise the image is fitted: a 400x200 view showing an 800x800 image gives
        // scale min(0.5, 0.25) = 0.25, a 200x200 result moved 100 right and 0 down to centre it.
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float scale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((w - d.getIntrinsicWidth() * scale) / 2, (h - d.getIntrinsicHeight() * scale) / 2);
        }
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (matrix != null) { // null while the super constructor sets the first image
            reiniciarZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reiniciarZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true claims the gesture, so the later move and
        // up events keep arriving here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
