/*
 * Holds a count and a list of DataBean entries. Each entry carries an id, an img String and a
 * click_xy list of ClickXyBean items, each holding an id plus audio, left_xy and right_xy Strings.
 * Every level has public fields with pass-through accessors.
 */
package com.sollevia.syncclass.bean.result.first;

import java.util.List;

public class CourseImageBean {

    /**
     * num is stored apart from data, and nothing here ties it to data.size(), so the two can
     * disagree.
     */
    public int num;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getNum() {
        return num;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class DataBean {

        public int id;
        public String img;
        public List<ClickXyBean> click_xy;

        public List<ClickXyBean> getClick_xy() {
            return click_xy;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public void setClick_xy(List<ClickXyBean> click_xy) {
            this.click_xy = click_xy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public static class ClickXyBean {

            public String audio;
            public int id;
            /**
             * left_xy and right_xy are plain Strings. This class neither parses nor checks their
             * format, so any split into numbers has to happen in the code that reads them.
             */
            public String left_xy;
            public String right_xy;

            public String getAudio() {
                return audio;
            }

            public int getId() {
                return id;
            }

            public String getLeft_xy() {
                return left_xy;
            }

            public String getRight_xy() {
                return right_xy;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLeft_xy(String left_xy) {
                this.left_xy = left_xy;
            }

            public void setRight_xy(String right_xy) {
                this.right_xy = right_xy;
            }
        }
    }
}
