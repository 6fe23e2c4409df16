/*
 * Holds a single detail record wrapped in two levels, so a reader goes through
 * getData().getDetail() and must check each step for null. The record stores address, coordinates,
 * phone, images, score and working values exactly as set, with no parsing or validation.
 */
package com.solretro.app.bean;

import java.util.List;

public class ShopDetPBean extends BaseBean {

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

            private String address;
            /**
             * May be null or empty; getImages returns the stored list itself.
             */
            private List<String> images;
            /**
             * lat and lng are Strings, so using them as numbers needs Double.parseDouble. That
             * call throws NumberFormatException on empty or non-numeric text and
             * NullPointerException on null.
             */
            private String lat;
            private String lng;
            private int categoryId;
            private String name;
            private String phone;
            /**
             * An int with no range check here; any value set is returned unchanged.
             */
            private int score;
            private String shareUrl;
            /**
             * Kept as text. Nothing here computes or refreshes it from lat and lng.
             */
            private String distance;
            /**
             * An int rather than a boolean. This class gives no meaning to its values, and an
             * unset field reads as 0.
             */
            private int isWorking;
            /**
             * Free text that is not checked against isWorking.
             */
            private String workTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public int getIsWorking() {
                return isWorking;
            }

            public void setIsWorking(int isWorking) {
                this.isWorking = isWorking;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }
        }
    }
}
