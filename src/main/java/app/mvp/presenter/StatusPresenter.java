/*
 * Reports a question id to the addErrorQuestion API for a FirstPageTag view. It sends the session
 * token, subscribes on an IO thread and observes on the main thread.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.view.first.FirstPageTag;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StatusPresenter extends BasePresenter<FirstPageTag> {
    public RemoteRepository model;
    public SessionStore session;

    public StatusPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    public void addErrorQuestion(int questionId) {
        // The call is not passed through RxHelper.wrap. Its result reaches MessageObserver, which
        // ignores it, so neither this presenter nor its view sees the response.
        model.apiService.addErrorQuestion(session.getToken(), questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(new MessageObserver(this), model.application));
    }
}
