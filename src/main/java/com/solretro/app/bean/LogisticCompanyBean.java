/*
 * Holds a list of ListBean pairs inside a DataBean wrapped by the outer object; each pair joins a
 * company name String to an int companyId. Nothing enforces unique ids or names, so a list may
 * repeat either.
 */
package com.solretro.app.bean;

import java.util.List;

public class LogisticCompanyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String company;
            /**
             * Defaults to 0 when never set, which a caller cannot tell apart from an explicit 0.
             */
            private int companyId;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }
        }
    }
}
