/*
 * Keeps a review entry's content and its character counter in step with an edit field. After each
 * edit, afterTextChanged stores the trimmed text on the bean and shows its length out of 200. The
 * two other callbacks do nothing.
 */
package com.solretro.app.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.solretro.app.bean.EvaluateCommodityBean;

class EvaluateTextWatcher implements TextWatcher {
    final  TextView counterView ;
    final  EvaluateCommodityBean.DataBean.DetailBean bean;
    final  EvaluateAdapter adapter;
    EvaluateTextWatcher(EvaluateAdapter adapter, EvaluateCommodityBean.DataBean.DetailBean bean,TextView counterView) {
        this.adapter =adapter;
        this.bean  = bean;
        this.counterView = counterView;
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        bean.setContent(s.toString().trim());
        // Trimming happens before both the store and the count, so whitespace-only input stores an
        // empty string and shows 0/200. For example, "  ab " stores "ab" and shows 2/200. The 200
        // is only displayed; nothing here limits the length.
        if (TextUtils.isEmpty(s.toString().trim())){
            counterView.setText("0/200");
        }else {
            counterView.setText(s.toString().trim().length()+"/200");
        }

    }
}
