/*
 * Holds one course record as seven public fields with paired getters and setters that pass values
 * through unchanged. Reading a field directly and calling its getter give the same value.
 */
package com.sollevia.syncclass.bean.result.first;

public class CourseBean {

    public String bg_img;
    public int id;
    /**
     * is_charge is an int, not a boolean, and nothing here limits its range. Like the other ints,
     * it is 0 when unset.
     */
    public int is_charge;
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

    public int getIs_charge() {
        return is_charge;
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

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_charge(int is_charge) {
        this.is_charge = is_charge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public void setTibetan(String tibetan) {
        this.tibetan = tibetan;
    }

    public void setType(int type) {
        this.type = type;
    }
}
