/*
 * View contract a presenter calls to display a course image and a course menu, each delivered
 * separately.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.CourseImageBean;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;

import app.mvp.base.BaseView;

public interface FirstCourseImageView extends BaseView {
    void showCourseImage(CourseImageBean image);

    void showCourseMenu(CourseMenuBean menu);
}
