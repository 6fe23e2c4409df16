/*
 * Receives results for a group-buy list tied to fragment events: the loaded goods, the reply to
 * adding to the cart, an error text, or a message with a type value.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The group-buy goods list with its background (FightGroupFragment).
 */
public interface FightGroupGoodsView extends MvpView<FragmentEvent> {

    void showFightGroups(FightGroupBean bean);

    void onCartAdded(BaseBean baseBean);

    void showError(String message);

    void showMessage(String message, Object type);
}
