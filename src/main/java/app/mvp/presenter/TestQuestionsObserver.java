/*
 * Forwards a question-test result to TestPresenter's view. Every callback checks for a live view
 * first and returns when it is null or when fetching it throws a NullPointerException. Otherwise
 * onStart calls hideLoading, onNext hands the result to showQuestionTest and onComplete calls
 * showLoading.
 */
package app.mvp.presenter;

import android.util.Log;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.result.first.QuestionTestBean;

public class TestQuestionsObserver implements ResultCallback {
    public final TestPresenter presenter;

    public TestQuestionsObserver(TestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            // This path returns silently, while the explicit null check above it logs.
            return;
        }
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onNext(Object result) {
        // The payload is cast to QuestionTestBean before the view check. Any other result type
        // throws here, even when no view remains to receive it.
        QuestionTestBean model = (QuestionTestBean) result;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().showQuestionTest(model);
    }

    @Override
    public void onComplete() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().showLoading();
    }
}
