/*
 * Describes an item in a reduced detail shape: the wrapper holds DataBean, which holds one
 * DetailBean. DetailBean carries item prices, a description, images, a detail string list, stock,
 * and a list of SkuBean variants with key/value attributes. Compared with CommodityDetIBean's
 * DetailBean, it has no comment, shop, area, sales or related-goods fields. Everything is stored
 * as given; item-level and variant-level figures are independent, and no method derives one from
 * another.
 */
package com.solretro.app.bean;

import java.util.List;

public class CommodityDetPBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reached through getData().getDetail(); either step returns null if that level was never
         * set.
         */
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String cover;
            /**
             * These item prices exist alongside each SkuBean's own price and vipPrice. For
             * example, an item price of 10.0 can sit beside a variant price of 12.0, since no
             * setter compares them.
             */
            private double price;
            private List<SkuBean> sku;
            private double vipPrice;
            private String description;
            private List<String> images;
            /**
             * Item integral and each SkuBean's attrIntegral are separate ints, both 0 when unset.
             */
            private int integral;
            private String name;
            private String shareUrl;
            /**
             * checkAttr is a string only; unlike CommodityDetIBean there is no checkSkuId, so this
             * shape names no selected variant by id.
             */
            private String checkAttr;
            /**
             * A List<String>, distinct from the DataBean.detail object above.
             */
            private List<String> detail;
            private int isPublish;
            /**
             * Item stock with no flag or total beside it; each SkuBean's attrStock is kept
             * separately, and nothing sums them.
             */
            private int stock;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getCheckAttr() {
                return checkAttr;
            }

            public void setCheckAttr(String checkAttr) {
                this.checkAttr = checkAttr;
            }

            public List<String> getDetail() {
                return detail;
            }

            public void setDetail(List<String> detail) {
                this.detail = detail;
            }

            public int getIsPublish() {
                return isPublish;
            }

            public void setIsPublish(int isPublish) {
                this.isPublish = isPublish;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            /**
             * Same shape as CommodityDetIBean's SkuBean but a separate nested type, so values
             * cannot be assigned across the two without copying each field, attributes included.
             */
            public static class SkuBean {

                /**
                 * A list rather than a map, so duplicate keys can be stored, and finding an
                 * attribute means scanning the entries in order.
                 */
                private List<AttributesBean> attributes;
                private double price;
                private double vipPrice;
                private int attrIntegral;
                private int attrStock;
                /**
                 * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
                 */
                private int goodsSkuId;
                /**
                 * May be null independently of the item's cover and images.
                 */
                private String skuImg;

                public List<AttributesBean> getAttributes() {
                    return attributes;
                }

                public void setAttributes(List<AttributesBean> attributes) {
                    this.attributes = attributes;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(double vipPrice) {
                    this.vipPrice = vipPrice;
                }

                public int getAttrIntegral() {
                    return attrIntegral;
                }

                public void setAttrIntegral(int attrIntegral) {
                    this.attrIntegral = attrIntegral;
                }

                public int getAttrStock() {
                    return attrStock;
                }

                public void setAttrStock(int attrStock) {
                    this.attrStock = attrStock;
                }

                public int getGoodsSkuId() {
                    return goodsSkuId;
                }

                public void setGoodsSkuId(int goodsSkuId) {
                    this.goodsSkuId = goodsSkuId;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                /**
                 * Neither equals nor hashCode is overridden, so two pairs with the same key and
                 * value are not equal, and sets treat them as distinct; compare getKey() and
                 * getValue() instead.
                 */
                public static class AttributesBean {

                    private String key;
                    private String value;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
