/*
 * Finds CourseListActivity's four filter spinners, its grid RecyclerView and its
 * SmartRefreshLayout in the inflated layout and stores them in the activity's fields. unbind then
 * nulls them.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.spinner.CustomSpinner;

public class CourseListActivity_ViewBinding implements Unbinder {
    public CourseListActivity target;

    @UiThread
    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        // Each spinner field matches a separate select id, and the activity relies on the order:
        // spinner 1 for publisher, 2 for grade, 3 for subject and 4 for form.
        target.mPressSpinner = Utils.findRequiredViewAsType(source, R.id.first_course_list_Spinner_select1, "field 'mPressSpinner'", CustomSpinner.class);
        target.mClassSpinner = Utils.findRequiredViewAsType(source, R.id.first_course_list_Spinner_select2, "field 'mClassSpinner'", CustomSpinner.class);
        target.mSubSpinner = Utils.findRequiredViewAsType(source, R.id.first_course_list_Spinner_select3, "field 'mSubSpinner'", CustomSpinner.class);
        target.mShapeSpinner = Utils.findRequiredViewAsType(source, R.id.first_course_list_Spinner_select4, "field 'mShapeSpinner'", CustomSpinner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_course_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.first_course_list_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPressSpinner = null;
        target.mClassSpinner = null;
        target.mSubSpinner = null;
        target.mShapeSpinner = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
