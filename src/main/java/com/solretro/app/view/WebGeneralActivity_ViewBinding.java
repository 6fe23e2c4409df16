/*
 * Assigns WebGeneralActivity's web view field from the required view with id webview, and clears
 * it in unbind, which throws if it is called a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.tencent.smtt.sdk.WebView;

public class WebGeneralActivity_ViewBinding implements Unbinder {
  private WebGeneralActivity target;

  @UiThread
  public WebGeneralActivity_ViewBinding(WebGeneralActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebGeneralActivity_ViewBinding(WebGeneralActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
