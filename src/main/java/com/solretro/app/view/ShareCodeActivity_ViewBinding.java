/*
 * Binds ShareCodeActivity's image, its empty-state panel and three empty-state views from a root
 * view, and wires the operate button's click listener; unbind reverses this once. Only the operate
 * button gets a listener, so only it is also kept in a private field for later detaching.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class ShareCodeActivity_ViewBinding implements Unbinder {

    private ShareCodeActivity target;
    private View emptyOperateView;

    @UiThread
    public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
        // Searches from the window's decor view, which covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCodeActivity_ViewBinding(final ShareCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and checks its class, throwing if the id is
        // missing or the type differs.
        target.mShareCodeIv = Utils.findRequiredViewAsType(source, R.id.share_code_iv, "field 'mShareCodeIv'", ImageView.class);
        target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
        target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class);
        target.mEmptyContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'mEmptyContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_operate_tv, "field 'mEmptyOperateTv' and method 'onClick'");
        target.mEmptyOperateTv = Utils.castView(view, R.id.empty_operate_tv, "field 'mEmptyOperateTv'", TextView.class);
        emptyOperateView = view;
        view.setOnClickListener(new EmptyOperateClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind throw instead of touching fields that are
        // already released.
        this.target = null;

        target.mShareCodeIv = null;
        target.mEmptyGeneralCl = null;
        target.mEmptyStatusIv = null;
        target.mEmptyContentTv = null;
        target.mEmptyOperateTv = null;

        // Once mEmptyOperateTv is cleared above, this stored reference is the only way back to the
        // button.
        emptyOperateView.setOnClickListener(null);
        emptyOperateView = null;
    }
}
