/*
 * Bridges an RxJava stream to an ErrorAwareCallback. It behaves like SimpleToastSubscriber but
 * also calls onFailure for errors that are not network errors.
 */
package app.net.subscriber;

import android.app.Application;
import android.widget.Toast;

import app.net.api.ErrorAwareCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 操作失败时提示 Toast 提示
 */
public class ErrorToastSubscriber<T> extends io.reactivex.observers.DisposableObserver<T> {

    public ErrorAwareCallback<T> callback;
    public Application application;

    public ErrorToastSubscriber(ErrorAwareCallback<T> callback, Application application) {
        this.callback = callback;
        this.application = application;
    }

    /**
     * DisposableObserver calls this once at subscription, before any onNext.
     */
    @Override
    public void onStart() {
        //订阅开始时回调
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onComplete() {
        //回调完成方法
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Each error ends in exactly one callback.onComplete. For example, a SocketTimeoutException
     * shows the network toast and skips onFailure. An error whose message is "暂无数据" shows no toast
     * but still calls onFailure, and then onComplete.
     */
    @Override
    public void onError(Throwable t) {
        //异常显示Toast
        t.printStackTrace();
        if(t instanceof SocketTimeoutException) {
            Toast.makeText(application, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        }else if(t instanceof ConnectException) {
            Toast.makeText(application, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        }else if(t instanceof UnknownHostException) {
            Toast.makeText(application, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        }else {

            if (!"暂无数据".equals(t.getMessage())) {
                Toast.makeText(application, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (callback != null) {
                callback.onFailure();
            }
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onNext(t);
        }
    }
}
