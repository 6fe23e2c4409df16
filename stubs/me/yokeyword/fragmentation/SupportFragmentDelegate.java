// Stand-in for Fragmentation 1.x (not served by Maven Central): the fragment-side delegate; plain FragmentManager transactions without animations, real visibility callbacks, lazy init and fragment results.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;
    int mContainerId;
    Bundle mNewBundle;

    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private Bundle mSaveInstanceState;

    private ISupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultBundle;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        this.mSupportF = support;
        this.mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction() {
        };
    }

    public void onAttach(Activity activity) {
        mActivity = (FragmentActivity) activity;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
    }

    /** Transitions are not animated here. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        if (isFragmentVisible()) {
            dispatchSupportVisible(true);
        }
        // onEnterAnimationEnd comes on the next main-loop turn after activity creation, not when
        // an enter animation ends as in Fragmentation.
        mHandler.post(() -> mSupportF.onEnterAnimationEnd(savedInstanceState));
    }

    /**
     * Nothing is saved here, unlike Fragmentation, which stores the hidden state and container id
     * in outState.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        if (!mSupportVisible && isFragmentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public void onDestroyView() {
        mFirstVisible = true;
    }

    /** Hands a result set with setFragmentResult back to the fragment that started this one for a result. */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mResultTarget != null) {
            mResultTarget.onFragmentResult(mRequestCode, mResultCode, mResultBundle);
            mResultTarget = null;
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment.isResumed()) {
            dispatchSupportVisible(!hidden && isFragmentVisible());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed()) {
            dispatchSupportVisible(isVisibleToUser && isFragmentVisible());
        }
    }

    @Deprecated
    public void enqueueAction(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        if (mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) mActivity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultBundle = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void hideSoftInput() {
        View view = mFragment.getView();
        if (view != null && mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null || mActivity == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, true);
    }

    /** allowAnimation has no effect: transitions are not animated here. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        SupportHelper.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        toFragment.getSupportDelegate().mContainerId = mContainerId;
        SupportHelper.start(mFragment.getFragmentManager(), toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate to = toFragment.getSupportDelegate();
        to.mResultTarget = mSupportF;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        toFragment.getSupportDelegate().mContainerId = mContainerId;
        mFragment.getFragmentManager().popBackStackImmediate();
        SupportHelper.start(mFragment.getFragmentManager(), toFragment, ISupportFragment.STANDARD);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        toFragment.getSupportDelegate().mContainerId = mContainerId;
        SupportHelper.popTo(mFragment.getFragmentManager(), targetFragmentClass, includeTargetFragment, null);
        SupportHelper.start(mFragment.getFragmentManager(), toFragment, ISupportFragment.STANDARD);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        toFragment.getSupportDelegate().mContainerId = mContainerId;
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = mFragment.getFragmentManager().beginTransaction()
                .replace(mContainerId, (Fragment) toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        mFragment.getFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(mFragment.getFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    private boolean isFragmentVisible() {
        if (mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    /** Calls onSupportVisible (and onLazyInitView the first time) or onSupportInvisible, and passes the change to shown children. */
    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            mSupportF.onSupportVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
        }
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible(visible);
                }
            }
        }
        if (!visible) {
            mSupportF.onSupportInvisible();
        }
    }
}
