/*
 * Binds SelectASCommodityActivity's list and select-all fields and attaches click listeners to the
 * select-all and confirm views; unbind reverses all of it. The select-all view is looked up once
 * as a plain View and then cast to TextView, so one instance serves as both field and click
 * source. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SelectASCommodityActivity_ViewBinding implements Unbinder {
  private SelectASCommodityActivity target;

  /**
   * Both click sources are held here because unbind detaches their listeners after the activity
   * fields have been nulled.
   */
  private View viewSelectAllTv;

  private View viewCertainTv;

  @UiThread
  public SelectASCommodityActivity_ViewBinding(SelectASCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectASCommodityActivity_ViewBinding(final SelectASCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_all_tv, "field 'mSelectAllTv' and method 'onClick'");
    target.mSelectAllTv = Utils.castView(view, R.id.select_all_tv, "field 'mSelectAllTv'", TextView.class);
    viewSelectAllTv = view;
    view.setOnClickListener(new SelectASCommoditySelectAllClick(this, target));
    view = Utils.findRequiredView(source, R.id.certain_tv, "method 'onClick'");
    viewCertainTv = view;
    view.setOnClickListener(new SelectASCommodityCertainClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectASCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSelectAllTv = null;

    viewSelectAllTv.setOnClickListener(null);
    viewSelectAllTv = null;
    viewCertainTv.setOnClickListener(null);
    viewCertainTv = null;
  }
}
