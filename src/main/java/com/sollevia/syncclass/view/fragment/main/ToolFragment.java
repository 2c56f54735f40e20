/*
 * Runs the tool screen: a three-column grid backed by toolList and filled by onToolList.
 * onCreateView binds the views, attaches a ToolRvAdapter that holds toolList by reference and
 * registers the refresh handler. That handler builds the tool-list request from the injected
 * presenter's model and token, and the result goes to ToolListObserver.
 */
package com.sollevia.syncclass.view.fragment.main;

import com.sollevia.syncclass.R;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.tool.ToolBean;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import app.sync.course.view.module.tool.ToolFragmentModule;
import app.tool.presenter.ToolListObserver;
import app.callback.tool.ToolListCallback;
import app.tool.presenter.ToolListPresenter;
import com.sollevia.syncclass.util.StatusBarUtil;
import com.sollevia.syncclass.view.adapter.main.ToolRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpFragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.RxHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ToolFragment extends BaseMvpFragment<ToolListCallback, ToolListPresenter> implements ToolListCallback {

    public LinearLayout mTitleLayout;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public Unbinder binding;
    /**
     * The adapter keeps this same list for its whole lifetime, so onToolList clears and refills it
     * rather than replacing it.
     */
    public List<ToolBean> toolList = new ArrayList<>();
    public ToolRvAdapter toolAdapter;

    @Override
    public void initInjector() {
        // The component is cast to DaggerAppComponent to reach its tool sub-component, which throws
        // ClassCastException for any other implementation.
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        ToolFragmentModule toolModule = new ToolFragmentModule();
        ((DaggerAppComponent.ToolFragmentSubcomponent) ((DaggerAppComponent) appComponent).createToolFragmentSubcomponent(toolModule))
                .membersInjector.injectMembers(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        binding = ButterKnife.bind(this, view);
        mTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getContext())), 0, 0);
        mRefreshLayout.setEnableLoadMore(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolAdapter = new ToolRvAdapter(getContext(), toolList);
        mRecyclerView.setAdapter(toolAdapter);
        mRefreshLayout.autoRefresh();

        // 重新请求工具列表
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            ToolListPresenter presenter = super.presenter;
            RemoteRepository model = presenter.model;
            // The token is read again on every refresh, so a token that changed since the screen
            // opened is used.
            String token = presenter.tokenStore.getToken();
            ToolListObserver toolListCallback = new ToolListObserver(presenter);
            RxHelper.wrap(model.apiService.getTools(token))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleToastSubscriber(toolListCallback, model.application));
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onToolList(List<ToolBean> toolBeans) {
        // If toolBeans is null, addAll throws after the list has already been cleared, and the
        // adapter is never notified.
        toolList.clear();
        toolList.addAll(toolBeans);
        toolAdapter.notifyDataSetChanged();
    }
}
