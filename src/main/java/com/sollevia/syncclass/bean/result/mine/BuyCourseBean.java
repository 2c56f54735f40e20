/*
 * Holds a purchasable course list with a message. Each group has a name, tibetan text, a count and
 * its list of course items.
 */
package com.sollevia.syncclass.bean.result.mine;

import java.util.List;

public class BuyCourseBean {

    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        public String name;
        public String tibetan;
        public int num;
        public List<BuyCourseItemBean> course;
        /**
         * These two fields have no getters. isSelected and selectedNum keep per-group selection
         * state on the client.
         */
        public boolean isSelected;
        public int selectedNum;

        public List<BuyCourseItemBean> getCourse() {
            return course;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getTibetan() {
            return tibetan;
        }
    }
}
