/*
 * A fixed-layout message dialog that fills a title, message and two buttons from its fields when
 * the view is created. Each button runs, in order of preference, its ViewConvertListener, else its
 * NiceDialog.OnClickListener, else a plain dismiss; only that last fallback closes the dialog by
 * itself. Its own convertView and initLayoutId replace NiceDialog's, so setConvertListener and
 * setLayoutId have no effect here. The four factory methods each return a new, empty dialog.
 */
package com.solretro.app.widget.nicedialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.R;

/**
 * A message dialog: optional title, a message and two buttons. A button with empty text keeps
 * its default text; clicking it runs its listener, which decides whether to dismiss.
 */
public class NormalDialog extends NiceDialog {

  private String title;

  private String message;

  private String negativeText;

  private String positiveText;

  private ViewConvertListener negativeListener;

  private ViewConvertListener positiveListener;

  private NiceDialog.OnClickListener negativeClickListener;

  private NiceDialog.OnClickListener positiveClickListener;

  public static NormalDialog newInstance() {
    return new NormalDialog();
  }

  public static NormalDialog init() {
    return new NormalDialog();
  }

  public static NormalDialog create() {
    return new NormalDialog();
  }

  public static NormalDialog builder() {
    return new NormalDialog();
  }

  @Override
  public int initLayoutId() {
    return R.layout.widget_dialog_normal;
  }

  @Override
  public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
    TextView titleTv = holder.getView(R.id.normal_title_tv);
    // An empty or null title sets the title view to GONE so it takes no space.
    if (TextUtils.isEmpty(title)) {
      titleTv.setVisibility(View.GONE);
    } else {
      titleTv.setText(title);
      titleTv.setVisibility(View.VISIBLE);
    }
    TextView messageTv = holder.getView(R.id.normal_message_tv);
    messageTv.setText(message);

    TextView negativeTv = holder.getView(R.id.normal_negative_tv);
    // Empty or null text keeps whatever text the layout gives the button.
    if (!TextUtils.isEmpty(negativeText)) {
      negativeTv.setText(negativeText);
    }
    negativeTv.setOnClickListener(v -> {
      if (negativeListener != null) {
        // Receives the same holder and dialog as the binding, so it can read other views in the
        // layout before it acts.
        negativeListener.convertView(holder, dialog);
      } else if (negativeClickListener != null) {
        // this is the NormalDialog, since a lambda does not rebind it.
        negativeClickListener.onClick(this);
      } else {
        dismiss();
      }
    });

    TextView positiveTv = holder.getView(R.id.normal_positive_tv);
    if (!TextUtils.isEmpty(positiveText)) {
      positiveTv.setText(positiveText);
    }
    positiveTv.setOnClickListener(v -> {
      if (positiveListener != null) {
        positiveListener.convertView(holder, dialog);
      } else if (positiveClickListener != null) {
        positiveClickListener.onClick(this);
      } else {
        dismiss();
      }
    });
  }

  public NormalDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  public NormalDialog setMessage(String message) {
    this.message = message;
    return this;
  }

  public NormalDialog setContent(String content) {
    return setMessage(content);
  }

  /**
   * Sets only the ViewConvertListener; an OnClickListener set by the other overload stays but is
   * ignored while this one is non-null.
   */
  public NormalDialog setNegativeButton(String text, ViewConvertListener listener) {
    this.negativeText = text;
    this.negativeListener = listener;
    return this;
  }

  public NormalDialog setNegativeButton(String text, NiceDialog.OnClickListener listener) {
    this.negativeText = text;
    this.negativeClickListener = listener;
    return this;
  }

  /**
   * setNegative and setLeftButton both forward to the ViewConvertListener overload.
   */
  public NormalDialog setNegative(String text, ViewConvertListener listener) {
    return setNegativeButton(text, listener);
  }

  public NormalDialog setLeftButton(String text, ViewConvertListener listener) {
    return setNegativeButton(text, listener);
  }

  public NormalDialog setPositiveButton(String text, ViewConvertListener listener) {
    this.positiveText = text;
    this.positiveListener = listener;
    return this;
  }

  public NormalDialog setPositiveButton(String text, NiceDialog.OnClickListener listener) {
    this.positiveText = text;
    this.positiveClickListener = listener;
    return this;
  }

  /**
   * setPositive and setRightButton both forward to the ViewConvertListener overload.
   */
  public NormalDialog setPositive(String text, ViewConvertListener listener) {
    return setPositiveButton(text, listener);
  }

  public NormalDialog setRightButton(String text, ViewConvertListener listener) {
    return setPositiveButton(text, listener);
  }

  /**
   * Overridden only to return NormalDialog, so chaining keeps the subclass type.
   */
  @Override
  public NormalDialog setOutCancel(boolean outCancel) {
    super.setOutCancel(outCancel);
    return this;
  }

  public NormalDialog setCancelOutside(boolean cancelOutside) {
    return setOutCancel(cancelOutside);
  }
}
