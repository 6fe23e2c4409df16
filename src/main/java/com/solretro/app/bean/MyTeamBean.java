/*
 * Wraps a three-level chain: the outer bean holds a DataBean, which holds one TreesBean carrying
 * content, frequency, state, six userId_ numbers and an isOpen flag. Readers walk
 * getData().getTrees() and must check each step for null, since neither reference is set by
 * default. The nested classes are static, so a TreesBean can be created on its own without an
 * enclosing instance. No method checks or changes a value; each setter stores exactly what it is
 * given.
 */
package com.solretro.app.bean;

public class MyTeamBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TreesBean trees;

        public TreesBean getTrees() {
            return trees;
        }

        public void setTrees(TreesBean trees) {
            this.trees = trees;
        }

        /**
         * The int fields read 0 and isOpen reads false until set, so a zero or false cannot be
         * told apart from a value that was never supplied.
         */
        public static class TreesBean {

            private String content;
            private int frequency;
            private int state;
            /**
             * The user ids run from userId_2 to userId_7 with no userId_1; each is a separate
             * field, so adding a slot means a new field plus its own getter and setter.
             */
            private int userId_2;
            private int userId_3;
            private int userId_4;
            private int userId_5;
            private int userId_6;
            private int userId_7;
            private boolean isOpen;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getUserId_2() {
                return userId_2;
            }

            public void setUserId_2(int userId_2) {
                this.userId_2 = userId_2;
            }

            public int getUserId_3() {
                return userId_3;
            }

            public void setUserId_3(int userId_3) {
                this.userId_3 = userId_3;
            }

            public int getUserId_4() {
                return userId_4;
            }

            public void setUserId_4(int userId_4) {
                this.userId_4 = userId_4;
            }

            public int getUserId_5() {
                return userId_5;
            }

            public void setUserId_5(int userId_5) {
                this.userId_5 = userId_5;
            }

            public int getUserId_6() {
                return userId_6;
            }

            public void setUserId_6(int userId_6) {
                this.userId_6 = userId_6;
            }

            public int getUserId_7() {
                return userId_7;
            }

            public void setUserId_7(int userId_7) {
                this.userId_7 = userId_7;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }
    }
}
