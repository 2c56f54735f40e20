/*
 * Finds CourseInfoActivity's pager, image buttons and container views in the inflated layout and
 * stores them in the activity's fields. unbind later nulls those same fields.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
    public CourseInfoActivity target;

    @UiThread
    public CourseInfoActivity_ViewBinding(CourseInfoActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.first_mViewPager, "field 'mViewPager'", ViewPager.class);
        // The root layout is looked up but not stored, so this call only requires that the view
        // exists in the layout.
        Utils.findRequiredViewAsType(source, R.id.first_root_layout, "field 'mTopLayout'", ConstraintLayout.class);
        target.mImageTest = Utils.findRequiredViewAsType(source, R.id.first_course_image_test, "field 'mImageTest'", ImageView.class);
        target.mImageBackHome = Utils.findRequiredViewAsType(source, R.id.first_course_image_home, "field 'mImageBackHome'", ImageView.class);
        target.mImageBottomPre = Utils.findRequiredViewAsType(source, R.id.first_course_image_pre, "field 'mImageBottomPre'", ImageView.class);
        target.mImageBottomNext = Utils.findRequiredViewAsType(source, R.id.first_course_image_next, "field 'mImageBottomNext'", ImageView.class);
        target.mImageMenu = Utils.findRequiredViewAsType(source, R.id.first_course_image_cancel, "field 'mImageMenu'", ImageView.class);
        // This lookup passes no target class, unlike the others.
        target.mView = Utils.findRequiredView(source, R.id.first_mView, "field 'mView'");
        target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.first_course_image_play, "field 'mImagePlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseInfoActivity target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity no longer holds
        // these views after unbinding.
        target.mViewPager = null;
        target.mImageTest = null;
        target.mImageBackHome = null;
        target.mImageBottomPre = null;
        target.mImageBottomNext = null;
        target.mImageMenu = null;
        target.mView = null;
        target.mImagePlay = null;
    }
}
