/*
 * Stand-in for LiveEventBus (com.jeremyliao:live-event-bus), which is not served here. One bus of
 * keyed channels on android.arch.lifecycle LiveData: post(value) hands the value to the observers
 * of that key whose owner is active (setValue on the main thread, postValue from any other). Like
 * the library's observe, an observer gets only values posted after it subscribed, never the last
 * value from before.
 */
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus DEFAULT_BUS = new LiveEventBus();

    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static LiveEventBus get() {
        return DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public interface Observable<T> {
        void post(T value);

        void observe(LifecycleOwner owner, Observer<T> observer);
    }

    private static final class Channel<T> extends MutableLiveData<T> implements Observable<T> {
        /** Count of values set so far; an observer skips those set before it subscribed. */
        private int version;

        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            final int start = version;
            super.observe(owner, value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
