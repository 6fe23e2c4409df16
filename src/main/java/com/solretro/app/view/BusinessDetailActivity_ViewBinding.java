/*
 * Binds BusinessDetailActivity's view fields to views found under a given root and makes its four
 * clickable views call the activity's onClick through listeners. The one-argument constructor uses
 * the window's decor view as that root. Each clickable view is also kept in this object, so unbind
 * can clear every bound field, detach the listeners, and drop the activity reference. unbind may
 * run only once, and a second call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already cleared.
     */
    private BusinessDetailActivity target;

    private View viewLeftIv;

    private View viewServiceIv;

    private View viewMoreIv;

    private View viewToppingIv;

    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
        // The decor view is the window's top view, so every view of the activity can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when the id is missing or has the wrong type, and the
        // message names the field.
        target.mSearchCl = Utils.findRequiredViewAsType(source, R.id.search_cl, "field 'mSearchCl'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.left_iv, "field 'mLeftIv' and method 'onClick'");
        target.mLeftIv = Utils.castView(view, R.id.left_iv, "field 'mLeftIv'", ImageView.class);
        // Kept so unbind can remove this view's click listener later.
        viewLeftIv = view;
        view.setOnClickListener(new BusinessDetailLeftIvListener(this, target));
        view = Utils.findRequiredView(source, R.id.service_iv, "field 'mServiceIv' and method 'onClick'");
        target.mServiceIv = Utils.castView(view, R.id.service_iv, "field 'mServiceIv'", ImageView.class);
        viewServiceIv = view;
        view.setOnClickListener(new BusinessDetailServiceIvListener(this, target));
        view = Utils.findRequiredView(source, R.id.more_iv, "field 'mMoreIv' and method 'onClick'");
        target.mMoreIv = Utils.castView(view, R.id.more_iv, "field 'mMoreIv'", ImageView.class);
        viewMoreIv = view;
        view.setOnClickListener(new BusinessDetailMoreIvListener(this, target));
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
        target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearableEditTextWithIcon.class);
        view = Utils.findRequiredView(source, R.id.topping_iv, "field 'mToppingIv' and method 'onClick'");
        target.mToppingIv = Utils.castView(view, R.id.topping_iv, "field 'mToppingIv'", ImageView.class);
        viewToppingIv = view;
        view.setOnClickListener(new BusinessDetailToppingIvListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing anything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchCl = null;
        target.mLeftIv = null;
        target.mServiceIv = null;
        target.mMoreIv = null;
        target.mRecycler = null;
        target.mRefreshSrl = null;
        target.mStatusbar = null;
        target.mSearchEt = null;
        target.mToppingIv = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        viewLeftIv.setOnClickListener(null);
        viewLeftIv = null;
        viewServiceIv.setOnClickListener(null);
        viewServiceIv = null;
        viewMoreIv.setOnClickListener(null);
        viewMoreIv = null;
        viewToppingIv.setOnClickListener(null);
        viewToppingIv = null;
    }
}
