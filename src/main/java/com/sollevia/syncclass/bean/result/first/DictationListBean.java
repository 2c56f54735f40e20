/*
 * Holds a dictation word list from a response. Each entry has a word, its spell and sentence text,
 * and an audio address that the dictation screen plays.
 */
package com.sollevia.syncclass.bean.result.first;

import java.util.List;

public class DictationListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String word;
        public String spell;
        public String sentence;
        public String audio;
        /**
         * These are flags set by the dictation screen. isSelected marks a checked word, and isPlay
         * marks the word being read now.
         */
        public boolean isSelected;
        public boolean isPlay;

        public String getAudio() {
            return audio;
        }

        public String getSentence() {
            return sentence;
        }

        public String getSpell() {
            return spell;
        }

        public String getWord() {
            return word;
        }
    }
}
