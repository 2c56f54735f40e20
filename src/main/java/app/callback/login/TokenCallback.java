/*
 * View callback with one method that receives a TokenBean.
 */
package app.callback.login;

import com.sollevia.syncclass.bean.result.login.TokenBean;

import app.mvp.base.BaseView;

public interface TokenCallback extends BaseView {
    void onTokenReceived(TokenBean godInfoBean);

}
