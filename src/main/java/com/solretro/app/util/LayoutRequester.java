/*
 * A Runnable that, when run, asks the held CoordinatorLayout to lay itself out again.
 */
package com.solretro.app.util;

import android.support.design.widget.CoordinatorLayout;

final class LayoutRequester implements Runnable {
    final CoordinatorLayout layout;

    LayoutRequester(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
