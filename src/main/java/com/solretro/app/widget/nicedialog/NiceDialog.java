/*
 * A dialog configured from outside: setLayoutId supplies the layout that onCreate reads back
 * through initLayoutId, and an optional ViewConvertListener binds the inflated view.
 */
package com.solretro.app.widget.nicedialog;

import android.support.annotation.LayoutRes;

/**
 * A dialog of any layout: the caller gives the layout id and a {@link ViewConvertListener} that
 * binds it.
 */
public class NiceDialog extends BaseNiceDialog {

  /**
   * Click callback that receives the dialog it was clicked in.
   */
  public interface OnClickListener {
    void onClick(NiceDialog dialog);
  }

  private ViewConvertListener convertListener;

  /**
   * init, newInstance and create are the same: each returns a new, unconfigured dialog.
   */
  public static NiceDialog init() {
    return new NiceDialog();
  }

  public static NiceDialog newInstance() {
    return new NiceDialog();
  }

  public static NiceDialog create() {
    return new NiceDialog();
  }

  @Override
  public int initLayoutId() {
    // Returns whatever setLayoutId stored, so that call must come before the dialog is shown.
    return layoutId;
  }

  @Override
  public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
    // Without a listener the layout is shown unbound.
    if (convertListener != null) {
      convertListener.convertView(holder, dialog);
    }
  }

  public NiceDialog setLayoutId(@LayoutRes int layoutId) {
    this.layoutId = layoutId;
    return this;
  }

  public NiceDialog setConvertListener(ViewConvertListener convertListener) {
    this.convertListener = convertListener;
    return this;
  }
}
