/*
 * Binds the single text field of a ConfirmOrderRvAdapter view holder to the item_main_tool_text
 * view in its row layout, and nulls it on unbind. The lookup fails if the view is missing. A
 * second unbind call throws, because the target is already null.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ConfirmOrderRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ConfirmOrderRvAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderRvAdapter$ViewHolder_ViewBinding(ConfirmOrderRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_main_tool_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
