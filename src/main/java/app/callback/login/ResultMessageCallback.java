package app.callback.login;

import com.sollevia.syncclass.bean.net.BaseMessageBean;

import app.mvp.base.BaseView;

/**
 * View callback with separate failure and error paths, each handed a BaseMessageBean.
 */
public interface ResultMessageCallback extends BaseView {
    void onResultFailure(BaseMessageBean body);
    void onResultError(BaseMessageBean body);

}
