/*
 * Connects AfterSaleDetailActivity's annotated fields to views in its layout, and registers click
 * listeners on the two process buttons and the right icon; unbind undoes both. The constructor
 * fills every view field before it sets any listener. unbind can succeed only once, because it
 * clears target and a second call throws. The three view fields keep the clickable views so their
 * listeners can be removed later.
 */
package com.solretro.app.view;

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

/**
 * <pre>
 *     desc   : 售后详情
 * </pre>
 */

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
    private AfterSaleDetailActivity target;

    private View viewProcessOne;
    private View viewProcessTwo;
    private View viewRight;

    @UiThread
    public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
        // Uses the window's decor view as the search root, so the lookup covers the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // description string names the field in that error.
        target.mReturnStatusTv = Utils.findRequiredViewAsType(source, R.id.return_status_tv, "field 'mReturnStatusTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mRefundToTv = Utils.findRequiredViewAsType(source, R.id.refund_to_tv, "field 'mRefundToTv'", TextView.class);
        target.mSucCl = Utils.findRequiredViewAsType(source, R.id.suc_cl, "", ConstraintLayout.class);
        target.mCommodityRv = Utils.findRequiredViewAsType(source, R.id.commodity_rv, "field 'mCommodityRv'", RecyclerView.class);
        target.mProcessRv = Utils.findRequiredViewAsType(source, R.id.process_rv, "field 'mProcessRv'", RecyclerView.class);
        // A view that is both a field and a click target is found once, cast into the field, kept
        // for unbind, and given a listener built from this binding and the target.
        view = Utils.findRequiredView(source, R.id.process_one_tv, "field 'mProcessOneTv' and method 'onClick'");
        target.mProcessOneTv = Utils.castView(view, R.id.process_one_tv, "field 'mProcessOneTv'", TextView.class);
        viewProcessOne = view;
        view.setOnClickListener(new AfterSaleDetailActivityProcessOneClick(this,target));

        view = Utils.findRequiredView(source, R.id.process_two_tv, "field 'mProcessTwoTv' and method 'onClick'");
        target.mProcessTwoTv = Utils.castView(view, R.id.process_two_tv, "field 'mProcessTwoTv'", TextView.class);
        viewProcessTwo = view;
        view.setOnClickListener(new AfterSaleDetailActivityProcessTwoClick(this,target));

        target.mBottomCl = Utils.findRequiredViewAsType(source, R.id.bottom_cl, "field 'mBottomCl'", ConstraintLayout.class);
        target.mIntegralGp = Utils.findRequiredViewAsType(source, R.id.integral_gp, "field 'mIntegralGp'", Group.class);
        target.mPriceGp = Utils.findRequiredViewAsType(source, R.id.price_gp, "field 'mPriceGp'", Group.class);

        // The right icon gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
        viewRight = view;
        view.setOnClickListener(new AfterSaleDetailActivityRightClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleDetailActivity target = this.target;
        // A second unbind throws IllegalStateException, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field is set back to null so the activity no longer refers to views after
        // unbinding.
        target.mReturnStatusTv = null;
        target.mTimeTv = null;
        target.mIntegralTv = null;
        target.mPriceTv = null;
        target.mRefundToTv = null;
        target.mSucCl = null;
        target.mCommodityRv = null;
        target.mProcessRv = null;
        target.mProcessOneTv = null;
        target.mProcessTwoTv = null;
        target.mBottomCl = null;
        target.mIntegralGp = null;
        target.mPriceGp = null;

        // Listeners are detached before the references are dropped; they were built with this
        // binding and the activity.
        viewProcessOne.setOnClickListener(null);
        viewProcessOne = null;
        viewProcessTwo.setOnClickListener(null);
        viewProcessTwo = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
