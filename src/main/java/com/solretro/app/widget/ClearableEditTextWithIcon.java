/*
 * Adds a clear button at the field's end that shows only while the field is focused, enabled and
 * non-empty, and touching it empties the field. The view listens to its own text as a TextWatcher
 * and to its own focus, and it also re-checks when the image is replaced. Each check sets only the
 * end compound drawable and passes the start, top and bottom ones back unchanged.
 */
package com.solretro.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solretro.app.R;

/**
 * Edit text with a clear button at its end. The button shows while the field has focus and
 * holds text; touching it empties the field. An icon set as the start drawable stays in place.
 */
public class ClearableEditTextWithIcon extends AppCompatEditText implements TextWatcher {

  /**
   * The bounded clear image; it stays referenced while hidden, so hiding and showing reuse the
   * same drawable.
   */
  private Drawable deleteDrawable;

  public ClearableEditTextWithIcon(Context context) {
    this(context, null);
  }

  public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before the listeners exist, so the first check sees an empty, unfocused field and
    // leaves the end slot empty.
    setDeleteImage(R.drawable.widget_ic_clear);
    addTextChangedListener(this);
    // A view holds one focus listener, so a caller's later setOnFocusChangeListener replaces this
    // one and the button stops following focus.
    setOnFocusChangeListener((v, hasFocus) -> updateDeleteIcon());
  }

  public void setDeleteImage(@DrawableRes int resId) {
    deleteDrawable = ContextCompat.getDrawable(getContext(), resId);
    if (deleteDrawable != null) {
      int width = deleteDrawable.getIntrinsicWidth();
      int height = deleteDrawable.getIntrinsicHeight();
      if (width <= 0 || height <= 0) {
        // A colour has no size of its own: make it as tall as the text.
        width = height = (int) getTextSize();
      }
      // setCompoundDrawables draws at the bounds a drawable already has, so without these bounds
      // the image would not appear.
      deleteDrawable.setBounds(0, 0, width, height);
    }
    updateDeleteIcon();
  }

  private void updateDeleteIcon() {
    Drawable[] drawables = getCompoundDrawables();
    boolean show = hasFocus() && length() > 0 && isEnabled();
    setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Slot 2 is the end drawable, which is null whenever the button is hidden, so touches then get
    // normal edit-text handling.
    Drawable end = getCompoundDrawables()[2];
    if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
      // The hit column is the image's width measured in from the right padding; e.g. width 300,
      // right padding 20 and image 40 give x from 240 to 280, at any height.
      int left = getWidth() - getPaddingRight() - end.getBounds().width();
      if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
        // The change reaches onTextChanged, which hides the button again because the length is now
        // 0.
        setText("");
        return true;
      }
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    updateDeleteIcon();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
