/*
 * MVP view contract holding the loading show and hide hooks that the callback interfaces here
 * inherit.
 */
package app.mvp.base;

/**
 * MVP:View
 */
public interface BaseView {
    void showLoading();
    void hideLoading();
}
