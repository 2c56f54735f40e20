/*
 * View callback with a single method that receives a BaseMessageBean.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.net.BaseMessageBean;

import app.mvp.base.BaseView;

public interface MineMessageCallback extends BaseView {
    void onMineMessage(BaseMessageBean serviceInfoBean);


}
