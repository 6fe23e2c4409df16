/*
 * ButterKnife binding for MySetActivity. It finds seven rows under a root view, writes three of
 * them into the activity's TextView fields and gives each of the seven its own click listener,
 * built from this binding and the target. The descriptions name onClick as the handler. The seven
 * views are kept in fields so unbind can detach their listeners and drop the references.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MySetActivity_ViewBinding implements Unbinder {
  private MySetActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View updateView;
  private View signOutView;
  private View cacheView;
  private View thirdBindView;
  private View setPayPwdView;
  private View addressView;
  private View aboutView;

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    // Searches from the window decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target, View source) {
    this.target = target;

    View view;
    // One findRequiredView lookup serves both jobs: castView types the result for the field, and
    // the same view gets the listener. A wrong type throws with the field named in the message.
    view = Utils.findRequiredView(source, R.id.update_tv, "field 'mUpdateTv' and method 'onClick'");
    target.mUpdateTv = Utils.castView(view, R.id.update_tv, "field 'mUpdateTv'", TextView.class);
    updateView = view;
    view.setOnClickListener(new MySetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sign_out_tv, "field 'mSignOutTv' and method 'onClick'");
    target.mSignOutTv = Utils.castView(view, R.id.sign_out_tv, "field 'mSignOutTv'", TextView.class);
    signOutView = view;
    view.setOnClickListener(new MySetTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.cache_tv, "field 'mCacheTv' and method 'onClick'");
    target.mCacheTv = Utils.castView(view, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
    cacheView = view;
    view.setOnClickListener(new MySetPressListener(this, target));
    // These four rows have no field in the activity. They are looked up only so they can get click
    // listeners.
    view = Utils.findRequiredView(source, R.id.third_bind_tv, "method 'onClick'");
    thirdBindView = view;
    view.setOnClickListener(new MySetSwipeListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_pay_pwd_tv, "method 'onClick'");
    setPayPwdView = view;
    view.setOnClickListener(new MySetToggleListener(this, target));
    view = Utils.findRequiredView(source, R.id.address_tv, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new MySetSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.about_tv, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new MySetEditListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateTv = null;
    target.mSignOutTv = null;
    target.mCacheTv = null;

    // Removing each listener before dropping the view stops the views from keeping the listener
    // objects, which were built from this binding and the activity, reachable after unbinding.
    updateView.setOnClickListener(null);
    updateView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    thirdBindView.setOnClickListener(null);
    thirdBindView = null;
    setPayPwdView.setOnClickListener(null);
    setPayPwdView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
