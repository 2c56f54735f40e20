/*
 * Binds the image and name fields of a WatchHistoryRvAdapter.ViewHolder to the m_img and
 * m_text_name views of a row, and nulls them on unbind.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.syncclass.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class WatchHistoryRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WatchHistoryRvAdapter.ViewHolder target;

  @UiThread
  public WatchHistoryRvAdapter$ViewHolder_ViewBinding(WatchHistoryRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if either id is missing or has the wrong class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.m_img, "field 'mImageView'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.m_text_name, "field 'mTextName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchHistoryRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextName = null;
  }
}
