/*
 * Binds the bottomBar view of a FightGroupActivity to its mBottomBar field and nulls it again on
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.BottomBar;

public class FightGroupActivity_ViewBinding implements Unbinder {
  private FightGroupActivity target;

  @UiThread
  public FightGroupActivity_ViewBinding(FightGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightGroupActivity_ViewBinding(FightGroupActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FightGroupActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
