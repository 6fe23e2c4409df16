/*
 * Callbacks for an activity-scoped bank card view: it receives a MyBankCardBean list and three
 * results, two of them typed as BaseBean.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface BankCardBindView extends MvpView<ActivityEvent> {

    void showBankCards(MyBankCardBean bankCards);

    /**
     * The Boolean is boxed, so an implementer may receive null as well as true or false.
     */
    void showBooleanResult(Boolean b, String message);

    void showBaseResult(BaseBean baseResult);

    void showCancelResult(BaseBean cancelResult);
}
