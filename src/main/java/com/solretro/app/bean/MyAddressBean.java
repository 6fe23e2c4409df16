/*
 * Holds a list of AddressBean records inside a DataBean wrapped by the outer object, all three
 * implementing Serializable. The tree can then be written with Java serialization, provided the
 * runtime List is serializable too. Each AddressBean keeps place names and their ids side by side:
 * province, city, country and street each have a display String and a separate String id, and
 * nothing keeps a name consistent with its id. addressId, state and type are ints that default to
 * 0 when unset.
 */
package com.solretro.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until setAddress runs; the list is stored by reference, so removing an entry
         * through getAddress() removes it from the bean.
         */
        private List<AddressBean> address;

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class AddressBean implements Serializable {

            /**
             * An int code with no meaning attached here; it and type are independent fields that
             * the code never relates.
             */
            private int state;
            private int addressId;
            private String city;
            private String consignee;
            private String country;
            private String detail;
            /**
             * Stored as a raw String with no format check, so spaces or separators are kept
             * exactly as set.
             */
            private String phone;
            private String province;
            private String street;
            /**
             * Ids are Strings while addressId is an int; compare these ids with equals, since ==
             * on two equal Strings built separately can be false.
             */
            private String cityId;
            private String countryId;
            private String provinceId;
            private String streetId;
            private int type;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public String getCity() {
                return city;
            }

            /**
             * Changing the name leaves cityId untouched, so update both together to keep them
             * matching.
             */
            public void setCity(String city) {
                this.city = city;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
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

            public String getStreetId() {
                return streetId;
            }

            public void setStreetId(String streetId) {
                this.streetId = streetId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
