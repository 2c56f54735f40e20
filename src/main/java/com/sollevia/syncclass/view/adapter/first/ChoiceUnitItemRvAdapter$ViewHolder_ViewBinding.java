/*
 * Binds the single chapter-title TextView of a ChoiceUnitItemRvAdapter row holder, found by id in
 * the row view. unbind clears it and throws if the bindings were already cleared.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ChoiceUnitItemRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChoiceUnitItemRvAdapter.ViewHolder target;

  @UiThread
  public ChoiceUnitItemRvAdapter$ViewHolder_ViewBinding(ChoiceUnitItemRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceUnitItemRvAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
