/*
 * Connects MyTeamFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it where the field is typed, stores it in the fragment's field and attaches a listener
 * to each clickable view. Views that get a listener are also kept in this object's own fields, so
 * unbind can detach the listeners after the fragment fields are cleared. The target field shows
 * whether binding is live: the constructor sets it, the first unbind clears it, and a second
 * unbind throws IllegalStateException.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyTeamFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private MyTeamFragment target;

  /**
   * Clickable views kept apart from the fragment's fields. The constructor sets eleven listeners,
   * one per view, and unbind removes them.
   */
  private View mineView;
  private View child2View;
  private View child3View;
  private View child4View;
  private View child5View;
  private View child6View;
  private View child7View;
  private View shareCodeView;
  private View goGroupView;
  private View emptyShareCodeView;
  private View emptyGoGroupView;

  /**
   * Runs on the UI thread, with source as the root to search. findRequiredView fails with an
   * exception instead of returning null when an id is missing, so every id listed here must exist
   * in the layout. The message strings name the field and method that needed the view, for that
   * failure.
   */
  @UiThread
  public MyTeamFragment_ViewBinding(final MyTeamFragment target, View source) {
    this.target = target;

    View view;
    // For a view that both fills a field and takes a click, the lookup is followed by castView, so
    // one View instance feeds the typed fragment field, this object's listener field and
    // setOnClickListener. Each listener is built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.mine_iv, "field 'mMineIv' and method 'onClick'");
    target.mMineIv = Utils.castView(view, R.id.mine_iv, "field 'mMineIv'", ImageView.class);
    mineView = view;
    view.setOnClickListener(new MyTeamFragmentMineClick(this, target));
    target.mV1 = Utils.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mH1 = Utils.findRequiredView(source, R.id.h1, "field 'mH1'");
    target.mH2 = Utils.findRequiredView(source, R.id.h2, "field 'mH2'");
    target.mV2 = Utils.findRequiredView(source, R.id.v2, "field 'mV2'");
    target.mV3 = Utils.findRequiredView(source, R.id.v3, "field 'mV3'");
    view = Utils.findRequiredView(source, R.id.child2_iv, "field 'mChild2Iv' and method 'onClick'");
    target.mChild2Iv = Utils.castView(view, R.id.child2_iv, "field 'mChild2Iv'", ImageView.class);
    child2View = view;
    view.setOnClickListener(new MyTeamFragmentChild2Click(this, target));
    view = Utils.findRequiredView(source, R.id.child3_iv, "field 'mChild3Iv' and method 'onClick'");
    target.mChild3Iv = Utils.castView(view, R.id.child3_iv, "field 'mChild3Iv'", ImageView.class);
    child3View = view;
    view.setOnClickListener(new MyTeamFragmentChild3Click(this, target));
    target.mV4 = Utils.findRequiredView(source, R.id.v4, "field 'mV4'");
    target.mV5 = Utils.findRequiredView(source, R.id.v5, "field 'mV5'");
    target.mH3 = Utils.findRequiredView(source, R.id.h3, "field 'mH3'");
    target.mH4 = Utils.findRequiredView(source, R.id.h4, "field 'mH4'");
    target.mH5 = Utils.findRequiredView(source, R.id.h5, "field 'mH5'");
    target.mH6 = Utils.findRequiredView(source, R.id.h6, "field 'mH6'");
    target.mV6 = Utils.findRequiredView(source, R.id.v6, "field 'mV6'");
    target.mV7 = Utils.findRequiredView(source, R.id.v7, "field 'mV7'");
    target.mV8 = Utils.findRequiredView(source, R.id.v8, "field 'mV8'");
    target.mV9 = Utils.findRequiredView(source, R.id.v9, "field 'mV9'");
    view = Utils.findRequiredView(source, R.id.child4_iv, "field 'mChild4Iv' and method 'onClick'");
    target.mChild4Iv = Utils.castView(view, R.id.child4_iv, "field 'mChild4Iv'", ImageView.class);
    child4View = view;
    view.setOnClickListener(new MyTeamFragmentChild4Click(this, target));
    view = Utils.findRequiredView(source, R.id.child5_iv, "field 'mChild5Iv' and method 'onClick'");
    target.mChild5Iv = Utils.castView(view, R.id.child5_iv, "field 'mChild5Iv'", ImageView.class);
    child5View = view;
    view.setOnClickListener(new MyTeamFragmentChild5Click(this, target));
    view = Utils.findRequiredView(source, R.id.child6_iv, "field 'mChild6Iv' and method 'onClick'");
    target.mChild6Iv = Utils.castView(view, R.id.child6_iv, "field 'mChild6Iv'", ImageView.class);
    child6View = view;
    view.setOnClickListener(new MyTeamFragmentChild6Click(this, target));
    view = Utils.findRequiredView(source, R.id.child7_iv, "field 'mChild7Iv' and method 'onClick'");
    target.mChild7Iv = Utils.castView(view, R.id.child7_iv, "field 'mChild7Iv'", ImageView.class);
    child7View = view;
    view.setOnClickListener(new MyTeamFragmentChild7Click(this, target));
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mCurrentStateTv = Utils.findRequiredViewAsType(source, R.id.current_state_tv, "field 'mCurrentStateTv'", TextView.class);
    target.mUnloadingNumTv = Utils.findRequiredViewAsType(source, R.id.unloading_num_tv, "field 'mUnloadingNumTv'", TextView.class);
    target.mTip1Tv = Utils.findRequiredViewAsType(source, R.id.tip1_tv, "field 'mTip1Tv'", TextView.class);
    target.mTip2Tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'mTip2Tv'", TextView.class);
    target.mSpellsNumTv = Utils.findRequiredViewAsType(source, R.id.spells_num_tv, "field 'mSpellsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_code_tv, "field 'mShareCodeTv' and method 'onClick'");
    target.mShareCodeTv = Utils.castView(view, R.id.share_code_tv, "field 'mShareCodeTv'", TextView.class);
    shareCodeView = view;
    view.setOnClickListener(new MyTeamFragmentShareCodeClick(this, target));
    view = Utils.findRequiredView(source, R.id.go_group_tv, "field 'mGoGroupTv' and method 'onClick'");
    target.mGoGroupTv = Utils.castView(view, R.id.go_group_tv, "field 'mGoGroupTv'", TextView.class);
    goGroupView = view;
    view.setOnClickListener(new MyTeamFragmentGoGroupClick(this, target));
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class);
    target.mEmptyTitleTv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'mEmptyTitleTv'", TextView.class);
    target.mEmptyContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'mEmptyContentTv'", TextView.class);
    target.mEmptyOperateTv = Utils.findRequiredViewAsType(source, R.id.empty_operate_tv, "field 'mEmptyOperateTv'", TextView.class);
    target.mMyTeamGp = Utils.findRequiredViewAsType(source, R.id.my_team_gp, "field 'mMyTeamGp'", Group.class);
    target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
    // The two empty-panel buttons have no fragment field. They are looked up only to attach
    // listeners, so this object's fields are the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.empty_share_code_tv, "method 'onClick'");
    emptyShareCodeView = view;
    view.setOnClickListener(new MyTeamFragmentEmptyShareCodeClick(this, target));
    view = Utils.findRequiredView(source, R.id.empty_go_group_tv, "method 'onClick'");
    emptyGoGroupView = view;
    view.setOnClickListener(new MyTeamFragmentEmptyGoGroupClick(this, target));
  }

  /**
   * Reads target and clears it before anything else, so a second call throws at the null check
   * instead of working on fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field filled by the constructor is reset to null, so fragment code that
    // reaches these views after unbind gets null.
    target.mMineIv = null;
    target.mV1 = null;
    target.mH1 = null;
    target.mH2 = null;
    target.mV2 = null;
    target.mV3 = null;
    target.mChild2Iv = null;
    target.mChild3Iv = null;
    target.mV4 = null;
    target.mV5 = null;
    target.mH3 = null;
    target.mH4 = null;
    target.mH5 = null;
    target.mH6 = null;
    target.mV6 = null;
    target.mV7 = null;
    target.mV8 = null;
    target.mV9 = null;
    target.mChild4Iv = null;
    target.mChild5Iv = null;
    target.mChild6Iv = null;
    target.mChild7Iv = null;
    target.mCurrentStateTv = null;
    target.mUnloadingNumTv = null;
    target.mTip1Tv = null;
    target.mTip2Tv = null;
    target.mSpellsNumTv = null;
    target.mShareCodeTv = null;
    target.mGoGroupTv = null;
    target.mEmptyStatusIv = null;
    target.mEmptyTitleTv = null;
    target.mEmptyContentTv = null;
    target.mEmptyOperateTv = null;
    target.mMyTeamGp = null;
    target.mEmptyGeneralCl = null;

    // Each listener is removed from its view, because the listeners hold this binding and the
    // fragment. The view references kept here are then dropped.
    mineView.setOnClickListener(null);
    mineView = null;
    child2View.setOnClickListener(null);
    child2View = null;
    child3View.setOnClickListener(null);
    child3View = null;
    child4View.setOnClickListener(null);
    child4View = null;
    child5View.setOnClickListener(null);
    child5View = null;
    child6View.setOnClickListener(null);
    child6View = null;
    child7View.setOnClickListener(null);
    child7View = null;
    shareCodeView.setOnClickListener(null);
    shareCodeView = null;
    goGroupView.setOnClickListener(null);
    goGroupView = null;
    emptyShareCodeView.setOnClickListener(null);
    emptyShareCodeView = null;
    emptyGoGroupView.setOnClickListener(null);
    emptyGoGroupView = null;
  }
}
