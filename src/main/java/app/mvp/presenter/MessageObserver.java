/*
 * Takes a StatusPresenter but keeps no reference and ignores every callback, so any result it
 * receives is dropped.
 */
package app.mvp.presenter;

import app.net.api.ResultCallback;

public class MessageObserver implements ResultCallback {
    public MessageObserver(StatusPresenter statusPresenter) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onComplete() {
    }
}
