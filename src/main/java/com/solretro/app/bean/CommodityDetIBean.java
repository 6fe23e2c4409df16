package com.solretro.app.bean;

import java.util.List;

public class CommodityDetIBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String cover;
            private double price;
            private List<SkuBean> sku;
            private double vipPrice;
            private int stock;
            private int commentCount;
            private String description;
            private List<String> images;
            private int integral;
            private String name;
            private String shareUrl;
            private List<ShopGoodsBean> shopGoods;
            private AreaBean area;
            private String checkAttr;
            private int checkSkuId;
            private List<CommentBean> comment;
            private List<String> detail;
            private int isPublish;
            private int likeId;
            private String logo;
            private int sales;
            private int shopId;
            private String shopName;
            private boolean isHavaStock;
            private boolean jd;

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

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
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

            public List<ShopGoodsBean> getShopGoods() {
                return shopGoods;
            }

            public void setShopGoods(List<ShopGoodsBean> shopGoods) {
                this.shopGoods = shopGoods;
            }

            public AreaBean getArea() {
                return area;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            public String getCheckAttr() {
                return checkAttr;
            }

            public void setCheckAttr(String checkAttr) {
                this.checkAttr = checkAttr;
            }

            public int getCheckSkuId() {
                return checkSkuId;
            }

            public void setCheckSkuId(int checkSkuId) {
                this.checkSkuId = checkSkuId;
            }

            public List<CommentBean> getComment() {
                return comment;
            }

            public void setComment(List<CommentBean> comment) {
                this.comment = comment;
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

            public int getLikeId() {
                return likeId;
            }

            public void setLikeId(int likeId) {
                this.likeId = likeId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public boolean isIsHavaStock() {
                return isHavaStock;
            }

            public void setIsHavaStock(boolean isHavaStock) {
                this.isHavaStock = isHavaStock;
            }

            public boolean isJd() {
                return jd;
            }

            public void setJd(boolean jd) {
                this.jd = jd;
            }

            public static class AreaBean {

                private String city;
                private int cityId;
                private int country;
                private int countryId;
                private String province;
                private int provinceId;
                private String street;
                private String streetId;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public int getCountry() {
                    return country;
                }

                public void setCountry(int country) {
                    this.country = country;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountryId(int countryId) {
                    this.countryId = countryId;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public int getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(int provinceId) {
                    this.provinceId = provinceId;
                }

                public String getStreet() {
                    return street;
                }

                public void setStreet(String street) {
                    this.street = street;
                }

                public String getStreetId() {
                    return streetId;
                }

                public void setStreetId(String streetId) {
                    this.streetId = streetId;
                }
            }

            public static class CommentBean {

                private String content;
                private String cover;
                private String userName;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }

            public static class ShopGoodsBean {

                private String cover;
                private int goodsId;
                private int integral;
                private String name;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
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
            }

            public static class SkuBean {

                private List<AttributesBean> attributes;
                private double price;
                private double vipPrice;
                private int attrIntegral;
                private int attrStock;
                private int goodsSkuId;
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
