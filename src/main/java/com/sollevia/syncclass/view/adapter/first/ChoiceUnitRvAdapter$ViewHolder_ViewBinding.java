/*
 * Finds the five views of a ChoiceUnitRvAdapter unit row by id in the row view: the nested chapter
 * list, the clickable header, the arrow image, the select-all text and the title. Each is assigned
 * after a type check. unbind nulls all five and throws if the bindings were already cleared, so
 * each binding can be released only once.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ChoiceUnitRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChoiceUnitRvAdapter.ViewHolder target;

  @UiThread
  public ChoiceUnitRvAdapter$ViewHolder_ViewBinding(ChoiceUnitRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_choice_unit or the view has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.mTextAllSelect = Utils.findRequiredViewAsType(source, R.id.mTextAllSelect, "field 'mTextAllSelect'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceUnitRvAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mConstraintLayout = null;
    target.mImageView = null;
    target.mTextAllSelect = null;
    target.mTextTitle = null;
  }
}
