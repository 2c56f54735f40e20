/*
 * Binds the seven view fields of a PayCourseRvAdapter.ViewHolder to views found by id inside one
 * section row, and clears them again in unbind. The constructor fills the fields, and unbind
 * empties them. unbind can succeed only once per binding, because it clears the stored target
 * before nulling the fields.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.syncclass.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class PayCourseRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null to mark the binding as cleared.
   */
  public PayCourseRvAdapter.ViewHolder target;

  @UiThread
  public PayCourseRvAdapter$ViewHolder_ViewBinding(PayCourseRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is not found under source or the
    // view is not of the given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.m_constraint_layout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.m_img, "field 'mImageView'", ImageView.class);
    target.mRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.m_recycler_layout, "field 'mRecyclerLayout'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.m_text_title, "field 'mTextTitle'", TextView.class);
    // The field mImageAllSelect is looked up under the id m_text_all_select and cast to ImageView,
    // so that view in the layout must be an ImageView.
    target.mImageAllSelect = Utils.findRequiredViewAsType(source, R.id.m_text_all_select, "field 'mImageAllSelect'", ImageView.class);
    target.mTextSelectNum = Utils.findRequiredViewAsType(source, R.id.m_text_select_num, "field 'mTextSelectNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCourseRvAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mConstraintLayout = null;
    target.mImageView = null;
    target.mRecyclerLayout = null;
    target.mTextTitle = null;
    target.mImageAllSelect = null;
    target.mTextSelectNum = null;
  }
}
