/*
 * Makes the project's BaseFragment an ISupportFragment by owning a SupportFragmentDelegate and
 * forwarding to it the lifecycle callbacks, visibility changes, results and navigation calls.
 * Callbacks that create or resume state call super first and the delegate second. onDestroyView
 * and onDestroy reverse that order, so the delegate lets go before the base class does. The
 * activity field is filled in onAttach from the delegate and stays null before then. findFragment
 * searches this fragment's child fragments rather than the activity's.
 */
package com.solretro.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;

import com.selvenor.base.MvpView;
import com.selvenor.base.Presenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class MySupportFragment<P extends Presenter> extends BaseFragment<P> implements ISupportFragment {
    /**
     * Bound to this fragment at construction; getSupportDelegate hands out this same instance, and
     * all forwarding below goes through it.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);
    /**
     * Set in onAttach from delegate.getActivity(), so it is null before attach; code that reads it
     * in a constructor or field initialiser gets null.
     */
    protected FragmentActivity activity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        this.activity = delegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Base class first, then the delegate, the order used by all the creation-side callbacks
        // below.
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    /**
     * 构建转场动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The transition animation comes entirely from the delegate, which builds it from this
        // fragment's FragmentAnimator; returning something else here would bypass that animator.
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes its own state into outState after the base class has written its
        // own.
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is torn down before super, the reverse of the creation order above.
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide changes go to the delegate so that isSupportVisible and the
        // visible/invisible callbacks track them.
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The paging hint set by view pager adapters is forwarded too, so visibility tracking also
        // covers fragments inside a pager.
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    @Deprecated
    public void enqueueAction(Runnable runnable) {
        // Deprecated; post is the non-deprecated way to queue work through the delegate.
        delegate.enqueueAction(runnable);
    }

    @Override
    public void post(final Runnable runnable) {
        delegate.post(runnable);
    }

    /**
     * 入栈动画 结束时,回调
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
       // Called by the delegate when the enter animation ends; subclasses that override it should
       // keep this forwarding.
       delegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Called by the delegate the first time the fragment becomes visible, so subclasses can
        // override it to put off view setup until then.
        delegate.onLazyInitView(savedInstanceState);
    }

    /**
     * Fragment的真实可见状态回调
     */
    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    /**
     * Fragment的真实不可见状态回调
     */
    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    /**
     * 获取Fragment是否真的可见
     */
    @Override
    public final boolean isSupportVisible() {
        // Final, so subclasses cannot change how visibility is reported; the answer always comes
        // from the delegate.
        return delegate.isSupportVisible();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        delegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 处理回退事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Subclasses override this and return true to consume the back press; the value is the
        // delegate's otherwise.
        return delegate.onBackPressedSupport();
    }

    /**
     * 向前一个Fragment 返回结果
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        // The result goes back to the fragment that started this one with startForResult and
        // reaches it through onFragmentResult, together with that requestCode.
        delegate.setFragmentResult(resultCode,bundle);
    }

    @Override
    public void onNewBundle(Bundle args) {
        // Receives the bundle stored with putNewBundle when an existing instance is brought back
        // by a singleTop or singleTask launch instead of a new one being created.
        delegate.onNewBundle(args);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode,resultCode,data);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        delegate.putNewBundle(newBundle);
    }

    protected void hideSoftInput() {
       // Keyboard handling is done by the delegate for this fragment's view.
       delegate.hideSoftInput();
    }

    protected void showSoftInput(View view) {
        delegate.showSoftInput(view);
    }

    /**
     * 加载根Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
       delegate.loadRootFragment(containerId,toFragment);
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        delegate.loadMultipleRootFragment(containerId,showPosition,toFragments);
    }

    /**
     * @param addToBack 是否允许回退栈
     */
    public void loadFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        // Uses the same delegate method as loadRootFragment, but passes addToBack and allowAnim
        // explicitly instead of taking the two-argument defaults.
        delegate.loadRootFragment(containerId,toFragment,addToBack,allowAnim);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    /**
     * 启动目标Fragment
     */
    public void startFragmentWithLaunchMode(ISupportFragment toFragment, int launchMode) {
        delegate.start(toFragment,launchMode);
    }

    /**
     * Launch another fragment for result
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The same requestCode comes back in this fragment's onFragmentResult when the started
        // fragment calls setFragmentResult.
        delegate.startForResult(toFragment,requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        // Starts toFragment and pops this fragment, so going back from toFragment skips this one.
        delegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        this.delegate.startWithPopTo(toFragment,targetFragmentClass,includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
       // Replaces rather than adds; addToBack decides whether the replacement can be undone by
       // going back.
       delegate.replaceFragment(toFragment,addToBack);
    }

    /**
     * 隐藏显示Fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        delegate.showHideFragment(showFragment);
    }

    /**
     * hide the current, and show the target show
     */
    public void showHideFragmentPair(ISupportFragment showFragment, ISupportFragment hideFragment) {
        delegate.showHideFragment(showFragment,hideFragment);
    }

    public void pop() {
        delegate.pop();
    }

    /**
     * 后退到指定Fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        this.delegate.popTo(targetFragmentClass,includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches this fragment's child fragment manager, not the activity's, so only fragments
        // loaded into this fragment's own containers are found.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

}
