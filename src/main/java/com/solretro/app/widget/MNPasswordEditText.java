/*
 * Draws a fixed row of six outlined boxes across the full width and paints each typed character
 * centred in its own box. onDraw does not call the base drawing, so the boxes replace the usual
 * edit-text look. A length filter and a number input type hold the input to six digits, and the
 * cursor and background are turned off so only the boxes show.
 */
package com.solretro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Code input drawn as a row of six boxes, one character in each.
 */
public class MNPasswordEditText extends AppCompatEditText {

  private static final int MAX_LENGTH = 6;

  private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final RectF box = new RectF();

  /**
   * The gap between boxes, 8dp converted to pixels once at construction.
   */
  private final float spacing;

  public MNPasswordEditText(Context context) {
    this(context, null);
  }

  public MNPasswordEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_LENGTH)});
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setCursorVisible(false);
    setBackground(null);
    boxPaint.setStyle(Paint.Style.STROKE);
    boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    boxPaint.setColor(0xFFCCCCCC);
    textPaint.setColor(getCurrentTextColor());
    textPaint.setTextSize(getTextSize());
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Six boxes share the width left after five gaps; e.g. width 600 and spacing 24 give (600 -
    // 120) / 6 = 80 per box.
    float boxWidth = (getWidth() - spacing * (MAX_LENGTH - 1)) / MAX_LENGTH;
    // Each box is inset by half the stroke so the whole line falls inside the view and is not cut
    // off at its edges.
    float half = boxPaint.getStrokeWidth() / 2;
    CharSequence text = getText();
    int length = text == null ? 0 : text.length();
    Paint.FontMetrics fm = textPaint.getFontMetrics();
    // The same baseline serves every box: the glyph is centred on the view's vertical middle using
    // the font's ascent and descent.
    float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
    for (int i = 0; i < MAX_LENGTH; i++) {
      float left = i * (boxWidth + spacing);
      box.set(left + half, half, left + boxWidth - half, getHeight() - half);
      canvas.drawRect(box, boxPaint);
      if (i < length) {
        // Each box shows the character typed at its own position; boxes past the text length stay
        // empty.
        canvas.drawText(String.valueOf(text.charAt(i)), left + boxWidth / 2, baseline, textPaint);
      }
    }
  }
}
