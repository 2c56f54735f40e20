/*
 * View callback for paying: it receives AliPayParam or WxPayParam beans and a PayOrderBean, and
 * gets a no-argument call once paying finishes.
 */
package app.callback.mine;

import com.sollevia.syncclass.bean.result.mine.AliPayParam;
import com.sollevia.syncclass.bean.result.mine.PayOrderBean;
import com.sollevia.syncclass.bean.result.mine.WxPayParam;

import app.mvp.base.BaseView;

public interface PayCallback extends BaseView {
    void onAliPayParam(AliPayParam aliPayParam);
    void onWxPayParam(WxPayParam wxPayParam);
    void onPayOrder(PayOrderBean payOrderBean);
    void onPayFinished();
}
