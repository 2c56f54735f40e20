/*
 * Stores the repository and session store for a ToolInfoCallback view and defines no request
 * method; ToolInfoObserver uses it to fetch the current view on each callback.
 */
package app.tool.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.callback.tool.ToolInfoCallback;
import app.client.core.data.local.SessionStore;

/**
 * Title: ToolPresenter
 * <p>
 * Description: Presenter主要是针对View与Model的衔接，可进行订阅逻辑，回调逻辑的编写
 */

public class ToolPresenter extends BasePresenter<ToolInfoCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public ToolPresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }


}
