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
 * Forwards the lifecycle hooks and every ISupportActivity call to a single delegate bound to this
 * activity.
 */
public abstract class MySupportActivity<P extends Presenter> extends BaseActivity<P> implements ISupportActivity {
    /**
     * Built when the activity is constructed, so it already exists when onCreate hands it the
     * saved state.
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
        return delegate.a();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate runs; keep this order when
        // moving the call.
        delegate.a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        delegate.b(savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is called before super.onDestroy, while the activity is not yet torn down.
        delegate.i();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate returns true the event counts as consumed and never reaches super or
        // the views.
        if (delegate.a(ev)) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so what back does is left wholly to the
        // delegate.
        delegate.g();
    }

    @Override
    public void onBackPressedSupport() {
        delegate.h();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.c();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        delegate.a(fragmentAnimator);
    }

    /**
     * 构建Fragment转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.d();
    }

    @Override
    public void post(Runnable runnable) {
        delegate.a(runnable);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        delegate.a(containerId, toFragment);
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        delegate.a(containerId, showPosition, toFragments);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.b(toFragment);
    }

    /**
     * 跳转Fragment
     *
     * @param toFragment       目标Fragment
     * @param launchMode 启动模式
     */
    public void startFragmentWithLaunchMode(ISupportFragment toFragment, int launchMode) {
        delegate.a(toFragment, launchMode);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        delegate.a(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void startWithSource(ISupportFragment fromFragment, ISupportFragment toFragment) {
        delegate.a(fromFragment,toFragment);
    }

    public void initWindow() {
       delegate.j();
    }

    /**
     * Pop the fragment.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        delegate.a(targetFragmentClass,includeTargetFragment);
    }

    public void popToWithCallback(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        delegate.a(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable);
    }
    public void popToWithCallbackFlags(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,int popAnim){
        delegate.a(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }
    /**
     * 获取栈内的fragment对象
     */
    public ISupportFragment isDestroyedCompat() {
        // Despite its name this returns a fragment, not a flag, looked up in the activity's own
        // fragment manager.
        return SupportHelper.a(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches the activity's fragment manager only, not the child managers of its fragments.
        return SupportHelper.a(getSupportFragmentManager(), fragmentClass);
    }
}
