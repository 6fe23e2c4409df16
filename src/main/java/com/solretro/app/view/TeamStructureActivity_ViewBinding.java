/*
 * Binds the indicator, the pager and two empty-state views of a TeamStructureActivity, and
 * attaches a click listener to the empty-state operate button; unbind clears them once. The button
 * has no activity field, so the binding keeps it in emptyOperateView only to detach its listener
 * in unbind.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeamStructureActivity_ViewBinding implements Unbinder {

    private TeamStructureActivity target;
    private View emptyOperateView;

    @UiThread
    public TeamStructureActivity_ViewBinding(TeamStructureActivity target) {
        // With the decor view as root, lookups reach any view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamStructureActivity_ViewBinding(final TeamStructureActivity target, View source) {
        this.target = target;

        View view;
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mEmptyTitleTv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'mEmptyTitleTv'", TextView.class);
        target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
        // Only the listener needs this view, so it is found without a type cast.
        view = Utils.findRequiredView(source, R.id.empty_operate_tv, "method 'onClick'");
        emptyOperateView = view;
        view.setOnClickListener(new TeamEmptyOperateClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamStructureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated call fails at the check above.
        this.target = null;

        target.mIndicator = null;
        target.mViewpager = null;
        target.mEmptyTitleTv = null;
        target.mEmptyGeneralCl = null;

        // Detaching the listener drops the button's link to this binding and to the activity, both
        // of which the listener was built with.
        emptyOperateView.setOnClickListener(null);
        emptyOperateView = null;
    }
}
