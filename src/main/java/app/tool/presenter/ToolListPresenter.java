/*
 * Keeps the repository and session store for a ToolListCallback view; no request method is defined
 * here, and ToolListObserver reaches the view through this presenter's inherited getView.
 */
package app.tool.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.callback.tool.ToolListCallback;
import app.client.core.data.local.SessionStore;

/**
 * Title: ToolListPresenter
 * <p>
 * Description: Presenter主要是针对View与Model的衔接，可进行订阅逻辑，回调逻辑的编写
 */

public class ToolListPresenter extends BasePresenter<ToolListCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public ToolListPresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }
}
