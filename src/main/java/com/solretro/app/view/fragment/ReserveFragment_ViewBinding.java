/*
 * Binds ReserveFragment's three view fields from the inflated layout and clears them again in
 * unbind. Each lookup goes through Butter Knife's Utils, which throws when the id is missing or
 * the view has the wrong type, naming the field in the message.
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

public class ReserveFragment_ViewBinding implements Unbinder {
    private ReserveFragment target;

    @UiThread
    public ReserveFragment_ViewBinding(ReserveFragment target, View source) {
        this.target = target;

        target.mReserveAmountTv = Utils.findRequiredViewAsType(source, R.id.reserve_amount_tv, "field 'mReserveAmountTv'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveFragment target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReserveAmountTv = null;
        target.mRecycler = null;
        target.mRefreshSrl = null;
    }
}
