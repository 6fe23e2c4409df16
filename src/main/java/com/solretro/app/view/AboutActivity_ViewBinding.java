/*
 * Binds AboutActivity's version text field and attaches click listeners to the three rows, keeping
 * each row view so unbind can detach it. The constructor looks up every view in the given source,
 * which is the window's decor view by default, and fails if a required id is missing. Unbind nulls
 * the field, clears each listener and drops the stored views.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutTvView;

  private View agreementTvView;

  private View privacyTvView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_tv, "method 'onClick'");
    aboutTvView = view;
    view.setOnClickListener(new AboutActivityAboutClick(this,target));
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onClick'");
    agreementTvView = view;
    view.setOnClickListener(new AboutActivityAgreementClick(this,target));
    view = Utils.findRequiredView(source, R.id.privacy_tv, "method 'onClick'");
    privacyTvView = view;
    view.setOnClickListener(new AboutActivityPrivacyClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTv = null;

    // Clearing the listener releases the listener object, which was given the activity, before the
    // view reference is dropped.
    aboutTvView.setOnClickListener(null);
    aboutTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
  }
}
