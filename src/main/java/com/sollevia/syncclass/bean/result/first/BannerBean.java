/*
 * Holds one banner entry as five public fields. Each field has a getter and a setter that read or
 * write it directly, with no checks or derived values.
 */
package com.sollevia.syncclass.bean.result.first;

public class BannerBean {

    public int bid;
    /**
     * The int fields start at 0 and the String fields start at null until something sets them.
     */
    public int course_id;
    public String img;
    public int sub_id;
    public String title;

    public int getBid() {
        return bid;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getImg() {
        return img;
    }

    public int getSub_id() {
        return sub_id;
    }

    public String getTitle() {
        return title;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
