package com.solretro.app.util;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

class RuntimeRationale1 extends ViewConvertListener {
    final RuntimeRationale outer;
    final com.yanzhenjie.permission.g_2 action;

    RuntimeRationale1(RuntimeRationale outer, com.yanzhenjie.permission.g_2 action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
        action.b();
        dialog.dismiss();
    }
}
