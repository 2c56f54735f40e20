/*
 * Connects FirstFragment's view fields to the views in an inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the typed view to the matching field.
 * unbind nulls the same fields and drops the target, so each binding can be released only once.
 */
package com.sollevia.syncclass.view.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.R;
import com.youth.banner.Banner;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind. Null marks the binding as already
   * released.
   */
  public FirstFragment target;

  @UiThread
  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has a different type, and the
    // quoted field name appears in that error. Every id listed here must therefore exist in the
    // layout passed as source.
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ConstraintLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBunchPlantingRecycler = Utils.findRequiredViewAsType(source, R.id.bunch_planting_recycler, "field 'mBunchPlantingRecycler'", RecyclerView.class);
    target.mVideoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mVideoRecycler'", RecyclerView.class);
    target.mFreeRecycler = Utils.findRequiredViewAsType(source, R.id.free_recycler, "field 'mFreeRecycler'", RecyclerView.class);
    target.mBunchPlantingLayout = Utils.findRequiredViewAsType(source, R.id.bunch_planting_layout, "field 'mBunchPlantingLayout'", LinearLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", LinearLayout.class);
    target.mFreeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'mFreeLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTextLanguage = Utils.findRequiredViewAsType(source, R.id.text_language, "field 'mTextLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // A second unbind throws instead of passing silently, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment object lives on.
    // Any later access to these fields throws NullPointerException until they are bound again.
    target.mTextSearch = null;
    target.mTitleLayout = null;
    target.mBanner = null;
    target.mBunchPlantingRecycler = null;
    target.mVideoRecycler = null;
    target.mFreeRecycler = null;
    target.mBunchPlantingLayout = null;
    target.mVideoLayout = null;
    target.mFreeLayout = null;
    target.mRefreshLayout = null;
    target.mTextLanguage = null;
  }
}
