/*
 * View callback with a single method that receives a ServiceCodeBean.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.ServiceCodeBean;

import app.mvp.base.BaseView;

public interface ServiceCodeCallback extends BaseView {
    void onServiceCode(ServiceCodeBean serviceInfoBean);


}
