/*
 * Binds the star bar, text field, character counter and picture list of an EvaluatePSActivity, and
 * attaches click listeners to left_iv and comment_tv, each built with this binding and the
 * activity. unbind nulls the fields and removes the listeners.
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
import com.solretro.app.widget.StarBarView;

public class EvaluatePSActivity_ViewBinding implements Unbinder {
  private EvaluatePSActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View leftView;

  private View commentView;

  @UiThread
  public EvaluatePSActivity_ViewBinding(EvaluatePSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatePSActivity_ViewBinding(final EvaluatePSActivity target, View source) {
    this.target = target;

    View view;
    target.mStarNumSbv = Utils.findRequiredViewAsType(source, R.id.star_num_sbv, "field 'mStarNumSbv'", StarBarView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
    target.mCharacterNumTv = Utils.findRequiredViewAsType(source, R.id.character_num_tv, "field 'mCharacterNumTv'", TextView.class);
    target.mPictureRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'mPictureRv'", RecyclerView.class);
    // findRequiredView throws if the id is missing; the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new EvaluatePSLeftClick(this,target));
    view = Utils.findRequiredView(source, R.id.comment_tv, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new EvaluatePSCommentClick(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    EvaluatePSActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw, so the views below are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarNumSbv = null;
    target.mContentEt = null;
    target.mCharacterNumTv = null;
    target.mPictureRv = null;

    // Setting the listeners to null drops their references to this binding and to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
