/*
 * Connects CommodityDetFGActivity's view fields to the views in its layout and attaches click
 * listeners to six views. unbind() later undoes all of this. The constructor looks each id up
 * under a root view, writes the result into the activity's package-visible fields, and keeps the
 * six clickable views in fields of its own. unbind() nulls the activity's fields and detaches
 * those listeners. The activity's view fields are null before binding and after unbind(), so they
 * can only be used in between.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;

/**
 * Binds the activity's view fields and click handlers, and unbind() releases them again.
 */
public class CommodityDetFGActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). A second unbind() call sees the null and throws.
     */
    private CommodityDetFGActivity target;

    /**
     * These views are kept only so unbind() can remove their listeners. Four of them, right_iv,
     * service_ll, shop_cart_cl and now_buy_tv, have no view field on the activity.
     */
    private View allEvaluateView;
    private View addShopcartView;
    private View rightView;
    private View serviceView;
    private View shopCartView;
    private View nowBuyView;

    @UiThread
    public CommodityDetFGActivity_ViewBinding(CommodityDetFGActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetFGActivity_ViewBinding(CommodityDetFGActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or has the wrong type. A layout without one of these views therefore fails at
        // bind time.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
        target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
        target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'mOriginalPriceTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mIntegralCl = Utils.findRequiredViewAsType(source, R.id.integral_cl, "field 'mIntegralCl'", ConstraintLayout.class);
        target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
        target.mCommdityNameTv = Utils.findRequiredViewAsType(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
        target.mCommdityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
        target.mEvaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
        // For clickable views, the view is looked up once, cast into the field, and kept so unbind()
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.all_evaluate_tv, "field 'mAllEvaluateTv' and method 'onClick'");
        target.mAllEvaluateTv = Utils.castView(view, R.id.all_evaluate_tv, "field 'mAllEvaluateTv'", TextView.class);
        allEvaluateView = view;
        // Each click listener holds both this binding and the target, so both stay reachable until
        // unbind() clears the listener.
        view.setOnClickListener(new CommodityDetFGClickListenerA(this, target));
        target.mEvaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'mEvaluateRv'", RecyclerView.class);
        target.mPictureDetailRv = Utils.findRequiredViewAsType(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
        target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
        target.mShopCartNumTv = Utils.findRequiredViewAsType(source, R.id.shop_cart_num_tv, "field 'mShopCartNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_shopcart_tv, "field 'mAddShopcartTv' and method 'onClick'");
        target.mAddShopcartTv = Utils.castView(view, R.id.add_shopcart_tv, "field 'mAddShopcartTv'", TextView.class);
        addShopcartView = view;
        view.setOnClickListener(new CommodityDetFGAddShopcartClick(this, target));
        target.mAddOrBuyCl = Utils.findRequiredViewAsType(source, R.id.add_or_buy_cl, "field 'mAddOrBuyCl'", ConstraintLayout.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        // The share icon is bound only for clicks, not into a field on the activity.
        view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new CommodityDetFGRightClick(this, target));
        view = Utils.findRequiredView(source, R.id.service_ll, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new CommodityDetFGServiceClick(this, target));
        view = Utils.findRequiredView(source, R.id.shop_cart_cl, "method 'onClick'");
        shopCartView = view;
        view.setOnClickListener(new CommodityDetFGShopCartClick(this, target));
        view = Utils.findRequiredView(source, R.id.now_buy_tv, "method 'onClick'");
        nowBuyView = view;
        view.setOnClickListener(new CommodityDetFGNowBuyClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDetFGActivity target = this.target;
        // unbind() may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are, so this binding no longer points to the
        // activity even while the remaining steps run.
        this.target = null;

        // After unbinding, the activity's view fields are null again, and any later access to them
        // fails.
        target.mScrollview = null;
        target.mHeadCl = null;
        target.mTitlebarCl = null;
        target.mBGABanner = null;
        target.mPriceTv = null;
        target.mOriginalPriceTv = null;
        target.mIntegralTv = null;
        target.mIntegralCl = null;
        target.mStockTv = null;
        target.mCommdityNameTv = null;
        target.mCommdityDescriptionTv = null;
        target.mEvaluateTv = null;
        target.mAllEvaluateTv = null;
        target.mEvaluateRv = null;
        target.mPictureDetailRv = null;
        target.mRecommendRv = null;
        target.mShopCartNumTv = null;
        target.mAddShopcartTv = null;
        target.mAddOrBuyCl = null;
        target.mStatusTv = null;

        // Removing the listeners breaks the references each one holds to this binding and the
        // activity.
        allEvaluateView.setOnClickListener(null);
        allEvaluateView = null;
        addShopcartView.setOnClickListener(null);
        addShopcartView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        shopCartView.setOnClickListener(null);
        shopCartView = null;
        nowBuyView.setOnClickListener(null);
        nowBuyView = null;
    }
}
