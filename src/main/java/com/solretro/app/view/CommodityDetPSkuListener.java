package com.solretro.app.view;

import android.text.TextUtils;

import com.solretro.app.R;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuAttributeCallback;

import java.util.List;

class CommodityDetPSkuListener implements SkuAttributeCallback {
    final CommodityDetPActivity$1 host;

    CommodityDetPSkuListener(CommodityDetPActivity$1 host) {
        this.host = host;
    }

    @Override
    public void onSkuChanged(Sku sku) {
        this.host.activity.selectedSku = sku;
        if (TextUtils.isEmpty(this.host.activity.selectedSku.getImage())) {
            ImageLoader.loadWithPlaceholder(this.host.activity.commodity.getCover(), this.host.activity.skuCoverIv, R.color.gray_f3f3f3);
        } else {
            ImageLoader.loadWithPlaceholder(this.host.activity.selectedSku.getImage(), this.host.activity.skuCoverIv, R.color.gray_f3f3f3);
        }
        List<SkuAttribute> simpleSkus = this.host.activity.selectedSku.getAttributes();
        StringBuilder text = new StringBuilder();
        for (int j = 0; j < simpleSkus.size(); j++) {
            if (j != 0) {
                text.append("");
            }
            text.append(simpleSkus.get(j).getValue());
        }
        this.host.activity.selectedAttributeText = text.toString();
        this.host.activity.skuAttributeTv.setText("" + this.host.activity.selectedAttributeText);
        this.host.activity.skuIntegralTv.setText("" + this.host.activity.selectedSku.getIntegral());
        this.host.activity.skuPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.host.activity.selectedSku.getPrice()), ""));
        this.host.activity.skuVipPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.host.activity.selectedSku.getVipPrice()), ""));
        this.host.activity.skuStockTv.setText(String.format(this.host.activity.stockFormat, new Object[]{Integer.valueOf(this.host.activity.selectedSku.getStock())}));
        this.host.activity.quantityMinusBtn.setEnabled(true);
        this.host.activity.quantityPlusBtn.setEnabled(true);
        this.host.activity.skuConfirmBtn.setEnabled(true);
        String countStr = this.host.activity.quantityEt.getText().toString();
        if (!TextUtils.isEmpty(countStr)) {
            CommodityDetPActivity.access$6800(this.host.activity, Integer.valueOf(countStr));
        } else {
            CommodityDetPActivity.access$6800(this.host.activity, 0);
        }
    }

    @Override
    public void onAttributeSelected(SkuAttribute skuAttribute) {
        ImageLoader.loadWithPlaceholder(this.host.activity.commodity.getCover(), this.host.activity.skuCoverIv, R.color.gray_f3f3f3);
        this.host.activity.skuIntegralTv.setText("" + this.host.activity.commodity.getIntegral());
        this.host.activity.skuPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.host.activity.commodity.getPrice()), ""));
        this.host.activity.skuVipPriceTv.setText(BigDecimalUtils.format(Double.valueOf(BigDecimalUtils.subtract(this.host.activity.commodity.getPrice(), this.host.activity.commodity.getVipPrice())), ""));
        this.host.activity.skuStockTv.setText(String.format(this.host.activity.stockFormat, new Object[]{Integer.valueOf(this.host.activity.commodity.getStock())}));
        this.host.activity.skuAttributeTv.setText("" + this.host.activity.skuSelectView.getFirstUnelectedAttributeName());
        this.host.activity.quantityMinusBtn.setEnabled(false);
        this.host.activity.quantityPlusBtn.setEnabled(false);
        this.host.activity.skuConfirmBtn.setEnabled(false);
        String countStr = this.host.activity.quantityEt.getText().toString();
        if (!TextUtils.isEmpty(countStr)) {
            CommodityDetPActivity.access$6800(this.host.activity, Integer.valueOf(countStr));
        } else {
            CommodityDetPActivity.access$6800(this.host.activity, 0);
        }
    }

    @Override
    public void onAttributeUnselected(SkuAttribute skuAttribute) {
        this.host.activity.skuAttributeTv.setText("" + this.host.activity.skuSelectView.getFirstUnelectedAttributeName());
    }
}
