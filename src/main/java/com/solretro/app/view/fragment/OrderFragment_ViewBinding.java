/*
 * Connects OrderFragment's view fields to the views in its layout and later disconnects them. The
 * constructor finds each required view by id, casts it to the field's type, and sets a click
 * listener on merge_pay_tv. unbind sets the fields and that listener back to null, and it may run
 * only once.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    private View mergePayView;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mMergePayCl = Utils.findRequiredViewAsType(source, R.id.merge_pay_cl, "field 'mMergePayCl'", ConstraintLayout.class);
        View view;
        // This view is looked up once, cast for the field, and kept in mergePayView so unbind can
        // remove its click listener.
        view = Utils.findRequiredView(source, R.id.merge_pay_tv, "field 'mMergePayTv' and method 'onClick'");
        target.mMergePayTv = Utils.castView(view, R.id.merge_pay_tv, "field 'mMergePayTv'", TextView.class);
        mergePayView = view;
        view.setOnClickListener(new OrderFragmentClickListener(this, target));
        
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mRobTv = Utils.findRequiredViewAsType(source, R.id.rod_tv, "", TextView.class);
        target.mIntegralGp = Utils.findRequiredViewAsType(source, R.id.integral_gp, "field 'mIntegralGp'", Group.class);
        target.mPriceGp = Utils.findRequiredViewAsType(source, R.id.price_gp, "field 'mPriceGp'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mMergePayCl = null;
        target.mMergePayTv = null;
        target.mRefreshSrl = null;
        target.mPriceTv = null;
        target.mIntegralTv = null;
        target.mRobTv = null;
        target.mIntegralGp = null;
        target.mPriceGp = null;

        mergePayView.setOnClickListener(null);
        mergePayView = null;
    }
}
