/*
 * Connects MyAmountActivity's indicator and pager fields to views in its layout and attaches a
 * click listener to right_tv. unbind clears both fields and the listener, and it throws if called
 * a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAmountActivity_ViewBinding implements Unbinder {
  private MyAmountActivity target;
  private View rightView;

  @UiThread
  public MyAmountActivity_ViewBinding(MyAmountActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAmountActivity_ViewBinding(final MyAmountActivity target, View source) {
    this.target = target;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new MyAmountClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAmountActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mIndicator = null;
    target.mViewpager = null;

    // Removing the listener lets the view drop its reference to this binding and the activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
