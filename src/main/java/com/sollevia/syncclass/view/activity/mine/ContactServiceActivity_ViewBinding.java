/*
 * Binds ContactServiceActivity's single image view and clears it again. The constructor looks up
 * R.id.image_code under the source view and stores it in the target's field. unbind nulls both the
 * target reference and that field.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  public ContactServiceActivity target;

  @UiThread
  public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactServiceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.mImageView = null;
  }
}
