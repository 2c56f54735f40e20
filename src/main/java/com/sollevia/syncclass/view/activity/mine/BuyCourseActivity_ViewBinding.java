/*
 * Binds BuyCourseActivity's course list, pay button, count and price texts, select-all title and
 * discount line from the source view, and nulls them on unbind. Each view is required with its
 * exact widget class, so a missing or retyped view fails construction.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class BuyCourseActivity_ViewBinding implements Unbinder {
  public BuyCourseActivity target;

  @UiThread
  public BuyCourseActivity_ViewBinding(BuyCourseActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'mBtnPay'", TextView.class);
    target.mTextBenNum = Utils.findRequiredViewAsType(source, R.id.text_ben_num, "field 'mTextBenNum'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", TextView.class);
    target.mTitleAllSelect = Utils.findRequiredViewAsType(source, R.id.title_all_select, "field 'mTitleAllSelect'", TextView.class);
    // Found by numeric id rather than an R constant. The layout must still contain a TextView
    // under it.
    target.mBottomZhePrice = Utils.findRequiredViewAsType(source, R.id.bottom_zhe_price, "field 'mBottomZhePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnPay = null;
    target.mTextBenNum = null;
    target.mTextPrice = null;
    target.mTitleAllSelect = null;
    target.mBottomZhePrice = null;
  }
}
