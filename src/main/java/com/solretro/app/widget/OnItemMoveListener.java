/*
 * Callback for an item moved between positions in two adapters, with the target view.
 */
package com.solretro.app.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemMoveListener {
  void onItemMoved(BaseQuickAdapter fromAdapter, int fromPos, BaseQuickAdapter toAdapter, int toPos, View toVIew);
}
