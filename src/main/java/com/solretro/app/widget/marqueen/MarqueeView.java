/*
 * Splits a notice into lines that each fit the view's width and puts each line in its own
 * single-line TextView child of a ViewFlipper, which fades from one to the next every 3000 ms. A
 * tap on a line reports its index and view to whichever listener is set at tap time.
 */
package com.solretro.app.widget.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a notice one line at a time, flipping to the next line every few seconds. A tap reports
 * the line's position and view.
 */
public class MarqueeView extends ViewFlipper {

  /**
   * Told which line was tapped.
   */
  public interface OnItemClickListener {
    void onItemClick(int position, TextView textView);
  }

  private static final int INTERVAL_MILLIS = 3000;

  private OnItemClickListener onItemClickListener;

  public MarqueeView(Context context) {
    this(context, null);
  }

  public MarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFlipInterval(INTERVAL_MILLIS);
    setInAnimation(context, android.R.anim.fade_in);
    setOutAnimation(context, android.R.anim.fade_out);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Splits the text into lines that fit the view's width and starts flipping through them.
   */
  public void startWithText(final String notice) {
    if (TextUtils.isEmpty(notice)) {
      return;
    }
    // Width is 0 before the first layout; the call is posted to run again later so the split uses
    // the real width.
    if (getWidth() == 0) {
      post(() -> startWithText(notice));
      return;
    }
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    // The measuring view has the same text size as the shown lines, so its paint breaks text where
    // they would.
    TextView measure = createTextView("", 0);
    List<String> lines = new ArrayList<>();
    int start = 0;
    while (start < notice.length()) {
      int count = measure.getPaint().breakText(notice, start, notice.length(), true, width, null);
      // Forcing at least one character keeps the loop moving when not even one fits. Example: 25
      // characters with 10 fitting per line give lines of 10, 10 and 5.
      if (count <= 0) {
        count = 1;
      }
      lines.add(notice.substring(start, start + count));
      start += count;
    }
    // Stops and clears the previous notice so a repeated call replaces the lines rather than
    // appending them.
    stopFlipping();
    removeAllViews();
    for (int i = 0; i < lines.size(); i++) {
      addView(createTextView(lines.get(i), i));
    }
    // A single line is shown without flipping.
    if (lines.size() > 1) {
      startFlipping();
    }
  }

  private TextView createTextView(String text, final int position) {
    final TextView textView = new TextView(getContext());
    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    textView.setTextColor(0xFF333333);
    textView.setSingleLine();
    textView.setText(text);
    textView.setOnClickListener(v -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(position, textView);
      }
    });
    return textView;
  }
}
