/*
 * Activity-scoped callbacks that hand a MyBankCardBean and a generic BaseBean result to the
 * implementing view, bound to ActivityEvent.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyBankCardView extends MvpView<ActivityEvent> {

    void showBankCards(MyBankCardBean bankCards);

    void showBaseResult(BaseBean baseResult);

}
