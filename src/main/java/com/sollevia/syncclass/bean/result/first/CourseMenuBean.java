/*
 * Holds an is_buy int and a list of DataBean entries. Each entry has an id, a name, a tibetan
 * value and a child_chapter list of ChildChapterBean items, which repeat those same three fields
 * one level down. All fields are public, with pass-through accessors.
 */
package com.sollevia.syncclass.bean.result.first;

import java.util.List;

public class CourseMenuBean {

    /**
     * is_buy is an int with no range check here, and it is 0 until set.
     */
    public int is_buy;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public static class DataBean {
        /**
         * Declaring this four-argument constructor removes Java's default no-argument one, so any
         * code that builds a DataBean must pass all four values. The list is stored as given, not
         * copied.
         */
        public DataBean(int id, String name, String tibetan, List<ChildChapterBean> child_chapter) {
            this.id = id;
            this.name = name;
            this.tibetan = tibetan;
            this.child_chapter = child_chapter;
        }

        public int id;
        public String name;
        public String tibetan;
        /**
         * child_chapter can be null or empty, and the getter returns whatever was stored.
         */
        public List<ChildChapterBean> child_chapter;

        public List<ChildChapterBean> getChild_chapter() {
            return child_chapter;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTibetan() {
            return tibetan;
        }

        public void setChild_chapter(List<ChildChapterBean> child_chapter) {
            this.child_chapter = child_chapter;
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

        public static class ChildChapterBean {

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
}
