/*
 * Sends each tap the ButterKnife debouncing base accepts to EvaluatePSActivity.onClick.
 * EvaluatePSCommentClick calls the same method, so that method has to branch on the view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluatePSLeftClick extends DebouncingOnClickListener {
    final EvaluatePSActivity_ViewBinding binding;
    final EvaluatePSActivity target;

    EvaluatePSLeftClick(EvaluatePSActivity_ViewBinding binding, EvaluatePSActivity evaluatePSActivity) {
        this.binding = binding;
        this.target = evaluatePSActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
