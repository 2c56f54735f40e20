/*
 * Shows the user's purchased courses in a three-column grid that pages through a pull-to-refresh
 * layout. initView binds the views and gives the adapter the shared courses list. It then starts
 * an automatic refresh. Refresh and load-more both call presenter.loadCourses with pageNum.
 * onMyCourses merges each returned page into the list and advances pageNum while the result
 * reports more.
 */
package com.sollevia.syncclass.view.activity.mine;

import com.sollevia.syncclass.R;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.MyWatchCourseBean;
import com.sollevia.syncclass.view.adapter.mine.MyBuyRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.MyBuyPresenter;
import app.callback.mine.MyCoursesCallback;
import app.sync.course.view.module.mine.MyBuyModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 我买过的Activity
 */
@Route(path = "/mine/MyBuyActivity")
public class MyBuyActivity extends BaseMvpTitleActivity<MyCoursesCallback, MyBuyPresenter>
        implements MyCoursesCallback {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public MyBuyRvAdapter adapter;
    /**
     * Page that the next load requests; a refresh sets it back to 1, and onMyCourses advances it
     * only when the response has a next page.
     */
    public int pageNum = 1;
    /**
     * Passed to the adapter once and changed in place, with notifyDataSetChanged after each
     * change.
     */
    public List<MyWatchCourseBean> courses = new ArrayList<>();

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        MyBuyModule module = new MyBuyModule();
        ((DaggerAppComponent.MyBuySubcomponent) ((DaggerAppComponent) appComponent).createMyBuySubcomponent(module))
                .membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.my_buy), R.layout.activity_my_buy);
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter = new MyBuyRvAdapter(this, courses));

        mRefreshLayout.setOnRefreshListener(layout -> {
            // Clears a no-more-data state left by an earlier last page, so load-more works again
            // after the refresh.
            layout.setNoMoreData(false);
            pageNum = 1;
            super.presenter.loadCourses(pageNum);
        });

        mRefreshLayout.setOnLoadMoreListener(layout -> {
            super.presenter.loadCourses(pageNum);
        });

        // Fires the refresh listener above, so the first page is fetched as the screen opens.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onMyCourses(MyBuyCourseBean myBuyCourseBean) {
        // pageNum is still 1 only for a refresh's response, so old rows are replaced; e.g. a
        // refresh loads page 1 with hasNext true, which clears, appends and moves pageNum to 2 for
        // the next load-more.
        if (pageNum == 1) {
            courses.clear();
        }
        if (myBuyCourseBean.isHasNext()) {
            pageNum++;
        } else {
            // Last page reached: load-more stays off until a refresh re-enables it.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        courses.addAll(myBuyCourseBean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {

    }
}
