/*
 * Holds one video record: an id, an is_charge int, a v_time int and the video_url String. Its
 * getters and setters pass values straight through.
 */
package com.sollevia.syncclass.bean.result.first;

public class VideoUrlBean {

    public int id;
    public int is_charge;
    /**
     * v_time is an int with no unit stated in this class, and it defaults to 0.
     */
    public int v_time;
    public String video_url;

    public int getId() {
        return id;
    }

    public int getIs_charge() {
        return is_charge;
    }

    public int getV_time() {
        return v_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_charge(int is_charge) {
        this.is_charge = is_charge;
    }

    public void setV_time(int v_time) {
        this.v_time = v_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
