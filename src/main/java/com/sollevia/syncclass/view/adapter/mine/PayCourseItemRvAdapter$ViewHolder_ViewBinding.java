/*
 * Binds a PayCourseItemRvAdapter view holder's background image, selection flag image and name
 * text to views in its row layout, and nulls all three on unbind. Each view is looked up by id and
 * cast to its field type, and the lookup fails if one is missing. The target is cleared before the
 * fields, so a second unbind throws.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class PayCourseItemRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PayCourseItemRvAdapter.ViewHolder target;

  @UiThread
  public PayCourseItemRvAdapter$ViewHolder_ViewBinding(PayCourseItemRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageBg = Utils.findRequiredViewAsType(source, R.id.item_mine_pay_course_image_bg, "field 'mImageBg'", ImageView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.item_mine_pay_course_image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_main_tool_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCourseItemRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBg = null;
    target.mImageFlag = null;
    target.mTextView = null;
  }
}
