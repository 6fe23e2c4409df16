/*
 * Click listener that holds a SortFragment, but its onClick takes no action on any click.
 */
package com.solretro.app.view.fragment;

import android.view.View;

class SortClickListener implements View.OnClickListener {
    final SortFragment fragment;

    SortClickListener(SortFragment sortFragment) {
        this.fragment = sortFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
