/*
 * Lists one subject's wrongly answered questions as swipeable pages, one ErrorQuestionFragment per
 * question, with a popup list of question types to switch between. onCreate asks the presenter for
 * the type list. showQuestionTypes marks the selected type and requests its error records, and
 * showQuestionTest turns those records into pages and resets the round counters. Each answer
 * reported to onAnswerResult updates errorCount, then either moves on through the Next button or,
 * on the last page, shows the score dialog. Whether the popup is visible decides what the back
 * button, the title arrow and outside touches do.
 */
package com.sollevia.syncclass.view.activity.first;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.Animation;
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
import com.sollevia.syncclass.view.fragment.first.ErrorQuestionFragment;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.statusbar.util.StatusBarHelper;
import lib.ui.language.LanguageHelper;
import app.util.RxHelper;
import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mvp.presenter.ErrorQuestionTypesObserver;
import app.mvp.presenter.ErrorQuestionPresenter;
import app.mvp.presenter.ErrorQuestionsObserver;
import app.view.first.QuestionView;
import app.di.module.ExamModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ErrorQuestionActivity")
public class ErrorQuestionActivity extends BaseMvpActivity<QuestionView, ErrorQuestionPresenter> implements QuestionView {

    /**
     * Filled from the "subId" Intent extra by the router injection in onCreate; it stays 0 if the
     * extra is missing, and it is passed on when the screen restarts itself.
     */
    @Autowired(name = "subId")
    public int subId;

    public ImageView mTitleBack;
    public TextView mTextChoice;
    public LinearLayout mPopupWindow;
    public RecyclerView mRecyclerView;
    public CanSlipViewPager mViewPager;
    public TextView mTextNext;
    public TextView mTextNum;

    public Dialog dialog;
    public TestChoiceRvAdapter adapter;
    /**
     * Position in questionTypes of the type marked isSelected. It is kept across reloads of the
     * list, so a reloaded list must hold at least selectedIndex + 1 entries.
     */
    public int selectedIndex = 0;
    public List<QuestionTypeBean> questionTypes = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 1-based number of the current question, shown as currentPage/totalCount and reset to 1 for
     * each new set of pages.
     */
    public int currentPage = 1;
    public int totalCount = 0;
    public int errorCount = 0;

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.from(this).getAppComponent();
        ExamModule module = new ExamModule();
        // The cast to the concrete DaggerAppComponent is what reaches the subcomponent factory;
        // any other AppComponent implementation makes it throw ClassCastException.
        DaggerAppComponent.ErrorQuestionSubcomponent subcomponent = (DaggerAppComponent.ErrorQuestionSubcomponent) ((DaggerAppComponent) appComponent).createErrorQuestionSubcomponent(module);

        subcomponent.membersInjector.injectMembers(this);
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow.getVisibility() == View.VISIBLE) {
            mPopupWindow.setVisibility(View.GONE);
            Animation mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
            mPopupWindow.setAnimation(mHiddenAction);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_error_question);
        ButterKnife.bind(this);
        // Must run before presenter.loadClassList(subId) below, or the request goes out with subId
        // still 0.
        ARouter.getInstance().inject(this);
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.white), true);

        AudioManager mAudioManager = (AudioManager) super.getSystemService(Context.AUDIO_SERVICE);
        // Sets music volume to half the stream maximum, rounded down by integer division (a
        // maximum of 15 gives 7); flag 0 shows no volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, // 设置
                mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);

        dialog = UiHelper.createLoadingDialog(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // When a different row is picked, the old row is unmarked and the new one marked, and each
        // is refreshed on its own so only those two rows rebind.
        mRecyclerView.setAdapter(adapter = new TestChoiceRvAdapter(this, questionTypes, position -> {
            if (selectedIndex != position) {
                questionTypes.get(selectedIndex).isSelected = false;
                adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
                questionTypes.get(selectedIndex).isSelected = true;
                adapter.notifyItemChanged(selectedIndex);
                if (LanguageHelper.getInstance().getLanguageType() == 4) {
                    mTextChoice.setText(questionTypes.get(selectedIndex).getTibetan());
                } else {
                    mTextChoice.setText(questionTypes.get(selectedIndex).getName());
                }
            }
            // The popup closes on every pick, even a tap on the type that is already selected.
            mPopupWindow.setVisibility(View.GONE);
            Animation mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
            mPopupWindow.setAnimation(mHiddenAction);
            // Requests the type list again. selectedIndex now points at the picked type, so if
            // this list reaches showQuestionTypes, the records it requests are those of the picked
            // type.
            presenter.repository.getQuestionTypes(presenter.cache.getToken(), subId, new ErrorQuestionTypesObserver(presenter));
        }));
        presenter.loadClassList(subId);

        //返回
        RxView.clicks(mTitleBack)
                .subscribe(x -> {
                    if (mPopupWindow.getVisibility() == View.GONE) {
                        finish();
                    } else {
                        mPopupWindow.setVisibility(View.GONE);
                        Animation mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
                        mPopupWindow.setAnimation(mHiddenAction);
                    }
                });

        RxView.clicks(mTextChoice)
                .subscribe(x -> {
                    if (mPopupWindow.getVisibility() == View.GONE) {
                        mPopupWindow.setVisibility(View.VISIBLE);
                        Animation mShowAction = AnimationUtils.loadAnimation(this, R.anim.popup_show);
                        mPopupWindow.setAnimation(mShowAction);
                    } else {
                        mPopupWindow.setVisibility(View.GONE);
                        Animation mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
                        mPopupWindow.setAnimation(mHiddenAction);
                    }
                });

        RxView.clicks(mTextNext)
                .subscribe(x -> {
                    if (mViewPager.getCurrentItem() < fragments.size() - 1) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                    currentPage++;
                    mTextNum.setText(currentPage + "/" + totalCount);
                    // Next is hidden again after each step; onAnswerResult shows it after a right
                    // answer and clicks it itself after a wrong one.
                    mTextNext.setVisibility(View.INVISIBLE);
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Closes an open popup on a finger-down outside the type label, the title arrow and the
        // type list. Touches on the label and the arrow are left to their own click handlers,
        // which toggle or close the popup themselves.
        if (mPopupWindow.getVisibility() == View.VISIBLE) {
            if (isTouchOutside(mTextChoice, ev) &&
                    isTouchOutside(mTitleBack, ev)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                        isTouchOutside(mRecyclerView, ev)) {
                    mPopupWindow.setVisibility(View.GONE);
                    Animation mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
                    mPopupWindow.setAnimation(mHiddenAction);
                }
            }
        }
        // The event is always passed on, so the touch that closes the popup still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks the event's x and y against the view's rectangle in the window, with exclusive
     * bounds. For a view at (0,100) sized 200×50, y=120 is inside and y=150 is outside. A null
     * view counts as not outside.
     */
    public final boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1],
                    bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
    }

    @Override
    public void hideLoading() {
        dialog.show();
    }

    @Override
    public void showQuestionTypes(List<QuestionTypeBean> questionTypeList) {
        questionTypes.clear();
        questionTypes.addAll(questionTypeList);
        // An empty list stops here: nothing is marked and no records are requested.
        if (questionTypes.isEmpty()) return;
        // If the new list is shorter than selectedIndex + 1, get throws IndexOutOfBoundsException.
        questionTypes.get(selectedIndex).isSelected = true;

        adapter.notifyDataSetChanged();

        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            mTextChoice.setText(questionTypes.get(selectedIndex).getTibetan());
        } else {
            mTextChoice.setText(questionTypes.get(selectedIndex).getName());
        }
        int id = questionTypes.get(selectedIndex).getId();
        RemoteRepository repository = presenter.repository;
        String token = presenter.cache.getToken();
        ErrorQuestionsObserver observer = new ErrorQuestionsObserver(presenter);
        // Fetches records for the selected type's id on the io scheduler and delivers them on the
        // main thread to the presenter's ErrorQuestionsObserver, wrapped by SimpleToastSubscriber.
        RxHelper.wrap(repository.apiService.getErrorRecords(token, id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber(observer, repository.application));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showQuestionTest(QuestionTestBean bean) {
        // The round ends when currentPage reaches this count from the bean, whatever the number of
        // data items turned into pages.
        totalCount = bean.getCount();
        // A type chosen from the popup replaces the old type's pages and starts counting afresh.
        fragments.clear();
        currentPage = 1;
        errorCount = 0;
        mTextNext.setVisibility(View.INVISIBLE);
        mTextNum.setText(currentPage + "/" + bean.getCount());
        for (QuestionTestBean.DataBean dataBean : bean.getData()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", dataBean);
            ErrorQuestionFragment fragment = new ErrorQuestionFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        MyFragmentStateAdapter pageAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // A fresh adapter is set each time, so the pager is built from the new fragments and not
        // from the previous type's pages.
        mViewPager.setAdapter(pageAdapter);
    }

    /**
     *  结果返回
     * @param isRight
     */
    public void onAnswerResult(boolean isRight) {
        // Called once for each answered question. A wrong answer is counted before the
        // last-question check, so it is included in the result.
        if (!isRight) errorCount++;
        if (currentPage == totalCount) {
            String result;
            if (errorCount == totalCount) {
                result = getString(R.string.result_all_wrong);
            } else {
                // Integer percentage, truncated: 1 wrong out of 3 gives 100/3 = 33.
                int defeat = errorCount*100/totalCount;
                result = getString(R.string.result_error_rate) + defeat + getString(R.string.percent_sign);
            }
            new AlertDialog.Builder(this)
                    .setTitle(result)
                    .setMessage(getString(R.string.result_total) + totalCount + getString(R.string.result_question_unit) + "\r\n" +
                            getString(R.string.result_right) + (totalCount - errorCount) + getString(R.string.result_question_unit))
                    .setPositiveButton(R.string.error_book, (dialogInterface, i) -> {
                        // Closes this screen and opens a new one for the same subId, which loads
                        // the wrong-answer list from the start.
                        finish();
                        ARouter.getInstance().build("/mine/ErrorQuestionActivity")
                                .withInt("subId", subId)
                                .navigation();
                    })
                    .setNegativeButton(R.string.leave, (dialogInterface, i) -> finish())
                    .setCancelable(false)
                    .show();
        } else {
            if (isRight) {
                mTextNext.setVisibility(View.VISIBLE);
            } else {
                // A wrong answer moves on by itself after 600 ms by clicking Next, which runs the
                // same handler as a tap.
                new Handler().postDelayed(() -> mTextNext.performClick(), 600);
            }
        }
    }
}
