/*
 * Runs the home screen: a rotating banner, three three-column course grids, a search entry, three
 * section headers and a language label that toggles between two values. onCreateView binds the
 * views, attaches one adapter to each grid and registers every tap handler and the refresh
 * handler. The refresh handler sends two independent requests built from the injected presenter's
 * model and token. Results come back through the FirstHomeView methods below, which refill the lists
 * that the adapters hold by reference.
 */
package com.sollevia.syncclass.view.fragment.main;

import com.sollevia.syncclass.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.BannerBean;
import com.sollevia.syncclass.bean.result.first.CourseBean;
import com.sollevia.syncclass.bean.result.first.FirstBean;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import com.bumptech.glide.RequestBuilder;
import app.di.module.FirstModule;
import app.view.first.FirstHomeView;
import app.mvp.presenter.ListObserver;
import app.mvp.presenter.ListPresenter;
import app.mvp.presenter.FirstBeanObserver;
import com.sollevia.syncclass.util.StatusBarUtil;
import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.adapter.main.CourseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpFragment;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import lib.ui.language.LanguageHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.RxHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirstFragment extends BaseMvpFragment<FirstHomeView, ListPresenter> implements FirstHomeView {

    public TextView mTextSearch;
    public ConstraintLayout mTitleLayout;
    public Banner mBanner;
    public RecyclerView mBunchPlantingRecycler;
    public RecyclerView mVideoRecycler;
    public RecyclerView mFreeRecycler;
    public LinearLayout mBunchPlantingLayout;
    public LinearLayout mVideoLayout;
    public LinearLayout mFreeLayout;
    public SmartRefreshLayout mRefreshLayout;
    public TextView mTextLanguage;
    public Unbinder binding;
    /**
     * Each list is given to its adapter once in onCreateView, so updates must clear and refill
     * this same instance; assigning a new list would leave the adapter drawing the old one.
     */
    public List<CourseBean> bunchPlantingList = new ArrayList<>();
    public CourseRvAdapter bunchPlantingAdapter;
    public List<CourseBean> videoList = new ArrayList<>();
    public CourseRvAdapter videoAdapter;
    public List<CourseBean> freeList = new ArrayList<>();
    public CourseRvAdapter freeAdapter;

    @Override
    public void initInjector() {
        // A new FirstModule is built on every call, and the component is cast to the concrete
        // DaggerAppComponent to reach its sub-component; the cast throws ClassCastException if
        // getAppComponent returns any other implementation.
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        FirstModule firstModule = new FirstModule();
        ((DaggerAppComponent.FirstFragmentSubcomponent) ((DaggerAppComponent) appComponent).createFirstFragmentSubcomponent(firstModule))
                .membersInjector.injectMembers(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment's container adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // ButterKnife fills every m* view field here, so all view access below must come after
        // this line; the Unbinder is kept so onDestroyView can release the fields.
        binding = ButterKnife.bind(this, view);
        // The label mirrors the stored value: 4 shows 藏语 and any other value shows 中文. The toggle
        // handler below keeps the same mapping.
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            mTextLanguage.setText("藏语");
        } else {
            mTextLanguage.setText("中文");
        }
        mRefreshLayout.setEnableLoadMore(false);
        // The title is pushed below the status bar plus 30 extra pixels. requireNonNull throws if
        // the fragment has no context yet.
        mTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getContext())) + 30
                , 0, 0);
        // All three sections use the same setup: a three-column grid, a CourseRvAdapter over their
        // own list, and nested scrolling turned off so the grid does not take scroll gestures from
        // its parent.
        mBunchPlantingRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bunchPlantingAdapter = new CourseRvAdapter(getContext(), bunchPlantingList);
        mBunchPlantingRecycler.setAdapter(bunchPlantingAdapter);
        mBunchPlantingRecycler.setNestedScrollingEnabled(false);

        mVideoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        videoAdapter = new CourseRvAdapter(getContext(), videoList);
        mVideoRecycler.setAdapter(videoAdapter);
        mVideoRecycler.setNestedScrollingEnabled(false);

        mFreeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        freeAdapter = new CourseRvAdapter(getContext(), freeList);
        mFreeRecycler.setAdapter(freeAdapter);
        mFreeRecycler.setNestedScrollingEnabled(false);
        // This runs only after all three adapters are attached, so the adapters and their lists
        // already exist when it is reached.
        mRefreshLayout.autoRefresh();
        RxView.clicks(mTextSearch)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/first/SearchCourseActivity")
                            .navigation();
                });

        // The three section headers open the same target and differ only in the int extra "type":
        // 1 for this section, 2 for video, 3 for free.
        RxView.clicks(mBunchPlantingLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/first/CourseListActivity")
                            .withInt("type", 1)
                            .navigation();
                });

        RxView.clicks(mVideoLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/first/CourseListActivity")
                            .withInt("type", 2)
                            .navigation();
                });

        RxView.clicks(mFreeLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/first/CourseListActivity")
                            .withInt("type", 3)
                            .navigation();
                });

        // 切换语言并重新打开主页面
        RxView.clicks(mTextLanguage)
                .subscribe((v) -> {
                    // The stored value flips between 4 and 2 and the label is set to match. For
                    // example, at 4 it becomes 2 and the label reads 中文. Any other value becomes
                    // 4.
                    if (LanguageHelper.getInstance().getLanguageType() == 4) {
                        mTextLanguage.setText("中文");
                        LanguageHelper.getInstance().setLanguageType(2);
                    } else {
                        mTextLanguage.setText("藏语");
                        LanguageHelper.getInstance().setLanguageType(4);
                    }
                    Intent oldIntent = new Intent(getContext(), MainActivity.class);
                    int intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP    // 结束之上的所有页面
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK
                            ;
                    oldIntent.addFlags(intentFlags);
                    startActivity(oldIntent);
                });
        // 重新请求首页的两组数据
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Both requests read the presenter and token separately and run independently of each
            // other, so either can finish first and neither waits for the other.
            ListPresenter homePresenter = super.presenter;
            RemoteRepository homeModel = homePresenter.model;
            String homeToken = homePresenter.session.getToken();
            FirstBeanObserver homePageCallback = new FirstBeanObserver(homePresenter);
            RxHelper.wrap(homeModel.apiService.getHomeIndex(homeToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleToastSubscriber(homePageCallback, homeModel.application));
            ListPresenter listPresenter = super.presenter;
            RemoteRepository listModel = listPresenter.model;
            String listToken = listPresenter.session.getToken();
            ListObserver firstListCallback = new ListObserver(listPresenter);
            // The list request follows the same steps as the home-page request above but routes
            // its result through ListObserver.
            RxHelper.wrap(listModel.apiService.getBanners(listToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleToastSubscriber(firstListCallback, listModel.application));
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base teardown runs first, then the view fields are released. A second unbind throws,
        // so this must run exactly once per onCreateView.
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
    public void showBanners(List<BannerBean> bannerList) {
        // The banner is reconfigured and restarted on every call, with a 3000 ms delay between
        // pages. The click listener indexes bannerList by position, so each page opens course info
        // with its own course_id and sub_id.
        mBanner.setImageLoader(new BannerImageLoader())
                .setImages(bannerList)
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.RotateUp)
                .setOnBannerListener((position) -> {
                    ARouter.getInstance()
                            .build("/first/CourseInfoActivity")
                            .withInt("id", bannerList.get(position).getCourse_id())
                            .withInt("subId", bannerList.get(position).getSub_id())
                            .navigation();
                })
                .start();
    }

    @Override
    public void showFirstPage(FirstBean firstBean) {
        // Each section is cleared, refilled in place and then fully redrawn. If one getter returns
        // null, addAll throws NullPointerException after the earlier sections have already been
        // updated.
        bunchPlantingList.clear();
        bunchPlantingList.addAll(firstBean.getPlay());
        bunchPlantingAdapter.notifyDataSetChanged();

        videoList.clear();
        videoList.addAll(firstBean.getVd());
        videoAdapter.notifyDataSetChanged();

        freeList.clear();
        freeList.addAll(firstBean.getFree_charge());
        freeAdapter.notifyDataSetChanged();
    }

    /**
     * The loader receives each banner entry as the Object path. The cast assumes setImages was
     * given BannerBean items, as showBanners does, and throws ClassCastException for anything
     * else. The image is loaded from getImg with a placeholder, and options are built from
     * RoundedCorners(15) and override(300, 300).
     */
    class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean bean = (BannerBean) path;
            RoundedCorners transformation = new RoundedCorners(15);
            RequestOptions requestOptions = new RequestOptions()
                    .transform(transformation)
                    .override(300, 300);
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(bean.getImg());
            requestBuilder.placeholder(R.drawable.placeholder_banner);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        }
    }
}
