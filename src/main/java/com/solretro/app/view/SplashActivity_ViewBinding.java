/*
 * Connects SplashActivity's annotated view fields and its onClick handler to views in a given
 * root, and disconnects them again. The constructor finds each required view by id, casts it to
 * the field's type and assigns it. It then wraps onClick in a debouncing listener for the ad image
 * and the skip text. unbind nulls the fields and removes those listeners.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View adView;

  private View leapfrogView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mParentCl = Utils.findRequiredViewAsType(source, R.id.parent_cl, "field 'mParentCl'", ConstraintLayout.class);
    target.mSplashIv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'mSplashIv'", ImageView.class);
    // The ad image both fills mAdIv and receives clicks; keeping it in adView lets unbind detach
    // the listener later.
    view = Utils.findRequiredView(source, R.id.ad_iv, "field 'mAdIv' and method 'onClick'");
    target.mAdIv = Utils.castView(view, R.id.ad_iv, "field 'mAdIv'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leapfrog_tv, "field 'mLeapfrogTv' and method 'onClick'");
    target.mLeapfrogTv = Utils.castView(view, R.id.leapfrog_tv, "field 'mLeapfrogTv'", TextView.class);
    leapfrogView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Only one unbind is allowed: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentCl = null;
    target.mSplashIv = null;
    target.mAdIv = null;
    target.mLeapfrogTv = null;

    adView.setOnClickListener(null);
    adView = null;
    leapfrogView.setOnClickListener(null);
    leapfrogView = null;
  }
}
