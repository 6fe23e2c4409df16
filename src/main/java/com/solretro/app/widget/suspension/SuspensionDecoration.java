/*
 * Draws group titles for a RecyclerView whose data items carry an index tag. getItemOffsets
 * reserves titleHeight above each item that starts a group, and onDraw paints a title into that
 * gap. onDrawOver paints the first visible item's group title pinned at the top, pushed up as the
 * next group arrives. All three turn adapter positions into data positions by subtracting
 * headerViewCount, and tagAt gives null outside datas, so rows before or after the data get no
 * title. The setters return this for chaining and take effect on the next layout or draw.
 */
package com.solretro.app.widget.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.solretro.app.widget.IndexBar.entity.IndexEntity;

import java.util.List;

/**
 * Item decoration for a list grouped by index tag: a title bar above the first item of each group,
 * and the current group's title held at the top of the list while it scrolls. Positions in the
 * adapter are those of the data shifted by the header view count.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

  /**
   * Replaced by setData and read on every offset and draw call, so it has to match what the
   * adapter shows.
   */
  private List<? extends IndexEntity> datas;

  /**
   * One paint serves both the bar and the text; drawTitle sets its colour before each use.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Reused by drawTitle to measure text, so no Rect is allocated per draw.
   */
  private final Rect bounds = new Rect();

  private int titleHeight;

  private int titlePaddingLeft;

  private int titleBackgroundColor = 0xFFF1F1F1;

  private int titleFontColor = 0xFF999999;

  /**
   * Count of adapter positions before the data; every adapter position is reduced by it.
   */
  private int headerViewCount = 0;

  public SuspensionDecoration(Context context, List<? extends IndexEntity> datas) {
    this.datas = datas;
    titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
    titlePaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
  }

  public SuspensionDecoration setData(List<? extends IndexEntity> datas) {
    this.datas = datas;
    return this;
  }

  public SuspensionDecoration setTitlePaddingLeft(int titlePaddingLeft) {
    this.titlePaddingLeft = titlePaddingLeft;
    return this;
  }

  public SuspensionDecoration setTitleHeight(int titleHeight) {
    this.titleHeight = titleHeight;
    return this;
  }

  public SuspensionDecoration setTitleBackgroundColor(int color) {
    this.titleBackgroundColor = color;
    return this;
  }

  /**
   * Takes pixels directly, while the default of 13 is converted from sp in the constructor.
   */
  public SuspensionDecoration setTitleFontSize(int size) {
    paint.setTextSize(size);
    return this;
  }

  public SuspensionDecoration setTitleFontColor(int color) {
    this.titleFontColor = color;
    return this;
  }

  public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
    this.headerViewCount = headerViewCount;
    return this;
  }

  private String tagAt(int dataPosition) {
    // Negative positions come from header rows, or from NO_POSITION (-1) minus the header count.
    if (datas == null || dataPosition < 0 || dataPosition >= datas.size()) {
      return null;
    }
    return datas.get(dataPosition).getBaseIndexTag();
  }

  /**
   * Whether the item at this data position starts a group.
   */
  private boolean startsGroup(int dataPosition) {
    String tag = tagAt(dataPosition);
    // An item with an empty or null tag never starts a group, but the item after it can. Example:
    // tags A, "", A start groups at positions 0 and 2.
    if (TextUtils.isEmpty(tag)) {
      return false;
    }
    return dataPosition == 0 || !tag.equals(tagAt(dataPosition - 1));
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view) - headerViewCount;
    // The top offset is the gap that onDraw later fills; other items get no offset.
    outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child) - headerViewCount;
      if (startsGroup(position)) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The title sits just above the child's top margin, inside the gap that getItemOffsets
        // made.
        int bottom = child.getTop() - params.topMargin;
        drawTitle(c, left, right, bottom - titleHeight, tagAt(position));
      }
    }
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // Only a LinearLayoutManager reports the first visible position here; with other managers no
    // title is pinned.
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      return;
    }
    // NO_POSITION (-1) when nothing is visible, which tagAt turns into null after the header
    // shift.
    int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
    int position = first - headerViewCount;
    String tag = tagAt(position);
    if (TextUtils.isEmpty(tag)) {
      return;
    }
    RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
    if (holder == null) {
      return;
    }
    View child = holder.itemView;
    int top = parent.getPaddingTop();
    boolean translated = false;
    String next = tagAt(position + 1);
    // The next group's title pushes this one up as it arrives.
    if (next != null && !tag.equals(next) && child.getHeight() + child.getTop() < titleHeight) {
      c.save();
      translated = true;
      c.translate(0, child.getHeight() + child.getTop() - titleHeight);
    }
    // Drawn at the list's top padding, so the pinned title stays below that padding.
    drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    if (translated) {
      c.restore();
    }
  }

  /**
   * Callers pass only non-empty tags. The baseline centres the measured text height in the bar:
   * with height 90 and a text bounds height of 20, the baseline is top + 45 + 10.
   */
  private void drawTitle(Canvas c, int left, int right, int top, String tag) {
    paint.setColor(titleBackgroundColor);
    c.drawRect(left, top, right, top + titleHeight, paint);
    paint.setColor(titleFontColor);
    paint.getTextBounds(tag, 0, tag.length(), bounds);
    c.drawText(tag, left + titlePaddingLeft, top + titleHeight / 2f + bounds.height() / 2f, paint);
  }
}
