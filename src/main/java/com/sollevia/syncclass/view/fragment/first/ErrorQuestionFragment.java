/*
 * Shows one previously missed multiple-choice question taken from the "data" argument, accepts a
 * single pick among four options, and marks both the pick and the correct option. A right pick
 * asks the injected presenter to delete the stored error by its err_id, and every pick ends in
 * showAnswer, which reports the result to the hosting ErrorQuestionActivity. The question's audio
 * plays only while the fragment is visible and has a view. For that reason setUserVisibleHint and
 * onCreateView both try to start it, and hiding the fragment or destroying its view stops and
 * releases the player.
 */
package com.sollevia.syncclass.view.fragment.first;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.QuestionTestBean;
import com.sollevia.syncclass.view.activity.first.ErrorQuestionActivity;
import com.sollevia.syncclass.view.base.BaseMvpFragment;

import com.jakewharton.rxbinding2.view.RxView;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mvp.presenter.ProgressPresenter;
import com.example.app.util.StringUtils;
import app.view.first.FirstViewMarker;
import app.di.module.ErrorQuestionFragmentModule;

import java.io.IOException;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ErrorQuestionFragment extends BaseMvpFragment<FirstViewMarker, ProgressPresenter> implements FirstViewMarker {

    /**
     * Root view set in onCreateView; playAudio checks it so sound cannot start before the layout
     * is inflated.
     */
    public View mView;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every bound view
     * field.
     */
    public Unbinder unbinder;

    //视图
    public TextView mTextView;
    /**
     * Each option button pairs with an image view that a wrong pick or showAnswer makes visible.
     */
    public Button mButtonA;
    public ImageView mImageViewA;
    public Button mButtonB;
    public ImageView mImageViewB;
    public Button mButtonC;
    public ImageView mImageViewC;
    public Button mButtonD;
    public ImageView mImageViewD;

    /**
     * Kept from getArguments so the question can be read out of the "data" entry.
     */
    public Bundle arguments;

    //数据源
    public QuestionTestBean.DataBean questionData;

    //答题情况
    public boolean answered = false;
    /**
     * Stays false unless the first pick differs from getCorrect(); showAnswer reports its negation
     * to the activity.
     */
    public boolean answeredWrong = false;

    //是否播放音频
    public boolean userVisible = false;

    //音乐播放器
    public IjkMediaPlayer mediaPlayer;

    /**
     * Builds this fragment's subcomponent from the application-wide component and injects this
     * fragment's fields; the cast throws ClassCastException unless the app component is the
     * concrete DaggerAppComponent.
     */
    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.instance.getAppComponent();
        ErrorQuestionFragmentModule errorQuestionModule = new ErrorQuestionFragmentModule();
        DaggerAppComponent.ErrorQuestionFragmentSubcomponent build = (DaggerAppComponent.ErrorQuestionFragmentSubcomponent) ((DaggerAppComponent) appComponent).
                createErrorQuestionFragmentSubcomponent(errorQuestionModule);
        build.membersInjector.injectMembers(this);
    }

    /**
     * Highlights the option whose letter equals getCorrect(): "a", "b" and "c" are matched
     * exactly, and any other value, including null or "A", falls through to D. It needs an
     * attached context and an ErrorQuestionActivity host, otherwise requireNonNull or the cast
     * throws.
     */
    public final void showAnswer() {
        //标出正确答案
        if ("a".equals(questionData.getCorrect())) {
            mButtonA.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
            mButtonA.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
            mButtonA.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_correct2));
            mImageViewA.setVisibility(View.VISIBLE);
        } else if ("b".equals(questionData.getCorrect())) {
            mButtonB.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
            mButtonB.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_correct2));
            mImageViewB.setVisibility(View.VISIBLE);
        } else if ("c".equals(questionData.getCorrect())) {
            mButtonC.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
            mButtonC.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_correct2));
            mImageViewC.setVisibility(View.VISIBLE);
        } else {
            mButtonD.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
            mButtonD.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_correct2));
            mImageViewD.setVisibility(View.VISIBLE);
        }
        ((ErrorQuestionActivity) Objects.requireNonNull(getActivity())).onAnswerResult(!answeredWrong);
    }

    /**
     * Requires arguments that hold a serializable QuestionTestBean.DataBean under "data"; missing
     * arguments or data throw NullPointerException, and another type throws ClassCastException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_error_question, container , false);
        arguments = getArguments();
        // Binding must come before the setText calls below, because the view fields stay null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, mView);

        questionData = (QuestionTestBean.DataBean) arguments.getSerializable("data");

        mTextView.setText(questionData.getQuestion());
        mButtonA.setText(questionData.getA());
        mButtonB.setText(questionData.getB());
        mButtonC.setText(questionData.getC());
        mButtonD.setText(questionData.getD());

        //按钮点击事件
        RxView.clicks(mButtonA).subscribe(aVoid -> {
            // Only the first click counts: the flag is set before any other work, so after tapping
            // A, a tap on C returns at once and A's result stays on screen.
            if (answered) return;
            answered = true;
            // A wrong pick gets the error style and error image on the tapped option only, and the
            // right option is styled afterwards by showAnswer.
            if (!"a".equals(questionData.getCorrect())) {
                //答题错误
                mButtonA.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
                mButtonA.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_error2));
                mImageViewA.setVisibility(View.VISIBLE);
                mImageViewA.setImageResource(R.drawable.ic_result_error);
                answeredWrong = true;
            } else {
                //答对
                presenter.deleteError(questionData.getErr_id());
            }
            // Runs for both outcomes; for example, with correct "c" and a tap on A, A shows the
            // error style and C the correct style, and the activity receives false.
            showAnswer();
        });
        RxView.clicks(mButtonB).subscribe(aVoid -> {
            if (answered) return;
            answered = true;
            if (!"b".equals(questionData.getCorrect())) {
                //答题错误
                mButtonB.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
                mButtonB.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_error2));
                mImageViewB.setVisibility(View.VISIBLE);
                mImageViewB.setImageResource(R.drawable.ic_result_error);
                answeredWrong = true;
            } else {
                //答对
                presenter.deleteError(questionData.getErr_id());
            }
            showAnswer();
        });
        RxView.clicks(mButtonC).subscribe(aVoid -> {
            if (answered) return;
            answered = true;
            if (!"c".equals(questionData.getCorrect())) {
                //答题错误
                mButtonC.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
                mButtonC.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_error2));
                mImageViewC.setVisibility(View.VISIBLE);
                mImageViewC.setImageResource(R.drawable.ic_result_error);
                answeredWrong = true;
            } else {
                //答对
                presenter.deleteError(questionData.getErr_id());
            }
            showAnswer();
        });
        RxView.clicks(mButtonD).subscribe(aVoid -> {
            if (answered) return;
            answered = true;
            if (!"d".equals(questionData.getCorrect())) {
                //答题错误
                mButtonD.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorAccent));
                mButtonD.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.ic_error2));
                mImageViewD.setVisibility(View.VISIBLE);
                mImageViewD.setImageResource(R.drawable.ic_result_error);
                answeredWrong = true;
            } else {
                //答对
                presenter.deleteError(questionData.getErr_id());
            }
            showAnswer();
        });
        // Tapping the question text builds a new player and replays the audio; it does nothing
        // while the fragment is not visible.
        RxView.clicks(mTextView).subscribe(aVoid -> {
            stopAudio();
            playAudio();
        });

        //尝试播放音乐
        playAudio();

        return mView;

    }

    /**
     * Releases any player and then clears the ButterKnife-bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAudio();
        unbinder.unbind();
    }

    /**
     * May arrive before onCreateView; playAudio then does nothing because mView is null, and the
     * stored userVisible flag lets onCreateView start the audio later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            playAudio();
        } else {
            userVisible = false;
            stopAudio();
        }
    }

    //停止播放
    public final void stopAudio() {
        // Does nothing when the question has no audio; otherwise it stops a playing player,
        // releases it and nulls the field, so the next playAudio always builds a fresh one.
        if (questionData != null && !StringUtils.isEmpty(questionData.getAudio())) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            System.gc();
        }
    }

    //播放
    public final void playAudio() {
        // Plays only when there is an audio source, the page is visible and the view exists; for
        // example, if the page is visible before onCreateView, this returns without effect.
        if (questionData != null && !StringUtils.isEmpty(questionData.getAudio())) {
            if (userVisible && mView != null) {
                // Releases any earlier player first so two never play at once.
                stopAudio();
                mediaPlayer = new IjkMediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaPlayer.setDataSource(questionData.getAudio());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Preparation happens in the background, so this method returns before the audio
                // is ready.
                mediaPlayer.prepareAsync();
            }
        }
    }

}
