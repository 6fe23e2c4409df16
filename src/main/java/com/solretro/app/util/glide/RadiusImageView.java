/*
 * An AppCompatImageView that clips each draw to a rounded rectangle the size of the view. The clip
 * is set in onDraw, after the background has been drawn, so only the image content is rounded.
 */
package com.solretro.app.util.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose corners are clipped round.
 */
public class RadiusImageView extends AppCompatImageView {
    /**
     * The path and rect are reused on every draw, so onDraw does not allocate.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 6dp turned into pixels with the screen density, e.g. 18px at
        // density 3.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The value is in pixels, not dp; invalidate redraws with it.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw so that the image is drawn inside the path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
