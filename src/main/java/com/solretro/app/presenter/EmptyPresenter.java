/*
 * A BasePresenter for PlainView that adds no requests and no state of its own.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PlainView;

public class EmptyPresenter extends BasePresenter<PlainView>
{
}
