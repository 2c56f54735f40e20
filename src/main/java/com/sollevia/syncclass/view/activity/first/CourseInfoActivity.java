/*
 * Runs a page-by-page reading screen for one course. It loads the course menu, and only when the
 * menu reports a purchase does it build the chapter popup and request the page images of the first
 * chapter that has children. Pages go into a shared list that the pager adapter reads. Tapping a
 * hotspot marks it on screen and plays its audio through one player, which is replaced on every
 * play. Until the menu has loaded and reports a purchase, the test and menu buttons open the
 * purchase dialog instead.
 */
package com.sollevia.syncclass.view.activity.first;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.AudioManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.CourseImageBean;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.utils.ScreenUtils;
import com.sollevia.syncclass.view.adapter.first.ImagePagerAdapter;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.CourseInfoModule;
import app.di.video.CourseMenuHolder;
import app.mvp.presenter.ChapterPresenter;
import app.view.first.FirstCourseImageView;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点读：课程目录弹窗选章节，翻页点读，点热区播放音频；未购买的课程不开放页面，引导去购买
 */
@Route(path = "/first/CourseInfoActivity")
public class CourseInfoActivity extends BaseMvpActivity<FirstCourseImageView, ChapterPresenter> implements FirstCourseImageView {
    /**
     * ARouter.inject in initView fills this from the route's "id" extra. It is both the menu
     * request id and the id sent to order confirmation.
     */
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "subId")
    public int subId;

    public ViewPager mViewPager;
    public ImageView mImageTest;
    public ImageView mImageBackHome;
    public ImageView mImageBottomPre;
    public ImageView mImageBottomNext;
    public ImageView mImageMenu;
    public ImageView mImagePlay;
    public View mView;//点中热区的标记

    public Dialog loadingDialog;
    public AlertDialog buyDialog;
    /**
     * This stays null until showCourseMenu runs, and isBought treats null as not bought.
     */
    public CourseMenuBean courseMenu;
    public CourseMenuHolder menuHolder;
    public ImagePagerAdapter adapter;
    /**
     * The adapter holds this same list object, so showCourseImage refills it in place instead of
     * assigning a new list.
     */
    public List<CourseImageBean.DataBean> pages = new ArrayList<>();
    public IjkMediaPlayer mediaPlayer;

    @Override
    public void initInjector() {
        // Builds the course-info subcomponent from the application graph and injects this
        // activity's members, which supplies the presenter used in initView.
        AppComponent component = AppApplication.get(this).getAppComponent();
        ((DaggerAppComponent.CourseInfoSubcomponent) ((DaggerAppComponent) component).createCourseInfoSubcomponent(new CourseInfoModule())).membersInjector.injectMembers(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        setContentView(R.layout.activity_course_info);
        ButterKnife.bind(this);
        // This must run before loadCourseMenu(id) below; otherwise id still holds its default 0.
        ARouter.getInstance().inject(this);
        loadingDialog = UiHelper.createLoadingDialog(this);
        // The callback receives the hotspot corners and the source image size in image pixels. It
        // also receives the page and hotspot indexes, which index pages and that page's click_xy
        // list.
        adapter = new ImagePagerAdapter(this, pages, (leftTop, rightBottom, imageSize, position, hotspotIndex) -> {
            markHotspot(leftTop, rightBottom, imageSize);
            play(pages.get(position).getClick_xy().get(hotspotIndex).getAudio());
        });
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The marker belongs to a hotspot on the previous page, so it is hidden on every
                // page change.
                mView.setVisibility(View.INVISIBLE);
            }
        });
        presenter.loadCourseMenu(id);

        RxView.clicks(mImageBackHome).subscribe(o -> finish());
        RxView.clicks(mImageTest).subscribe(o -> {
            if (!isBought()) {
                offerPurchase();
            } else {
                ARouter.getInstance().build("/first/ExerciseActivity").withInt("id", id).withInt("subId", subId).navigation();
            }
        });
        RxView.clicks(mImageMenu).subscribe(o -> {
            if (!isBought()) {
                offerPurchase();
            } else if (menuHolder != null) {
                menuHolder.popupWindow.showAtLocation(mViewPager, Gravity.END | Gravity.TOP, 0, 0);
            }
        });
        RxView.clicks(mImageBottomPre).subscribe(o -> {
            // The bounds check keeps the pager from going below page 0.
            if (mViewPager.getCurrentItem() > 0) mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        });
        RxView.clicks(mImageBottomNext).subscribe(o -> {
            // With no pages, size minus one is -1, so the check fails and nothing happens.
            if (mViewPager.getCurrentItem() < pages.size() - 1) mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        });
        //播放当前页的第一个热区，正在播放时停止
        RxView.clicks(mImagePlay).subscribe(o -> {
            // stop() keeps the player object. The next press finds it not playing and starts the
            // first hotspot again through play(), which releases it.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            } else if (!pages.isEmpty() && pages.get(mViewPager.getCurrentItem()).getClick_xy() != null
                    && !pages.get(mViewPager.getCurrentItem()).getClick_xy().isEmpty()) {
                play(pages.get(mViewPager.getCurrentItem()).getClick_xy().get(0).getAudio());
            }
        });
    }

    public boolean isBought() {
        // is_buy must equal 1. Any other value, or a menu that has not loaded yet, counts as not
        // bought.
        return courseMenu != null && courseMenu.getIs_buy() == 1;
    }

    @Override
    public void showCourseMenu(CourseMenuBean menu) {
        courseMenu = menu;
        // A missing unit list becomes an empty one, so the loop below and the popup holder never
        // see null.
        if (menu.getData() == null) menu.setData(new ArrayList<>());
        // Unbought courses stop here: no popup holder is built and no images are requested, so the
        // pager stays empty.
        if (!isBought()) {
            offerPurchase();
            return;
        }
        // The popup is two thirds of the screen width and full height. For example, a
        // 1080-pixel-wide screen gives a 720-pixel popup.
        menuHolder = new CourseMenuHolder(this, menu, R.layout.popup_course_menu,
                ScreenUtils.getScreenSize(this)[0] * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        //默认打开第一个章节
        for (CourseMenuBean.DataBean unit : menu.getData()) {
            // Picks the first unit that has chapters and loads that unit's first chapter, and the
            // break keeps it to one request. If no unit has chapters, nothing is loaded.
            if (unit.getChild_chapter() != null && !unit.getChild_chapter().isEmpty()) {
                Map<String, Integer> map = new HashMap<>(1);
                map.put("ids", unit.getChild_chapter().get(0).getId());
                presenter.loadCourseImages(map);
                break;
            }
        }
    }

    @Override
    public void showCourseImage(CourseImageBean image) {
        // Replaces all pages, jumps to page 0 without animation and hides the marker, which may
        // still point at a hotspot of the old chapter.
        pages.clear();
        pages.addAll(image.getData());
        adapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        mView.setVisibility(View.INVISIBLE);
    }

    //未购买：提示购买，确认后以课程 id 下单
    public void offerPurchase() {
        // The dialog is built on the first call and reused on later calls.
        if (buyDialog == null) {
            buyDialog = new AlertDialog.Builder(this)
                    .setMessage("该课程需购买后才能学习")
                    .setPositiveButton(R.string.buy_course, (dialog, which) -> ARouter.getInstance()
                            .build("/mine/ConfirmOrderActivity").withString("ids", String.valueOf(id)).navigation())
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
        // The negative button has no listener, so it only closes the dialog. The positive button
        // opens order confirmation with the course id as the ids string.
        buyDialog.show();
    }

    //在热区上显示标记（图片按屏宽缩放、竖直居中）
    public void markHotspot(int[] leftTop, int[] rightBottom, int[] imageSize) {
        // The source image is scaled to screen width and centred vertically. For example, screen
        // 1080x1920 and image 540x800 give scale 2.0 and top offset (1920-1600)/2 = 160. A hotspot
        // from (100,200) to (150,260) then becomes 100x120 pixels at x 200, y 560.
        int[] screen = ScreenUtils.getScreenSize(this);
        float scale = (float) screen[0] / imageSize[0];
        float top = (screen[1] - imageSize[1] * scale) / 2;
        // This assumes mView sits directly in a ConstraintLayout; any other parent makes the cast
        // throw.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mView.getLayoutParams();
        // The float results are truncated toward zero by the int cast.
        params.width = (int) ((rightBottom[0] - leftTop[0]) * scale);
        params.height = (int) ((rightBottom[1] - leftTop[1]) * scale);
        mView.setLayoutParams(params);
        mView.setTranslationX(leftTop[0] * scale);
        mView.setTranslationY(leftTop[1] * scale + top);
        mView.setVisibility(View.VISIBLE);
    }

    public void play(String audio) {
        // Releasing first means only one player exists at a time, and a new tap cuts off audio
        // that is still playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(audio);
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad data source, the new unprepared player stays in mediaPlayer. The next play
            // or onDestroy releases it.
            return;
        }
        // This returns at once, and preparation continues in the background.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(loadingDialog);
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (menuHolder != null) {
            // Dismissing the popup here keeps its window from outliving the activity.
            menuHolder.popupWindow.dismiss();
        }
        UiHelper.dismiss(loadingDialog);
        super.onDestroy();
    }
}
