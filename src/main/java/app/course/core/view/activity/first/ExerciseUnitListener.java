/*
 * Handles a unit pick in the exercise screen's unit list. It hides the popup with its hide
 * animation, shows the chosen unit's name, then gathers the chapter ids to fetch and passes them
 * to the activity's presenter. It reads and writes the activity's popup and label fields directly,
 * so it needs the live ExerciseActivity it was built with.
 */
package app.course.core.view.activity.first;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.view.activity.first.ExerciseActivity;
import com.sollevia.syncclass.view.adapter.first.ChoiceUnitRvAdapter;

import lib.ui.language.LanguageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择整个单元（position 0 为“全部”）：关闭单元弹窗，显示所选单元名并加载其全部章节的听写词
 */
public class ExerciseUnitListener implements ChoiceUnitRvAdapter.UnitSelectListener {
    public ExerciseActivity activity;

    public ExerciseUnitListener(ExerciseActivity activity) {
        this.activity = activity;
    }

    public void onUnitSelected(int position) {
        activity.mPopupWindow.setVisibility(View.GONE);
        activity.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.popup_hide));
        List<CourseMenuBean.DataBean> units = ExerciseActivity.getUnitList(activity);
        CourseMenuBean.DataBean unit = units.get(position);
        // Language type 4 shows the unit's Tibetan name; every other type shows its normal name.
        activity.mTextChoiceUnit.setText(LanguageHelper.getInstance().getLanguageType() == 4 ? unit.getTibetan() : unit.getName());

        StringBuilder ids = new StringBuilder();
        // Position 0 walks the whole list, entry 0 included; any other position walks a
        // one-element sublist. For example, with units at positions 1 and 2 holding chapters [3,4]
        // and [7], position 2 gives "7" and position 0 gives "3,4,7" plus any chapters under entry
        // 0.
        for (CourseMenuBean.DataBean u : position == 0 ? units : units.subList(position, position + 1)) {
            // A unit with no chapter list adds nothing, so a selection without chapters sends ids
            // as an empty string.
            if (u.getChild_chapter() == null) {
                continue;
            }
            for (CourseMenuBean.DataBean.ChildChapterBean chapter : u.getChild_chapter()) {
                // The comma goes only between ids and is never leading.
                ids.append(ids.length() == 0 ? "" : ",").append(chapter.getId());
            }
        }
        Map<String, String> parameters = new HashMap<>(1);
        parameters.put("ids", ids.toString());
        ExerciseActivity.getPresenter(activity).fetchData(parameters);
    }
}
