/*
 * Binds seven text views of a SettingActivity and attaches a click listener to each, then undoes
 * that in unbind. The constructor looks up each view by id in the source view and stores three of
 * them in the activity's fields. It keeps every view in a private field of its own so unbind can
 * later detach its listener. unbind may run once; a second call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private SettingActivity target;
    /**
     * Each view field exists only so unbind can clear the view's listener; the last four views
     * have no activity field and are reachable only through these.
     */
    private View updateView;
    private View signOutView;
    private View cacheView;
    private View thirdBindView;
    private View changePwdView;
    private View addressView;
    private View aboutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the activity window's decor view as the root, so ids are searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout missing
        // any of the seven ids stops binding at that view.
        view = Utils.findRequiredView(source, R.id.update_tv, "field 'mUpdateTv' and method 'onClick'");
        // castView checks that the found view is a TextView before it is stored in the activity.
        target.mUpdateTv = Utils.castView(view, R.id.update_tv, "field 'mUpdateTv'", TextView.class);
        updateView = view;
        // Each listener is built with both this binding and the activity.
        view.setOnClickListener(new UpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sign_out_tv, "field 'mSignOutTv' and method 'onClick'");
        target.mSignOutTv = Utils.castView(view, R.id.sign_out_tv, "field 'mSignOutTv'", TextView.class);
        signOutView = view;
        view.setOnClickListener(new SignOutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cache_tv, "field 'mCacheTv' and method 'onClick'");
        target.mCacheTv = Utils.castView(view, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
        cacheView = view;
        view.setOnClickListener(new CacheClickListener(this, target));
        // The activity has no field for this view, so only thirdBindView keeps it for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.third_bind_tv, "method 'onClick'");
        thirdBindView = view;
        view.setOnClickListener(new ThirdBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.change_pwd_tv, "method 'onClick'");
        changePwdView = view;
        view.setOnClickListener(new ChangePwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.address_tv, "method 'onClick'");
        addressView = view;
        view.setOnClickListener(new AddressClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.about_tv, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new AboutClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a repeated call hits the exception above rather than the
        // already nulled views.
        this.target = null;

        target.mUpdateTv = null;
        target.mSignOutTv = null;
        target.mCacheTv = null;

        // Each listener is detached before its reference is dropped, because once nulled the view
        // can no longer be reached.
        updateView.setOnClickListener(null);
        updateView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        cacheView.setOnClickListener(null);
        cacheView = null;
        thirdBindView.setOnClickListener(null);
        thirdBindView = null;
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
