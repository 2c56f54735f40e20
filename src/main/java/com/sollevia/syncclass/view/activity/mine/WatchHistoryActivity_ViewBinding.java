/*
 * Looks up WatchHistoryActivity's tab strip and view pager by id in the source view and assigns
 * them after a type check. unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.tab.SlidingTabLayout;

public class WatchHistoryActivity_ViewBinding implements Unbinder {
  public WatchHistoryActivity target;

  @UiThread
  public WatchHistoryActivity_ViewBinding(WatchHistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SlidingTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchHistoryActivity target = this.target;
    // Guards against a second unbind; the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
