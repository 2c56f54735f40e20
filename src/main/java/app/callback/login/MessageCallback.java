/*
 * View callback with success and failure paths, each receiving a BaseMessageBean.
 */
package app.callback.login;

import com.sollevia.syncclass.bean.net.BaseMessageBean;

import app.mvp.base.BaseView;

public interface MessageCallback extends BaseView {
    void onMessageSuccess(BaseMessageBean tenantListBean);

    void onMessageFailure(BaseMessageBean body);

}
