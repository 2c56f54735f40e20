/*
 * Plays one video fetched by id. initView asks the presenter for the video record. showVideoUrl
 * either gives its address to a VideoView with a media controller or, for a charged video, shows a
 * purchase dialog whose two buttons both close this screen.
 */
package com.sollevia.syncclass.view.activity.first;

import android.support.v7.app.AlertDialog;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.VideoUrlBean;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.PlayerModule;
import app.mvp.presenter.VideoUrlPresenter;
import app.view.first.VideoUrlView;

/**
 * 播放一个视频；收费且未购买时不播放，引导去购买课程
 */
@Route(path = "/mine/VideoViewActivity")
public class VideoViewActivity extends BaseMvpActivity<VideoUrlView, VideoUrlPresenter> implements VideoUrlView {
    /**
     * The route injector sets this from the "id" extra; it stays 0 when the extra is missing.
     */
    @Autowired(name = "id")
    public int id;
    public VideoView mVideoView;
    public String videoUrl;
    public AlertDialog buyDialog;

    @Override
    public void initInjector() {
        AppComponent component = AppApplication.get(this).getAppComponent();
        ((DaggerAppComponent.VideoViewSubcomponent) ((DaggerAppComponent) component).createVideoViewSubcomponent(new PlayerModule())).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_view);
        // This must come before loadVideoUrl(id) so the route id is in place.
        ARouter.getInstance().inject(this);
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setMediaController(new MediaController(this));
        presenter.loadVideoUrl(id);
    }

    @Override
    public void showVideoUrl(VideoUrlBean bean) {
        // Only is_charge is checked here, so any value other than 1 plays directly.
        if (bean.getIs_charge() == 1) {
            //视频信息里没有课程 id，只能去购买课程页选购
            buyDialog = new AlertDialog.Builder(this)
                    .setMessage("该视频需购买课程后观看")
                    .setPositiveButton(R.string.buy_course, (dialog, which) -> {
                        ARouter.getInstance().build("/mine/BuyCourseActivity").navigation();
                        finish();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                    .setCancelable(false)
                    .create();
            // The dialog cannot be closed by back or an outside tap, so the user leaves through
            // one of the two buttons, and both finish the activity.
            buyDialog.show();
            return;
        }
        videoUrl = bean.getVideo_url();
        mVideoView.setVideoPath(videoUrl);
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops playback so the VideoView frees its media as the screen goes away.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
