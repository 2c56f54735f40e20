package com.sollevia.syncclass.view.base;

import app.mvp.BasePresenter;

/**
 * Screen with a presenter whose content sits under a title bar with a back button (initTitle).
 */
public abstract class BaseMvpTitleActivity<V, P extends BasePresenter> extends BaseMvpActivity<V, P> {
}
