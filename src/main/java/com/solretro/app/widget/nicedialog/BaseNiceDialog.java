/*
 * Shows a titleless dialog fragment whose body a subclass supplies: onCreate asks initLayoutId for
 * the layout, onCreateView inflates it and hands it, wrapped in a NiceViewHolder, to convertView,
 * and onStart copies the stored size, dim, gravity, animation and cancel flag onto the window. The
 * setters only record fields that initParams reads at each onStart, so values set before show
 * apply to that showing. show attaches the fragment under a fresh tag, and onDismiss forwards to
 * the optional listener.
 */
package com.solretro.app.widget.nicedialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solretro.app.R;

/**
 * Dialog fragment whose content is a layout bound by {@link #convertView}. Each setter returns
 * this for chaining; the window settings are applied when the dialog starts.
 */
public abstract class BaseNiceDialog extends DialogFragment {

  /**
   * Told when the dialog goes away, whichever way it was dismissed.
   */
  public interface OnDismissListener {
    void onDismiss();
  }

  /**
   * Read by initParams at each onStart; values not above 0, negatives included, fall back to
   * wrapping.
   */
  private int width;

  private int height;

  private float dimAmount = 0.5f;

  private int gravity = Gravity.CENTER;

  /**
   * One flag drives both setCancelable (back key) and setCanceledOnTouchOutside, so the two cannot
   * differ.
   */
  private boolean outCancel = true;

  @StyleRes
  private int animStyle;

  @LayoutRes
  protected int layoutId;

  private OnDismissListener onDismissListener;

  /**
   * Called once from onCreate; a restored fragment replaces the result with its saved value.
   */
  public abstract int initLayoutId();

  public abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs in onCreate, before the dialog is built, so the style and the removed title take
    // effect.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle);
    layoutId = initLayoutId();
    // One that the system brings back (after a rotation, say) has lost the listeners that its
    // builder set, so it closes; the saved layout lets its view be built once before it goes.
    if (savedInstanceState != null) {
      layoutId = savedInstanceState.getInt("nice:layout_id");
      dismiss();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // onCreate reads this same key back; getInt gives 0 when the key is absent.
    outState.putInt("nice:layout_id", layoutId);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // layoutId is set by now because onCreate always runs before onCreateView.
    View view = inflater.inflate(layoutId, container, false);
    convertView(NiceViewHolder.create(view), this);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog's window exists by onStart, so the attributes are applied here, and again on each
    // restart.
    initParams();
  }

  private void initParams() {
    // getDialog is null when the fragment is shown embedded rather than as a dialog; then nothing
    // is set.
    if (getDialog() == null) {
      return;
    }
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.dimAmount = dimAmount;
      lp.gravity = gravity;
      // 0 keeps the content's own size.
      lp.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
      lp.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
      // 0 means no style was given, which leaves the theme's window animations.
      if (animStyle != 0) {
        window.setWindowAnimations(animStyle);
      }
      window.setAttributes(lp);
    }
    setCancelable(outCancel);
    getDialog().setCanceledOnTouchOutside(outCancel);
  }

  public BaseNiceDialog setWidth(int width) {
    this.width = width;
    return this;
  }

  public BaseNiceDialog setHeight(int height) {
    this.height = height;
    return this;
  }

  public BaseNiceDialog setDimAmount(float dimAmount) {
    this.dimAmount = dimAmount;
    return this;
  }

  public BaseNiceDialog setGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  public BaseNiceDialog setOutCancel(boolean outCancel) {
    this.outCancel = outCancel;
    return this;
  }

  public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
    this.animStyle = animStyle;
    return this;
  }

  public BaseNiceDialog setOnDismissListener(OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
    return this;
  }

  /**
   * An instance still added is first removed in its own transaction; the add uses the current
   * millisecond as tag so repeat shows differ, and commitAllowingStateLoss lets it run after the
   * activity has saved its state.
   */
  public BaseNiceDialog show(FragmentManager manager) {
    if (this.isAdded()) {
      manager.beginTransaction().remove(this).commit();
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, String.valueOf(System.currentTimeMillis()));
    ft.commitAllowingStateLoss();
    return this;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // super runs first, so the fragment is removed before the listener runs; the listener may be
    // null.
    super.onDismiss(dialog);
    if (onDismissListener != null) {
      onDismissListener.onDismiss();
    }
  }
}
