/*
 * Keeps the product detail screen's image, price, stock and selection text in step with the SKU
 * picker. A fully chosen SKU fills these views from that SKU and enables the less, add and confirm
 * buttons. A partial choice resets them to the product-wide detail values and disables those
 * buttons. Both paths then recompute the quantity button states from the current quantity text.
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

class CommodityDetPSkuListener implements SkuAttributeCallback {
    final CommodityDetPActivity activity;

    CommodityDetPSkuListener(CommodityDetPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuChanged(Sku sku) {
        this.activity.selectedSku = sku;
        // A SKU whose image is null or empty shows the product cover instead.
        if (TextUtils.isEmpty(this.activity.selectedSku.getImage())) {
            ImageLoader.loadWithPlaceholder(this.activity.detail.getCover(), this.activity.coverImage, R.color.gray_f3f3f3);
        } else {
            ImageLoader.loadWithPlaceholder(this.activity.selectedSku.getImage(), this.activity.coverImage, R.color.gray_f3f3f3);
        }
        List<SkuAttribute> simpleSkus = this.activity.selectedSku.getAttributes();
        StringBuilder text = new StringBuilder();
        // Joins the attribute values in list order, placing the separator only between values and
        // never before the first.
        for (int j = 0; j < simpleSkus.size(); j++) {
            if (j != 0) {
                text.append("");
            }
            text.append(simpleSkus.get(j).getValue());
        }
        this.activity.selectedAttrs = text.toString();
        this.activity.selectedTv.setText("" + this.activity.selectedAttrs);
        this.activity.sellingIntegralTv.setText("" + this.activity.selectedSku.getIntegral());
        // Prices are parsed with Double.valueOf, so a price that is not numeric throws
        // NumberFormatException here.
        this.activity.sellingPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.activity.selectedSku.getPrice()), ""));
        this.activity.sellingVipPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.activity.selectedSku.getVipPrice()), ""));
        // stockFormat must contain one integer placeholder, which receives the stock count.
        this.activity.skuStockTv.setText(String.format(this.activity.stockFormat, new Object[]{Integer.valueOf(this.activity.selectedSku.getStock())}));
        this.activity.lessTv.setEnabled(true);
        this.activity.addTv.setEnabled(true);
        this.activity.certainTv.setEnabled(true);
        // An empty quantity field counts as 0. Any other text is parsed with Integer.valueOf, so
        // text that is not an integer throws.
        String countStr = this.activity.quantityEt.getText().toString();
        if (!TextUtils.isEmpty(countStr)) {
            this.activity.updateQuantityButtons(Integer.valueOf(countStr));
        } else {
            this.activity.updateQuantityButtons(0);
        }
    }

    /**
     * Runs while the selection is incomplete, so no single SKU applies and the product-level
     * figures are shown.
     */
    @Override
    public void onAttributeSelected(SkuAttribute skuAttribute) {
        ImageLoader.loadWithPlaceholder(this.activity.detail.getCover(), this.activity.coverImage, R.color.gray_f3f3f3);
        this.activity.sellingIntegralTv.setText("" + this.activity.detail.getIntegral());
        this.activity.sellingPriceTv.setText(BigDecimalUtils.format(Double.valueOf(this.activity.detail.getPrice()), ""));
        // Unlike the SKU path, which shows getVipPrice directly, this shows the product price
        // minus the detail's vip price, computed with BigDecimalUtils.subtract.
        this.activity.sellingVipPriceTv.setText(BigDecimalUtils.format(Double.valueOf(BigDecimalUtils.subtract(this.activity.detail.getPrice(), this.activity.detail.getVipPrice())), ""));
        this.activity.skuStockTv.setText(String.format(this.activity.stockFormat, new Object[]{Integer.valueOf(this.activity.detail.getStock())}));
        // Prompts with the name of the first attribute that is still unchosen.
        this.activity.selectedTv.setText("" + this.activity.skuSelectView.getFirstUnselectedAttributeName());
        this.activity.lessTv.setEnabled(false);
        this.activity.addTv.setEnabled(false);
        this.activity.certainTv.setEnabled(false);
        String countStr = this.activity.quantityEt.getText().toString();
        if (!TextUtils.isEmpty(countStr)) {
            this.activity.updateQuantityButtons(Integer.valueOf(countStr));
        } else {
            this.activity.updateQuantityButtons(0);
        }
    }

    @Override
    public void onAttributeUnselected(SkuAttribute skuAttribute) {
        // Only the prompt text is refreshed; the image, prices and button states keep whatever the
        // last change set.
        this.activity.selectedTv.setText("" + this.activity.skuSelectView.getFirstUnselectedAttributeName());
    }
}
