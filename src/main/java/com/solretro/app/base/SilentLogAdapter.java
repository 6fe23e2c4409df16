package com.solretro.app.base;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

class AppDelegateHandler extends AndroidLogAdapter {

    final MyApplication application;

    AppDelegateHandler(MyApplication application, FormatStrategy config) {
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
