/*
 * Debounced tap handler for EvaluatePSActivity. doClick runs only for taps the ButterKnife base
 * passes on, then hands the view to the activity's onClick, which EvaluatePSLeftClick shares.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluatePSCommentClick extends DebouncingOnClickListener {
    final EvaluatePSActivity_ViewBinding binding;
    final EvaluatePSActivity target;

    EvaluatePSCommentClick(EvaluatePSActivity_ViewBinding binding, EvaluatePSActivity evaluatePSActivity) {
        this.binding = binding;
        this.target = evaluatePSActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
