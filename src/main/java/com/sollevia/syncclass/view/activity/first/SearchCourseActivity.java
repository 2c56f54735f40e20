/*
 * Searches courses by keyword and shows them in a three-column grid, loading further pages on
 * load-more, with a tag cloud of past searches. The search button, the keyboard's editor action
 * and a tap on a history tag each reset page to 1, store the trimmed text in keyword, save it to
 * history, hide the keyboard and call presenter.loadCourses. showCourseList replaces or extends
 * the list and advances page, which load-more then reuses with the same keyword. dismissLoading
 * swaps back to the history panel with a no-result toast.
 */
package com.sollevia.syncclass.view.activity.first;

import com.sollevia.syncclass.R;
import android.app.Dialog;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.CourseBean;
import com.sollevia.syncclass.bean.result.first.CourseListBean;
import com.sollevia.syncclass.view.adapter.main.CourseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.statusbar.util.StatusBarHelper;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mvp.presenter.SearchCoursePresenter;
import app.view.first.CourseListView;
import app.di.module.SettingsModule;
import core.classroom.app.ui.widget.adapter.HistoryTagAdapter;
import core.classroom.app.util.SearchHistoryManager;
import com.example.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/first/SearchCourseActivity")
public class SearchCourseActivity extends BaseMvpActivity<CourseListView, SearchCoursePresenter> implements CourseListView {

    public ImageView mTitleBack;
    public EditText mEditSearch;
    public TextView mTextSearch;
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public TagFlowLayout mTagflowlayout;
    public LinearLayout mHistoryLayout;
    public ImageView mDeleteHistory;
    public TextView mNullText;

    public CourseRvAdapter adapter;
    public List<CourseBean> courses = new ArrayList<>();
    /**
     * Last submitted search term; load-more sends this, not the box's current text.
     */
    public String keyword = "";
    public List<String> historyList = new ArrayList<>();
    public com.zhy.view.flowlayout.TagAdapter<String> historyAdapter;
    /**
     * Next page to request. 1 starts a fresh result list, and showCourseList raises it while more
     * pages remain.
     */
    public int page = 1;
    public Dialog dialog;

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        SettingsModule settingsModule = new SettingsModule();
        DaggerAppComponent.SearchCourseSubcomponent subcomponent = (DaggerAppComponent.SearchCourseSubcomponent) ((DaggerAppComponent) appComponent).createSearchCourseSubcomponent(settingsModule);

        subcomponent.membersInjector.injectMembers(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_search_course);

        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.white), true);
        ButterKnife.bind(this);

        // Focus on the box also gives getCurrentFocus() a view for the searches below;
        // requireNonNull throws NullPointerException if no view has focus.
        mEditSearch.requestFocus();

        dialog = UiHelper.createLoadingDialog(this);

        // Pull-to-refresh is off; the layout is used only for its load-more footer.
        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter = new CourseRvAdapter(this, courses));

        historyAdapter = new HistoryTagAdapter(this, historyList);

        mTagflowlayout.setAdapter(historyAdapter);
        // Puts the tapped history term in the box and searches it the same way the search button
        // does; returning true marks the tap as handled.
        mTagflowlayout.setOnTagClickListener((view1, position, parent) -> {
            mEditSearch.setText(historyList.get(position));
            // A blank tag gives the same empty-input toast as the other triggers.
            if (!"".equals(mEditSearch.getText().toString().trim())) {
                SearchHistoryManager.getInstance(SearchCourseActivity.this).save(mEditSearch.getText().toString().trim());
                hideKeyboard(Objects.requireNonNull(getCurrentFocus()).getWindowToken());
                // Clears the no-more-data state left by an earlier search so that load-more works
                // again.
                mRefreshLayout.setNoMoreData(false);
                page = 1;
                keyword = mEditSearch.getText().toString().trim();
                presenter.loadCourses(mEditSearch.getText().toString().trim(), page);
            } else {
                ToastUtils.show(getString(R.string.search_input_empty));
            }
            return true;
        });

        SearchHistoryManager.getInstance(this).getHistoryList();
        // With saved history, the history panel is shown and the empty text hidden; without it,
        // the layout's initial visibility stays.
        if (SearchHistoryManager.getInstance(this).getHistoryList().size() > 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.VISIBLE);
            mNullText.setVisibility(View.GONE);
            historyList.clear();
            historyList.addAll(SearchHistoryManager.getInstance(this).getHistoryList());
            historyAdapter.notifyDataChanged();
        }

        //返回
        RxView.clicks(mTitleBack)
                .subscribe(x -> finish());

        //搜索点击
        RxView.clicks(mTextSearch)
                .subscribe(x -> {
                    if (!StringUtils.isEmpty(mEditSearch.getText().toString().trim())) {
                        mRefreshLayout.setNoMoreData(false);
                        page = 1;
                        keyword = mEditSearch.getText().toString().trim();
                        SearchHistoryManager.getInstance(this).save(mEditSearch.getText().toString().trim());
                        hideKeyboard(Objects.requireNonNull(getCurrentFocus()).getWindowToken());
                        presenter.loadCourses(keyword, page);
                    } else {
                        ToastUtils.show(getString(R.string.search_input_empty));
                    }

                });

        //键盘搜索
        RxTextView.editorActions(mEditSearch).subscribe(x -> {
            if (!StringUtils.isEmpty(mEditSearch.getText().toString().trim())) {
                mRefreshLayout.setNoMoreData(false);
                page = 1;
                keyword = mEditSearch.getText().toString().trim();
                SearchHistoryManager.getInstance(this).save(mEditSearch.getText().toString().trim());
                hideKeyboard(Objects.requireNonNull(getCurrentFocus()).getWindowToken());
                presenter.loadCourses(keyword, page);
            } else {
                ToastUtils.show(getString(R.string.search_input_empty));
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                presenter.loadCourses(keyword, page)
        );

        //删除历史记录
        RxView.clicks(mDeleteHistory)
                .subscribe(x -> {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.clear_history_confirm))
                            .setPositiveButton(R.string.sure, (dialog, which) -> {
                                // A null where clause deletes every row of the searchHistory
                                // table, and the list in memory is then emptied to match.
                                SearchHistoryManager.getInstance(this).dbHelper.getWritableDatabase().delete("searchHistory",null,null);
                                historyList.clear();
                                historyAdapter.notifyDataChanged();
                                mNullText.setVisibility(View.VISIBLE);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {

                            })
                            .show();
                });

    }

    /**
     *  隐藏系统键盘
     */
    public final void hideKeyboard(IBinder token) {
        // With a null token nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void dismissLoading() {
        // Used when a search finds nothing. The results are hidden and the history panel comes
        // back, reloaded so it includes the term just saved, with the empty text shown only when
        // history is empty.
        mRefreshLayout.setVisibility(View.GONE);
        mHistoryLayout.setVisibility(View.VISIBLE);

        historyList.clear();
        historyList.addAll(SearchHistoryManager.getInstance(this).getHistoryList());
        historyAdapter.notifyDataChanged();
        mNullText.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);

        ToastUtils.show(getString(R.string.search_no_result));
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
        // Stops both the refresh and the load-more indicators, so the footer does not keep
        // spinning after a response.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        dialog.show();
    }

    @Override
    public void showCourseList(CourseListBean bean) {
        mHistoryLayout.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);

        // Page 1 replaces the list; later pages are appended after the existing courses.
        if (page == 1) {
            courses.clear();
        }
        // More data advances page for the next load-more, so page 1 with hasNext leaves page at 2.
        // Otherwise the footer is marked finished until a new search calls setNoMoreData(false).
        if (bean.isHasNext()) {
            page++;
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        courses.addAll(bean.getData());

        adapter.notifyDataSetChanged();
    }
}
