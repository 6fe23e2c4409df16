/*
 * A BasePresenter fixed to LoadingView that adds no requests of its own.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoadingView;

public class EmptyPresenter2 extends BasePresenter<LoadingView> {
}
