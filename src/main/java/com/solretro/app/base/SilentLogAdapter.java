/*
 * A Logger adapter that keeps the given format strategy but answers false to every loggable check,
 * so the adapter never prints a message.
 */
package com.solretro.app.base;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

class SilentLogAdapter extends AndroidLogAdapter {

    final MyApplication application;

    SilentLogAdapter(MyApplication application, FormatStrategy config) {
        super(config);
        this.application = application;
    }

    /**
     * Returns false for every code and message, whatever their values.
     */
    @Override
    public boolean isLoggable(int code, String msg) {
        return false;
    }
}
