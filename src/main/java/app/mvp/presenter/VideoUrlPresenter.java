/*
 * Fetches the video URL for an item id with the stored token and delivers it to a
 * VideoUrlObserver. The request is subscribed on the io scheduler and observed on the main thread.
 */
package app.mvp.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.view.first.VideoUrlView;

public class VideoUrlPresenter extends BasePresenter<VideoUrlView> {
    public RemoteRepository repository;
    public SessionStore cache;

    public VideoUrlPresenter(RemoteRepository repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void loadVideoUrl(int id){
        // The int id is sent as text, so 42 becomes "42".
        app.util.RxHelper.wrap(repository.apiService.getVideoUrl(cache.getToken(),String.valueOf(id))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new app.net.subscriber.SimpleToastSubscriber(new VideoUrlObserver(this),repository.application));
    }
    
}
