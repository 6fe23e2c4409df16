/*
 * Built by the view binding with itself and SelectASCommodityActivity, then set on one view whose
 * accepted taps it hands to the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps to activity.onClick. The ButterKnife debouncing base drops repeat taps made before
 * the first is handled.
 */
class SelectASCommoditySelectAllClick extends DebouncingOnClickListener {
    final SelectASCommodityActivity_ViewBinding binding;
    final SelectASCommodityActivity activity;

    SelectASCommoditySelectAllClick(SelectASCommodityActivity_ViewBinding binding, SelectASCommodityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's one onClick serves every bound view, so it tells this tap apart only by
        // the view passed in.
        activity.onClick(view);
    }
}
