/*
 * View callback that receives a whole List of ToolBean items in one call.
 */
package app.callback.tool;

import com.sollevia.syncclass.bean.result.tool.ToolBean;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * 工具数据列表回调
 */
public interface ToolListCallback extends BaseView {
    void onToolList(List<ToolBean> childBeanList);

}
