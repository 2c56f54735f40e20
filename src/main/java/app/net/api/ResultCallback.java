/*
 * Receives request lifecycle events; onComplete also follows errors, since there is no failure
 * method.
 */
package app.net.api;

public interface ResultCallback<T> {
    void onStart();
    void onComplete();
    void onNext(T data);
}
