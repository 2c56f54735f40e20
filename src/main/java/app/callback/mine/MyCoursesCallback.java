/*
 * Defines the view callback through which MyBuyObserver hands the purchased-course result to the
 * screen.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

import app.mvp.base.BaseView;

public interface MyCoursesCallback extends BaseView {
    void onMyCourses(MyBuyCourseBean mybuycourse);

}
