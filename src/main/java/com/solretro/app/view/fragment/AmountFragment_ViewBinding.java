/*
 * Fills AmountFragment's annotated view fields from the inflated layout and connects the withdraw
 * label's click. The constructor looks up each id in source and assigns it to the fragment; the
 * lookup fails with an exception if a required view is missing or has the wrong type. unbind nulls
 * every field and detaches the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AmountFragment_ViewBinding implements Unbinder {
    private AmountFragment target;

    /**
     * Kept so that unbind can detach the listener set on the withdraw label.
     */
    private View clickView;

    @UiThread
    public AmountFragment_ViewBinding(final AmountFragment target, View source) {
        this.target = target;

        target.mCanWithdrawAmountTv = Utils.findRequiredViewAsType(source, R.id.can_withdraw_amount_tv, "field 'mCanWithdrawAmountTv'", TextView.class);
        // Looked up once as a plain View, so the same object becomes the typed field and the click
        // source.
        clickView = Utils.findRequiredView(source, R.id.withdraw_amount_tv, "field 'mWithdrawAmountTv' and method 'onClick'");
        target.mWithdrawAmountTv = Utils.castView(clickView, R.id.withdraw_amount_tv, "field 'mWithdrawAmountTv'", TextView.class);
        clickView.setOnClickListener(new AmountClickListener(this, target));
        target.mReserveAmountTv = Utils.findRequiredViewAsType(source, R.id.reserve_amount_tv, "field 'mReserveAmountTv'", TextView.class);
        target.mReserveTipTv = Utils.findRequiredViewAsType(source, R.id.reserve_tip_tv, "field 'mReserveTipTv'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmountFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCanWithdrawAmountTv = null;
        target.mWithdrawAmountTv = null;
        target.mReserveAmountTv = null;
        target.mReserveTipTv = null;
        target.mRecycler = null;
        target.mRefreshSrl = null;

        // Detaching the listener means the view no longer holds a listener that was built with the
        // fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
