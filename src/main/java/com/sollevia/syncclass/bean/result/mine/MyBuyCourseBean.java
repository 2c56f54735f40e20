/*
 * Holds one page of MyWatchCourseBean items with its page number and a hasNext flag, laid out the
 * same way as CourseListBean.
 */
package com.sollevia.syncclass.bean.result.mine;

import java.util.List;

public class MyBuyCourseBean {

    public boolean hasNext;
    public int thisPage;
    /**
     * data is null until set, and hasNext is false until set.
     */
    public List<MyWatchCourseBean> data;

    public List<MyWatchCourseBean> getData() {
        return data;
    }

    public int getThisPage() {
        return thisPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<MyWatchCourseBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setThisPage(int thisPage) {
        this.thisPage = thisPage;
    }
}
