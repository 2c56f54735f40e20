/*
 * View callback with one method that receives a ToolInfoBean.
 */
package app.callback.tool;

import com.sollevia.syncclass.bean.result.tool.ToolInfoBean;

import app.mvp.base.BaseView;

/**
 * 工具数据回调
 */
public interface ToolInfoCallback extends BaseView {

    void onToolInfo(ToolInfoBean toolInfoBean);

}
