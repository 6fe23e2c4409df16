/*
 * Holds the list of items and builds one view per item on request; the single registered listener,
 * set by the layout that shows the adapter, is told to rebuild when notifyDataChanged runs. A null
 * list reads as zero items.
 */
package com.solretro.app.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout}, one per item.
 */
public abstract class TagAdapter<T> {

  private List<T> tagDatas;

  private OnDataChangedListener onDataChangedListener;

  public TagAdapter(List<T> datas) {
    tagDatas = datas;
  }

  interface OnDataChangedListener {
    void onChanged();
  }

  void setOnDataChangedListener(OnDataChangedListener listener) {
    onDataChangedListener = listener;
  }

  /**
   * Only swaps the list; the layout does not rebuild until notifyDataChanged is called.
   */
  public void setData(List<T> datas) {
    tagDatas = datas;
  }

  public int getCount() {
    return tagDatas == null ? 0 : tagDatas.size();
  }

  public T getItem(int position) {
    return tagDatas.get(position);
  }

  public List<T> getData() {
    // When no list is set a new empty list is returned, so items added to it are not kept.
    return tagDatas == null ? new ArrayList<>() : tagDatas;
  }

  /**
   * Rebuilds the tag views of the layout that shows this adapter.
   */
  public void notifyDataChanged() {
    if (onDataChangedListener != null) {
      onDataChangedListener.onChanged();
    }
  }

  public abstract View getView(FlowLayout parent, int position, T t);
}
