/*
 * Debounced tap handler for EvaluateActivity. doClick forwards the view to the onClick that
 * EvaluateLeftClick also uses, so the action that runs depends only on that view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateRightClick extends DebouncingOnClickListener {
    final EvaluateActivity_ViewBinding binding;
    final EvaluateActivity target;

    EvaluateRightClick(EvaluateActivity_ViewBinding binding, EvaluateActivity evaluateActivity) {
        this.binding = binding;
        this.target = evaluateActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
