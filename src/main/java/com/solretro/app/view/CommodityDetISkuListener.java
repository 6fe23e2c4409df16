package com.solretro.app.view;

import android.text.TextUtils;

import com.solretro.app.R;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuAttributeCallback;

import java.util.List;

class CommodityDetISkuListener implements SkuAttributeCallback {
  final CommodityDetIActivity$1 host;

  CommodityDetISkuListener(CommodityDetIActivity$1 activity1) {
    this.host = activity1;
  }

  @Override
  public void onAttributeSelected(SkuAttribute attribute) {
    // 未选全规格：显示商品默认信息并禁用购买按钮
    ImageLoader.display(host.activity.detail.getCover(), host.activity.dialogCoverIv, R.color.gray_f3f3f3);
    host.activity.sellingIntegralTv.setText("" + host.activity.detail.getIntegral());
    host.activity.sellingPriceTv.setText(BigDecimalUtils.format(host.activity.detail.getPrice(), ""));
    host.activity.sellingVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(host.activity.detail.getPrice(), host.activity.detail.getVipPrice()), ""));
    host.activity.skuStockTv.setText(String.format(host.activity.stockTextFormat, host.activity.detail.getStock()));
    String unelectedName = host.activity.skuSelectSv.getFirstUnelectedAttributeName();
    host.activity.selectedTv.setText("" + unelectedName);
    host.activity.certainTv.setEnabled(false);
    host.activity.sfAddShopcartTv.setEnabled(false);
    host.activity.sfNowBuyTv.setEnabled(false);
    String quantityStr = host.activity.quantityEt.getText().toString();
    if (!TextUtils.isEmpty(quantityStr)) {
      host.activity.updateQuantityButtons(Integer.valueOf(quantityStr));
    } else {
      host.activity.updateQuantityButtons(0);
    }
  }

  @Override
  public void onAttributeUnselected(SkuAttribute attribute) {
    String unelectedName = host.activity.skuSelectSv.getFirstUnelectedAttributeName();
    host.activity.selectedTv.setText("" + unelectedName);
  }

  @Override
  public void onSkuSelected(final Sku sku) {
    host.activity.selectedSku = sku;
    if (TextUtils.isEmpty(host.activity.selectedSku.getImage())) {
      ImageLoader.display(host.activity.detail.getCover(), host.activity.dialogCoverIv, R.color.gray_f3f3f3);
    } else {
      ImageLoader.display(host.activity.selectedSku.getImage(), host.activity.dialogCoverIv, R.color.gray_f3f3f3);
    }

    List<SkuAttribute> attrs = host.activity.selectedSku.getAttributes();
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < attrs.size(); i++) {
      if (i != 0) {
        stringBuilder.append("");
      }
      stringBuilder.append(attrs.get(i).getValue());
    }
    host.activity.selectedFormatText = stringBuilder.toString();
    host.activity.selectedTv.setText("" + host.activity.selectedFormatText);
    host.activity.sellingIntegralTv.setText("" + host.activity.selectedSku.getIntegral());
    host.activity.sellingPriceTv.setText(BigDecimalUtils.format(host.activity.selectedSku.getPrice(), ""));
    host.activity.sellingVipPriceTv.setText(BigDecimalUtils.format(host.activity.selectedSku.getVipPrice(), ""));
    host.activity.skuStockTv.setText(String.format(host.activity.stockTextFormat, host.activity.selectedSku.getStock()));
    host.activity.certainTv.setEnabled(true);
    host.activity.sfAddShopcartTv.setEnabled(true);
    host.activity.sfNowBuyTv.setEnabled(true);
    String quantityStr = host.activity.quantityEt.getText().toString();
    if (!TextUtils.isEmpty(quantityStr)) {
      host.activity.updateQuantityButtons(Integer.valueOf(quantityStr));
    } else {
      host.activity.updateQuantityButtons(0);
    }
  }
}
