/*
 * View callback with one method that receives a MineInfoBean.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.MineInfoBean;

import app.mvp.base.BaseView;

public interface MineInfoCallback extends BaseView{
    //获取个人信息返回
    void onMineInfo(MineInfoBean bean);
}
