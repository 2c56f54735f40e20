/*
 * Sends a delete request for one error entry with the stored token, subscribing on the io
 * scheduler and observing on the main thread.
 */
package app.mvp.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.client.core.data.local.SessionStore;
import app.view.first.FirstViewMarker;

public class ProgressPresenter extends BasePresenter<FirstViewMarker> {
    public RemoteRepository  repository;
    public SessionStore cache;

    public ProgressPresenter(RemoteRepository  repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void deleteError(int errId){
        // The response goes to an EmptyObserver inside a SimpleToastSubscriber, so no view method
        // is called when it arrives.
        repository.apiService.deleteError(cache.getToken(),errId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber(new EmptyObserver(this),repository.application));
    }
}
