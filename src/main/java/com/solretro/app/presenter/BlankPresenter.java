/*
 * Presenter for a FightGroupView that declares no requests of its own.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupView;

public class BlankPresenter extends BasePresenter<FightGroupView> {
}
