/*
 * Lays tabs out as equal-width children of a horizontal LinearLayout and tracks which one is
 * selected. addItem wires each tab's click to the selection logic, and setCurrentItem reuses that
 * path by simulating a click. The selected position survives recreation through SavedState. hide
 * and show slide the bar by its own height, waiting for the first draw if the bar has not been
 * measured yet.
 */
package com.solretro.app.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of {@link BottomBarTab}s of equal width. Exactly one tab is selected; the first tab
 * starts selected. Selecting another tab tells the listener the new and the previous position.
 */
public class BottomBar extends LinearLayout {

  /**
   * Length of the slide animation used by hide and show.
   */
  private static final int TRANSLATE_DURATION_MILLIS = 200;

  /**
   * Indexed by tab position: addItem gives each tab the list size before appending it, so
   * tabs.get(p) is always the tab with position p.
   */
  private final List<BottomBarTab> tabs = new ArrayList<>();

  private OnTabSelectListener listener;

  /**
   * Starts at 0 to match the first tab, which selects itself when it is given position 0.
   */
  private int currentPosition = 0;

  /**
   * Holds the target state, set as soon as toggle runs, even while the slide is still deferred or
   * animating.
   */
  private boolean visible = true;

  public BottomBar(Context context) {
    this(context, null);
  }

  public BottomBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
  }

  public BottomBar addItem(final BottomBarTab tab) {
    // Clicking the selected tab reports a reselect; any other tab moves the selection, so at most
    // one tab is marked selected.
    tab.setOnClickListener(v -> {
      int position = tab.getTabPosition();
      if (currentPosition == position) {
        if (listener != null) {
          listener.onTabReselected(position);
          listener.onItemReselected(position);
        }
      } else {
        int prePosition = currentPosition;
        // The old tab must be cleared before currentPosition is overwritten, since it is found
        // only through that field.
        tabs.get(prePosition).setSelected(false);
        tab.setSelected(true);
        currentPosition = position;
        if (listener != null) {
          // All four callbacks fire in this order for one switch, e.g. going from tab 0 to tab 2
          // gives onTabSelected(2, 0), onTabUnselected(0), onItemSelected(2), onTabSwitched(0, 2).
          listener.onTabSelected(position, prePosition);
          listener.onTabUnselected(prePosition);
          listener.onItemSelected(position);
          listener.onTabSwitched(prePosition, position);
        }
      }
    });
    tab.setTabPosition(tabs.size());
    // Width 0 with weight 1 splits the bar evenly, e.g. four tabs on a 1080 px bar get 270 px
    // each.
    LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    addView(tab, params);
    tabs.add(tab);
    return this;
  }

  public void setOnTabSelectedListener(OnTabSelectListener onTabSelectListener) {
    listener = onTabSelectListener;
  }

  public void setCurrentItem(final int position) {
    // Posted so the click runs on the UI thread after the current message; an out-of-range
    // position is dropped without any callback, and the already selected position yields reselect
    // callbacks.
    post(() -> {
      if (position >= 0 && position < tabs.size()) {
        tabs.get(position).performClick();
      }
    });
  }

  public int getCurrentItemPosition() {
    return currentPosition;
  }

  public void hide() {
    hide(true);
  }

  public void hide(boolean anim) {
    toggle(false, anim, false);
  }

  public void show() {
    show(true);
  }

  public void show(boolean anim) {
    toggle(true, anim, false);
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Slides the bar out of or back into view. Before the bar has a height, the move waits for the
   * first draw.
   */
  void toggle(final boolean visible, final boolean animate, boolean force) {
    // force repeats the move even when the state has not changed.
    if (this.visible != visible || force) {
      this.visible = visible;
      int height = getHeight();
      // A height of 0 means the bar is not laid out yet, so sliding by it would move nothing; the
      // move is retried from a pre-draw listener. If the observer is no longer alive, the code
      // falls through and moves by 0.
      if (height == 0 && !force) {
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
          vto.addOnPreDrawListener(new BottomBarPreDrawListener(this, visible, animate));
          return;
        }
      }
      // Hidden means pushed down by the bar's full height, e.g. a 150 px bar ends at translationY
      // 150.
      int translationY = visible ? 0 : height;
      if (animate) {
        animate().setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(TRANSLATE_DURATION_MILLIS)
            .translationY(translationY);
      } else {
        setTranslationY(translationY);
      }
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    return new SavedState(superState, currentPosition);
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // Tabs must already be added when state is restored for the highlight to move; the saved
    // position is kept either way.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    if (currentPosition != ss.position && ss.position < tabs.size()) {
      tabs.get(currentPosition).setSelected(false);
      tabs.get(ss.position).setSelected(true);
    }
    currentPosition = ss.position;
  }

  /**
   * The selected position, kept across a configuration change.
   */
  static class SavedState extends View.BaseSavedState {

    public static final Parcelable.Creator CREATOR = new BottomBarSavedStateCreator();

    private final int position;

    /**
     * Reads in the order writeToParcel writes: the parent's state first, then the int position.
     */
    SavedState(Parcel source) {
      super(source);
      position = source.readInt();
    }

    SavedState(Parcelable superState, int position) {
      super(superState);
      this.position = position;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(position);
    }
  }

  /**
   * Tab callbacks, each under the names its listeners use; implement the ones needed.
   */
  public interface OnTabSelectListener {

    /**
     * Every callback has an empty default, so a listener overrides only the names it uses.
     */
    default void onTabSelected(int position, int prePosition) {
    }

    default void onTabUnselected(int position) {
    }

    default void onTabReselected(int position) {
    }

    default void onItemSelected(int position) {
    }

    default void onItemReselected(int position) {
    }

    default void onTabSwitched(int currentPosition, int targetPosition) {
    }
  }
}
