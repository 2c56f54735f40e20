/*
 * Forwards question-type results from the repository to the view of ErrorQuestionPresenter. Each
 * callback first checks for a live view. It returns when the view is null or when fetching it
 * throws a NullPointerException. Otherwise onStart calls hideLoading, onComplete calls showLoading
 * and onNext passes the list on.
 */
package app.mvp.presenter;

import android.util.Log;

import java.util.List;

import app.net.api.ResultCallback;

public class ErrorQuestionTypesObserver implements ResultCallback {
    public final ErrorQuestionPresenter presenter;
    public ErrorQuestionTypesObserver(ErrorQuestionPresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onStart() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            // A NullPointerException is handled the same as a missing view, but without a log
            // line.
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
        // The cast happens before the view check, so a payload that is not a List throws
        // ClassCastException even when the page is gone. An unchecked raw List is passed to
        // showQuestionTypes.
        List model= (List) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showQuestionTypes(model);
    }

}
