/*
 * One-shot pre-draw callback that waits until the bar is about to draw, then applies a stored
 * show/animate request through BottomBar.toggle.
 */
package com.solretro.app.widget;

import android.view.ViewTreeObserver;

class BottomBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final BottomBar bottomBar;

  final boolean show;

  final boolean animate;

  @Override
  public boolean onPreDraw() {

    ViewTreeObserver viewTreeObserver = this.bottomBar.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {

      // Removed first so the toggle runs only once; the isAlive check matters because a dead
      // observer throws when listeners are removed.
      viewTreeObserver.removeOnPreDrawListener(this);

    }
    this.bottomBar.toggle(this.show, this.animate, true);
    // Returning true lets the pending frame draw.
    return true;

  }

  BottomBarPreDrawListener(BottomBar bottomBar, boolean show, boolean animate) {

    this.bottomBar = bottomBar;
    this.show = show;
    this.animate = animate;

  }
}
