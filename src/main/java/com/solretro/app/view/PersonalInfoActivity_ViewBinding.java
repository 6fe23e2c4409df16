/*
 * Binds the views of a PersonalInfoActivity layout into the activity's fields and attaches click
 * listeners to four of them, then undoes that in unbind. The constructor resolves each view by id
 * under a root view and casts the ones that are also fields. It keeps every clickable view in its
 * own field, so unbind can later detach their listeners without another lookup. Call unbind at
 * most once per binding, and only after construction has finished.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each of these View fields holds a view that received a listener, so unbind can clear that
   * listener.
   */
  private View sexTv;

  private View birthdayTv;

  private View avatarCl;

  private View saveTv;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsernameEt'", EditText.class);
    // The sex and birthday views are both activity fields and click targets, so each is looked up
    // once and the same View is cast and given the listener.
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'mSexTv' and method 'onClick'");
    target.mSexTv = Utils.castView(view, R.id.sex_tv, "field 'mSexTv'", TextView.class);
    sexTv = view;
    view.setOnClickListener(new PersonalInfoSexClick(this, target));
    view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'mBirthdayTv' and method 'onClick'");
    target.mBirthdayTv = Utils.castView(view, R.id.birthday_tv, "field 'mBirthdayTv'", TextView.class);
    birthdayTv = view;
    view.setOnClickListener(new PersonalInfoBirthdayClick(this, target));
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    // The avatar and save views are only click targets; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.avatar_cl, "method 'onClick'");
    avatarCl = view;
    view.setOnClickListener(new PersonalInfoAvatarClick(this, target));
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTv = view;
    view.setOnClickListener(new PersonalInfoSaveClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the cleanup makes a second call fail the null check and throw, instead
    // of touching released views.
    PersonalInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAvatarIv = null;
    target.mUsernameEt = null;
    target.mSexTv = null;
    target.mBirthdayTv = null;
    target.mPhoneNumTv = null;

    sexTv.setOnClickListener(null);
    sexTv = null;
    birthdayTv.setOnClickListener(null);
    birthdayTv = null;
    avatarCl.setOnClickListener(null);
    avatarCl = null;
    saveTv.setOnClickListener(null);
    saveTv = null;
  }
}
