/*
 * Adapts the project's BaseActivity to the Fragmentation library. It owns one
 * SupportActivityDelegate and hands every ISupportActivity call, plus the lifecycle, touch and
 * back events, to it. Subclasses drive fragment navigation through the helper methods here, which
 * are thin renames of delegate calls. The lookup helpers instead query the activity's support
 * fragment manager through SupportHelper. Order matters: the delegate runs before the base class
 * in onCreate, onPostCreate and onDestroy.
 */
package com.solretro.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.selvenor.base.MvpView;
import com.selvenor.base.Presenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * P is passed straight through to BaseActivity; nothing in this class uses it.
 */
public abstract class MySupportActivity<P extends Presenter> extends BaseActivity<P> implements ISupportActivity {
    /**
     * Built during field initialisation with this activity, so it exists before any lifecycle
     * callback; getSupportDelegate returns this same instance, and every method below works
     * through it.
     */
    final SupportActivityDelegate delegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    /**
     * Perform some extra transactions.
     */
    @Override
    public ExtraTransaction extraTransaction() {
        return delegate.extraTransaction();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate has its state before the base class's
        // onCreate and whatever it triggers run; both receive the same saved Bundle.
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Also forwarded before the base class, keeping the same delegate-first order as onCreate.
        delegate.onPostCreate(savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is released before the base class tears the activity down.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A true result means the delegate consumed the event, and the normal activity and view
        // dispatch is skipped entirely; only a false result lets the event go through super.
        if (delegate.dispatchTouchEvent(ev)) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so the default back action of finishing the
        // activity happens only if the delegate performs it.
        delegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        // Overriding this without calling the delegate replaces its activity-level back behaviour.
        delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        delegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 构建Fragment转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Subclasses override this to supply their own FragmentAnimator; otherwise the delegate's
        // default is used.
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        delegate.post(runnable);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // toFragment must not be null; it becomes the root fragment placed in the view with id
        // containerId.
        delegate.loadRootFragment(containerId, toFragment);
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        // All given fragments are added to containerId and only the one at showPosition is shown,
        // so with three tab fragments and showPosition 0 the first is visible and the other two
        // are hidden.
        delegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    /**
     * 跳转Fragment
     *
     * @param toFragment       目标Fragment
     * @param launchMode 启动模式
     */
    public void startFragmentWithLaunchMode(ISupportFragment toFragment, int launchMode) {
        // launchMode is passed unchanged to the delegate and is expected to be one of the
        // launch-mode constants declared on ISupportFragment.
        delegate.start(toFragment, launchMode);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Starts toFragment after popping back to the newest instance of targetFragmentClass;
        // includeTargetFragment decides whether that instance is popped as well.
        delegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void startWithSource(ISupportFragment fromFragment, ISupportFragment toFragment) {
        // Does not push a new fragment: it shows toFragment and hides fromFragment, the same
        // delegate call switchFragment makes with its arguments in show-then-hide order.
        delegate.showHideFragment(toFragment, fromFragment);
    }

    public void pop() {
       // Pops the top fragment of this activity's stack.
       delegate.pop();
    }

    /**
     * Pop the fragment.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        delegate.popTo(targetFragmentClass,includeTargetFragment);
    }

    public void popToWithCallback(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        // The runnable is handed to the delegate, to run once the pop has been carried out.
        delegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable);
    }
    public void popToWithCallbackFlags(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,int popAnim){
        delegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }
    /**
     * 获取栈内的fragment对象
     */
    public ISupportFragment getTopFragment() {
        // Looked up in the activity's own fragment manager.
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches only the activity's support fragment manager, so fragments nested as children
        // of other fragments are not found here; MySupportFragment.findFragment searches a child
        // manager instead.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Shows the first fragment and hides the second, as the tab bars switch their pages.
     */
    public void switchFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        delegate.showHideFragment(showFragment, hideFragment);
    }
}
