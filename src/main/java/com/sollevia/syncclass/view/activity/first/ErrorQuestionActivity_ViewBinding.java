/*
 * Binds seven views of ErrorQuestionActivity's layout to its fields by resource id, and clears
 * them again on unbind. findRequiredViewAsType throws when an id is missing or the view has
 * another class, and it puts the given field text in the message.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.CanSlipViewPager;

public class ErrorQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound. unbind sets it to null, so a second unbind throws.
   */
  public ErrorQuestionActivity target;

  @UiThread
  public ErrorQuestionActivity_ViewBinding(ErrorQuestionActivity target, View source) {
    this.target = target;

    // Every field assigned here must also be set to null in unbind, or unbind leaves that view
    // referenced.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTextChoice = Utils.findRequiredViewAsType(source, R.id.text_choice, "field 'mTextChoice'", TextView.class);
    target.mPopupWindow = Utils.findRequiredViewAsType(source, R.id.popup_window, "field 'mPopupWindow'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CanSlipViewPager.class);
    target.mTextNext = Utils.findRequiredViewAsType(source, R.id.text_next, "field 'mTextNext'", TextView.class);
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTextNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    target.mTitleBack = null;
    target.mTextChoice = null;
    target.mPopupWindow = null;
    target.mRecyclerView = null;
    target.mViewPager = null;
    target.mTextNext = null;
    target.mTextNum = null;
  }
}
