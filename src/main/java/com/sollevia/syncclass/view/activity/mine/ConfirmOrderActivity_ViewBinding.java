/*
 * Binds ConfirmOrderActivity's list, count text, pay button, the two payment-method rows and their
 * selection images from the source view, and nulls them all on unbind. Each lookup requires its id
 * to exist with the given widget class. A layout change that removes or retypes one of these views
 * fails as soon as the binding is constructed.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  public ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTextNum'", TextView.class);
    // The pay button is found by a numeric id rather than an R constant. A Button must still be
    // present under that id.
    target.mButtonPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mButtonPay'", Button.class);
    target.mAlipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'mAlipayLayout'", LinearLayout.class);
    target.mWxpayLayout = Utils.findRequiredViewAsType(source, R.id.wxpay_layout, "field 'mWxpayLayout'", LinearLayout.class);
    target.mImageAlipay = Utils.findRequiredViewAsType(source, R.id.image_alipay_select, "field 'mImageAlipay'", ImageView.class);
    target.mImageWxpay = Utils.findRequiredViewAsType(source, R.id.image_wxpay_select, "field 'mImageWxpay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextNum = null;
    target.mButtonPay = null;
    target.mAlipayLayout = null;
    target.mWxpayLayout = null;
    target.mImageAlipay = null;
    target.mImageWxpay = null;
  }
}
