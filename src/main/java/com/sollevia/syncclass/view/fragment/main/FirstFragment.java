/*
 * Runs the home screen: a rotating banner, three three-column course grids, a search entry, three
 * section headers and a language label that toggles between two values. onCreateView binds the
 * views, attaches one adapter to each grid and registers every tap handler and the refresh
 * handler. The refresh handler sends two independent requests built from the injected presenter's
 * model and token. Results come back through the FirstView methods below, which refill the lists
 * that the adapters hold by reference.
 */
package com.sollevia.syncclass.view.fragment.main;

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
import com.sollevia.syncclass.di.AppComponentImpl;
import com.sollevia.syncclass.http.rx.BaseObserver;
import com.sollevia.syncclass.http.rx.model.HttpModel;
import com.sollevia.syncclass.image.ImageRequest;
import app.di.module.FirstModule;
import com.sollevia.syncclass.mvp.view.first.FirstView;
import com.sollevia.syncclass.presenter.first.FirstListCallback;
import com.sollevia.syncclass.presenter.first.FirstPresenter;
import com.sollevia.syncclass.presenter.first.HomePageCallback;
import com.sollevia.syncclass.util.StatusBarUtil;
import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.adapter.main.CourseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpFragment;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import d.a.a.a.b.f_2;
import d.a.a.a.d.a_2;
import d.e.a.c.d.a.v;
import d.e.a.g.e_2;
import d.g.a.b_2;
import d.k.a.b.e.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirstFragment extends BaseMvpFragment<FirstView, FirstPresenter> implements FirstView {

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
    public void injectPresenter() {
        // A new FirstModule is built on every call, and the component is cast to the concrete
        // AppComponentImpl to reach its sub-component; the cast throws ClassCastException if
        // getAppComponent returns any other implementation.
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        FirstModule firstModule = new FirstModule();
        ((AppComponentImpl.FirstComponentImpl) ((AppComponentImpl) appComponent).firstComponent(firstModule))
                .firstFragmentInjector.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment's container adds the
        // returned view itself.
        View view = inflater.inflate(2131427402, container, false);
        // ButterKnife fills every m* view field here, so all view access below must come after
        // this line; the Unbinder is kept so onDestroyView can release the fields.
        binding = ButterKnife.bind(this, view);
        // The label mirrors the stored value: 4 shows 藏语 and any other value shows 中文. The toggle
        // handler below keeps the same mapping.
        if (b_2.a().c() == 4) {
            mTextLanguage.setText("藏语");
        } else {
            mTextLanguage.setText("中文");
        }
        mRefreshLayout.g(false);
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
        mRefreshLayout.a();
        f_2.a(mTextSearch)
                .a((v) -> {
                    a_2.a()
                            .a("/first/SearchCourseActivity")
                            .navigation();
                });

        // The three section headers open the same target and differ only in the int extra "type":
        // 1 for this section, 2 for video, 3 for free.
        f_2.a(mBunchPlantingLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/first/CourseListActivity")
                            .withInt("type", 1)
                            .navigation();
                });

        f_2.a(mVideoLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/first/CourseListActivity")
                            .withInt("type", 2)
                            .navigation();
                });

        f_2.a(mFreeLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/first/CourseListActivity")
                            .withInt("type", 3)
                            .navigation();
                });

        // 切换语言并重新打开主页面
        f_2.a(mTextLanguage)
                .a((v) -> {
                    // The stored value flips between 4 and 2 and the label is set to match. For
                    // example, at 4 it becomes 2 and the label reads 中文. Any other value becomes
                    // 4.
                    if (b_2.a().c() == 4) {
                        mTextLanguage.setText("中文");
                        b_2.a().a(2);
                    } else {
                        mTextLanguage.setText("藏语");
                        b_2.a().a(4);
                    }
                    Intent oldIntent = new Intent(getContext(), MainActivity.class);
                    int intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP    // 结束之上的所有页面
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ;
                    oldIntent.addFlags(intentFlags);
                    startActivity(oldIntent);
                });
        // 重新请求首页的两组数据
        mRefreshLayout.a((d_2) refreshLayout -> {
            // Both requests read the presenter and token separately and run independently of each
            // other, so either can finish first and neither waits for the other.
            FirstPresenter homePresenter = super.mPresenter;
            HttpModel homeModel = homePresenter.model;
            String homeToken = homePresenter.tokenStore.getToken();
            HomePageCallback homePageCallback = new HomePageCallback(homePresenter);
            d.c.a.a.a_2.a(homeModel.apiService.getHomePage(homeToken))
                    .b(f.a.g.b_2.a())
                    .a(f.a.a.a.b_2.a())
                    .a(new BaseObserver(homePageCallback, homeModel.context));
            FirstPresenter listPresenter = super.mPresenter;
            HttpModel listModel = listPresenter.model;
            String listToken = listPresenter.tokenStore.getToken();
            FirstListCallback firstListCallback = new FirstListCallback(listPresenter);
            // The list request follows the same steps as the home-page request above but routes
            // its result through FirstListCallback.
            d.c.a.a.a_2.a(listModel.apiService.getFirstList(listToken))
                    .b(f.a.g.b_2.a())
                    .a(f.a.a.a.b_2.a())
                    .a(new BaseObserver(firstListCallback, listModel.context));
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
    public void onEmpty() {

    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.b();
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
                    a_2.a()
                            .a("/first/CourseInfoActivity")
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
     * else. The image is loaded from getImg with a placeholder, and options are built from v(15)
     * and b(300, 300).
     */
    class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean bean = (BannerBean) path;
            v transformation = new v(15);
            e_2 requestOptions = new e_2()
                    .a(transformation)
                    .b(300, 300);
            ImageRequest requestBuilder = f_2.e(context)
                    .load(bean.getImg());
            requestBuilder.placeholder(2131165340);
            requestBuilder.apply(requestOptions);
            requestBuilder.into(imageView);
        }
    }
}
