package com.solretro.app.base;

import com.c.a.a_2;
import com.c.a.g;

class AppDelegateHandler extends a_2 {

    final MyApplication application;

    AppDelegateHandler(MyApplication application, g config) {
        super(config);
        this.application = application;
    }

    /**
     * Returns false for every code and message, whatever their values.
     */
    @Override
    public boolean a(int code, String msg) {
        return false;
    }
}
