/*
 * Connects MineFragment's view fields to the views in an inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the typed view to the matching field.
 * unbind nulls the same fields and drops the target, so each binding can be released only once.
 */
package com.sollevia.syncclass.view.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This field holds the fragment between construction and unbind. Null means the binding has
   * already been released.
   */
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // title_layout is looked up as a ConstraintLayout here, while ToolFragment's binding reads the
    // same id as a LinearLayout. Each layout must use the type its own binding expects, or the
    // lookup fails.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ConstraintLayout.class);
    target.mBuyCourse = Utils.findRequiredViewAsType(source, R.id.buy_course, "field 'mBuyCourse'", ConstraintLayout.class);
    target.mWatchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.watch_history_layout, "field 'mWatchHistoryLayout'", LinearLayout.class);
    target.mMyBuyLayout = Utils.findRequiredViewAsType(source, R.id.my_buy_layout, "field 'mMyBuyLayout'", LinearLayout.class);
    target.mAboutMyLayout = Utils.findRequiredViewAsType(source, R.id.about_my_layout, "field 'mAboutMyLayout'", LinearLayout.class);
    target.mCallServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_service_layout, "field 'mCallServiceLayout'", LinearLayout.class);
    target.mFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'mFeedbackLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCircleHeader = Utils.findRequiredViewAsType(source, R.id.circle_header, "field 'mCircleHeader'", CircleImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    target.mMember = Utils.findRequiredViewAsType(source, R.id.member, "field 'mMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment holds no view references, so any handler that touches these
    // fields before the next bind throws NullPointerException.
    target.mTitleLayout = null;
    target.mBuyCourse = null;
    target.mWatchHistoryLayout = null;
    target.mMyBuyLayout = null;
    target.mAboutMyLayout = null;
    target.mCallServiceLayout = null;
    target.mFeedbackLayout = null;
    target.mRefreshLayout = null;
    target.mCircleHeader = null;
    target.mNickName = null;
    target.mMember = null;
  }
}
