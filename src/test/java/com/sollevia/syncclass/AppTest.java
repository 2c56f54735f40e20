package com.sollevia.syncclass;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import app.client.core.data.local.SessionStore;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: the stand-in API server on a loopback port, the API address
 * setting pointed at it before the application starts, and ARouter released after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiStubServer server;
    /** Errors that no subscriber took, which would end the app on a device. */
    protected final List<Throwable> crashes = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = ApiStubServer.start(0);
        System.setProperty("syncclass.api", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Requests run at once on the calling thread, so a tap's reply is on screen when it returns. */
    @Before
    public void runRequestsInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void releaseRouter() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Stores a fresh token of that user, as a login does. */
    protected static String logIn(String phone) {
        String token = server.login(phone);
        SessionStore.preferences.edit().putString("token", token).commit();
        return token;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
