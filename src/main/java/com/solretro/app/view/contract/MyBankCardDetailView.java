/*
 * Callbacks for an activity-scoped bank card detail view: it receives card detail and a
 * SelectBankTypeBean list, plus two BaseBean results, one named for binding and one generic.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyBankCardDetailView extends MvpView<ActivityEvent> {

    void showBankCardDetail(MyBankCardDetailBean bankCardDetail);

    void showBankTypes(SelectBankTypeBean bankTypes);

    void showBindResult(BaseBean bindResult);

    void showBaseResult(BaseBean baseResult);
}
