/*
 * A dialog view callback that, once convertView runs, cancels the permission request held in
 * action and dismisses the dialog, so the request ends without being executed.
 */
package com.solretro.app.util;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

class RuntimeRationale1 extends ViewConvertListener {
    final RuntimeRationale outer;
    final com.yanzhenjie.permission.RequestExecutor action;

    RuntimeRationale1(RuntimeRationale outer, com.yanzhenjie.permission.RequestExecutor action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
        action.cancel();
        dialog.dismiss();
    }
}
