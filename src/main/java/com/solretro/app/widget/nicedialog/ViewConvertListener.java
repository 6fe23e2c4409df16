/*
 * Callback a dialog calls with its view holder and itself to bind its layout.
 */
package com.solretro.app.widget.nicedialog;

/**
 * Binds the views of a dialog's layout once its content view has been created.
 */
public abstract class ViewConvertListener {

  protected abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);
}
