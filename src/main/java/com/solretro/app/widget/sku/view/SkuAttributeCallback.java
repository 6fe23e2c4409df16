/*
 * Callback interface through which a sku picker reports each change to the chosen attribute
 * values, with two default hooks for a finished selection.
 */
package com.solretro.app.widget.sku.view;

import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;

/**
 * Told by {@link SkuSelectScrollView} how the choice of attributes changes.
 */
public interface SkuAttributeCallback {

  /**
   * An attribute was chosen, but not every attribute is chosen yet.
   */
  void onAttributeSelected(SkuAttribute attribute);

  /**
   * A chosen attribute was taken back.
   */
  void onAttributeUnselected(SkuAttribute attribute);

  /**
   * Every attribute is chosen; the sku they make up. Listeners implement this or
   * {@link #onSkuChanged(Sku)}: both are told.
   */
  default void onSkuSelected(Sku sku) {
  }

  /**
   * Empty by default, like onSkuSelected, so a listener overrides only the hook it needs;
   * SkuSelectScrollView calls it right after onSkuSelected with the same sku.
   */
  default void onSkuChanged(Sku sku) {
  }
}
