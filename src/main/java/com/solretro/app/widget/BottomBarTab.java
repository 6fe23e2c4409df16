/*
 * Builds the tab's two children in code: a centred icon and a red pill-shaped count badge.
 * setSelected swaps the icon resource, setTabPosition selects the tab when it is first in the bar,
 * and setShopCartNum shows or hides the badge.
 */
package com.solretro.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One tab of the {@link BottomBar}: an icon that switches between its normal and selected art,
 * and a count badge (shown for counts above 0, "99+" above 99).
 */
public class BottomBarTab extends FrameLayout {

  private final ImageView iconIv;

  private final TextView countTv;

  @DrawableRes
  private final int icon;

  @DrawableRes
  private final int selectedIcon;

  /**
   * Stays -1 until BottomBar.addItem assigns the real position.
   */
  private int tabPosition = -1;

  public BottomBarTab(Context context, @DrawableRes int icon, @DrawableRes int selectedIcon) {
    super(context);
    this.icon = icon;
    this.selectedIcon = selectedIcon;

    iconIv = new ImageView(context);
    iconIv.setImageResource(icon);
    LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    addView(iconIv, iconParams);

    countTv = new TextView(context);
    countTv.setTextColor(0xFFFFFFFF);
    countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    countTv.setGravity(Gravity.CENTER);
    // dp2px truncates, e.g. 4 dp at density 2.75 becomes 11 px.
    int padding = dp2px(4);
    countTv.setPadding(padding, 0, padding, 0);
    countTv.setMinWidth(dp2px(16));
    GradientDrawable badge = new GradientDrawable();
    badge.setColor(0xFFFF3B30);
    badge.setCornerRadius(dp2px(8));
    countTv.setBackground(badge);
    countTv.setVisibility(GONE);
    // FrameLayout centres the badge and then applies margins, so leftMargin moves it 14 dp right
    // and bottomMargin 14 dp up, toward the icon's upper right.
    LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp2px(16), Gravity.CENTER);
    countParams.leftMargin = dp2px(14);
    countParams.bottomMargin = dp2px(14);
    addView(countTv, countParams);
  }

  private int dp2px(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  @Override
  public void setSelected(boolean selected) {
    // The framework's selected state is kept along with the icon, so isSelected and the drawable
    // state both follow the tab.
    super.setSelected(selected);
    iconIv.setImageResource(selected ? selectedIcon : icon);
  }

  public void setTabPosition(int position) {
    tabPosition = position;
    // Only position 0 is selected here; the other tabs stay unselected until clicked.
    if (position == 0) {
      setSelected(true);
    }
  }

  public int getTabPosition() {
    return tabPosition;
  }

  /**
   * 设置购物车数量角标
   */
  public void setShopCartNum(int count) {
    if (count <= 0) {
      // Zero and negative counts hide the badge and reset its text to 0.
      countTv.setText(String.valueOf(0));
      countTv.setVisibility(GONE);
    } else {
      countTv.setVisibility(VISIBLE);
      // Caps the label at three characters: 42 shows as 42, 150 as 99+.
      countTv.setText(count > 99 ? "99+" : String.valueOf(count));
    }
  }
}
