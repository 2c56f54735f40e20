/*
 * View callback with one method that receives a BuyCourseBean.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.BuyCourseBean;

import app.mvp.base.BaseView;

public interface BuyCourseCallback extends BaseView {
    void onBuyCourseSuccess(BuyCourseBean buycourse);

}
