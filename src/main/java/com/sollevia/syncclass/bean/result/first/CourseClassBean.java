/*
 * Groups four lists of entries into one holder, and Gson's SerializedName ties one of them to its
 * JSON key. All four nested types have the same shape: an int id plus name and tibetan Strings.
 * They are still four separate classes, so a list of one cannot hold another. Every list field is
 * public, and its getter and setter hand back or store the same list reference, so a change made
 * through one is seen through the other.
 */
package com.sollevia.syncclass.bean.result.first;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseClassBean {

    /**
     * The JSON key is class, a reserved word in Java that cannot name a field. The field is
     * therefore called classX, and this annotation maps the key onto it.
     */
    @SerializedName("class")
    public List<ClassBean> classX;
    /**
     * The lists stay null until set, so code that reads them must handle null as well as an empty
     * list.
     */
    public List<PressBean> press;
    public List<ShapeBean> shape;
    public List<SubBean> sub;

    public List<ClassBean> getClassX() {
        return classX;
    }

    public List<PressBean> getPress() {
        return press;
    }

    public List<ShapeBean> getShape() {
        return shape;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public void setClassX(List<ClassBean> classX) {
        this.classX = classX;
    }

    public void setPress(List<PressBean> press) {
        this.press = press;
    }

    public void setShape(List<ShapeBean> shape) {
        this.shape = shape;
    }

    public void setSub(List<SubBean> sub) {
        this.sub = sub;
    }

    /**
     * ClassBean, PressBean, ShapeBean and SubBean have identical fields and accessors. A change
     * made to one of them is not carried to the others.
     */
    public static class ClassBean {

        public int id;
        public String name;
        public String tibetan;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTibetan(String tibetan) {
            this.tibetan = tibetan;
        }
    }

    public static class PressBean {

        public int id;
        public String name;
        public String tibetan;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTibetan(String tibetan) {
            this.tibetan = tibetan;
        }
    }

    public static class ShapeBean {

        public int id;
        public String name;
        public String tibetan;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTibetan(String tibetan) {
            this.tibetan = tibetan;
        }
    }

    public static class SubBean {

        public int id;
        public String name;
        public String tibetan;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTibetan(String tibetan) {
            this.tibetan = tibetan;
        }
    }
}
