/*
 * Builds a black full-screen overlay holding a ViewPager of pictures and a page counter, and adds
 * it to the activity's content view. Only one overlay exists per helper: show first dismisses any
 * current one, and dismiss detaches it, clears the field and calls the listener once.
 * handleBackPressed relies on that field being non-null only while an overlay is attached. Each
 * page's picture is loaded through the given loader when the pager creates that page.
 */
package com.solretro.app.widget.imagewatcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over an activity's content: swipe between the pictures, tap one
 * to close. While it shows, {@link #handleBackPressed()} closes it instead of the activity.
 */
public class ImageWatcherHelper {

  /**
   * Told when the viewer closes.
   */
  public interface OnDismissListener {
    void onDismiss();
  }

  private final Activity activity;

  private final ImageWatcherLoader loader;

  private FrameLayout watcherLayout;

  private OnDismissListener onDismissListener;

  private ImageWatcherHelper(Activity activity, ImageWatcherLoader loader) {
    this.activity = activity;
    this.loader = loader;
  }

  /**
   * with, create and of all build a new helper the same way; none of them shows anything.
   */
  public static ImageWatcherHelper with(Activity activity, ImageWatcherLoader loader) {
    return new ImageWatcherHelper(activity, loader);
  }

  public static ImageWatcherHelper create(Activity activity, ImageWatcherLoader loader) {
    return with(activity, loader);
  }

  public static ImageWatcherHelper of(Activity activity, ImageWatcherLoader loader) {
    return with(activity, loader);
  }

  public void show(List<Uri> uris, int position) {
    show(uris, position, null);
  }

  public void show(List<Uri> uris, int position, OnDismissListener listener) {
    // A null or empty list shows nothing and leaves any current overlay in place.
    if (uris == null || uris.isEmpty()) {
      return;
    }
    // Runs before the new listener is stored, so the previous viewer's listener is the one told
    // about its close.
    dismiss();
    onDismissListener = listener;
    // Copied so that changes to the caller's list after this call do not change the pager's count
    // or pages.
    final List<Uri> pictures = new ArrayList<>(uris);

    watcherLayout = new FrameLayout(activity);
    watcherLayout.setBackgroundColor(Color.BLACK);
    // A clickable root consumes touches that are not taken by its children, so they do not reach
    // the content underneath.
    watcherLayout.setClickable(true);

    ViewPager pager = new ViewPager(activity);
    final TextView indexTv = new TextView(activity);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return pictures.size();
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Tapping any picture closes the whole viewer, not just that page.
        imageView.setOnClickListener(v -> dismiss());
        container.addView(imageView, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loader.load(imageView, pictures.get(position));
        return imageView;
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }
    });
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        indexTv.setText((position + 1) + "/" + pictures.size());
      }
    });
    // Clamps the requested index into range: with 3 pictures, position 5 becomes 2 and the counter
    // reads 3/3, while -1 becomes 0.
    int current = Math.max(0, Math.min(position, pictures.size() - 1));
    pager.setCurrentItem(current, false);
    watcherLayout.addView(pager, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    indexTv.setTextColor(Color.WHITE);
    indexTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    // Set directly so the counter is right before any swipe; later changes come from
    // onPageSelected.
    indexTv.setText((current + 1) + "/" + pictures.size());
    FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    indexParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
        activity.getResources().getDisplayMetrics());
    watcherLayout.addView(indexTv, indexParams);

    // The overlay is added last to the activity content, so it draws above the existing children.
    ViewGroup content = activity.findViewById(android.R.id.content);
    content.addView(watcherLayout, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  private void dismiss() {
    if (watcherLayout == null) {
      return;
    }
    ViewGroup parent = (ViewGroup) watcherLayout.getParent();
    if (parent != null) {
      parent.removeView(watcherLayout);
    }
    watcherLayout = null;
    // The listener is cleared before it is called, so a show started from inside onDismiss keeps
    // its own new listener.
    OnDismissListener listener = onDismissListener;
    onDismissListener = null;
    if (listener != null) {
      listener.onDismiss();
    }
  }

  /**
   * Closes the viewer if it shows.
   *
   * @return true when the back press was used to close the viewer
   */
  public boolean handleBackPressed() {
    if (watcherLayout != null) {
      dismiss();
      return true;
    }
    return false;
  }
}
