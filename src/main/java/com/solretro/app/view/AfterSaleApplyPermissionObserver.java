/*
 * Reacts to the result of a permission request delivered through an RxJava Observer. A granted
 * result clears the picture library's cache directory for the activity, and a denied one shows the
 * picture_jurisdiction string as a toast.
 */
package com.solretro.app.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solretro.app.R;
import com.luck.picture.lib.tools.PictureFileUtils;

class AfterSaleApplyPermissionObserver implements Observer {
  final AfterSaleApplyActivity activity;

  AfterSaleApplyPermissionObserver(AfterSaleApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(Object o) {
    // The emitted item is cast to Boolean and then unboxed, so an item of any other type, or null,
    // throws here.
    handlePermission((Boolean) o);
  }

  public void handlePermission(Boolean aBoolean) {
    if (aBoolean) {
      PictureFileUtils.deleteCacheDirFile(activity);
    } else {
      activity.showToast(activity.getString(R.string.picture_jurisdiction));
    }
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
