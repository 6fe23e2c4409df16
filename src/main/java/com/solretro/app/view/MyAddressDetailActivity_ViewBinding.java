/*
 * Connects MyAddressDetailActivity to its layout. The constructor looks up each bound view by id,
 * assigns it to the activity's fields, and attaches listener objects to the three clickable views.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyAddressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MyAddressDetailActivity target;
  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View deleteView;
  private View rightView;

  private View selectAreaView;

  @UiThread
  public MyAddressDetailActivity_ViewBinding(MyAddressDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressDetailActivity_ViewBinding(final MyAddressDetailActivity target, View source) {
    this.target = target;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mDetailEt = Utils.findRequiredViewAsType(source, R.id.detail_et, "field 'mDetailEt'", EditText.class);
    target.mNormalSw = Utils.findRequiredViewAsType(source, R.id.normal_sw, "field 'mNormalSw'", Switch.class);
    // delete_tv is both a bound field and a click source, so it is looked up once and then cast.
    // ButterKnife's required lookups throw when an id is absent, and the quoted text names the
    // member in that error.
    View view = Utils.findRequiredView(source, R.id.delete_tv, "field 'mDeleteTv' and method 'onClick'");
    target.mDeleteTv = Utils.castView(view, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new MyAddressDetailDeleteClick(this, target));
    target.mSelectAreaTv = Utils.findRequiredViewAsType(source, R.id.select_area_tv, "field 'mSelectAreaTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    // right_tv and select_area_cl are click sources only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new MyAddressDetailRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.select_area_cl, "method 'onClick'");
    selectAreaView = view;
    view.setOnClickListener(new MyAddressDetailSelectAreaClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mDetailEt = null;
    target.mNormalSw = null;
    target.mDeleteTv = null;
    target.mSelectAreaTv = null;
    target.mAreaTv = null;

    // Detaching the listeners drops their references to this binding and the target.
    deleteView.setOnClickListener(null);
    deleteView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
  }
}
