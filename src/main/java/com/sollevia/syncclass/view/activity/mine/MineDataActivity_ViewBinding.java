/*
 * Binds MineDataActivity's seven profile views from activity_mine_data by id and clears them on
 * unbind. The constructor assigns the avatar, phone and sex texts, the three clickable rows and
 * the logout text. unbind nulls the target reference first and then every field, so a second call
 * throws. MineDataActivity reads these fields in initView right after ButterKnife.bind, so each id
 * must be present in that layout.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.CircleImageView;

public class MineDataActivity_ViewBinding implements Unbinder {
  public MineDataActivity target;

  @UiThread
  public MineDataActivity_ViewBinding(MineDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class; for
    // example, R.id.header_img must be a CircleImageView.
    target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'mCircleHeader'", CircleImageView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mTextPhone'", TextView.class);
    target.mTextSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mTextSex'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mSexLayout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'mSexLayout'", LinearLayout.class);
    target.mUpdatePwdLayout = Utils.findRequiredViewAsType(source, R.id.update_pwd_layout, "field 'mUpdatePwdLayout'", LinearLayout.class);
    target.mTextOutLogin = Utils.findRequiredViewAsType(source, R.id.out_login, "field 'mTextOutLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDataActivity target = this.target;
    // Prevents a double unbind: after the first call this.target is null, and the exception is
    // raised.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    // All seven fields are cleared, so any click lambda that runs after unbind would see null
    // views.
    target.mCircleHeader = null;
    target.mTextPhone = null;
    target.mTextSex = null;
    target.mHeaderLayout = null;
    target.mSexLayout = null;
    target.mUpdatePwdLayout = null;
    target.mTextOutLogin = null;
  }
}
