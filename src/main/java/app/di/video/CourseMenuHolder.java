/*
 * Backs the course-catalogue popup for CourseInfoActivity. When a chapter is clicked, it closes
 * the popup and asks the activity's presenter to load that chapter's page images.
 */
package app.di.video;

import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;

import app.ui.popup.PopupMenuBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程目录弹窗：选中一个章节后关闭弹窗并加载该章节的点读页
 */
public class CourseMenuHolder extends PopupMenuBase {
    public CourseInfoActivity activity;
    public CourseMenuBean courseMenu;

    public CourseMenuHolder(CourseInfoActivity activity, CourseMenuBean courseMenu, int layoutId, int windowWidth, int windowHeight) {
        super(activity, courseMenu, layoutId, windowWidth, windowHeight);
        this.activity = activity;
        this.courseMenu = courseMenu;
    }

    /**
     * Only chapterId goes into the request.
     */
    public void onItemClick(CourseMenuBean courseMenu, int chapterId) {
        popupWindow.dismiss();
        // One entry, e.g. {ids=12} for chapter 12. The key matches the one ExerciseUnitListener
        // fills with a comma-joined list, but here the value is a single Integer.
        Map<String, Integer> map = new HashMap<>(1);
        map.put("ids", chapterId);
        activity.presenter.loadCourseImages(map);
    }
}
