/*
 * Declares an AccountView presenter that adds nothing to BasePresenter.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AccountView;

public class HelpPresenter extends BasePresenter<AccountView> {
}
