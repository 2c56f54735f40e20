/*
 * Runs the profile screen: avatar, a name line, a member badge and entries to purchase, history,
 * feedback, about and contact screens. Profile data is requested through the presenter's
 * loadMineInfo from two places: the refresh handler and any "refresh" event on LiveEventBus. The
 * data arrives in onMineInfo, which fills the views and caches the bean in mineInfo. The
 * title-area handler later reads that cache to pass header, sex and phone onward.
 */
package com.sollevia.syncclass.view.fragment.main;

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
import com.sollevia.syncclass.di.AppComponentImpl;
import com.sollevia.syncclass.image.ImageRequest;
import com.sollevia.syncclass.mvp.module.mine.MineModule;
import com.sollevia.syncclass.mvp.view.mine.MineView;
import app.mine.presenter.MineInfoPresenter;
import com.sollevia.syncclass.util.StatusBarUtil;
import com.sollevia.syncclass.view.base.BaseMvpFragment;
import com.sollevia.syncclass.view.custom.CircleImageView;

import d.a.a.a.b.f_2;
import d.a.a.a.d.a_2;
import d.k.a.b.e.d_2;

import java.util.Objects;

public class MineFragment extends BaseMvpFragment<MineView, MineInfoPresenter> implements MineView {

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
     * This stays null until onMineInfo first runs. The title-area tap dereferences it, so that tap
     * depends on the profile having loaded.
     */
    public MineInfoBean mineInfo;

    @Override
    public void injectPresenter() {
        // A new MineModule is built on each call, and the component is cast to the concrete
        // AppComponentImpl to reach its sub-component. The cast throws ClassCastException if
        // getAppComponent returns any other implementation.
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        MineModule mineModule = new MineModule();
        ((AppComponentImpl.MineComponentImpl) ((AppComponentImpl) appComponent).mineComponent(mineModule))
                .mineFragmentInjector.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427403, container, false);
        binding = ButterKnife.bind(this, view);
        // The padding is exactly the status-bar height, without the extra 30 pixels the home
        // screen adds.
        mTitleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(Objects.requireNonNull(getContext())), 0, 0);
        mRefreshLayout.g(false);
        mRefreshLayout.a();

        // The observer is tied to this fragment's lifecycle. Any String posted under "refresh"
        // reloads the profile, and the value itself is ignored.
        LiveEventBus
                .get()
                .with("refresh", String.class)
                .observe(this, (s) -> {
                    super.mPresenter.loadMineInfo();
                });

        f_2.a(mBuyCourse)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/BuyCourseActivity")
                            .navigation();
                });

        // The cached profile values are passed as extras: header and phone as strings, sex as an
        // int.
        f_2.a(mTitleLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/MineDataActivity")
                            .withString("header", mineInfo.getHeader_img())
                            .withInt("sex", mineInfo.getSex())
                            .withString("phone", mineInfo.getPhone())
                            .navigation();
                });

        f_2.a(mWatchHistoryLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/WatchHistoryActivity")
                            .navigation();
                });

        f_2.a(mMyBuyLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/MyBuyActivity")
                            .navigation();
                });

        f_2.a(mFeedbackLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/FeedbackActivity")
                            .navigation();
                });

        f_2.a(mAboutMyLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/AboutActivity")
                            .navigation();
                });

        f_2.a(mCallServiceLayout)
                .a((v) -> {
                    a_2.a()
                            .a("/mine/ContactServiceActivity")
                            .navigation();
                });
        // Unlike the home and tool screens, refreshing here is handed entirely to the presenter
        // instead of building the request inline.
        mRefreshLayout.a((d_2) refreshLayout -> {
            super.mPresenter.loadMineInfo();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onMineInfo(MineInfoBean mineInfoBean) {
        this.mineInfo = mineInfoBean;
        // The avatar loads from getHeader_img into mCircleHeader with a placeholder.
        // requireNonNull throws if the result arrives while the fragment has no context.
        ImageRequest<Drawable> requestBuilder = f_2.e(Objects.requireNonNull(getContext()))
                .load(mineInfoBean.getHeader_img());
        requestBuilder.placeholder(2131165342);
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
