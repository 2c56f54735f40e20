package com.sollevia.syncclass.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import app.mvp.BasePresenter;

/**
 * Fragment with a presenter: the inject hook fills {@link #presenter}, which is then attached to
 * the fragment, and detached on destroy. The fragment builds its views in its own onCreateView.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends Fragment {
    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract void initInjector();
}
