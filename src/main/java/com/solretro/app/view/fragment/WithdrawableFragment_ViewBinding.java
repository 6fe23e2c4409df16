/*
 * Binds WithdrawableFragment's seven view fields from the inflated layout, attaches the withdraw
 * click listener, and clears everything in unbind. Every lookup goes through Butter Knife's Utils,
 * which throws when the id is missing or the view has the wrong type. The withdraw view is the
 * only one that is both a field and a click target, so it is found once and used for both roles.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawableFragment_ViewBinding implements Unbinder {
    private WithdrawableFragment target;

    /**
     * Kept separately from the fragment's field so unbind can detach the listener after the field
     * is nulled.
     */
    private View withdrawView;

    @UiThread
    public WithdrawableFragment_ViewBinding(WithdrawableFragment target, View source) {
        this.target = target;

        target.mWithdrawableAmountTv = Utils.findRequiredViewAsType(source, R.id.withdrawable_amount_tv, "field 'mWithdrawableAmountTv'", TextView.class);
        target.mOhterAmountCl = Utils.findRequiredViewAsType(source, R.id.ohter_amount_cl, "field 'mOhterAmountCl'", ConstraintLayout.class);

        // Found untyped once; the message names both the field and the method, because a missing
        // view breaks both.
        View withdrawView = Utils.findRequiredView(source, R.id.withdraw_amount_tv, "field 'mWithdrawAmountTv' and method 'onClick'");
        // The cast checks that the same view is a TextView for the field.
        target.mWithdrawAmountTv = Utils.castView(withdrawView, R.id.withdraw_amount_tv, "field 'mWithdrawAmountTv'", TextView.class);
        this.withdrawView = withdrawView;
        // Clicks go through WithdrawableClickListener, which holds both this binding and the
        // fragment.
        withdrawView.setOnClickListener(new WithdrawableClickListener(this, target));

        target.mAccumulativeAmountTv = Utils.findRequiredViewAsType(source, R.id.accumulative_amount_tv, "field 'mAccumulativeAmountTv'", TextView.class);
        target.mWithdrawnAmountTv = Utils.findRequiredViewAsType(source, R.id.withdrawn_amount_tv, "field 'mWithdrawnAmountTv'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawableFragment target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWithdrawableAmountTv = null;
        target.mOhterAmountCl = null;
        target.mWithdrawAmountTv = null;
        target.mAccumulativeAmountTv = null;
        target.mWithdrawnAmountTv = null;
        target.mRecycler = null;
        target.mRefreshSrl = null;

        // Detaching the listener stops clicks from reaching a fragment whose fields are now null.
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}
