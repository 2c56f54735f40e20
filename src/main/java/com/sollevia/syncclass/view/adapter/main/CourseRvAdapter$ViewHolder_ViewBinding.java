/*
 * Binds a CourseRvAdapter view holder's image and name fields to views in its row layout, and
 * clears them on unbind. The constructor looks up each view by id and casts it to the field's
 * type, and ButterKnife's lookup fails if a view is missing.
 */
package com.sollevia.syncclass.view.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class CourseRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseRvAdapter.ViewHolder target;

  @UiThread
  public CourseRvAdapter$ViewHolder_ViewBinding(CourseRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_main_vip_image, "field 'mImageView'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.item_main_vip_text, "field 'mTextName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind finds null and throws instead of clearing
    // the fields twice.
    this.target = null;

    target.mImageView = null;
    target.mTextName = null;
  }
}
