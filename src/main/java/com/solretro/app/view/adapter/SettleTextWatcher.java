/*
 * Copies every edit of a text field into the remark of one SettleBean list item, so the item
 * always holds the current text. Each watcher is built for one item and keeps that reference.
 */
package com.solretro.app.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.solretro.app.bean.SettleBean;

/**
 * Writes each edit of a shop's leave-message field straight into its settle item, so the remark
 * travels with the order. Empty input stores "" rather than null.
 */
class SettleTextWatcher implements TextWatcher {
    final  SettleBean.DataBean.ListBean bean;
    final  SettleAdapter adapter;
    SettleTextWatcher(SettleAdapter adapter, SettleBean.DataBean.ListBean bean) {
        this.adapter =adapter;
        this.bean  = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The copy is made in onTextChanged, so the remark changes with each keystroke; deleting
        // all the text takes the else branch.
        if (s.length() > 0) {
            // s.toString() takes the characters as they are now, so later edits don't change the
            // stored string.
            bean.setRemark(s.toString());
        } else {
            bean.setRemark("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
