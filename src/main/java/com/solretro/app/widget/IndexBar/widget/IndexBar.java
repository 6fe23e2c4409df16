/*
 * Draws a column of index labels spread evenly over the view's height and turns a touch into a
 * label by dividing its y by the per-label gap. A pressed label appears in the optional hint view
 * and is looked up in the source list, and the first matching entry is scrolled to the top through
 * the layout manager. The gap is recomputed on size changes and when the real index replaces the
 * labels, and the label list also sets the measured width.
 */
package com.solretro.app.widget.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.widget.IndexBar.entity.BaseIndexEntity;
import com.solretro.app.widget.IndexBar.processor.IndexProcessor;
import com.solretro.app.widget.IndexBar.processor.PinyinIndexProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter index beside a list. Touching a letter shows it in the hint view and scrolls
 * the list to the first entry of that letter. The letters are A–Z and "#", or, with the real
 * index in use, only the tags the data holds. The index offset maps a data position to an adapter
 * position: adapter position = data position - offset (e.g. -1 for one header view).
 */
public class IndexBar extends View {

  private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
      "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

  private final IndexProcessor indexProcessor = new PinyinIndexProcessor();

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final Rect textBounds = new Rect();

  /**
   * A mutable copy of the fixed letters, so the default set is A–Z then "#", 27 labels;
   * setSourceData replaces it when the real index is used.
   */
  private List<String> indexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));

  private List<? extends BaseIndexEntity> sourceDatas;

  private boolean useRealIndex;

  private int indexOffset;

  private TextView hintTextView;

  private LinearLayoutManager layoutManager;

  /**
   * Pixels given to each label; it stays 0 until the view has a size, and touches are ignored
   * while it is 0.
   */
  private int gapHeight;

  public IndexBar(Context context) {
    this(context, null);
  }

  public IndexBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public IndexBar setHintTextView(TextView hintTextView) {
    this.hintTextView = hintTextView;
    return this;
  }

  public IndexBar setUseRealIndex(boolean useRealIndex) {
    this.useRealIndex = useRealIndex;
    return this;
  }

  public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    return this;
  }

  public IndexBar setIndexOffset(int indexOffset) {
    this.indexOffset = indexOffset;
    return this;
  }

  /**
   * Sets up the paint; call after the other settings.
   */
  public void init() {
    // onMeasure sizes the width with this paint, so a measure that runs before init uses the
    // paint's default text size.
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    paint.setColor(0xFF666666);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * Fills each entry's pinyin and index tag and, with the real index in use, takes the letters
   * from the data. The list keeps its order.
   */
  public IndexBar setSourceData(List<? extends BaseIndexEntity> sourceDatas) {
    this.sourceDatas = sourceDatas;
    indexProcessor.convertToPinyin(sourceDatas);
    indexProcessor.assignIndexTags(sourceDatas);
    if (useRealIndex) {
      List<String> tags = new ArrayList<>();
      indexProcessor.collectTags(sourceDatas, tags);
      indexDatas = tags;
      // Uses the current height; before layout getHeight is 0, giving a gap of 0, and
      // onSizeChanged later recomputes it with the real height.
      computeGapHeight(getHeight());
    }
    return this;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    computeGapHeight(h);
  }

  private void computeGapHeight(int height) {
    if (!indexDatas.isEmpty()) {
      // Integer division drops the remainder, leaving spare pixels under the last label; e.g. 560
      // px over 27 labels gives 20 each and 20 spare.
      gapHeight = (height - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int top = getPaddingTop();
    Paint.FontMetrics fm = paint.getFontMetrics();
    for (int i = 0; i < indexDatas.size(); i++) {
      String index = indexDatas.get(i);
      // Ascent is negative and descent positive, so subtracting their half-sum moves the baseline
      // below the slot's middle by half the glyph height, centring the text in its slot.
      float baseline = top + gapHeight * i + gapHeight / 2f - (fm.ascent + fm.descent) / 2;
      canvas.drawText(index, getWidth() / 2f, baseline, paint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    for (String index : indexDatas) {
      paint.getTextBounds(index, 0, index.length(), textBounds);
      width = Math.max(width, textBounds.width());
    }
    width += getPaddingLeft() + getPaddingRight();
    // Width is the widest label plus horizontal padding; the height is taken straight from the
    // spec, so the bar takes whatever height its parent offers.
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (gapHeight <= 0 || indexDatas.isEmpty()) {
          return true;
        }
        // Uses the same gap as drawing; e.g. top padding 0, gap 20 and y 45 give slot 2, "C" in
        // the default set. A drag beyond either end is clamped to the first or last label.
        int pressI = (int) ((event.getY() - getPaddingTop()) / gapHeight);
        pressI = Math.max(0, Math.min(indexDatas.size() - 1, pressI));
        onIndexPressed(indexDatas.get(pressI));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      // Release, cancel and any other action hide the hint; every event is consumed so the bar
      // keeps receiving the whole drag.
      default:
        if (hintTextView != null) {
          hintTextView.setVisibility(View.GONE);
        }
        return true;
    }
  }

  private void onIndexPressed(String text) {
    if (hintTextView != null) {
      hintTextView.setVisibility(View.VISIBLE);
      hintTextView.setText(text);
    }
    if (layoutManager == null) {
      return;
    }
    int position = getPositionByTag(text);
    // A label with no matching entry, which can happen with the fixed A–Z set, only updates the
    // hint and does not scroll.
    if (position != -1) {
      layoutManager.scrollToPositionWithOffset(position - indexOffset, 0);
    }
  }

  /**
   * The data position of the first entry with this tag, or -1.
   */
  private int getPositionByTag(String tag) {
    if (sourceDatas == null) {
      return -1;
    }
    // Linear scan where the first match wins, so with entries grouped by tag this is the top of
    // the group.
    for (int i = 0; i < sourceDatas.size(); i++) {
      if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
        return i;
      }
    }
    return -1;
  }
}
