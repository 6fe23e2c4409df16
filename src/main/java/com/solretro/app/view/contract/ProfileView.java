/*
 * Fragment-bound view contract that adds nothing to MvpView.
 */
package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;

public interface ProfileView extends MvpView<com.trello.rxlifecycle2.android.FragmentEvent>{
}
