/*
 * Item decoration for BusinessDetailActivity's goods grid. goodsPosition turns an adapter position
 * into an index among the data items. getItemOffsets uses that index's column and row to set
 * margins, and onDraw fills each goods cell's decorated bounds with the color. Headers and any
 * trailing rows map to -1 and are skipped by both.
 */
package com.solretro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvenor.util.ScreenUtil;

/**
 * Spaces the two-column goods grid by spaceDp on every side and fills the gaps with color; the
 * adapter's header rows get no space.
 */
class BusinessDetailItemDecoration extends RecyclerView.ItemDecoration {
  final BusinessDetailActivity activity;

  private final int space;

  private final Paint paint = new Paint();

  BusinessDetailItemDecoration(BusinessDetailActivity activity, Context context, int spaceDp, int color) {
    this.activity = activity;
    // The spacing is held in pixels, converted once. An odd value halves with truncation: 5 px
    // gives 2 px inner sides and a 4 px middle gap.
    this.space = ScreenUtil.dp2px(context, spaceDp);
    paint.setColor(color);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int position = goodsPosition(view, parent);
    if (position < 0) {
      return;
    }
    // The left column keeps a full space on its left, the right column on its right, so both
    // edges and the middle gap are one space wide.
    outRect.left = position % 2 == 0 ? space : space / 2;
    outRect.right = position % 2 == 0 ? space / 2 : space;
    // Only the first row (indices 0 and 1) gets a top margin; each later row is spaced by the
    // bottom margin of the row above.
    outRect.top = position < 2 ? space : 0;
    outRect.bottom = space;
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    RecyclerView.LayoutManager manager = parent.getLayoutManager();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (goodsPosition(child, parent) >= 0) {
        // Decorated bounds include the offsets, so the cell plus its margins is filled. onDraw
        // paints before the children, which leaves the item content on top.
        c.drawRect(manager.getDecoratedLeft(child), manager.getDecoratedTop(child),
            manager.getDecoratedRight(child), manager.getDecoratedBottom(child), paint);
      }
    }
  }

  private int goodsPosition(View view, RecyclerView parent) {
    int position = parent.getChildAdapterPosition(view);
    BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
    // The adapter must be a BaseQuickAdapter or the cast throws. With one header and six items,
    // positions 1 to 6 give indices 0 to 5, while position 0, position 7 and NO_POSITION (-1) all
    // give -1.
    return position < 0 || position >= adapter.getHeaderLayoutCount() + adapter.getData().size()
        ? -1 : position - adapter.getHeaderLayoutCount();
  }
}
