/*
 * Ties NoticeView to BasePresenter and adds no requests or state.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.NoticeView;

public class MallPresenter extends BasePresenter<NoticeView> {
}
