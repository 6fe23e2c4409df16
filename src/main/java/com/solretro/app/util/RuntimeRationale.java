/*
 * Shows the rationale dialog during a runtime permission request. showRationale lists the
 * requested permissions in readable form inside the prompt message. Both buttons dismiss the
 * dialog and let the request continue through the executor, and the positive button then shuts the
 * app down.
 */
package com.solretro.app.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    @StringRes
    int messageResId;
    @StringRes
    int titleResId;
    @StringRes
    int quitResId;
    @StringRes
    int cancelResId;
    private FragmentManager fragmentManager;

    public RuntimeRationale(int messageResId, int titleResId, int quitResId, int cancelResId) {
        this.messageResId = messageResId;
        this.titleResId = titleResId;
        this.quitResId = quitResId;
        this.cancelResId = cancelResId;
    }
    /**
     * Only this constructor sets fragmentManager, which the dialog is shown with. The other
     * constructors leave it null, and the dialog is shown with the asking activity's.
     */
    public RuntimeRationale(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    public RuntimeRationale() {
        this.messageResId =  R.string.message_permission;
        this.titleResId =  R.string.prompt;
        this.quitResId =  R.string.quit;
        this.cancelResId =  R.string.cancel;
    }

    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // Readable permission names are joined with "、" and formatted into
        // R.string.message_permission.
        final String message = context.getString(R.string.message_permission, TextUtils.join("、", Permission.transformText(context, permissions)));

     // The dialog is 85% of screen width, e.g. 918 px on a 1080 px screen. Without a stored
     // fragmentManager, context must be a FragmentActivity or the cast throws ClassCastException.
     NormalDialog.newInstance().setMessage(message)
             .setNegativeButton("取消", new NiceDialog.OnClickListener() {
                 @Override
                 public void onClick(NiceDialog dialog) {
                     dialog.dismiss();
                     // Dismisses the dialog, then continues the permission request through
                     // execute().
                     executor.execute();
                 }
             })
                .setPositiveButton("退出", new NiceDialog.OnClickListener() {
                    @Override
                    public void onClick(NiceDialog dialog) {
                        dialog.dismiss();
                        // execute() runs before the shutdown steps below.
                        executor.execute();
                        ContextHelper.exitApp();
                        // After ContextHelper.exitApp, this ends the whole process.
                        System.exit(0);
                    }
                }).setWidth((int)(ScreenUtil.getScreenWidth(context) * 0.85))
                .show(fragmentManager != null ? fragmentManager : ((FragmentActivity) context).getSupportFragmentManager());
    }
}
