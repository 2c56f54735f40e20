/*
 * Runs the profile screen: avatar, a name line, a member badge and entries to purchase, history,
 * feedback, about and contact screens. Profile data is requested through the presenter's
 * loadMineInfo from two places: the refresh handler and any "refresh" event on LiveEventBus. The
 * data arrives in onMineInfo, which fills the views and caches the bean in mineInfo. The
 * title-area handler later reads that cache to pass header, sex and phone onward.
 */
package com.sollevia.syncclass.view.fragment.main;

import com.sollevia.syncclass.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.MineInfoBean;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import com.bumptech.glide.RequestBuilder;
import app.sync.course.view.module.mine.MineFragmentModule;
import app.callback.mine.MineInfoCallback;
import app.mine.presenter.MineInfoPresenter;
import com.sollevia.syncclass.util.StatusBarUtil;
import com.sollevia.syncclass.view.base.BaseMvpFragment;
import com.sollevia.syncclass.view.custom.CircleImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class MineFragment extends BaseMvpFragment<MineInfoCallback, MineInfoPresenter> implements MineInfoCallback {

    public ConstraintLayout mTitleLayout;
    public ConstraintLayout mBuyCourse;
    public LinearLayout mWatchHistoryLayout;
    public LinearLayout mMyBuyLayout;
    public LinearLayout mAboutMyLayout;
    public LinearLayout mCallServiceLayout;
    public LinearLayout mFeedbackLayout;
    public SmartRefreshLayout mRefreshLayout;
    public CircleImageView mCircleHeader;
    public TextView mNickName;
    public TextView mMember;
    public Unbinder binding;
    /**
     * This stays null until onMineInfo first runs. The title-area tap reads it, so that tap does
     * nothing until the profile has loaded.
     */
    public MineInfoBean mineInfo;

    @Override
    public void initInjector() {
        // A new MineFragmentModule is built on each call, and the component is cast to the concrete
        // DaggerAppComponent to reach its sub-component. The cast throws ClassCastException if
        // getAppComponent returns any other implementation.
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        MineFragmentModule mineModule = new MineFragmentModule();
        ((DaggerAppComponent.MineFragmentSubcomponent) ((DaggerAppComponent) appComponent).createMineFragmentSubcomponent(mineModule))
                .membersInjector.injectMembers(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        binding = ButterKnife.bind(this, view);
        // The padding is exactly the status-bar height, without the extra 30 pixels the home
        // screen adds.
        mTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getContext())), 0, 0);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.autoRefresh();

        // The observer is tied to this fragment's view lifecycle. Any String posted under "refresh"
        // reloads the profile, and the value itself is ignored.
        LiveEventBus
                .get()
                .with("refresh", String.class)
                .observe(getViewLifecycleOwner(), (s) -> {
                    super.presenter.loadMineInfo();
                });

        RxView.clicks(mBuyCourse)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/BuyCourseActivity")
                            .navigation();
                });

        // The cached profile values are passed as extras: header and phone as strings, sex as an
        // int.
        RxView.clicks(mTitleLayout)
                .filter((v) -> mineInfo != null)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/MineDataActivity")
                            .withString("header", mineInfo.getHeader_img())
                            .withInt("sex", mineInfo.getSex())
                            .withString("phone", mineInfo.getPhone())
                            .navigation();
                });

        RxView.clicks(mWatchHistoryLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/WatchHistoryActivity")
                            .navigation();
                });

        RxView.clicks(mMyBuyLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/MyBuyActivity")
                            .navigation();
                });

        RxView.clicks(mFeedbackLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/FeedbackActivity")
                            .navigation();
                });

        RxView.clicks(mAboutMyLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/AboutActivity")
                            .navigation();
                });

        RxView.clicks(mCallServiceLayout)
                .subscribe((v) -> {
                    ARouter.getInstance()
                            .build("/mine/ContactServiceActivity")
                            .navigation();
                });
        // Unlike the home and tool screens, refreshing here is handed entirely to the presenter
        // instead of building the request inline.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            super.presenter.loadMineInfo();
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
    public void onMineInfo(MineInfoBean mineInfoBean) {
        this.mineInfo = mineInfoBean;
        // The avatar loads from getHeader_img into mCircleHeader with a placeholder.
        // requireNonNull throws if the result arrives while the fragment has no context.
        RequestBuilder<Drawable> requestBuilder = Glide.with(Objects.requireNonNull(getContext()))
                .load(mineInfoBean.getHeader_img());
        requestBuilder.placeholder(R.drawable.placeholder_header);
        requestBuilder.into(mCircleHeader);
        // The name line is filled with the phone number, not a nickname field.
        mNickName.setText(mineInfoBean.getPhone());
        // Only is_member == 0 hides the badge. Any other value, such as 1, shows it.
        if (mineInfoBean.getIs_member() == 0) {
            mMember.setVisibility(View.GONE);
        } else {
            mMember.setVisibility(View.VISIBLE);
        }
    }
}
