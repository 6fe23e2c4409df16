/*
 * Connects WithdrawalsRecordActivity's bound fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it and stores it in the activity's field. It
 * wraps both clickable views in debouncing listeners that forward to the activity's onClick. It
 * keeps those two views so that unbind can detach their listeners later. unbind clears the
 * activity's fields and both listeners and may run only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalsRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalsRecordActivity target;

  private View selectTimeView;

  private View selectTypeView;

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(final WithdrawalsRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'mSelectTimeTv' and method 'onClick'");
    target.mSelectTimeTv = Utils.castView(view, R.id.select_time_tv, "field 'mSelectTimeTv'", TextView.class);
    selectTimeView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_type_tv, "field 'mSelectTypeTv' and method 'onClick'");
    target.mSelectTypeTv = Utils.castView(view, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectTimeTv = null;
    target.mSelectTypeTv = null;
    target.mRecycler = null;
    target.mRefreshSrl = null;

    // Removing the listeners stops detached views from keeping a reference to the activity through
    // the forwarding closures.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
  }
}
