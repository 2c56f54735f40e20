/*
 * Ignores all callbacks and does not keep the presenter it receives, for requests whose result is
 * not used.
 */
package app.mvp.presenter;

import app.net.api.ResultCallback;

public class EmptyObserver implements ResultCallback {
    public EmptyObserver(ProgressPresenter presenter) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
    }
}
