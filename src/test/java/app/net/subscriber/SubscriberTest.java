/*
 * Checks how SimpleToastSubscriber and ErrorToastSubscriber turn an unwrapped reply into callback
 * calls and toasts. Each helper subscribes a fresh Calls recorder whose log lists callbacks in
 * arrival order. The tests pin down five behaviours. A code-1 reply with data reaches onNext
 * silently, and another code toasts the reply's message. Code 1 without data stays quiet. The
 * error-aware subscriber adds onFailure in both of those last two cases. Connection errors toast a
 * network message without onFailure.
 */
package app.net.subscriber;

import android.app.Application;

import app.net.api.ErrorAwareCallback;
import app.net.api.ResultCallback;
import app.util.RxHelper;

import com.sollevia.syncclass.bean.net.BaseResponse;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A reply passed through the unwrapper into both subscribers, as RemoteRepository and the screens join them. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberTest {
    private final Application application = RuntimeEnvironment.getApplication();

    static class Calls implements ResultCallback<String>, ErrorAwareCallback<String> {
        final List<String> log = new ArrayList<>();

        public void onStart() { log.add("start"); }
        public void onFailure() { log.add("failure"); }
        public void onComplete() { log.add("complete"); }
        public void onNext(String data) { log.add("next " + data); }
    }

    private static Observable<String> reply(int code, String msg, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        // RxHelper.wrap turns the response stream into a String stream; the tests show the code
        // and the data deciding what each subscriber then receives.
        return RxHelper.wrap(Observable.just(response));
    }

    private List<String> simple(Observable<String> replies) {
        // Subscribing to Observable.just or Observable.error runs synchronously, so the log is
        // complete when it is returned.
        Calls calls = new Calls();
        replies.subscribe(new SimpleToastSubscriber<>(calls, application));
        return calls.log;
    }

    private List<String> errorAware(Observable<String> replies) {
        Calls calls = new Calls();
        replies.subscribe(new ErrorToastSubscriber<>(calls, application));
        return calls.log;
    }

    @Test
    public void theDataOfASuccessfulReplyReachesOnNext() {
        assertEquals(Arrays.asList("start", "next 课程", "complete"), simple(reply(1, "成功", "课程")));
        assertEquals(Arrays.asList("start", "next 课程", "complete"), errorAware(reply(1, "成功", "课程")));
        // Robolectric resets shadow state between tests, so this counts only the toasts from this
        // test.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void anotherCodeShowsTheRepliesMessage() {
        assertEquals(Arrays.asList("start", "complete"), simple(reply(0, "手机号格式不正确", null)));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("start", "failure", "complete"), errorAware(reply(0, "密码错误", null)));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successWithoutDataStaysQuiet() {
        assertEquals(Arrays.asList("start", "complete"), simple(reply(1, "成功", null)));
        // Only the error-aware subscriber reports the missing payload, and it does so through
        // onFailure without a toast.
        assertEquals(Arrays.asList("start", "failure", "complete"), errorAware(reply(1, "成功", null)));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aBrokenConnectionShowsNetworkInterrupted() {
        assertEquals(Arrays.asList("start", "complete"), simple(Observable.error(new ConnectException())));
        assertEquals("网络中断，请检查您的网络状态", ShadowToast.getTextOfLatestToast());
        // A timeout is handled like a refused connection, and neither network error reaches
        // onFailure.
        assertEquals(Arrays.asList("start", "complete"), errorAware(Observable.error(new SocketTimeoutException())));
        // One toast per subscriber.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
