/*
 * Binds FGFragment's four view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor looks up each view and casts it to the field's type, failing if
 * an id is missing or has another type. unbind nulls the fields and may run only once per binding.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FGFragment_ViewBinding implements Unbinder {
    private FGFragment target;

    @UiThread
    public FGFragment_ViewBinding(FGFragment target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FGFragment target = this.target;
        // A second unbind finds target already cleared and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of the layout it was
        // bound to.
        target.mBanner = null;
        target.mIndicator = null;
        target.mViewpager = null;
        target.mRefreshSrl = null;
    }
}
