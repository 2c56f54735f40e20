/*
 * Shows the courses about to be bought, lets the user pick Alipay or WeChat Pay, and drives order
 * creation and payment through PayPresenter. There are two entry paths. With an "ids" extra, the
 * order is created immediately, onPayOrder lists the returned course, and the action on mButtonPay
 * pays that trade number. Without it, the selection saved in CourseOrderDate.HOLDER is listed, the
 * mButtonPay action creates the order, and onPayOrder moves straight to payment. Payment
 * parameters arrive in onWxPayParam or onAliPayParam. Alipay's result returns through mHandler,
 * and a "wxPay" bus event closes the screen.
 */
package com.sollevia.syncclass.view.activity.mine;

import com.sollevia.syncclass.R;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.AliPayParam;
import com.sollevia.syncclass.bean.result.mine.BuyCourseItemBean;
import com.sollevia.syncclass.bean.result.mine.PayOrderBean;
import com.sollevia.syncclass.bean.result.mine.WxPayParam;
import com.sollevia.syncclass.bean.trans.CourseOrderDate;
import com.sollevia.syncclass.view.adapter.mine.ConfirmOrderRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.PayPresenter;
import com.app.core.util.CommonUtils;
import app.di.mine.ConfirmOrderHandler;
import app.callback.mine.PayCallback;
import app.sync.course.view.module.mine.ConfirmOrderModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseMvpTitleActivity<PayCallback, PayPresenter> implements PayCallback {

    public RecyclerView mRecyclerView;
    public TextView mTextNum;
    public Button mButtonPay;
    public LinearLayout mAlipayLayout;
    public LinearLayout mWxpayLayout;
    public ImageView mImageAlipay;
    public ImageView mImageWxpay;

    @Autowired(name = "price")
    public float price;

    public Dialog loadingDialog;
    public ConfirmOrderRvAdapter adapter;
    public List<BuyCourseItemBean> selectedCourses = new ArrayList<>();
    public List<String> courseNames = new ArrayList<>();
    /**
     * Comma-joined course ids with a trailing comma, e.g. "3,7,". The last character is dropped
     * before createPayOrder.
     */
    public String courseIds = "";
    public int payType = 0; // 支付方式， 0 支付宝， 1 微信
    /**
     * Set by onPayOrder and used by both payment requests.
     */
    public String tradeNo = "";
    /**
     * Becomes 1 whenever an "isAll" extra is present, whatever its value; otherwise it stays 0. It
     * is forwarded to createPayOrder.
     */
    public int allFlag = 0;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new ConfirmOrderHandler(this);

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.getApp(this).getAppComponent();
        ConfirmOrderModule module = new ConfirmOrderModule();
        ((DaggerAppComponent.ConfirmOrderSubcomponent) ((DaggerAppComponent) appComponent).createConfirmOrderSubcomponent(module)).membersInjector.injectMembers(this);
    }

    /*
    * 两种入口：直接传入课程 ids，或从 CourseOrderDate 取出已选课程列表
    * */
    @Override
    public void initView() {
        initTitle(getString(R.string.confirm_order), R.layout.activity_confirm_order);
        // Must run before price is read below, since this is the call that copies the "price"
        // extra into the field.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        loadingDialog = UiHelper.createLoadingDialog(this);

        if (getIntent().hasExtra("isAll")) allFlag = 1;

        // On this path courseNames stays empty until onPayOrder adds the single returned course.
        if (getIntent().hasExtra("ids")) {
            // 直接传了 ids，先创建订单
            super.presenter.createPayOrder(getIntent().getStringExtra("ids"), allFlag);
        } else {
            // 取出保存的已选课程列表
            selectedCourses = CourseOrderDate.HOLDER.retrieve("list");
            // For example, two courses at price 96.0 show "2", a string resource, "96.0", and
            // another string resource.
            mTextNum.setText(selectedCourses.size() + getString(R.string.course_count_unit) + price + getString(R.string.price_unit));
            mButtonPay.setText(getString(R.string.pay_now) + "￥" + price);

            for (BuyCourseItemBean item : selectedCourses) {
                // When LanguageHelper.getInstance().getLanguageType() returns 4, the list shows each course's getTibetan() name;
                // otherwise it shows getName().
                if (LanguageHelper.getInstance().getLanguageType() == 4) {
                    courseNames.add(item.getTibetan());
                } else {
                    courseNames.add(item.getName());
                }
                courseIds += item.getId() + ",";
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ConfirmOrderRvAdapter(this, courseNames);
        mRecyclerView.setAdapter(adapter);

        // More than five names limit the list to 160 dp; five or fewer keep the layout's own
        // height. The cast assumes the RecyclerView's parent is a ConstraintLayout.
        if (courseNames.size() > 5) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRecyclerView.getLayoutParams();
            layoutParams.height = CommonUtils.dp2px(this, 160);
            mRecyclerView.setLayoutParams(layoutParams);
        }

        // 监听 wxPay 事件
        LiveEventBus.get().with("wxPay", String.class).observe(this, value -> {
            ToastUtils.show(getString(R.string.pay_success));
            finish();
        });


        RxView.clicks(mButtonPay).subscribe(o -> {
            // With "ids", the order already exists, so this pays tradeNo using the chosen method.
            // Without it, the order is first created from courseIds minus its trailing comma, and
            // onPayOrder continues to payment. substring needs courseIds to be non-empty.
            if (getIntent().hasExtra("ids")) {
                if (payType == 0) {
                    super.presenter.requestAliPay(tradeNo);
                } else {
                    super.presenter.requestWxPay(tradeNo);
                }
            } else {
                super.presenter.createPayOrder(courseIds.substring(0, courseIds.length() - 1), allFlag);
            }
        });

        // The two layouts behave as a pair. Each one sets payType and swaps the two image
        // resources, so the chosen method shows the other image.
        RxView.clicks(mAlipayLayout).subscribe(o -> {
            payType = 0;
            mImageAlipay.setImageResource(R.drawable.pay_type_selected);
            mImageWxpay.setImageResource(R.drawable.pay_type_unselected);
        });

        RxView.clicks(mWxpayLayout).subscribe(o -> {
            payType = 1;
            mImageAlipay.setImageResource(R.drawable.pay_type_unselected);
            mImageWxpay.setImageResource(R.drawable.pay_type_selected);
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPayOrder(PayOrderBean bean) {
        tradeNo = bean.getTrade_no();
        // The "ids" path expects one course. The count shows "1", the price comes from the order,
        // and the response's first course is the one listed.
        if(getIntent().hasExtra("ids")) {
            mTextNum.setText("1" + getString(R.string.course_count_unit) + bean.getPrice() + getString(R.string.price_unit));
            mButtonPay.setText(getString(R.string.pay_now) + "￥" + bean.getPrice());
            if (LanguageHelper.getInstance().getLanguageType() == 4) {
                courseNames.add((bean.getCourse().get(0)).getTibetan());
            } else {
                courseNames.add((bean.getCourse().get(0)).getName());
            }
            adapter.notifyDataSetChanged();
        } else {
            // On the selection path, the order was just created by the mButtonPay action, so
            // payment starts immediately with the chosen method.
            if (payType == 0) {
                super.presenter.requestAliPay(tradeNo);
            } else {
                super.presenter.requestWxPay(tradeNo);
            }
        }
    }

    @Override
    public void onWxPayParam(WxPayParam bean) {
        WxPayParam.DataBean dataBean = bean.getData();
        // Proceeds only when the returned app id equals the one registered below; any other
        // response is ignored. If WeChat is not installed, a toast is shown instead of sending the
        // request.
        if (dataBean != null && "YOUR_WECHAT_APP_ID".equals(dataBean.getAppid())) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            Boolean isPaySupported = iwxapi.isWXAppInstalled();
            if (!isPaySupported) {
                ToastUtils.show("\u4f60\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
            } else {
                PayReq req = new PayReq();

                // Every request field is copied from the server's parameters. Only extData is a
                // fixed local string.
                req.appId = dataBean.getAppid();
                req.partnerId = dataBean.getPartnerid();
                req.prepayId = dataBean.getPrepayid();
                req.nonceStr = dataBean.getNoncestr();
                req.timeStamp = dataBean.getTimestamp();
                req.packageValue = dataBean.getPackageX();
                req.sign = dataBean.getSign();
                req.extData = "app data";
                iwxapi.sendReq(req);
            }
        }
    }

    @Override
    public void onAliPayParam(AliPayParam bean) {
        String param = bean.getData();
        // PayTask.payV2 waits for the user to finish in Alipay, so it runs on a new thread. The
        // result map comes back as message 1 through mHandler, which was created with the
        // activity.
        Runnable payRunnable = () -> {
            //支付宝支付
            PayTask payTask = new PayTask(this);
            Map<String, String> result = payTask.payV2(param, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }



    @Override
    public void showLoading() {
        UiHelper.dismiss(loadingDialog);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onPayFinished() {
        ToastUtils.show(getString(R.string.order_failed));
    }
}
