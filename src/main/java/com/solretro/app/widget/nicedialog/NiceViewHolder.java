/*
 * Wraps a dialog's content view and memoises id lookups in a SparseArray, so once a view is found,
 * later getView calls for that id do not search the tree again.
 */
package com.solretro.app.widget.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds the dialog's content view and caches the views looked up in it by id.
 */
public class NiceViewHolder {

  private final SparseArray<View> views = new SparseArray<>();

  private final View convertView;

  private NiceViewHolder(View view) {
    this.convertView = view;
  }

  public static NiceViewHolder create(View view) {
    return new NiceViewHolder(view);
  }

  public View getConvertView() {
    return convertView;
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    View view = views.get(viewId);
    // A missing id caches null, which reads as not cached, so the search repeats on every call.
    if (view == null) {
      view = convertView.findViewById(viewId);
      views.put(viewId, view);
    }
    // Unchecked: the caller's target type decides the cast, and a wrong type fails at the call
    // site.
    return (T) view;
  }

  public View findViewById(int viewId) {
    return getView(viewId);
  }

  public void setOnClickListener(int viewId, View.OnClickListener listener) {
    // The id must exist in the content view; the view comes through the cache.
    View view = getView(viewId);
    view.setOnClickListener(listener);
  }
}
