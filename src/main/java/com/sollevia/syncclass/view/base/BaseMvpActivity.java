package com.sollevia.syncclass.view.base;

import android.os.Bundle;

import app.mvp.BasePresenter;

/**
 * Screen with a presenter: the screen's inject hook fills {@link #presenter}, which is then
 * attached to the screen; the view hook builds the screen. The presenter is detached on destroy.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter> extends BaseActivity {
    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        presenter.attachView((V) this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract void initInjector();

    /** Builds the screen; screens that build themselves in their own onCreate leave it empty. */
    public void initView() {
    }
}
