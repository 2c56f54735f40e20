/*
 * Runs a dictation screen. After the course menu loads, it shows a unit picker whose first row is
 * a placeholder "all" entry; unit rows report to ExerciseUnitListener, and word results arrive in
 * showDictationList. Start builds playList from the checked words, or from all words if none are
 * checked, and play() reads playList at playIndex through a player that is replaced each time.
 * stopPlaying clears playList, so the playback buttons do nothing until Start or a row tap
 * rebuilds it. The test button needs the presenter's ids string to be set first.
 */
package com.sollevia.syncclass.view.activity.first;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.AudioManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.bean.result.first.DictationListBean;
import com.sollevia.syncclass.view.adapter.first.ChoiceUnitRvAdapter;
import com.sollevia.syncclass.view.adapter.first.ExerciseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import app.course.core.view.activity.first.ExerciseUnitListener;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.ExerciseModule;
import app.mvp.presenter.FetchDataPresenter;
import app.view.first.DictationView;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 听写：选单元（第 0 行为“全部”）加载词语，勾选词语，按顺序播放读音；去测试、错题本
 */
@Route(path = "/first/ExerciseActivity")
public class ExerciseActivity extends BaseMvpActivity<DictationView, FetchDataPresenter> implements DictationView {
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "subId")
    public int subId;

    public ImageView mTitleBack;
    public RecyclerView mRecyclerView;
    public ConstraintLayout mBottomLayout;
    public Button mBtnStart;
    public Button mBtnTest;
    public ImageView mBottomClose;
    public TextView mTextChoiceUnit;
    public LinearLayout mPopupWindow;
    public RecyclerView mUnitRecyclerView;
    public TextView mTextAllSelect;
    public TextView mTextPlayIndex;
    public ImageView mBottomPlay;
    public ImageView mBottomPre;
    public ImageView mBottomNext;
    public TextView mTitleError;

    public Dialog loadingDialog;
    public List<CourseMenuBean.DataBean> units = new ArrayList<>();
    public ChoiceUnitRvAdapter unitAdapter;
    public List<DictationListBean.DataBean> words = new ArrayList<>();
    public ExerciseRvAdapter adapter;
    public List<DictationListBean.DataBean> playList = new ArrayList<>();//勾选的词语，未勾选时为全部
    /**
     * This is an index into playList, not into words, and play() relies on it lying within
     * playList's bounds.
     */
    public int playIndex = 0;
    public IjkMediaPlayer mediaPlayer;

    /**
     * These return the activity's own list and presenter objects, not copies, so anything done
     * through them acts on this screen's state.
     */
    public static List<CourseMenuBean.DataBean> getUnitList(ExerciseActivity activity) {
        return activity.units;
    }

    public static FetchDataPresenter getPresenter(ExerciseActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initInjector() {
        AppComponent component = AppApplication.get(this).getAppComponent();
        ((DaggerAppComponent.ExerciseSubcomponent) ((DaggerAppComponent) component).createExerciseSubcomponent(new ExerciseModule())).membersInjector.injectMembers(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        setContentView(R.layout.activity_exercise);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        loadingDialog = UiHelper.createLoadingDialog(this);
        mUnitRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        unitAdapter = new ChoiceUnitRvAdapter(this, units, new ExerciseUnitListener(this));
        mUnitRecyclerView.setAdapter(unitAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExerciseRvAdapter(this, words, (action, position) -> {
            // Action 2 toggles the row's check mark; any other action plays that word.
            if (action == 2) {//勾选
                words.get(position).isSelected = !words.get(position).isSelected;
                adapter.notifyItemChanged(position);
            } else {
                playWord(words.get(position));
            }
        });
        mRecyclerView.setAdapter(adapter);
        // This runs after ARouter.inject, so id already holds the route value.
        presenter.loadCourseMenu(id);

        // The back arrow in the title closes the unit popup first, the same way onBackPressed
        // does.
        RxView.clicks(mTitleBack).subscribe(o -> {
            if (mPopupWindow.getVisibility() == View.VISIBLE) {
                showUnitPopup(false);
            } else {
                finish();
            }
        });
        RxView.clicks(mTextChoiceUnit).subscribe(o -> showUnitPopup(mPopupWindow.getVisibility() != View.VISIBLE));
        RxView.clicks(mTextAllSelect).subscribe(o -> {
            boolean all = true;
            // all ends true only when every word is checked; in that case every word is unchecked,
            // otherwise every word is checked. For example, 3 words with 2 checked give all=false,
            // so all 3 become checked. With no words, nothing changes.
            for (DictationListBean.DataBean word : words) all &= word.isSelected;
            for (DictationListBean.DataBean word : words) word.isSelected = !all;
            adapter.notifyDataSetChanged();
        });
        RxView.clicks(mBtnStart).subscribe(o -> {
            // A fresh list is made on each press, so playWord later compares against the new list
            // rather than a changed old one.
            playList = new ArrayList<>();
            for (DictationListBean.DataBean word : words) if (word.isSelected) playList.add(word);
            // If no words are checked, everything is played. If the list is still empty, no words
            // are loaded, so a hint is shown instead.
            if (playList.isEmpty()) playList.addAll(words);
            if (playList.isEmpty()) {
                ToastUtils.show(getString(R.string.choose_unit));
                return;
            }
            playIndex = 0;
            play();
        });
        // Replays the word at playIndex. After stopPlaying the list is empty, so play() returns at
        // once.
        RxView.clicks(mBottomPlay).subscribe(o -> play());
        RxView.clicks(mBottomPre).subscribe(o -> {
            if (playIndex > 0) {
                playIndex--;
                play();
            }
        });
        RxView.clicks(mBottomNext).subscribe(o -> {
            // Next stops at the last word and does not wrap around.
            if (playIndex < playList.size() - 1) {
                playIndex++;
                play();
            }
        });
        RxView.clicks(mBottomClose).subscribe(o -> stopPlaying());
        RxView.clicks(mBtnTest).subscribe(o -> {
            // A null or empty ids string means no unit has been chosen, so the unit popup opens
            // with a hint.
            if (presenter.ids == null || presenter.ids.isEmpty()) {
                ToastUtils.show(getString(R.string.choose_unit));
                showUnitPopup(true);
                return;
            }
            ARouter.getInstance().build("/first/TestActivity").withString("ids", presenter.ids).withInt("subId", subId).navigation();
        });
        RxView.clicks(mTitleError).subscribe(o -> ARouter.getInstance().build("/mine/ErrorQuestionActivity").withInt("subId", subId).navigation());
    }

    public void showUnitPopup(boolean show) {
        mPopupWindow.setVisibility(show ? View.VISIBLE : View.GONE);
        // The animation is loaded fresh on each toggle and is picked by direction.
        mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, show ? R.anim.popup_show : R.anim.popup_hide));
    }

    @Override
    public void showCourseMenu(CourseMenuBean menu) {
        units.clear();
        // Row 0 is a placeholder unit with id 0 and no chapters, so real units start at index 1.
        units.add(new CourseMenuBean.DataBean(0, "全部", "ཚང་མ།", new ArrayList<>()));
        if (menu.getData() != null) units.addAll(menu.getData());
        unitAdapter.notifyDataSetChanged();
        // The picker opens right away so a unit is chosen before any words exist.
        showUnitPopup(true);
    }

    @Override
    public void showDictationList(DictationListBean bean) {
        // Playback stops first because playList and the highlight still refer to the old words.
        stopPlaying();
        words.clear();
        if (bean.getData() != null) words.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        if (words.isEmpty()) ToastUtils.show("所选单元没有听写内容");
    }

    //点一行：从该词开始播放
    public void playWord(DictationListBean.DataBean word) {
        // contains and indexOf compare by identity, because DataBean does not override equals. A
        // word outside the current playList (unchecked, or after stopPlaying cleared it) resets
        // playList to all words, so indexOf always finds it. For example, playList [A, C] and a
        // tap on B give [A, B, C] with playIndex 1, shown as 2/3.
        if (!playList.contains(word)) playList = new ArrayList<>(words);
        playIndex = playList.indexOf(word);
        play();
    }

    //读 playList 中第 playIndex 个词，并标出该词与序号
    public void play() {
        // This guards the empty list, which is the state before any Start and after stopPlaying.
        if (playList.isEmpty()) return;
        DictationListBean.DataBean current = playList.get(playIndex);
        // Only the current word is highlighted, compared by reference against every entry in
        // words.
        for (DictationListBean.DataBean word : words) word.isPlay = word == current;
        adapter.notifyDataSetChanged();
        mBottomLayout.setVisibility(View.VISIBLE);
        // The position is shown one-based, so playIndex 0 of 5 words reads 1/5.
        mTextPlayIndex.setText((playIndex + 1) + "/" + playList.size());
        // Releasing the previous player means only one word is read at a time.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(current.getAudio());
        } catch (IOException e) {
            e.printStackTrace();
            // On a bad audio address, the unprepared player is kept. The next play, stopPlaying or
            // onDestroy frees it.
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            // Setting the field to null after release keeps play and onDestroy from releasing the
            // same player again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        for (DictationListBean.DataBean word : words) word.isPlay = false;
        adapter.notifyDataSetChanged();
        // With playList empty, play() returns early, so the bottom play, previous and next buttons
        // stay silent until playback is rebuilt.
        playList.clear();
        mBottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The unit popup is a view inside the layout, so back is caught here to close it before
        // leaving the screen.
        if (mPopupWindow.getVisibility() == View.VISIBLE) {
            showUnitPopup(false);
            return;
        }
        super.onBackPressed();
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
        if (mediaPlayer != null) mediaPlayer.release();
        UiHelper.dismiss(loadingDialog);
        super.onDestroy();
    }
}
