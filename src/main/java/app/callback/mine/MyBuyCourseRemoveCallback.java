package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

import app.mvp.base.BaseView;

public interface MyBuyCourseRemoveCallback extends BaseView {
    void onMyBuyCourseRemoved(MyBuyCourseBean mybuycourse);

}
