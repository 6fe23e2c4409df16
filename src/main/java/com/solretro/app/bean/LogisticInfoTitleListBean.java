/*
 * Wraps a list of LogisticInfoTitleBean.DataBean.ListBean in one Serializable object; serialising
 * it succeeds only if the list and its elements are themselves serializable.
 */
package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticInfoTitleListBean implements Serializable{

    private List<LogisticInfoTitleBean.DataBean.ListBean> mListBeans;

    public List<LogisticInfoTitleBean.DataBean.ListBean> getListBeans() {
        return mListBeans;
    }

    public void setListBeans(List<LogisticInfoTitleBean.DataBean.ListBean> listBeans) {
        this.mListBeans = listBeans;
    }
}
