/*
 * Looks up the status bar placeholder, the indicator and the pager in the source view and assigns
 * them to ShopCartFragment. unbind nulls all three and throws IllegalStateException on a second
 * call.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  @UiThread
  public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
    this.target = target;

    // statusbar is bound as a plain View, because the fragment only changes its layout height and
    // visibility.
    target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusbar = null;
    target.mIndicator = null;
    target.mViewpager = null;
  }
}
