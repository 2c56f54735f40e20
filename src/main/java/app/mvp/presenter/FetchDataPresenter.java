package app.mvp.presenter;

import app.data.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.rx.RxHelper;
import app.view.first.DictationView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FetchDataPresenter extends BasePresenter<DictationView> {
    public RemoteRepository model;
    public SessionStore session;

    public FetchDataPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    public void fetchData(Map<String, String> params) {
        RemoteRepository repository = model;
        String token = session.getToken();
        DictationListObserver observer = new DictationListObserver(this);
        RxHelper.wrap(repository.apiService.fetchData(token, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(observer, repository.context));
    }
}
