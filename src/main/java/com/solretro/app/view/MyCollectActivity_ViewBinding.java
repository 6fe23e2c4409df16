/*
 * Binds MyCollectActivity's four annotated fields to views under a root view and attaches
 * listeners to the four views named in its onClick annotation; unbind reverses both. The
 * one-argument constructor uses the activity window's decor view as the root. The clickable views
 * are kept so unbind can detach their listeners. Unbind works once and throws on any later call.
 */
package com.solretro.app.view;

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

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity activity;
    private View rightView;
    private View cancelCollectView;
    private View clearInvalidView;
    private View selectAllView;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity mycollectactivity) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found from it.
        this(mycollectactivity, mycollectactivity.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(final MyCollectActivity mycollectactivity, View view) {
        activity = mycollectactivity;

        // Each required lookup throws, with the quoted field name in its message, when the id is
        // not found under the root.
        mycollectactivity.mRecycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecycler'", RecyclerView.class);

        // select_all_tv is both a field and a click target, so it is found once, cast for the
        // field and given a listener.
        selectAllView = Utils.findRequiredView(view, R.id.select_all_tv, "field 'mSelectAllTv' and method 'onClick'");
        mycollectactivity.mSelectAllTv = Utils.castView(selectAllView, R.id.select_all_tv, "field 'mSelectAllTv'", TextView.class);
        selectAllView.setOnClickListener(new MyCollectClickListener(this, mycollectactivity));

        mycollectactivity.mBottomCl = Utils.findRequiredViewAsType(view, R.id.bottom_cl, "field 'mBottomCl'", ConstraintLayout.class);
        mycollectactivity.mRefreshSrl = Utils.findRequiredViewAsType(view, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);

        // right_tv, cancel_collect_tv and clear_invalid_tv are click targets only. Each gets its
        // own listener class built from this binding and the activity, and is kept for unbind.
        rightView = Utils.findRequiredView(view, R.id.right_tv, "method 'onClick'");
        rightView.setOnClickListener(new MyCollectTapListener(this, mycollectactivity));

        cancelCollectView = Utils.findRequiredView(view, R.id.cancel_collect_tv, "method 'onClick'");
        cancelCollectView.setOnClickListener(new MyCollectPressListener(this, mycollectactivity));

        clearInvalidView = Utils.findRequiredView(view, R.id.clear_invalid_tv, "method 'onClick'");
        clearInvalidView.setOnClickListener(new MyCollectSwipeListener(this, mycollectactivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity mycollectactivity = this.activity;
        // A null activity means unbind has already run, so a second call throws.
        if (mycollectactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            mycollectactivity.mRecycler = null;
            mycollectactivity.mSelectAllTv = null;
            mycollectactivity.mBottomCl = null;
            mycollectactivity.mRefreshSrl = null;
            // Each listener is cleared before its view reference is dropped, so the views stop
            // holding listeners that were built with the activity.
            this.selectAllView.setOnClickListener(null);
            this.selectAllView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
            this.cancelCollectView.setOnClickListener(null);
            this.cancelCollectView = null;
            this.clearInvalidView.setOnClickListener(null);
            this.clearInvalidView = null;
        }
    }
}
