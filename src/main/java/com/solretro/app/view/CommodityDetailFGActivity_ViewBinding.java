/*
 * Connects CommodityDetailFGActivity to its layout. The constructor looks up every view the
 * activity's BindView fields need, casts it and stores it on the activity, then registers click
 * listeners on six views. Those six views are also kept here so unbind can detach their listeners
 * and drop the references after clearing the activity's fields. Each binding object can be unbound
 * only once.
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

public class CommodityDetailFGActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private CommodityDetailFGActivity target;

    /**
     * Kept only so unbind can remove the listeners; two of these views are also bound to activity
     * fields, and the other four only carry a click.
     */
    private View allEvaluateView;
    private View addShopcartView;
    private View rightView;
    private View serviceView;
    private View shopCartView;
    private View nowBuyView;

    @UiThread
    public CommodityDetailFGActivity_ViewBinding(CommodityDetailFGActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetailFGActivity_ViewBinding(CommodityDetailFGActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted text names the field in that error message.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
        target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
        target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mGiftIntegralTv = Utils.findRequiredViewAsType(source, R.id.gift_integral_tv, "field 'mGiftIntegralTv'", TextView.class);
        target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
        target.mCommdityNameTv = Utils.findRequiredViewAsType(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
        target.mCommdityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
        target.mEvaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
        // The comment-list link is both a field and a click target, so it is found once, cast for
        // the field and also kept for unbind.
        View view = Utils.findRequiredView(source, R.id.all_evaluate_tv, "field 'mAllEvaluateTv' and method 'onClick'");
        target.mAllEvaluateTv = Utils.castView(view, R.id.all_evaluate_tv, "field 'mAllEvaluateTv'", TextView.class);
        allEvaluateView = view;
        view.setOnClickListener(new AllEvaluateClickListener(this, target));
        target.mEvaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'mEvaluateRv'", RecyclerView.class);
        target.mPictureDetailRv = Utils.findRequiredViewAsType(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
        target.mSimilarRecomRv = Utils.findRequiredViewAsType(source, R.id.similar_recom_rv, "field 'mSimilarRecomRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_shopcart_tv, "field 'mAddShopcartTv' and method 'onClick'");
        target.mAddShopcartTv = Utils.castView(view, R.id.add_shopcart_tv, "field 'mAddShopcartTv'", TextView.class);
        addShopcartView = view;
        view.setOnClickListener(new AddShopcartClickListener(this, target));
        target.mAddOrBuyCl = Utils.findRequiredViewAsType(source, R.id.add_or_buy_cl, "field 'mAddOrBuyCl'", ConstraintLayout.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);

        // These four ids have no field; each view is kept only so its listener can be attached now
        // and cleared in unbind.
        rightView = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
        rightView.setOnClickListener(new RightClickListener(this, target));
        serviceView = Utils.findRequiredView(source, R.id.service_ll, "method 'onClick'");
        serviceView.setOnClickListener(new ServiceClickListener(this, target));
        shopCartView = Utils.findRequiredView(source, R.id.shop_cart_ll, "method 'onClick'");
        shopCartView.setOnClickListener(new ShopCartClickListener(this, target));
        nowBuyView = Utils.findRequiredView(source, R.id.now_buy_tv, "method 'onClick'");
        nowBuyView.setOnClickListener(new NowBuyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDetailFGActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so even if a later step throws, another unbind call still
        // trips the guard.
        this.target = null;

        // After these assignments the activity no longer holds its views, so any later use of
        // these fields in the activity meets null.
        target.mScrollview = null;
        target.mHeadCl = null;
        target.mTitlebarCl = null;
        target.mBGABanner = null;
        target.mPriceTv = null;
        target.mGiftIntegralTv = null;
        target.mStockTv = null;
        target.mCommdityNameTv = null;
        target.mCommdityDescriptionTv = null;
        target.mEvaluateTv = null;
        target.mAllEvaluateTv = null;
        target.mEvaluateRv = null;
        target.mPictureDetailRv = null;
        target.mSimilarRecomRv = null;
        target.mAddShopcartTv = null;
        target.mAddOrBuyCl = null;
        target.mStatusTv = null;

        // Removing the listeners stops later clicks on these views from reaching the activity.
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
