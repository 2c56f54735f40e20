/*
 * Binds fifteen views of ExerciseActivity's layout, from the title arrow to the title error text,
 * to that activity's fields by resource id, and clears the same fifteen fields on unbind. Each
 * lookup goes through findRequiredViewAsType, which throws if the id is absent from source or the
 * view is not of the requested class, and it names the given field text in the message.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  public ExerciseActivity target;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Views are checked by class as well: bottom_layout must be a ConstraintLayout, and btn_start
    // and btn_test must be Buttons, or the lookup throws.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.mBtnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'mBtnStart'", Button.class);
    target.mBtnTest = Utils.findRequiredViewAsType(source, R.id.btn_test, "field 'mBtnTest'", Button.class);
    target.mBottomClose = Utils.findRequiredViewAsType(source, R.id.bottom_close, "field 'mBottomClose'", ImageView.class);
    target.mTextChoiceUnit = Utils.findRequiredViewAsType(source, R.id.text_choice_unit, "field 'mTextChoiceUnit'", TextView.class);
    target.mPopupWindow = Utils.findRequiredViewAsType(source, R.id.popup_window, "field 'mPopupWindow'", LinearLayout.class);
    target.mUnitRecyclerView = Utils.findRequiredViewAsType(source, R.id.unit_recyclerView, "field 'mUnitRecyclerView'", RecyclerView.class);
    target.mTextAllSelect = Utils.findRequiredViewAsType(source, R.id.text_all_select, "field 'mTextAllSelect'", TextView.class);
    target.mTextPlayIndex = Utils.findRequiredViewAsType(source, R.id.text_play_index, "field 'mTextPlayIndex'", TextView.class);
    target.mBottomPlay = Utils.findRequiredViewAsType(source, R.id.bottom_play, "field 'mBottomPlay'", ImageView.class);
    target.mBottomPre = Utils.findRequiredViewAsType(source, R.id.bottom_pre, "field 'mBottomPre'", ImageView.class);
    target.mBottomNext = Utils.findRequiredViewAsType(source, R.id.bottom_next, "field 'mBottomNext'", ImageView.class);
    target.mTitleError = Utils.findRequiredViewAsType(source, R.id.title_error, "field 'mTitleError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields in the same order as the constructor; a view added to one list
    // needs its counterpart in the other.
    target.mTitleBack = null;
    target.mRecyclerView = null;
    target.mBottomLayout = null;
    target.mBtnStart = null;
    target.mBtnTest = null;
    target.mBottomClose = null;
    target.mTextChoiceUnit = null;
    target.mPopupWindow = null;
    target.mUnitRecyclerView = null;
    target.mTextAllSelect = null;
    target.mTextPlayIndex = null;
    target.mBottomPlay = null;
    target.mBottomPre = null;
    target.mBottomNext = null;
    target.mTitleError = null;
  }
}
