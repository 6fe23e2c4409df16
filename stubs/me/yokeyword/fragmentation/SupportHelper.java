// Stand-in for Fragmentation 1.x (not served by Maven Central): fragment look-ups, and the plain FragmentManager transactions the delegates share.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    /** The last added support fragment of this manager, or null. */
    @Nullable
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** The last added fragment of exactly this class in this manager, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getClass().getName().equals(fragmentClass.getName())) {
                return (T) fragment;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        to.getSupportDelegate().mContainerId = containerId;
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            toFragments[i].getSupportDelegate().mContainerId = containerId;
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one fragment and hides the other, or every other fragment of the manager when hideFragment is null. */
    static void showHide(FragmentManager fm, ISupportFragment showFragment, @Nullable ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds toFragment over the top fragment of the manager, on the back stack, in the launch mode asked. */
    static void start(FragmentManager fm, ISupportFragment to, int launchMode) {
        ISupportFragment top = getTopFragment(fm);
        String tag = to.getClass().getName();
        if (top != null && launchMode != ISupportFragment.STANDARD) {
            ISupportFragment same = launchMode == ISupportFragment.SINGLETOP
                    ? (top.getClass() == to.getClass() ? top : null)
                    : findFragment(fm, to.getClass());
            if (same != null) {
                if (same != top) {
                    fm.popBackStackImmediate(tag, 0);
                }
                Bundle newBundle = to.getSupportDelegate().mNewBundle;
                same.onNewBundle(newBundle != null ? newBundle : ((Fragment) to).getArguments());
                return;
            }
        }
        int containerId = top != null ? top.getSupportDelegate().mContainerId : to.getSupportDelegate().mContainerId;
        to.getSupportDelegate().mContainerId = containerId;
        FragmentTransaction ft = fm.beginTransaction().add(containerId, (Fragment) to, tag);
        if (top != null) {
            ft.hide((Fragment) top);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    static void popTo(FragmentManager fm, Class<?> targetFragmentClass, boolean includeTargetFragment, @Nullable Runnable afterPop) {
        fm.popBackStackImmediate(targetFragmentClass.getName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPop != null) {
            afterPop.run();
        }
    }
}
