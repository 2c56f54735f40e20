/*
 * Holds one purchasable course: a background image, an id, a name, tibetan text and a selection
 * flag. The price is kept as a string rather than a number.
 */
package com.sollevia.syncclass.bean.result.mine;

public class BuyCourseItemBean {

    public String bg_img;
    public int id;
    public String name;
    public String price;
    public String tibetan;
    public boolean isSelected;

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
}
