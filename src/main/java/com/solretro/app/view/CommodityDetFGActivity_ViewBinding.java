package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.g;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;

/**
 * Binds the activity's view fields and click handlers, and a() releases them again.
 */
public class CommodityDetFGActivity_ViewBinding implements Unbinder {
    private CommodityDetFGActivity target;

    private View allEvaluateView;
    private View addShopcartView;
    private View rightView;
    private View serviceView;
    private View shopCartView;
    private View nowBuyView;

    @UiThread
    public CommodityDetFGActivity_ViewBinding(CommodityDetFGActivity target) {
        // Binds against the window's decor view, so every id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetFGActivity_ViewBinding(CommodityDetFGActivity target, View source) {
        this.target = target;

        View view;
        target.mScrollview = g.b(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mHeadCl = g.b(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
        target.mTitlebarCl = g.b(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
        target.mBGABanner = g.b(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
        target.mPriceTv = g.b(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mOriginalPriceTv = g.b(source, R.id.original_price_tv, "field 'mOriginalPriceTv'", TextView.class);
        target.mIntegralTv = g.b(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mIntegralCl = g.b(source, R.id.integral_cl, "field 'mIntegralCl'", ConstraintLayout.class);
        target.mStockTv = g.b(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
        target.mCommdityNameTv = g.b(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
        target.mCommdityDescriptionTv = g.b(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
        target.mEvaluateTv = g.b(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
        // For clickable views, the view is looked up once, cast into the field, and kept so a()
        // can detach its listener.
        view = g.a(source, R.id.all_evaluate_tv, "field 'mAllEvaluateTv' and method 'onClick'");
        target.mAllEvaluateTv = g.c(view, R.id.all_evaluate_tv, "field 'mAllEvaluateTv'", TextView.class);
        allEvaluateView = view;
        // Each click listener holds both this binding and the target, so both stay reachable until
        // a() clears the listener.
        view.setOnClickListener(new CommodityDetFGAllEvaluateClickListener(this, target));
        target.mEvaluateRv = g.b(source, R.id.evaluate_rv, "field 'mEvaluateRv'", RecyclerView.class);
        target.mPictureDetailRv = g.b(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
        target.mRecommendRv = g.b(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
        target.mShopCartNumTv = g.b(source, R.id.shop_cart_num_tv, "field 'mShopCartNumTv'", TextView.class);
        view = g.a(source, R.id.add_shopcart_tv, "field 'mAddShopcartTv' and method 'onClick'");
        target.mAddShopcartTv = g.c(view, R.id.add_shopcart_tv, "field 'mAddShopcartTv'", TextView.class);
        addShopcartView = view;
        view.setOnClickListener(new CommodityDetFGAddShopcartClickListener(this, target));
        target.mAddOrBuyCl = g.b(source, R.id.add_or_buy_cl, "field 'mAddOrBuyCl'", ConstraintLayout.class);
        target.mStatusTv = g.b(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        // right_iv, service_ll, shop_cart_cl and now_buy_tv have no field; they are kept only so
        // their listeners can be removed.
        view = g.a(source, R.id.right_iv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new CommodityDetFGRightClickListener(this, target));
        view = g.a(source, R.id.service_ll, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new CommodityDetFGServiceClickListener(this, target));
        view = g.a(source, R.id.shop_cart_cl, "method 'onClick'");
        shopCartView = view;
        view.setOnClickListener(new CommodityDetFGShopCartClickListener(this, target));
        view = g.a(source, R.id.now_buy_tv, "method 'onClick'");
        nowBuyView = view;
        view.setOnClickListener(new CommodityDetFGNowBuyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void a() {
        CommodityDetFGActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are cleared before the view references are dropped, so no view keeps a path
        // back to the activity.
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
