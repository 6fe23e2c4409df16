/*
 * Scroll listener for BusinessDetailActivity that ties the search bar's background alpha and the
 * back-to-top button to the list's vertical scroll offset, which is read again on every scroll
 * callback.
 */
package com.solretro.app.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Fades the search bar background in over the first 130 px of scroll and shows the back-to-top
 * button beyond that.
 */
class BusinessDetailScrollListener extends RecyclerView.OnScrollListener {
  final BusinessDetailActivity activity;

  BusinessDetailScrollListener(BusinessDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Both ends are inclusive. At exactly 130 the alpha is already 255 but the button is still
    // hidden, and it appears from 131 on.
    if (recyclerView.computeVerticalScrollOffset() >= 0 && recyclerView.computeVerticalScrollOffset() <= 130) {
      // Maps offset 0..130 to alpha 0..1; offset 65 gives 0.5, then 127 after scaling to 255.
      float alpha = (recyclerView.computeVerticalScrollOffset() * 1.0f) / 130;
      // mutate() keeps the alpha change from reaching other views that share this drawable's
      // state.
      activity.mSearchCl.getBackground().mutate().setAlpha((int) (alpha * 255));
      activity.mToppingIv.setVisibility(View.GONE);
    } else {
      // Past 130 px the bar stays fully opaque.
      activity.mSearchCl.getBackground().mutate().setAlpha(255);
      // The button is set to visible on every callback past the threshold, not only when the
      // threshold is first crossed.
      activity.mToppingIv.setVisibility(View.VISIBLE);
    }
  }
}
