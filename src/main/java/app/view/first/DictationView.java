/*
 * View contract a presenter calls with a course menu and, separately, a dictation list to display.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.bean.result.first.DictationListBean;

import app.mvp.base.BaseView;

public interface DictationView extends BaseView{
    void showCourseMenu(CourseMenuBean menu);

    void showDictationList(DictationListBean bean);
}
