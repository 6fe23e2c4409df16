/*
 * Holds a quantity and a skuId with four region id Strings (street, city, country, province), as a
 * flat plain object with no validation.
 */
package com.solretro.app.bean.requestbody;

public class IsGoodsRe {

    /**
     * No lower bound is enforced, so 0 or a negative num is stored as given.
     */
    private int num;
    private int skuId;
    /**
     * The region ids are Strings while skuId is an int, and none of them is checked against the
     * others.
     */
    private String streetId;
    private String cityId;
    private String countryId;
    private String provinceId;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
