/*
 * Debounced tap handler for EvaluateResultActivity. doClick passes the tapped view to the
 * activity's onClick, which also serves EvaluateResultLeftClick and EvaluateResultSeeEvaluateClick
 * and must branch on that view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateResultBackHomeClick extends DebouncingOnClickListener {
    final EvaluateResultActivity_ViewBinding binding;
    final EvaluateResultActivity target;

    EvaluateResultBackHomeClick(EvaluateResultActivity_ViewBinding binding, EvaluateResultActivity evaluateResultActivity) {
        this.binding = binding;
        this.target = evaluateResultActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
