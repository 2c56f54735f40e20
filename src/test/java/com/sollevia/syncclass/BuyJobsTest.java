/*
 * Drives the course purchase screens end to end against the loopback API server: ticking courses
 * in BuyCourseActivity, passing the total to ConfirmOrderActivity in the intent, and checking the
 * order the server records. Each test logs in first so its requests carry a token. Orders are read
 * by copying the server's map under its lock. The static PayTask.resultStatus decides how an
 * Alipay attempt ends, so resetPayTask puts back the value that leads to the cancel toast after
 * every test.
 */
package com.sollevia.syncclass;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;
import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;
import com.sollevia.syncclass.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyJobsTest extends AppTest {

    /**
     * This runs after each test because the status is static and outlives the test instance, and
     * the first test switches it to "9000" midway.
     */
    @After
    public void resetPayTask() {
        PayTask.resultStatus = "6001";
    }

    /**
     * Idling first lets posted adapter updates run; findViewHolderForAdapterPosition finds only
     * bound rows, so without it the lookup can return null and itemView throws.
     */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Each call takes the oldest recorded start and removes it from the queue, returning null when
     * none is left; the first test relies on this to show that a refused tap started nothing.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The server may add orders from its own threads, so the map is copied under its monitor and
     * the test then works on the copy without holding the lock.
     */
    private static List<ApiStubServer.Order> orders() {
        synchronized (server) {
            return new ArrayList<>(server.orders.values());
        }
    }

    /**
     * setup() runs create, start and resume, so whatever request the screen sends on start has
     * already gone out when this returns.
     */
    private static ConfirmOrderActivity confirm(Intent intent) {
        return Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
    }

    @Test
    public void tickingTwoCoursesShowsTheirSumAndTheOrderIsPaidWithAlipay() {
        logIn("13800000001");
        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class).setup().get();
        buy.mBtnPay.performClick();
        // An empty selection is refused with a toast and must not start the confirm screen.
        assertEquals("请选择要购买的课程", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        View section = row(buy.mRecyclerView, 0);
        View header = section.findViewById(R.id.m_constraint_layout);
        View courses = section.findViewById(R.id.m_recycler_layout);
        // The three header clicks open, close and reopen the section, leaving the course grid
        // expanded so its rows can be bound and tapped.
        header.performClick();
        assertEquals(View.VISIBLE, courses.getVisibility());
        header.performClick();
        assertEquals(View.GONE, courses.getVisibility());
        header.performClick();
        RecyclerView grid = section.findViewById(R.id.m_recycler_view);
        // Ticking positions 0 and 2 gives a count of 2 and a summed price of 65.0, and the
        // discount line stays hidden because not every course is ticked.
        row(grid, 0).performClick();
        row(grid, 2).performClick();
        assertEquals("2", buy.mTextBenNum.getText().toString());
        assertEquals("65.0", buy.mTextPrice.getText().toString());
        assertEquals(View.GONE, buy.mBottomZhePrice.getVisibility());

        buy.mBtnPay.performClick();
        Intent intent = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The total travels as a float extra; a partial selection leaves isAll out, which keeps
        // the order at the plain sum.
        assertEquals(65.0f, intent.getFloatExtra("price", 0), 0.001);
        assertFalse(intent.hasExtra("isAll"));

        ConfirmOrderActivity order = confirm(intent);
        assertEquals(2, order.mRecyclerView.getAdapter().getItemCount());
        // The count is taken before paying because the server is static and keeps the orders
        // earlier tests made.
        int before = orders().size();
        order.mButtonPay.performClick();
        List<ApiStubServer.Order> made = orders();
        assertEquals(before + 1, made.size());
        ApiStubServer.Order o = made.get(made.size() - 1);
        // The order lists the ticked course ids and carries the price as a two-decimal string, so
        // 65.0 becomes "65.00".
        assertEquals(Arrays.asList(102, 105), o.ids);
        assertEquals("65.00", o.price);
        // The payment result arrives off the main thread, so waitFor pumps the looper until the
        // cancel toast shows; with that result the screen stays open and the order stays unpaid.
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        assertFalse(o.paid);

        // Paying again on the same screen after the status changes must finish it with the success
        // toast.
        PayTask.resultStatus = "9000";
        order.mButtonPay.performClick();
        waitFor(order::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tickingAllShowsTheDiscountedPriceAndOrdersAtIt() {
        logIn("13800000001");
        BuyCourseActivity buy = Robolectric.buildActivity(BuyCourseActivity.class).setup().get();
        // Ticking all selects 10 courses summing to 325.0 and shows the discount line: 325.0 × 0.8
        // = 260.0, and that discounted figure, not the sum, goes into the price extra with isAll
        // set to true.
        buy.mTitleAllSelect.performClick();
        assertEquals("10", buy.mTextBenNum.getText().toString());
        assertEquals("325.0", buy.mTextPrice.getText().toString());
        assertEquals(View.VISIBLE, buy.mBottomZhePrice.getVisibility());
        assertEquals("8折 260.0 元", buy.mBottomZhePrice.getText().toString());

        buy.mBtnPay.performClick();
        Intent intent = nextStarted();
        assertEquals(260.0f, intent.getFloatExtra("price", 0), 0.001);
        assertTrue(intent.getBooleanExtra("isAll", false));
        confirm(intent).mButtonPay.performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        List<ApiStubServer.Order> made = orders();
        // The server records the discounted total as "260.00" with all 10 ids.
        assertEquals("260.00", made.get(made.size() - 1).price);
        assertEquals(10, made.get(made.size() - 1).ids.size());
    }

    @Test
    public void theIdsPathOrdersAtOnceAndWeChatIsNotInstalled() {
        logIn("13800000001");
        // For an id the server refuses, the server's error text naming the id is toasted, the
        // screen's own failure toast follows it, and the order list stays empty.
        Intent refused = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("ids", "999");
        ConfirmOrderActivity order = confirm(refused);
        assertTrue(ShadowToast.showedToast("没有这门收费课程：999"));
        assertEquals("订单创建失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.mRecyclerView.getAdapter().getItemCount());

        int before = orders().size();
        // With an ids extra the screen creates the order during setup, with no pay tap, so the
        // order count grows at once and tradeNo equals the server's trade_no.
        order = confirm(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("ids", "201"));
        List<ApiStubServer.Order> made = orders();
        assertEquals(before + 1, made.size());
        assertEquals(Arrays.asList(201), made.get(before).ids);
        assertEquals(order.tradeNo, made.get(before).trade_no);
        assertEquals(Arrays.asList("数学 一年级微课"), order.courseNames);
        assertTrue(order.mTextNum.getText().toString().contains("50.00"));

        // The WeChat option is chosen before paying; in the test environment the tap ends in a
        // toast and the screen stays open.
        order.mWxpayLayout.performClick();
        order.mButtonPay.performClick();
        assertEquals("\u4f60\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
    }

    @Test
    public void aCancelledWeChatPayShowsTheCancelledToast() {
        // The WeChat callback screen is given a response by hand; errCode -2 yields the same
        // cancel toast as the Alipay path, and the entry screen finishes itself.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
