/*
 * Routes splash-screen messages: what 100 sends the stored SplashActivity to login, 101 sends it
 * to the main screen, and any other code is ignored.
 */
package app.di.login;

import android.os.Handler;
import android.os.Message;

import com.sollevia.syncclass.view.activity.login.SplashActivity;

public class SplashHandler extends Handler {
    public final SplashActivity splashActivity;

    public SplashHandler(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                SplashActivity.redirectToLogin(splashActivity);
                break;
            case 101:
                SplashActivity.redirectToMain(splashActivity);
                break;
        }
    }
}
