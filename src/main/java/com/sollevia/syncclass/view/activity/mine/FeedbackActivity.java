/*
 * Collects free-text feedback and submits it. After injection and binding, a click stream on the
 * commit button reads the trimmed text and rejects blank input with a toast. Non-blank text is
 * posted with the session token on an IO thread, and the result comes back on the main thread
 * through a ServiceCodeResultObserver that wraps the presenter. onMineMessage shows the server
 * message and clears the input only when the response code is 1.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.ServiceCodeQueryPresenter;
import app.mine.presenter.ServiceCodeResultObserver;
import app.callback.mine.MineMessageCallback;
import app.sync.course.view.module.mine.FeedbackModule;
import com.example.app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/mine/FeedbackActivity")
public class FeedbackActivity extends BaseMvpTitleActivity<MineMessageCallback, ServiceCodeQueryPresenter> implements MineMessageCallback {

    public EditText mFeedbackEdit;

    public Button mBtnCommit;

    public Dialog progressDialog;

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        FeedbackModule module = new FeedbackModule();
        // 通过生成的子组件注入依赖
        ((DaggerAppComponent.FeedbackSubcomponent) ((DaggerAppComponent) appComponent)
                .createFeedbackSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        // Layout must be inflated by initTitle before ButterKnife.bind looks up R.id.feedback_edit
        // and R.id.btn_commit.
        initTitle(getString(R.string.feedback), R.layout.activity_feedback);
        ButterKnife.bind(this);
        progressDialog = UiHelper.createLoadingDialog(this);

        // Every button click runs this block, so repeated taps each send their own request.
        RxView.clicks(mBtnCommit).subscribe(unit -> {
            // Trimming before the blank check rejects input made only of spaces or newlines, for
            // example "   ".
            if (StringUtils.isBlank(mFeedbackEdit.getText().toString().trim())) {
                Toast.makeText(FeedbackActivity.this, getString(R.string.input_feed_back_toast), Toast.LENGTH_SHORT).show();
                return;
            }

            // The submitted content is also trimmed, so leading and trailing whitespace never
            // reaches the server.
            String content = mFeedbackEdit.getText().toString().trim();
            RemoteRepository repository = presenter.model;
            String token = presenter.session.getToken();
            ServiceCodeResultObserver observer = new ServiceCodeResultObserver(presenter);
            // The request runs on the IO scheduler, and the callback runs on the main thread
            // because it writes to the EditText.
            repository.apiService.submitOpinion(token, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleToastSubscriber(observer, repository.application));
        });
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(progressDialog);
    }

    @Override
    public void hideLoading() {
        progressDialog.show();
    }

    @Override
    public void onMineMessage(BaseMessageBean data) {
        // The server message is shown for every response code, success or not.
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        // Only code 1 clears the field; on any other code the typed text stays so it can be
        // resent.
        if (data.getCode() == 1) {
            mFeedbackEdit.setText("");
        }
    }
}
