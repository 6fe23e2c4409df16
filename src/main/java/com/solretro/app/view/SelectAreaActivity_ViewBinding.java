/*
 * Wires a SelectAreaActivity to its layout: the constructor looks up the search field, the area
 * list, the letter IndexBar, the amplifier_tv text view and the search-result list, assigns them
 * to the activity's fields, and routes cancel_tv clicks through SelectAreaClickListener. unbind
 * reverses this, nulling those fields and detaching the click listener, and it can succeed only
 * once per binding.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.IndexBar.widget.IndexBar;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  private View viewCancelTv;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Uses the window's decor view as the lookup root, so every id bound below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mAreaRv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'mAreaRv'", RecyclerView.class);
    target.mLetterIb = Utils.findRequiredViewAsType(source, R.id.letter_ib, "field 'mLetterIb'", IndexBar.class);
    target.mMmplifieTv = Utils.findRequiredViewAsType(source, R.id.amplifier_tv, "field 'mMmplifieTv'", TextView.class);
    target.mSearchAreaRv = Utils.findRequiredViewAsType(source, R.id.search_area_rv, "field 'mSearchAreaRv'", RecyclerView.class);
    // The cancel view has no field on the activity, so it is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    viewCancelTv = view;
    // The listener is built with both this binding and the activity, so it is released only when
    // unbind clears it from the view.
    view.setOnClickListener(new SelectAreaClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaActivity target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mAreaRv = null;
    target.mLetterIb = null;
    target.mMmplifieTv = null;
    target.mSearchAreaRv = null;

    // Detaching the listener drops the view's reference to the listener and, through it, to the
    // activity.
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
  }
}
