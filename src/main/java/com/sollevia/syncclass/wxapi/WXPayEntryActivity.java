/*
 * Receives WeChat Pay results through the WeChat Open SDK. handleIntent in onCreate and
 * onNewIntent passes the incoming intent to onReq or onResp. On a pay response, success posts a
 * message on the "wxPay" LiveEventBus channel, while failure and cancel show a toast; all three
 * close the activity.
 */
package com.sollevia.syncclass.wxapi;

import com.sollevia.syncclass.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        // IWXAPI 的初始化
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Decodes the launching intent and calls back onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq req) {
        Log.d("wxapi","onReq");
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.d("WXPayEntryActivity","onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are acted on; other response types are just logged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    finish();
                    // Subscribers to the "wxPay" channel learn of success after the activity is
                    // finished.
                    LiveEventBus.get().with("wxPay").post("支付成功");
                    break;
                }
                case BaseResp.ErrCode.ERR_COMM: {
                    finish();
                    ToastUtils.show(getString(R.string.pay_failed));
                    break;
                }
                // Any errCode other than these three leaves the activity open with no message.
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    finish();
                    ToastUtils.show(getString(R.string.pay_cancel));
                    break;
                }
            }
        }

    }

    @Override
    public void onStart() {
        // Only calls through to Activity.onStart.
        super.onStart();
    }
}
