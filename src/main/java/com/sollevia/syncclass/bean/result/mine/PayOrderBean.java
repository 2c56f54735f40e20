/*
 * Holds one order: a count, a price String, a trade_no String and a list of the courses in it,
 * each course with its own price. Inside this class the simple name CourseBean resolves to the
 * nested PayOrderBean.CourseBean, so the course list holds that type rather than any other class
 * named CourseBean.
 */
package com.sollevia.syncclass.bean.result.mine;

import java.util.List;

public class PayOrderBean {

    /**
     * count is stored apart from course, and nothing here ties it to course.size().
     */
    public int count;
    /**
     * Prices are Strings, so no arithmetic or format check happens here. Summing item prices would
     * need parsing first.
     */
    public String price;
    public String trade_no;
    public List<CourseBean> course;

    public int getCount() {
        return count;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public String getPrice() {
        return price;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public static class CourseBean {

        public String bg_img;
        public int id;
        public String name;
        /**
         * This per-course price is kept separately from the order-level price field.
         */
        public String price;
        public String tibetan;

        public String getBg_img() {
            return bg_img;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTibetan(String tibetan) {
            this.tibetan = tibetan;
        }
    }
}
