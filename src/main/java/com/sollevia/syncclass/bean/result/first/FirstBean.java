/*
 * Holds three separate lists of CourseBean, named free_charge, vd and play. Each list can be
 * reached through its field or through its getter and setter.
 */
package com.sollevia.syncclass.bean.result.first;

import java.util.List;

public class FirstBean {

    /**
     * Each list is null until set, and nothing here stops the same CourseBean from appearing in
     * more than one list.
     */
    public List<CourseBean> free_charge;
    public List<CourseBean> vd;
    public List<CourseBean> play;

    public List<CourseBean> getFree_charge() {
        return free_charge;
    }

    public List<CourseBean> getPlay() {
        return play;
    }

    public List<CourseBean> getVd() {
        return vd;
    }

    public void setFree_charge(List<CourseBean> free_charge) {
        this.free_charge = free_charge;
    }

    public void setPlay(List<CourseBean> play) {
        this.play = play;
    }

    public void setVd(List<CourseBean> vd) {
        this.vd = vd;
    }
}
