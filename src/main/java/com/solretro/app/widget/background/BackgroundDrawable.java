/*
 * Sets up its paints from a style once, at construction, and recomputes the rounded path, plus the
 * gradient shader tied to it, each time the bounds change. draw then paints up to three layers
 * over the same path: shadow, fill and stroke.
 */
package com.solretro.app.widget.background;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Paints a {@link BackgroundStyle}: the shape sits inside the bounds, inset by the shadow radius
 * so the shadow has room to show.
 */
class BackgroundDrawable extends Drawable {

  private final BackgroundStyle style;

  private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final RectF rect = new RectF();

  private final Path path = new Path();

  BackgroundDrawable(BackgroundStyle style) {
    this.style = style;
    fillPaint.setColor(style.fillColor);
    // The shadow paint gets a solid white fill; its shadow layer is drawn around that shape, and
    // the fill painted next lies over it.
    shadowPaint.setColor(0xFFFFFFFF);
    if (style.shadowRadius > 0) {
      shadowPaint.setShadowLayer(style.shadowRadius, style.offsetX, style.offsetY, style.shadowColor);
    }
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(style.strokeColor);
    strokePaint.setStrokeWidth(style.strokeWidth);
    if (style.dashWidth > 0) {
      strokePaint.setPathEffect(new DashPathEffect(new float[] {style.dashWidth, style.dashWidth}, 0));
    }
  }

  @Override
  protected void onBoundsChange(android.graphics.Rect bounds) {
    super.onBoundsChange(bounds);
    float inset = style.shadowRadius;
    // Each edge moves in by the shadow radius and the whole shape shifts against the shadow
    // offset; e.g. horizontal bounds 0..200 with radius 10 and offsetX 4 give left 6 and right
    // 186.
    rect.set(bounds.left + inset - style.offsetX, bounds.top + inset - style.offsetY,
        bounds.right - inset - style.offsetX, bounds.bottom - inset - style.offsetY);
    float top = style.cornerRadiusTop;
    float bottom = style.cornerRadiusBottom;
    path.reset();
    // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the first
    // four values round the top corners and the last four the bottom ones.
    path.addRoundRect(rect, new float[] {top, top, top, top, bottom, bottom, bottom, bottom}, Path.Direction.CW);
    if (style.gradient) {
      // A horizontal gradient across the shape's width; it is built here because it uses the
      // rect's coordinates, and only when the style's gradient flag is on.
      fillPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.top,
          style.startColor, style.endColor, Shader.TileMode.CLAMP));
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (style.shadowRadius > 0) {
      canvas.drawPath(path, shadowPaint);
    }
    // Fill goes over the shadow, and the stroke comes last so its line lies on top.
    canvas.drawPath(path, fillPaint);
    if (style.strokeWidth > 0) {
      canvas.drawPath(path, strokePaint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    fillPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    fillPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
