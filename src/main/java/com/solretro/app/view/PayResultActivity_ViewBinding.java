/*
 * Binds PayResultActivity's views to its fields and its three buttons to click listeners, then
 * undoes both in unbind. The one-argument constructor binds against the activity's decor view, and
 * the two-argument constructor does the lookups; a failed lookup throws with the given
 * description. The three clickable views are kept in view1 to view3 so unbind can detach their
 * listeners. unbind may run only once per binding.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // The window's decor view is the root of the whole layout, so every id can be found from
        // it.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;

        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
        target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mSucCl = Utils.findRequiredViewAsType(source, R.id.suc_cl, "", ConstraintLayout.class);
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "", TextView.class);
        target.mFailCl = Utils.findRequiredViewAsType(source, R.id.fail_cl, "field 'mFailCl'", ConstraintLayout.class);
        target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
        // Each listener object receives this binding and the target; each view is remembered
        // before its listener is set so unbind can reach it.
        View view;
        view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClick'");
        view1 = view;
        view.setOnClickListener(new PayResultBackHomeClick(this, target));
        view = Utils.findRequiredView(source, R.id.see_order_tv, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new PayResultSeeOrderClick(this, target));
        view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new PayResultLeftClick(this, target));
    }
    
    private PayResultActivity target;
    
    private View view1;
    
    private View view2;
    
    private View view3;
    
    @Override
    @CallSuper
    public void unbind() {
        PayResultActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.mScrollview = null;
        target.mTitlebarCl = null;
        target.mHeadCl = null;
        target.mPriceTv = null;
        target.mSucCl = null;
        target.mTipTv = null;
        target.mFailCl = null;
        target.mRecommendRv = null;

        // Removing the listeners drops their references to the activity along with the view
        // fields.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;

    }
}
