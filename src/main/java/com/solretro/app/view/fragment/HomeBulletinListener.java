/*
 * Puts a notice's title and content into the dialog's views, and makes its confirm button close
 * the dialog. When the dialog closes, the notice version is stored through CacheStore and then the
 * soft keyboard is hidden from HomeFragment's list.
 */
package com.solretro.app.view.fragment;

import android.widget.TextView;

import com.selvenor.util.KeyboardUtils;
import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

/**
 * Fills the bulletin dialog and stores the shown bulletin version on dismiss.
 */
class HomeBulletinListener extends ViewConvertListener {
  final HomeFragment fragment;

  final HomeHeadBean.DataBean.NoticeBean notice;

  /**
   * The notice is fixed per listener, so showing a different bulletin needs a new listener.
   */
  HomeBulletinListener(HomeFragment fragment, HomeHeadBean.DataBean.NoticeBean notice) {
    super();
    this.fragment = fragment;
    this.notice = notice;
  }

  @Override
  protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
    TextView titleTv = (TextView) holder.getView(R.id.title_tv);
    TextView contentTv = (TextView) holder.getView(R.id.content_tv);
    titleTv.setText(notice.getTitle());
    contentTv.setText(notice.getContent());
    // The confirm button only closes the dialog; saving is left to the dismiss listener.
    holder.setOnClickListener(R.id.certain_tv, v -> dialog.dismiss());
    // Saving the version here keeps showHomeHead from reopening this bulletin. Any dismissal
    // triggers it, not only the confirm button.
    dialog.setOnDismissListener(() -> {
      // notice is the one captured in the constructor, so the version stored is that of the
      // bulletin shown.
      CacheStore.saveBulletinCode( notice.getVersion());
      // Hiding the keyboard waits 100 ms after the dismissal.
      fragment.mHomeRv.postDelayed(() -> KeyboardUtils.hideSoftInput(fragment.mHomeRv), 100L);
    });
  }
}
