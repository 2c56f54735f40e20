/*
 * Shows the user's watch-record courses of record type 1 in a paged three-column grid with
 * pull-to-refresh and load-more. A refresh resets page to 1 and requests it, and a load-more
 * requests the current page; both pass a MyCourseObserver built around the presenter, whose
 * results arrive in onMyBuyCourseSuccess. That callback clears on the first page, appends the new
 * items and advances page. While more data remains, page therefore always holds the next page to
 * request. The listeners read presenter.model and presenter.session, so presenter must be set
 * before any refresh fires.
 */
package com.sollevia.syncclass.view.fragment.mine;

import com.sollevia.syncclass.R;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.MyWatchCourseBean;
import app.callback.mine.MyBuyCourseCallback;
import app.sync.course.view.module.mine.BunchPlantingModule;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.MyCourseObserver;
import app.mine.presenter.MyCoursePresenter;
import com.sollevia.syncclass.view.adapter.mine.WatchHistoryRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BunchPlantingFragment extends BaseMvpFragment<MyBuyCourseCallback,MyCoursePresenter>implements MyBuyCourseCallback {
    public Unbinder unbinder;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public WatchHistoryRvAdapter adapter;
    public int page = 1;//当前页码
    /**
     * Handed to the adapter by reference, so changing this list and calling notifyDataSetChanged
     * updates the grid. It is a field of the fragment, so it outlives onDestroyView and is reused
     * when the view is rebuilt.
     */
    public List<MyWatchCourseBean> courses = new ArrayList<>(); //我购买的课程

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        // Injects this fragment's members through the BunchPlantingSubcomponent created for this
        // module.
        BunchPlantingModule bunchPlantingModule = new BunchPlantingModule();
        ((DaggerAppComponent.BunchPlantingSubcomponent) ((DaggerAppComponent) appComponent).createBunchPlantingSubcomponent(bunchPlantingModule))
                .membersInjector.injectMembers(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bunch_planting, container, false);
        // Fills mRecyclerView and mRefreshLayout from v; both are null before this call.
        unbinder = ButterKnife.bind(this, v);

       mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter = new WatchHistoryRvAdapter(getContext(),courses);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more in case an earlier last page turned it off.
                refreshLayout.setNoMoreData(false);
                page = 1;
                // The 1 selects the record type for this tab. The response then reaches
                // onMyBuyCourseSuccess through the observer.
                presenter.model.getWatchRecord(presenter.session.getToken(), page, 1, new MyCourseObserver(presenter));
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as already advanced by the previous success, so no increment happens
                // here.
                presenter.model.getWatchRecord(presenter.session.getToken(), page, 1, new MyCourseObserver(presenter));
            }
        });
        // Fires onRefresh at once, so the first page loads without any user gesture.
        mRefreshLayout.autoRefresh();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second call throws, because the binding clears its target.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
        // Stops both the refresh and the load-more indicators, whichever one started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onMyBuyCourseSuccess(MyBuyCourseBean myBuyCourseBean) {
        // Checked before page is advanced. For example, a refresh response for page 1 with hasNext
        // true clears the list, then sets page to 2 for the next load-more.
        if (page == 1) {
            courses.clear();
        }
        if (myBuyCourseBean.isHasNext()) {
            page++;
        } else {
            // Leaves page unchanged and stops further load-more requests until the next refresh
            // re-enables them.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        courses.addAll(myBuyCourseBean.getData());
        adapter.notifyDataSetChanged();
    }

}
