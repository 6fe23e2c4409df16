/*
 * Reacts to each Boolean emitted to this observer on the personal info screen. True clears the
 * picture library's cache directory for the activity, and false shows a toast instead.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonalInfoPermissionObserver implements Observer {
    final PersonalInfoActivity activity;

    PersonalInfoPermissionObserver(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The raw Observer delivers an Object, so any item that is not a Boolean fails this cast.
        // A null item fails when it is unboxed in handlePermission.
        handlePermission((Boolean) o);
    }

    public void handlePermission(Boolean result) {
        if (result) {
            PictureFileUtils.deleteCacheDirFile(activity);
        } else {
            // The toast text comes from the picture_jurisdiction string resource.
            activity.showToast(activity.getString(R.string.picture_jurisdiction));
        }
    }
}
