/*
 * Item-select listener for PayCourseRvAdapter that holds the BuyCourseActivity passed to its
 * constructor.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;
import com.sollevia.syncclass.view.adapter.mine.PayCourseRvAdapter;

public class BuyCourseListener implements PayCourseRvAdapter.ItemSelectListener {
    public final BuyCourseActivity activity;

    public BuyCourseListener(BuyCourseActivity activity) {
        this.activity = activity;
    }

}
