/*
 * Every entry point builds or takes a BackgroundStyle and installs a new BackgroundDrawable as the
 * view's background. The other method names all forward to apply.
 */
package com.solretro.app.widget.background;

import android.view.View;

/**
 * Gives a view a rounded, optionally shadowed background drawn from a {@link BackgroundStyle}.
 */
public class BackgroundHelper {

  public static void apply(View view, BackgroundStyle.Builder builder) {
    apply(view, builder.build());
  }

  public static void apply(View view, BackgroundStyle style) {
    // A paint's shadow layer is drawn only in software.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // Each call makes a new drawable, replacing whatever background the view had.
    view.setBackground(new BackgroundDrawable(style));
  }

  public static void setShadow(View view, BackgroundStyle.Builder builder) {
    apply(view, builder);
  }

  public static void setShadowDrawable(View view, BackgroundStyle.Builder builder) {
    apply(view, builder);
  }

  public static void setShadowBackground(View view, BackgroundStyle.Builder builder) {
    apply(view, builder);
  }
}
