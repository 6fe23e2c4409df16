/*
 * Reacts to a SKU selection view by rewriting the purchase dialog fields of CommodityDetIActivity
 * in place. While an attribute is still unchosen, the dialog shows the product defaults from
 * activity.detail and the three purchase buttons are disabled. Once a full SKU is chosen, it is
 * stored in activity.selectedSku, its values replace the defaults and the buttons are enabled.
 * Both paths end by re-evaluating the quantity buttons from the quantity field.
 */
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
  final CommodityDetIActivity activity;

  CommodityDetISkuListener(CommodityDetIActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAttributeSelected(SkuAttribute attribute) {
    // 未选全规格：显示商品默认信息并禁用购买按钮
    ImageLoader.display(activity.detail.getCover(), activity.dialogCoverIv, R.color.gray_f3f3f3);
    activity.sellingIntegralTv.setText("" + activity.detail.getIntegral());
    activity.sellingPriceTv.setText(BigDecimalUtils.format(activity.detail.getPrice(), ""));
    // The second price line shows price minus vipPrice here, while onSkuSelected shows the SKU's
    // vipPrice as is.
    activity.sellingVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(activity.detail.getPrice(), activity.detail.getVipPrice()), ""));
    activity.skuStockTv.setText(String.format(activity.stockTextFormat, activity.detail.getStock()));
    // The label shows the name of the first attribute that is still unselected.
    String unelectedName = activity.skuSelectSv.getFirstUnselectedAttributeName();
    activity.selectedTv.setText("" + unelectedName);
    activity.certainTv.setEnabled(false);
    activity.sfAddShopcartTv.setEnabled(false);
    activity.sfNowBuyTv.setEnabled(false);
    String quantityStr = activity.quantityEt.getText().toString();
    // An empty quantity field counts as 0; otherwise its text is parsed as an integer, so "3"
    // gives 3.
    if (!TextUtils.isEmpty(quantityStr)) {
      activity.updateQuantityButtons(Integer.valueOf(quantityStr));
    } else {
      activity.updateQuantityButtons(0);
    }
  }

  @Override
  public void onAttributeUnselected(SkuAttribute attribute) {
    // Deselecting only refreshes the label; prices, stock and button states stay as they were.
    String unelectedName = activity.skuSelectSv.getFirstUnselectedAttributeName();
    activity.selectedTv.setText("" + unelectedName);
  }

  @Override
  public void onSkuSelected(final Sku sku) {
    activity.selectedSku = sku;
    // A SKU without its own image falls back to the product cover.
    if (TextUtils.isEmpty(activity.selectedSku.getImage())) {
      ImageLoader.display(activity.detail.getCover(), activity.dialogCoverIv, R.color.gray_f3f3f3);
    } else {
      ImageLoader.display(activity.selectedSku.getImage(), activity.dialogCoverIv, R.color.gray_f3f3f3);
    }

    // Builds the label from each attribute's value in list order and keeps it in
    // selectedFormatText as well as showing it.
    List<SkuAttribute> attrs = activity.selectedSku.getAttributes();
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < attrs.size(); i++) {
      if (i != 0) {
        stringBuilder.append("");
      }
      stringBuilder.append(attrs.get(i).getValue());
    }
    activity.selectedFormatText = stringBuilder.toString();
    activity.selectedTv.setText("" + activity.selectedFormatText);
    activity.sellingIntegralTv.setText("" + activity.selectedSku.getIntegral());
    activity.sellingPriceTv.setText(BigDecimalUtils.format(activity.selectedSku.getPrice(), ""));
    activity.sellingVipPriceTv.setText(BigDecimalUtils.format(activity.selectedSku.getVipPrice(), ""));
    activity.skuStockTv.setText(String.format(activity.stockTextFormat, activity.selectedSku.getStock()));
    activity.certainTv.setEnabled(true);
    activity.sfAddShopcartTv.setEnabled(true);
    activity.sfNowBuyTv.setEnabled(true);
    // Same quantity handling as in onAttributeSelected, but now with the purchase buttons enabled.
    String quantityStr = activity.quantityEt.getText().toString();
    if (!TextUtils.isEmpty(quantityStr)) {
      activity.updateQuantityButtons(Integer.valueOf(quantityStr));
    } else {
      activity.updateQuantityButtons(0);
    }
  }
}
