/*
 * Forwards a question-test result to the view of ErrorQuestionPresenter. Each callback checks for
 * a live view first and returns when it is null or when fetching it throws a NullPointerException.
 * Otherwise onStart calls hideLoading, onComplete calls showLoading and onNext hands the result to
 * showQuestionTest.
 */
package app.mvp.presenter;

import android.util.Log;

import com.sollevia.syncclass.bean.result.first.QuestionTestBean;

import app.net.api.ResultCallback;

public class ErrorQuestionsObserver implements ResultCallback {
    public final ErrorQuestionPresenter presenter;

    public ErrorQuestionsObserver(ErrorQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            // This path returns without logging, unlike the null check above it.
            return;
        }
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onComplete() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showLoading();
    }

    @Override
    public void onNext(Object o) {
        // The payload is cast to QuestionTestBean before the view check. A result of any other
        // type throws here, whether or not the page still exists.
        QuestionTestBean model= (QuestionTestBean) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showQuestionTest(model);
    }
}
