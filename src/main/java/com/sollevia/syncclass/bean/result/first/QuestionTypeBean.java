/*
 * Holds one question type: a numeric id, a name, tibetan text, and a selection flag with no
 * getter.
 */
package com.sollevia.syncclass.bean.result.first;

public class QuestionTypeBean {

    public int id;
    public String name;
    public String tibetan;
    public boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTibetan() {
        return tibetan;
    }
}
