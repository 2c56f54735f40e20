/*
 * View contract that receives a course list and is told to dismiss loading.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.CourseListBean;

import app.mvp.base.BaseView;

public interface CourseListView extends BaseView{
    void showCourseList(CourseListBean courseList);

    void dismissLoading();
}
