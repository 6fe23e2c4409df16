package com.solretro.app.view;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.g;

class CommodityDetFGShareListener implements UMShareListener {
  final CommodityDetFGActivity activity;

  CommodityDetFGShareListener(CommodityDetFGActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(g platform) {
  }

  @Override
  public void onResult(g platform) {
  }

  @Override
  public void onError(g platform, Throwable throwable) {
  }

  @Override
  public void onCancel(g platform) {
  }
}
