/*
 * Presenters attach a view, read it through getView and detach it. Because the reference is weak,
 * getView can return null once the view has been collected.
 */
package app.mvp;

import java.lang.ref.WeakReference;

/**
 * 表示层的基类，通过WeakReference持有视图
 */
public class BasePresenter<T> {
    public WeakReference<T> view;

    public void attachView(T view) {
        this.view = new WeakReference<>(view);
    }

    // 视图已解绑时会抛出NullPointerException
    public T getView() {
        return view.get();
    }


    // 解除与视图的绑定关系
    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }
}
