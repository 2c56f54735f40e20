/*
 * Connects a SearchCourseActivity to the views of a layout and later cuts that link. The
 * constructor looks up nine views under the given source view by id and writes each one into the
 * matching activity field. unbind clears the stored activity and then sets those same fields back
 * to null. The constructor must run on the UI thread before the activity uses the fields, and
 * unbind may be called only once per binding.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    public SearchCourseActivity target;

    @UiThread
    public SearchCourseActivity_ViewBinding(SearchCourseActivity target, View source) {
        this.target = target;
        // Each lookup fails when the id is absent under source or the view is not an instance of
        // the given class. The quoted field text is what the lookup names in that failure.
        target.mTagflowlayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'mTagflowlayout'", TagFlowLayout.class);
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
        target.mDeleteHistory = Utils.findRequiredViewAsType(source, R.id.delete_history, "field 'mDeleteHistory'", ImageView.class);
        target.mNullText = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'mNullText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTagflowlayout = null;
        target.mTitleBack = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mHistoryLayout = null;
        target.mEditSearch = null;
        target.mTextSearch = null;
        target.mDeleteHistory = null;
        target.mNullText = null;
    }
}
