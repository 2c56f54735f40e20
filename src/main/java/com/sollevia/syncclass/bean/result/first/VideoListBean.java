/*
 * Holds one entry of a video list: a numeric id, an image address, a name and tibetan text, each
 * read through a getter.
 */
package com.sollevia.syncclass.bean.result.first;

public class VideoListBean {

    public int id;
    public String img;
    public String name;
    public String tibetan;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTibetan() {
        return tibetan;
    }
}
