package com.solretro.app.bean;

public class UserDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String cover;
            private String nickName;
            private int birthDay;
            private String inviteCode;
            private int sex;
            private double availMoney;
            private int integral;
            private int totalFrequency;
            private double unAvailMoney;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getBirthDay() {
                return birthDay;
            }

            public void setBirthDay(int birthDay) {
                this.birthDay = birthDay;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public double getAvailMoney() {
                return availMoney;
            }

            public void setAvailMoney(double availMoney) {
                this.availMoney = availMoney;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getTotalFrequency() {
                return totalFrequency;
            }

            public void setTotalFrequency(int totalFrequency) {
                this.totalFrequency = totalFrequency;
            }

            public double getUnAvailMoney() {
                return unAvailMoney;
            }

            public void setUnAvailMoney(double unAvailMoney) {
                this.unAvailMoney = unAvailMoney;
            }
        }
    }
}
