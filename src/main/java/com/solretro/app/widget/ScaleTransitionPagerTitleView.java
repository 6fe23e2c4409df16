/*
 * A pager tab title that moves between a normal and a selected colour and text size. onSelected
 * and onDeselected jump straight to the two end states. onEnter and onLeave receive the swipe
 * fraction and blend between the states only while the transition is enabled, and all sizes are in
 * sp.
 */
package com.solretro.app.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that changes colour and text size (sp) between its normal and selected look. With the
 * transition enabled the change follows the page swipe; otherwise it happens on selection.
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {

  private static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();

  private int normalColor;

  private int selectedColor;

  /**
   * Both sizes start at 15sp, so nothing scales until a caller sets different values.
   */
  private float normalSize = 15;

  private float selectedSize = 15;

  private boolean selectedBold;

  private boolean transitionEnabled;

  public ScaleTransitionPagerTitleView(Context context) {
    super(context, null);
    setGravity(Gravity.CENTER);
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    setPadding(padding, 0, padding, 0);
    setSingleLine();
  }

  @Override
  public void onSelected(int index, int totalCount) {
    setTextColor(selectedColor);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
    // Bold is applied only in the selected state; the swipe callbacks never change the typeface.
    setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextColor(normalColor);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    setTypeface(Typeface.DEFAULT);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    if (transitionEnabled) {
      // leavePercent 0 is the selected look and 1 the normal look; e.g. a selected size of 18 and
      // a normal size of 15 at 0.5 give 16.5sp.
      setTextColor((Integer) ARGB_EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
      setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize + (normalSize - selectedSize) * leavePercent);
    }
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    if (transitionEnabled) {
      // Mirrors onLeave: enterPercent 0 is the normal look and 1 the selected look.
      setTextColor((Integer) ARGB_EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
      setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize + (selectedSize - normalSize) * enterPercent);
    }
  }

  public void setNormalColor(int normalColor) {
    this.normalColor = normalColor;
    // Applied at once so an unselected title shows this colour before any callback; the selected
    // colour only takes effect in onSelected or a transition.
    setTextColor(normalColor);
  }

  public void setSelectedColor(int selectedColor) {
    this.selectedColor = selectedColor;
  }

  public void setNormalSize(float normalSize) {
    this.normalSize = normalSize;
    // Like the normal colour, the normal size is shown at once; the selected size waits for a
    // callback.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
  }

  public void setSelectedSize(float selectedSize) {
    this.selectedSize = selectedSize;
  }

  /**
   * Whether the selected title is bold.
   */
  public void setSelectedBold(boolean selectedBold) {
    this.selectedBold = selectedBold;
  }

  public void setTextBold(boolean bold) {
    // Same as setSelectedBold, so it affects only the selected look.
    setSelectedBold(bold);
  }

  public void setBold(boolean bold) {
    // Same as setSelectedBold, so it affects only the selected look.
    setSelectedBold(bold);
  }

  public void setTransitionEnabled(boolean transitionEnabled) {
    this.transitionEnabled = transitionEnabled;
  }
}
