/*
 * Holds one page of CourseBean items together with its page number and a hasNext flag. The
 * accessors pass values through unchanged.
 */
package com.sollevia.syncclass.bean.result.first;

import java.util.List;

public class CourseListBean {

    public boolean hasNext;
    public int thisPage;
    public List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }

    public int getThisPage() {
        return thisPage;
    }

    /**
     * hasNext is false when never set.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setThisPage(int thisPage) {
        this.thisPage = thisPage;
    }
}
