/*
 * Runs a practice test: it loads question types for a subject, offers them in a popup list, and
 * pages through the chosen type's questions with one fragment each. showQuestionTypes marks the
 * type at currentIndex and requests its questions, and showQuestionTest rebuilds the pager and
 * resets the counters. Picking another type updates currentIndex and fetches the types again, so
 * the same path reloads the questions. onAnswerResult counts errors, and the Next button advances
 * the pager and questionNum together.
 */
package com.sollevia.syncclass.view.activity.first;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.first.QuestionTestBean;
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;
import com.sollevia.syncclass.view.adapter.first.MyFragmentStateAdapter;
import com.sollevia.syncclass.view.adapter.first.TestChoiceRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpActivity;
import com.sollevia.syncclass.view.custom.CanSlipViewPager;
import com.sollevia.syncclass.view.fragment.first.TestFragment;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;
import com.statusbar.util.StatusBarHelper;
import app.util.RxHelper;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.TestPageModule;
import app.mvp.presenter.TestPresenter;
import app.mvp.presenter.TestQuestionsObserver;
import app.mvp.presenter.TestQuestionTypesObserver;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.view.first.QuestionListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/first/TestActivity")
public class TestActivity extends BaseMvpActivity<QuestionListView, TestPresenter> implements QuestionListView {
    public TestChoiceRvAdapter choiceAdapter;
    /**
     * Index in questionTypes of the selected type; it is kept across reloads, so refreshed data
     * reselects the same position.
     */
    public int currentIndex = 0;
    /**
     * Wrong answers for the current type, reset to 0 by showQuestionTest.
     */
    public int errorCount = 0;
    public List<Fragment> fragments = new ArrayList<>();
    @Autowired(name = "ids")
    public String ids;
    public Dialog loadingDialog;
    public LinearLayout mPopupWindow;
    public RecyclerView mRecyclerView;
    public TextView mTextChoice;
    public TextView mTextNext;
    public TextView mTextNum;
    public ImageView mTitleBack;
    public TextView mTitleError;
    public CanSlipViewPager mViewPager;
    /**
     * Taken from the server's count, not from the number of fragments built.
     */
    public int questionCount = 0;
    /**
     * One-based number of the question on screen; only Next raises it, and showQuestionTest resets
     * it to 1.
     */
    public int questionNum = 1;
    /**
     * Refilled in place by showQuestionTypes; this same object is handed to the choice adapter.
     */
    public List<QuestionTypeBean> questionTypes = new ArrayList<>();
    @Autowired(name = "subId")
    public int subId;

    @Override
    public void initInjector() {
        // Creates a test subcomponent from a fresh module on the application's component and
        // injects this activity through it.
        AppComponent component = AppApplication.get(this).getAppComponent();
        TestPageModule module = new TestPageModule();
        ((DaggerAppComponent.TestSubcomponent) ((DaggerAppComponent) component).createTestSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before ButterKnife.bind looks them up, and ARouter.inject must run
        // before subId is passed to loadClassList.
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.white), true);
        // Sets stream 3, the music stream, to half its maximum without showing volume UI;
        // currentVolume holds that maximum, not the current level.
        AudioManager audioManager = (AudioManager) getSystemService("audio");
        int currentVolume = audioManager.getStreamMaxVolume(3);
        audioManager.setStreamVolume(3, currentVolume / 2, 0);
        this.loadingDialog = UiHelper.createLoadingDialog(this);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Tapping a different row moves the selection and updates the label; any tap then closes
        // the popup and refetches the types, after which showQuestionTypes loads questions for the
        // new currentIndex. choiceAdapter is assigned just below, before any tap can arrive.
        TestChoiceRvAdapter adapter = new TestChoiceRvAdapter(this, this.questionTypes, position -> {
            if (TestActivity.this.currentIndex != position) {
                TestActivity.this.questionTypes.get(TestActivity.this.currentIndex).isSelected = false;
                TestActivity.this.choiceAdapter.notifyItemChanged(TestActivity.this.currentIndex);
                TestActivity.this.currentIndex = position;
                TestActivity.this.questionTypes.get(TestActivity.this.currentIndex).isSelected = true;
                TestActivity.this.choiceAdapter.notifyItemChanged(TestActivity.this.currentIndex);
                // Language type 4 shows the type's Tibetan text, and any other type shows its
                // name.
                if (LanguageHelper.getInstance().getLanguageType() == 4) {
                    TestActivity.this.mTextChoice.setText(TestActivity.this.questionTypes.get(TestActivity.this.currentIndex).getTibetan());
                } else {
                    TestActivity.this.mTextChoice.setText(TestActivity.this.questionTypes.get(TestActivity.this.currentIndex).getName());
                }
            }
            // Throughout this class, visibility 8 is GONE, 0 is VISIBLE and 4 is INVISIBLE.
            TestActivity.this.mPopupWindow.setVisibility(8);
            TestActivity.this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.popup_hide));
            presenter.model.getQuestionTypes(presenter.session.getToken(), subId, new TestQuestionTypesObserver(presenter));
        });
        this.choiceAdapter = adapter;
        this.mRecyclerView.setAdapter(adapter);
        this.presenter.loadClassList(this.subId);
        // Back in the title first closes an open popup, and only leaves the screen once the popup
        // is already gone.
        RxView.clicks(this.mTitleBack).subscribe(o -> {
            if (this.mPopupWindow.getVisibility() == 8) {
                finish();
            } else {
                this.mPopupWindow.setVisibility(8);
                this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_hide));
            }
        });
        // Toggles the popup, animating it in or out.
        RxView.clicks(this.mTextChoice).subscribe(o -> {
            if (this.mPopupWindow.getVisibility() == 8) {
                this.mPopupWindow.setVisibility(0);
                this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_show));
                return;
            }
            this.mPopupWindow.setVisibility(8);
            this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_hide));
        });
        // At the last page the pager stays put, yet questionNum still rises: on question 3 of 10
        // the pager moves from page index 2 to 3 and the label reads 4/10. Next is hidden, keeping
        // its space, until onAnswerResult shows it again.
        RxView.clicks(this.mTextNext).subscribe(o -> {
            if (this.mViewPager.getCurrentItem() < this.fragments.size() - 1) {
                this.mViewPager.setCurrentItem(this.mViewPager.getCurrentItem() + 1);
            }
            this.questionNum++;
            this.mTextNum.setText(this.questionNum + "/" + this.questionCount);
            this.mTextNext.setVisibility(4);
        });
        // Opening the error list passes subId along and ends this screen.
        RxView.clicks(this.mTitleError).subscribe(o -> {
            ARouter.getInstance().build("/mine/ErrorQuestionActivity").withInt("subId", this.subId).navigation();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // An open popup consumes the back press and is closed instead.
        if (this.mPopupWindow.getVisibility() == 0) {
            this.mPopupWindow.setVisibility(8);
            this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_hide));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With the popup open, an ACTION_DOWN (action 0) outside the label, the back icon and the
        // type list closes it. The touch is passed on in every case, so it still reaches the views
        // beneath.
        if (this.mPopupWindow.getVisibility() == 0 && isOutsideView(this.mTextChoice, ev) && isOutsideView(this.mTitleBack, ev)) {
            if (ev.getAction() == 0 && isOutsideView(this.mRecyclerView, ev)) {
                this.mPopupWindow.setVisibility(8);
                this.mPopupWindow.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_hide));
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses strict bounds in window coordinates, so a point on an edge counts as outside: a 50x40
     * view at (100, 200) holds points with 100 < x < 150 and 200 < y < 240. A null view reports
     * false, as if the point were inside.
     */
    public final boolean isOutsideView(View v, MotionEvent event) {
        if (v != null) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int right = leftTop[0] + v.getWidth();
            int bottom = leftTop[1] + v.getHeight();
            if (event.getX() > leftTop[0] && event.getX() < right && event.getY() > leftTop[1] && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void hideLoading() {
        this.loadingDialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(this.loadingDialog);
    }

    @Override
    public void showQuestionTypes(List<QuestionTypeBean> data) {
        // Refilled in place so the adapter sees the new rows. Empty data returns before the
        // adapter is notified or questions are requested.
        this.questionTypes.clear();
        this.questionTypes.addAll(data);
        if (this.questionTypes.isEmpty()) return;
        this.questionTypes.get(this.currentIndex).isSelected = true;
        this.choiceAdapter.notifyDataSetChanged();
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            this.mTextChoice.setText(this.questionTypes.get(this.currentIndex).getTibetan());
        } else {
            this.mTextChoice.setText(this.questionTypes.get(this.currentIndex).getName());
        }
        // Fetches practice questions for the selected type's id and the intent's ids on an io
        // thread, delivering the result on the main thread to an observer built on the presenter.
        int id = this.questionTypes.get(this.currentIndex).getId();
        RemoteRepository repository = presenter.model;
        String token = presenter.session.getToken();
        TestQuestionsObserver observer = new TestQuestionsObserver(presenter);
        RxHelper.wrap(repository.apiService.getSimulatePractice(token, ids, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber(observer, repository.application));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void showQuestionTest(QuestionTestBean questionTestBean) {
        this.questionCount = questionTestBean.getCount();
        // A type chosen from the popup starts its questions afresh.
        this.questionNum = 1;
        this.errorCount = 0;
        // Next stays hidden until the first answer.
        this.mTextNext.setVisibility(4);
        this.mTextNum.setText(this.questionNum + "/" + questionTestBean.getCount());
        // One TestFragment is built per data item, carrying that item under the key "data". A new
        // pager adapter replaces the old one, so the earlier pages are dropped.
        this.fragments.clear();
        for (QuestionTestBean.DataBean bean : questionTestBean.getData()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean);
            TestFragment fragment = new TestFragment();
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
        }
        this.mViewPager.setAdapter(new MyFragmentStateAdapter(getSupportFragmentManager(), this.fragments));
    }

    // After the last question shows the result dialog; otherwise shows the next button,
    // or moves on by itself shortly after a wrong answer.
    public void onAnswerResult(boolean isCorrect) {
        if (!isCorrect) {
            this.errorCount++;
        }
        // The result dialog depends on questionNum having reached the count through a Next click
        // after each earlier question.
        if (this.questionNum == this.questionCount) {
            String title;
            // A run with every answer wrong gets its own title instead of 100 percent.
            if (this.errorCount == this.questionCount) {
                title = getString(R.string.result_all_wrong);
            } else {
                // The percent is rounded down: 3 errors in 10 give 30, and 1 in 3 gives 33.
                int percent = (this.errorCount * 100) / this.questionCount;
                title = getString(R.string.result_error_rate) + percent + getString(R.string.percent_sign);
            }
            // The dialog cannot be cancelled, so the user must open the error book or leave; both
            // choices finish this activity.
            new AlertDialog.Builder(this).setTitle(title).setMessage(getString(R.string.result_total) + this.questionCount + getString(R.string.result_question_unit) + "\r\n" + getString(R.string.result_right) + (this.questionCount - this.errorCount) + getString(R.string.result_question_unit)).setPositiveButton(R.string.error_book, (dialog, which) -> {
                ARouter.getInstance().build("/mine/ErrorQuestionActivity").withInt("subId", this.subId).navigation();
                finish();
            }).setNegativeButton(R.string.leave, (dialog, which) -> finish()).setCancelable(false).show();
        } else if (isCorrect) {
            this.mTextNext.setVisibility(0);
        } else {
            // performClick runs the RxView click handler, so the pager, questionNum and the label
            // all advance as on a real tap.
            new Handler().postDelayed(() -> this.mTextNext.performClick(), 600L);
        }
    }
}
