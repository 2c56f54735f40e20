/*
 * Binds a ToolRvAdapter view holder's round image and text fields to views in its row layout, and
 * nulls them on unbind. The image lookup casts to CircleImageView, so the view with id
 * item_main_vip_image in that layout must be one. Unbind runs only once: a second call finds the
 * target already null and throws.
 */
package com.sollevia.syncclass.view.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.CircleImageView;

public class ToolRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ToolRvAdapter.ViewHolder target;

  @UiThread
  public ToolRvAdapter$ViewHolder_ViewBinding(ToolRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_main_vip_image, "field 'mImageView'", CircleImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_main_tool_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
