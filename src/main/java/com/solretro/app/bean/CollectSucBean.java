package com.solretro.app.bean;

import java.util.List;

public class CollectSucBean extends BaseBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<LikeBean> like;

        public List<LikeBean> getLike() {
            return like;
        }

        public void setLike(List<LikeBean> like) {
            this.like = like;
        }

        public static class LikeBean {

            private int likeId;

            public int getLikeId() {
                return likeId;
            }

            public void setLikeId(int likeId) {
                this.likeId = likeId;
            }
        }
    }
}
