/*
 * Implements the BGABanner adapter contract, but the constructor ignores the banner list it is
 * given and the fill callback leaves every item view unchanged.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.bean.FightGroupHomeBean;

import java.util.List;

public class BannerImageLoader implements BGABanner.Adapter {


    public BannerImageLoader(List<FightGroupHomeBean.DataBean.BannerListBean> topicInfoBeans){
    }

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, @Nullable Object model, int position) {
    }


}
