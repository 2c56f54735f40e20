/*
 * Callback contract like ResultCallback, plus onFailure, which ErrorToastSubscriber calls for
 * non-network errors.
 */
package app.net.api;

public interface ErrorAwareCallback<T> {
    void onStart();
    void onFailure();

    void onComplete();
    void onNext(T data);
}
