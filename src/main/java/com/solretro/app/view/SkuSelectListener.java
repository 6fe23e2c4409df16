/*
 * Mirrors the selector's current picks in one list: single-value events edit it by key, a full-sku
 * event replaces it, and each change calls onSelectSku with that same list.
 */
package com.solretro.app.view;

import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuAttributeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every change of the SKU selector to onSelectSku: the sku the chosen values make up, or
 * null while one is missing, and the values chosen so far, starting from the sku the selector was
 * set to.
 */
abstract class SkuSelectListener implements SkuAttributeCallback {
  /**
   * Holds at most one attribute per key, because every add is preceded by remove.
   */
  private final List<SkuAttribute> selected = new ArrayList<>();

  SkuSelectListener(Sku selectedSku) {
    if (selectedSku != null) {
      selected.addAll(selectedSku.getAttributes());
    }
  }

  public abstract void onSelectSku(Sku sku, List<SkuAttribute> skuAttributes);

  @Override
  public void onAttributeSelected(SkuAttribute attribute) {
    // With [color=red, size=M], picking color=blue drops red and appends blue, which gives
    // [size=M, color=blue].
    remove(attribute);
    selected.add(attribute);
    onSelectSku(null, selected);
  }

  @Override
  public void onAttributeUnselected(SkuAttribute attribute) {
    remove(attribute);
    onSelectSku(null, selected);
  }

  @Override
  public void onSkuSelected(Sku sku) {
    selected.clear();
    selected.addAll(sku.getAttributes());
    onSelectSku(sku, selected);
  }

  private void remove(SkuAttribute attribute) {
    for (int i = 0; i < selected.size(); i++) {
      // The match is by key only, so unselecting removes the entry whatever its value, and the
      // loop stops at the first match.
      if (selected.get(i).getKey().equals(attribute.getKey())) {
        selected.remove(i);
        return;
      }
    }
  }
}
