/*
 * Holds a set of test questions and their count. Each question carries two ids, the question text,
 * four option strings a to d, the correct answer and an audio address, all read through getters.
 */
package com.sollevia.syncclass.bean.result.first;

import java.io.Serializable;
import java.util.List;

public class QuestionTestBean {

    public int count;
    public List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only this nested question type is Serializable, so a single question can be put into a
     * Bundle or Intent extra. The outer wrapper holding count cannot.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int err_id;
        public String question;
        public String a;
        public String b;
        public String c;
        public String d;
        public String correct;
        public String audio;

        public String getA() {
            return a;
        }

        public String getAudio() {
            return audio;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getCorrect() {
            return correct;
        }

        public String getD() {
            return d;
        }

        public int getErr_id() {
            return err_id;
        }

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
