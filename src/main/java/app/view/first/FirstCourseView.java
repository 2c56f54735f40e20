/*
 * View contract receiving course classes and a course list to show, plus a call to dismiss
 * loading.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.CourseClassBean;
import com.sollevia.syncclass.bean.result.first.CourseListBean;

import app.mvp.base.BaseView;

public interface FirstCourseView extends BaseView{
    void showCourseClass(CourseClassBean bean);

    void showCourseList(CourseListBean courseList);

    void dismissLoading();
}
