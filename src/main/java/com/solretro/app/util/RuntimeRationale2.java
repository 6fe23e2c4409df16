package com.solretro.app.util;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

class RuntimeRationale2 extends ViewConvertListener {
    final RuntimeRationale outer;
    final com.yanzhenjie.permission.RequestExecutor action;

    RuntimeRationale2(RuntimeRationale outer, com.yanzhenjie.permission.RequestExecutor action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
        // Runs action.execute() and then dismisses the dialog. It differs from RuntimeRationale1 only in
        // calling execute() instead of cancel().
        action.execute();
        dialog.dismiss();
    }
}
