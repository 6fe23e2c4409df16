/*
 * Draws five star paths in a row, each first in the empty colour and then again in the fill colour
 * through a clip whose width is the rating's share of that star. The rating is kept within 0 to 5,
 * and every change redraws the row. With a listener set the view takes over touches: down and move
 * update the shown rating under the finger, and only release reports it.
 */
package com.solretro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating; a star is filled in proportion to the rating's part over
 * it. With a click listener set, touching the row picks a whole-star rating from 1 to 5.
 */
public class StarBarView extends View {

  /**
   * Told the rating the user picked.
   */
  public interface OnStarClickListener {
    void onStarClick(int rating);
  }

  private static final int STAR_COUNT = 5;

  private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Path starPath = new Path();

  /**
   * Star size (14dp) and spacing (4dp) are converted to pixels once; measuring, drawing and touch
   * mapping all use them.
   */
  private final float starSize;

  private final float starSpacing;

  private float starRating;

  private OnStarClickListener onStarClickListener;

  public StarBarView(Context context) {
    this(context, null);
  }

  public StarBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    starSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
    starSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    emptyPaint.setColor(0xFFE5E5E5);
    fillPaint.setColor(0xFFFFB400);
  }

  public void setStarRating(float rating) {
    // Clamped so drawing never sees a value outside 0..5; e.g. 7 becomes 5 and -1 becomes 0.
    starRating = Math.max(0, Math.min(STAR_COUNT, rating));
    invalidate();
  }

  public float getStarRating() {
    return starRating;
  }

  public void setOnStarClickListener(OnStarClickListener listener) {
    onStarClickListener = listener;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The natural size is five stars and four gaps; e.g. at density 2 that is 5×28 + 4×8 = 172 px
    // plus padding, and resolveSize lets the parent's spec cap or override it.
    int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
    int height = (int) starSize + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float top = getPaddingTop();
    for (int i = 0; i < STAR_COUNT; i++) {
      float left = getPaddingLeft() + i * (starSize + starSpacing);
      buildStar(left, top);
      canvas.drawPath(starPath, emptyPaint);
      // Each star's share of the rating; e.g. rating 3.5 gives 1 for stars 0–2, 0.5 for star 3
      // (its left half filled) and 0 for star 4.
      float part = Math.max(0, Math.min(1, starRating - i));
      if (part > 0) {
        // The clip is saved and restored so it does not carry over to the next star.
        canvas.save();
        canvas.clipRect(left, top, left + starSize * part, top + starSize);
        canvas.drawPath(starPath, fillPaint);
        canvas.restore();
      }
    }
  }

  private void buildStar(float left, float top) {
    float radius = starSize / 2f;
    // Inner vertices at 40% of the outer radius set how deep the star's points are cut.
    float innerRadius = radius * 0.4f;
    float cx = left + radius;
    float cy = top + radius;
    starPath.reset();
    for (int i = 0; i < 10; i++) {
      // Ten vertices 36° apart, starting straight up at -90° and alternating outer and inner
      // radius, give the five points.
      double angle = Math.PI / 5 * i - Math.PI / 2;
      float r = i % 2 == 0 ? radius : innerRadius;
      float x = (float) (cx + r * Math.cos(angle));
      float y = (float) (cy + r * Math.sin(angle));
      if (i == 0) {
        starPath.moveTo(x, y);
      } else {
        starPath.lineTo(x, y);
      }
    }
    starPath.close();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (onStarClickListener == null) {
      // Without a listener the row is display-only and touches get the default view handling.
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
        || event.getAction() == MotionEvent.ACTION_UP) {
      float x = event.getX() - getPaddingLeft();
      // Each slot is one star plus its gap, and ceil makes any x inside a slot count as that star;
      // e.g. a 36 px slot and x 40 give ceil(1.11) = 2, clamped to 1..5 for touches outside the
      // stars.
      int rating = (int) Math.ceil(x / (starSize + starSpacing));
      rating = Math.max(1, Math.min(STAR_COUNT, rating));
      // The rating is set again only when its whole-star part differs from the touched star.
      if (rating != (int) starRating) {
        setStarRating(rating);
      }
      if (event.getAction() == MotionEvent.ACTION_UP) {
        onStarClickListener.onStarClick(rating);
      }
    }
    // Every event is consumed while a listener is set, so move and up keep arriving after down.
    return true;
  }
}
