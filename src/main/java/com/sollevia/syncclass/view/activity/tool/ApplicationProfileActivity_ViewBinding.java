/*
 * Looks up the two text views of ApplicationProfileActivity by id and assigns them after checking
 * each is a TextView. unbind nulls both fields and throws if it runs a second time.
 */
package com.sollevia.syncclass.view.activity.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ApplicationProfileActivity_ViewBinding implements Unbinder {
  public ApplicationProfileActivity target;

  @UiThread
  public ApplicationProfileActivity_ViewBinding(ApplicationProfileActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or names a view that is not a TextView.
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.mTextContent, "field 'mTextContent'", TextView.class);
    target.mTextSkip = Utils.findRequiredViewAsType(source, R.id.mTextSkip, "field 'mTextSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationProfileActivity target = this.target;
    // The first unbind clears target, so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextContent = null;
    target.mTextSkip = null;
  }
}
