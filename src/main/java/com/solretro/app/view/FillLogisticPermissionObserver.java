/*
 * Handles the result of a permission request for FillLogisticActivity. onNext casts each emitted
 * item to Boolean and passes it to handlePermissionResult. If permission is granted, the picture
 * library's cache directory is cleared; if it is denied, the picture_jurisdiction string is shown
 * as a toast. Subscription, error and completion are ignored.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FillLogisticPermissionObserver implements Observer {
    final FillLogisticActivity activity;

    FillLogisticPermissionObserver(FillLogisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        handlePermissionResult((Boolean) o);
    }

    public void handlePermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            PictureFileUtils.deleteCacheDirFile(this.activity);
        } else {
            this.activity.showToast(this.activity.getString(R.string.picture_jurisdiction));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
