/*
 * Shows the videos of one list in a three-column grid. initView sets the titled layout, binds the
 * views, reads listId from the intent, attaches an adapter over the videos list and starts a
 * request for that list's videos. showVideoList then refills the list and refreshes the grid.
 */
package com.sollevia.syncclass.view.activity.first;

import com.sollevia.syncclass.R;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.VideoListBean;
import com.sollevia.syncclass.view.adapter.first.VideoListRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import com.example.ui.UiHelper;
import app.util.RxHelper;
import app.net.subscriber.SimpleToastSubscriber;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.VideoListModule;
import app.mvp.presenter.SubjectListObserver;
import app.mvp.presenter.SubjectListPresenter;
import app.net.api.RemoteRepository;
import app.view.first.VideoListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/first/VideoListActivity")
public class VideoListActivity extends BaseMvpTitleActivity<VideoListView, SubjectListPresenter> implements VideoListView {
    public VideoListRvAdapter adapter;
    @Autowired(name = "id")
    public int listId;
    public Dialog loadingDialog;
    public RecyclerView mRecyclerView;
    /**
     * Filled in place so that the adapter, built over this same object, sees every refresh.
     */
    public List<VideoListBean> videos = new ArrayList<>();

    @Override
    public void hideLoading() {
        this.loadingDialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(this.loadingDialog);
    }

    @Override
    public void initInjector() {
        // Builds a video-list subcomponent from a fresh module on the application's component and
        // injects this activity through it.
        AppComponent component = AppApplication.instance.getAppComponent();
        VideoListModule module = new VideoListModule();
        ((DaggerAppComponent.VideoListSubcomponent) ((DaggerAppComponent) component).createVideoListSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        // initTitle receives the layout, so the views exist before ButterKnife.bind looks them up.
        // ARouter.inject has to run before listId is read below.
        initTitle(getString(R.string.video_list_title), R.layout.activity_video_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        this.loadingDialog = UiHelper.createLoadingDialog(this);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        VideoListRvAdapter videoListRvAdapter = new VideoListRvAdapter(this, this.videos);
        this.adapter = videoListRvAdapter;
        this.mRecyclerView.setAdapter(videoListRvAdapter);
        // Requests the videos for listId with the session token on an io thread, and delivers the
        // result on the main thread to an observer built on the presenter.
        int id = this.listId;
        RemoteRepository repository = presenter.model;
        String token = presenter.session.getToken();
        SubjectListObserver observer = new SubjectListObserver(presenter);
        RxHelper.wrap(repository.apiService.getVideoList(token, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber(observer, repository.application));
    }

    @Override
    public void showVideoList(List<VideoListBean> data) {
        // Replaces all the rows, so an empty result leaves the grid empty.
        this.videos.clear();
        this.videos.addAll(data);
        this.adapter.notifyDataSetChanged();
    }
}
