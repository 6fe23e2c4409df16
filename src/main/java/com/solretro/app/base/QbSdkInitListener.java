/*
 * Receives the two pre-initialisation callbacks from QbSdk, does nothing in either, and keeps the
 * MyApplication it was built with.
 */
package com.solretro.app.base;

import com.tencent.smtt.sdk.QbSdk;

class QbSdkInitListener implements QbSdk.PreInitCallback{

    final MyApplication application;

    QbSdkInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean b) {
    }
}
