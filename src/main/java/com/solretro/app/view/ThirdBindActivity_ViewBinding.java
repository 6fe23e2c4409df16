/*
 * Connects ThirdBindActivity's two status labels and its onClick handler to views found by id in a
 * given root, and undoes this in unbind. The WeChat and QQ row containers get debouncing listeners
 * that forward clicks to onClick. They have no field in the activity, so this class holds them
 * only so that unbind can detach them.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class ThirdBindActivity_ViewBinding implements Unbinder {
  private ThirdBindActivity target;

  private View wechatClView;

  private View qqClView;

  @UiThread
  public ThirdBindActivity_ViewBinding(ThirdBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindActivity_ViewBinding(final ThirdBindActivity target, View source) {
    this.target = target;

    View view;
    target.mWechatBindStatusTv = Utils.findRequiredViewAsType(source, R.id.wechat_bind_status_tv, "field 'mWechatBindStatusTv'", TextView.class);
    target.mQqBindStatusTv = Utils.findRequiredViewAsType(source, R.id.qq_bind_status_tv, "field 'mQqBindStatusTv'", TextView.class);
    // Found only to receive clicks, which is why the message names the method and no field.
    view = Utils.findRequiredView(source, R.id.wechat_cl, "method 'onClick'");
    wechatClView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_cl, "method 'onClick'");
    qqClView = view;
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
    ThirdBindActivity target = this.target;
    // unbind may run once; because target has been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWechatBindStatusTv = null;
    target.mQqBindStatusTv = null;

    wechatClView.setOnClickListener(null);
    wechatClView = null;
    qqClView.setOnClickListener(null);
    qqClView = null;
  }
}
