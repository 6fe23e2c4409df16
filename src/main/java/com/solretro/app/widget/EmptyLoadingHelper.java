/*
 * Builds and drives a placeholder view with two panels, an empty-state panel and a loading panel,
 * under one root that is either inflated from the empty_general layout or supplied by the caller.
 * Fluent setters fill images, text, buttons and background on the panels and return the helper for
 * chaining. showLoading swaps which panel is visible, setVisible hides or shows the whole root,
 * and build or getView hands the root to a list adapter.
 */
package com.solretro.app.widget;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solretro.app.R;

public class EmptyLoadingHelper {

  /**
   * Every setter looks children up by id under this root, so a caller-supplied view must contain
   * the ids those setters use.
   */
  View rootView;

  public EmptyLoadingHelper(Activity context) {

    // Inflated with no parent, so layout_* attributes on the layout's root are not applied until
    // the view is added to a container.
    this.rootView = context.getLayoutInflater().inflate(R.layout.empty_general, null);

  }

  public EmptyLoadingHelper(View view) {

    this.rootView = view;

  }

  public EmptyLoadingHelper(Fragment fragment) {

    this.rootView = fragment.getLayoutInflater().inflate(R.layout.empty_general, null);

  }


  public View getView() {

    return rootView;
  }

  /**
   * 设置空状态图片
   */
  public EmptyLoadingHelper setEmptyImage(int imageId) {

    // Resource id 0 means no image, so the image view keeps whatever the layout declares.
    if(rootView != null && imageId != 0) {

      ImageView ivEmpty = rootView.findViewById(R.id.empty_status_iv);
      ivEmpty.setImageResource(imageId);
      ivEmpty.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置空状态标题
   */
  public EmptyLoadingHelper setEmptyTitle(String title) {

    // Null or empty text is ignored rather than clearing the view; these setters only make a child
    // visible and never hide it again.
    if(rootView != null && !TextUtils.isEmpty(title)) {

      TextView emptyTitle = rootView.findViewById(R.id.empty_title_tv);
      emptyTitle.setText(title);
      emptyTitle.setVisibility(View.VISIBLE);


    }

    return this;

  }

  /**
   * 设置空状态内容
   */
  public EmptyLoadingHelper setEmptyContent(String content) {

    if(rootView != null && !TextUtils.isEmpty(content)) {

      TextView emptyContent = rootView.findViewById(R.id.empty_content_tv);
      emptyContent.setText(content);
      emptyContent.setVisibility(View.VISIBLE);


    }

    return this;

  }

  /**
   * 设置空状态操作项
   */
  public EmptyLoadingHelper setEmptyOperate(String operate, View.OnClickListener listener) {

    if(rootView != null && !TextUtils.isEmpty(operate)) {

      TextView emptyOperate = rootView.findViewById(R.id.empty_operate_tv);

      emptyOperate.setText(operate);

      // With a null listener, any click listener set earlier stays in place.
      if(listener != null) {

        emptyOperate.setOnClickListener(listener);

      }


      emptyOperate.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置空状态只是文字内容
   */
  public EmptyLoadingHelper setEmptyOnlyText(String content) {

    if(rootView != null && !TextUtils.isEmpty(content)) {

      TextView emptyOnlyText = rootView.findViewById(R.id.empty_only_text_tv);

      emptyOnlyText.setText(content);

      emptyOnlyText.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 在 Loading 状态与空状态之间切换
   */
  public EmptyLoadingHelper showLoading(boolean isLoading) {

    // Exactly one panel is VISIBLE and the other is GONE, so the hidden panel takes no layout
    // space.
    if(isLoading) {

      rootView.findViewById(R.id.empty_cl).setVisibility(View.GONE);

      rootView.findViewById(R.id.loading_cl).setVisibility(View.VISIBLE);

    } else {

      rootView.findViewById(R.id.empty_cl).setVisibility(View.VISIBLE);

      rootView.findViewById(R.id.loading_cl).setVisibility(View.GONE);

    }
    return this;

  }

  /**
   * 设置 Loading 图片文件
   */
  public EmptyLoadingHelper setLoadingImage(int imageId) {

    if(rootView != null && imageId != 0) {

      ImageView ivLoading = rootView.findViewById(R.id.loading_status_iv);
      ivLoading.setImageResource(imageId);
      ivLoading.setVisibility(View.VISIBLE);


    }

    return this;

  }

  /**
   * 设置 Loading 标题
   */
  public EmptyLoadingHelper setLoadingTitle(String title) {


    if(rootView != null && !TextUtils.isEmpty(title)) {

      TextView loadingTitle = rootView.findViewById(R.id.loading_title_tv);

      loadingTitle.setText(title);

      loadingTitle.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置 Loading 内容
   */
  public EmptyLoadingHelper setLoadingContent(String content) {

    if(rootView != null && !TextUtils.isEmpty(content)) {

      TextView loadingContent = rootView.findViewById(R.id.loading_content_tv);

      loadingContent.setText(content);

      loadingContent.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置 Loading 操作
   */
  public EmptyLoadingHelper setLoadingOperate(String operate, View.OnClickListener listener) {

    if(rootView != null && !TextUtils.isEmpty(operate)) {

      TextView empty_operate_tv = rootView.findViewById(R.id.loading_operate_tv);

      empty_operate_tv.setText(operate);

      if(listener != null) {

        empty_operate_tv.setOnClickListener(listener);

      }

      empty_operate_tv.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置 Loading 只是文本文字
   */
  public EmptyLoadingHelper setLoadingOnlyText(String content) {

    if(rootView != null && !TextUtils.isEmpty(content)) {

      TextView emptyOnlyText = rootView.findViewById(R.id.loading_only_text_tv);

      emptyOnlyText.setText(content);

      emptyOnlyText.setVisibility(View.VISIBLE);

    }

    return this;

  }

  /**
   * 设置空状态与 Loading 的背景颜色
   */
  public EmptyLoadingHelper setBackgroundColor(int color) {

    // Color 0 is fully transparent black, and it is treated as no color, so it can't be applied
    // here. Both panels get the same color, so switching between them keeps the background.
    if(rootView != null && color != 0) {

      ConstraintLayout empty_cl = rootView.findViewById(R.id.empty_cl);
      ConstraintLayout loading_cl = rootView.findViewById(R.id.loading_cl);

      empty_cl.setBackgroundColor(color);
      loading_cl.setBackgroundColor(color);

    }

    return this;

  }


  /**
   * The empty-state view, ready for an adapter's setEmptyView.
   */
  public View build() {

    return rootView;
  }

  /**
   * This and the following short methods are aliases that forward to the empty-state setters and
   * showLoading above.
   */
  public EmptyLoadingHelper setLoading(boolean isLoading) {

    return showLoading(isLoading);

  }

  public EmptyLoadingHelper setImage(int imageId) {

    return setEmptyImage(imageId);

  }

  public EmptyLoadingHelper setTip(String content) {

    return setEmptyContent(content);

  }

  public EmptyLoadingHelper setTips(String content) {

    return setEmptyContent(content);

  }

  public EmptyLoadingHelper setMessage(String content) {

    return setEmptyContent(content);

  }

  public EmptyLoadingHelper setButton(String operate, View.OnClickListener listener) {

    return setEmptyOperate(operate, listener);

  }

  /**
   * Shows or hides the whole view.
   */
  public EmptyLoadingHelper setVisible(boolean visible) {

    if(rootView != null) {

      // GONE rather than INVISIBLE, so a hidden root takes no layout space.
      rootView.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    return this;

  }

  public EmptyLoadingHelper show(boolean visible) {

    return setVisible(visible);

  }

}
