/*
 * Lists purchasable courses grouped in sections and lets them be selected one by one through the
 * adapter or all at once. It then passes the selection and price on to the confirm-order screen.
 * onCreate wires PayCourseRvAdapter to the same dataList this activity holds and requests the list
 * through the presenter's repository; the result arrives in onBuyCourseSuccess. The static
 * accessors give code outside the class access to the selection state, and setTotalPrice lets it
 * write the total. The response message is parsed as a number and used as the discount factor when
 * everything is selected.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.BuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.BuyCourseItemBean;
import com.sollevia.syncclass.bean.trans.CourseOrderDate;
import com.sollevia.syncclass.view.adapter.mine.PayCourseRvAdapter;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.statusbar.util.StatusBarHelper;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.BuyCourseObserver;
import app.mine.presenter.BuyCoursePresenter;
import app.di.mine.BuyCourseListener;
import app.callback.mine.BuyCourseCallback;
import app.sync.course.view.module.mine.BuyCourseModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/BuyCourseActivity")
public class BuyCourseActivity extends BaseMvpActivity<BuyCourseCallback, BuyCoursePresenter> implements BuyCourseCallback {

    public RecyclerView mRecyclerView;
    public TextView mBtnPay;
    public TextView mTextBenNum;
    public TextView mTextPrice;
    public TextView mTitleAllSelect;
    public TextView mBottomZhePrice;

    public PayCourseRvAdapter adapter;
    /**
     * Shared by reference with the adapter. It is only cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current data.
     */
    public List<BuyCourseBean.DataBean> dataList = new ArrayList<>();
    public Dialog loadingDialog;
    /**
     * Total number of courses across all sections, summed from each section's getNum().
     * "Everything selected" is detected by selectedItems.size() equalling this value.
     */
    public int selectedCount = 0;
    /**
     * Sum of the selected courses' prices, kept at two decimals.
     */
    public float totalPrice = 0;
    public List<BuyCourseItemBean> selectedItems = new ArrayList<>();
    public BuyCourseBean courseBean;

    public static List<BuyCourseBean.DataBean> getDataList(BuyCourseActivity activity) {
        return activity.dataList;
    }

    public static List<BuyCourseItemBean> getSelectedItems(BuyCourseActivity activity) {
        return activity.selectedItems;
    }

    public static float getTotalPrice(BuyCourseActivity activity) {
        return activity.totalPrice;
    }

    public static int getSelectedCount(BuyCourseActivity activity) {
        return activity.selectedCount;
    }

    public static BuyCourseBean getCourseBean(BuyCourseActivity activity) {
        return activity.courseBean;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static float setTotalPrice(BuyCourseActivity activity, float price) {
        activity.totalPrice = price;
        return price;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_course);
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.fontColorBlue), true);
        ButterKnife.bind(this);
        loadingDialog = UiHelper.createLoadingDialog(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this very list plus a BuyCourseListener bound to this activity.
        adapter = new PayCourseRvAdapter(this, dataList, new BuyCourseListener(this));
        mRecyclerView.setAdapter(adapter);

        // 请求课程数据，结果交给 BuyCourseObserver
        BuyCoursePresenter presenter = super.presenter;
        // The request goes straight to the repository's API with the session token.
        // BuyCourseObserver, built on the presenter, receives the result, wrapped in a
        // SimpleToastSubscriber using the repository's context.
        RemoteRepository repository = presenter.model;
        String token = presenter.session.getToken();
        BuyCourseObserver observer = new BuyCourseObserver(presenter);
        repository.apiService.getBoughtCourses(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(observer, repository.application));
        RxView.clicks(mBtnPay).subscribe(o -> {
            // With nothing selected, only a toast is shown. Otherwise the selection is stored in
            // CourseOrderDate.HOLDER under "list", and ConfirmOrderActivity reads it back when
            // started without "ids".
            if (selectedItems.size() > 0) {
                // 创建订单，需要用一个对象保存 selectedItems
                CourseOrderDate.HOLDER.save("list", selectedItems);
                // When every course is selected, the discount applies. For totalPrice 120 and a
                // message of "8", price = 120 × 8 / 10 = 96.0, then rounded to cents by ×100,
                // round, ÷100. In that case "isAll" is also passed. A partial selection passes
                // totalPrice unchanged and no "isAll". getMsg() must parse as a number, or this
                // throws NumberFormatException.
                if (selectedItems.size() == selectedCount) {
                    float price = totalPrice;
                    price = totalPrice * Float.parseFloat(courseBean.getMsg()) / 10;
                    price = (float)Math.round(price * 100) / 100;
                    ARouter.getInstance().build("/mine/ConfirmOrderActivity").withFloat("price", price).withBoolean("isAll", true).navigation();
                } else {
                    ARouter.getInstance().build("/mine/ConfirmOrderActivity").withFloat("price", totalPrice).navigation();
                }
            } else {
                Toast.makeText(this, getString(R.string.buy_select_empty), Toast.LENGTH_SHORT).show();
            }
        });


        RxView.clicks(mTitleAllSelect).subscribe(o -> {
            // This acts as a toggle. If everything is already selected, it clears every flag,
            // count and the total. Otherwise it rebuilds the full selection. With no data loaded,
            // both counts are zero, so it takes the clearing branch.
            if (selectedItems.size() == selectedCount) {
                // 取消全部选择
                totalPrice = 0;
                selectedItems.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).selectedNum = 0;
                    dataList.get(i).isSelected = false;
                    for (int y = 0; y < dataList.get(i).getCourse().size(); y ++) {
                        dataList.get(i).getCourse().get(y).isSelected = false;
                    }
                }
                mTextBenNum.setText(selectedItems.size() + "");
                mTextPrice.setText(totalPrice + "");
                mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.no_select_bg), null);
                mBottomZhePrice.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                //全部选择
                totalPrice = 0;
                selectedItems.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    // 全部选中，设置当前这个列表全部选中
                    dataList.get(i).selectedNum = 0;
                    dataList.get(i).isSelected = true;
                    for (int y = 0; y < dataList.get(i).getCourse().size(); y ++) {
                        selectedItems.add(dataList.get(i).getCourse().get(y));
                        dataList.get(i).selectedNum++;
                        totalPrice = totalPrice + Float.parseFloat(dataList.get(i).getCourse().get(y).getPrice());
                        // The total is rounded after every addition, keeping it at two decimals.
                        // For example, 10.456 becomes round(1045.6) / 100 = 10.46.
                        totalPrice = (float)Math.round(totalPrice * 100) / 100;
                        dataList.get(i).getCourse().get(y).isSelected = true;
                    }
                }
                mTextBenNum.setText(selectedItems.size() + "");
                mTextPrice.setText(totalPrice + "");
                mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.select_bg), null);
                // Uses the same formula as the pay action, so the discounted price shown here
                // matches the price passed on when everything is selected.
                float price = totalPrice * Float.parseFloat(courseBean.getMsg()) / 10;
                // 需要求出折扣价
                price = (float)Math.round(price * 100) / 100;
                mBottomZhePrice.setText(courseBean.getMsg() + getString(R.string.discount_unit) + price + getString(R.string.price_unit));
                mBottomZhePrice.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initInjector() {
        // Builds a BuyCourse subcomponent from the application component and injects this
        // activity's members through it. The casts assume the app component is the
        // DaggerAppComponent implementation; any other type throws ClassCastException.
        AppComponent appComponent = AppApplication.getApp(this).getAppComponent();
        BuyCourseModule module = new BuyCourseModule();
        ((DaggerAppComponent.BuyCourseSubcomponent) ((DaggerAppComponent) appComponent).createBuyCourseSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(loadingDialog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBuyCourseSuccess(BuyCourseBean data) {
        // The response is kept because its message is parsed later as the discount factor.
        courseBean = data;
        mTitleAllSelect.setText(getString(R.string.all_select_discount) + data.getMsg() + getString(R.string.discount_unit));
        dataList.clear();
        // selectedCount adds up each section's getNum(). For example, sections holding 3 and 4
        // courses add 7.
        if (data.getData() != null && data.getData().size() > 0) {
            dataList.addAll(data.getData());
            for (int i = 0; i <  data.getData().size(); i++) {
                selectedCount = selectedCount + data.getData().get(i).getNum();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }
}
