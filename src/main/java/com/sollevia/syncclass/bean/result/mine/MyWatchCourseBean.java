/*
 * Holds one course the user has watched: its id, sub_id and numeric type, along with a background
 * image, a name and tibetan text.
 */
package com.sollevia.syncclass.bean.result.mine;

public class MyWatchCourseBean {

    public String bg_img;
    public int id;
    public String name;
    public int sub_id;
    public String tibetan;
    public int type;

    public String getBg_img() {
        return bg_img;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSub_id() {
        return sub_id;
    }

    public String getTibetan() {
        return tibetan;
    }

    public int getType() {
        return type;
    }
}
