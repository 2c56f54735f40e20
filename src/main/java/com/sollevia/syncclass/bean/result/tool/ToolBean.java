/*
 * Holds one tool entry: a numeric id, a logo address, a name and tibetan text.
 */
package com.sollevia.syncclass.bean.result.tool;

public class ToolBean {

    public int id;
    public String logo;
    public String name;
    public String tibetan;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTibetan() {
        return tibetan;
    }
}
