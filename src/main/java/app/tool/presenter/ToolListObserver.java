/*
 * Hands a tool list result to ToolListPresenter's view through onToolList, and calls the view's
 * loading methods from onStart and onComplete. The list type is raw, so no element type is checked
 * here and the list goes to the view as received. A null view, or a NullPointerException while
 * fetching it, makes any callback return early.
 */
package app.tool.presenter;

import android.util.Log;

import app.net.api.ResultCallback;

import java.util.List;

public class ToolListObserver implements ResultCallback<List> {

    public final ToolListPresenter presenter;

    public ToolListObserver(ToolListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        presenter.getView().hideLoading();

    }

    @Override
    public void onComplete() {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        presenter.getView().showLoading();
    }

    @Override
    public void onNext(List toolLists) {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        presenter.getView().onToolList(toolLists);
    }
}
