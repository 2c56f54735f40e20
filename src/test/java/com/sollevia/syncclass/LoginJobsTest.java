/*
 * Drives the login, register, password-reset and agreement screens under Robolectric and checks
 * each outcome against the shared server object inherited from AppTest. A test opens a screen with
 * open, fills its fields and clicks its buttons, then checks the toast, the stored token or the
 * next started activity. login bundles the login-screen steps so other tests can reuse them. code
 * returns the SMS code the server holds for a phone, so a test must click get-code before calling
 * it.
 */
package com.sollevia.syncclass;

import android.app.Activity;
import android.content.Intent;

import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.login.ForgetPwdActivity;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.activity.login.ProtocolActivity;
import com.sollevia.syncclass.view.activity.login.RegisterActivity;

import app.client.core.data.local.SessionStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AppTest {

    /**
     * setup takes the activity through create, start and resume, so its views exist before the
     * test writes to them.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /**
     * Each call consumes one recorded start and returns null when none is left, so an intent left
     * over from an earlier click would come back first.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in on the login screen; returns the intent of the screen it opened, or null. */
    private static Intent login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        login.mEditPhone.setText(phone);
        login.mEditPwd.setText(password);
        login.mBtnLogin.performClick();
        // The screen's dialog must have been shown during the click and be closed again, so the
        // returned intent reflects a finished attempt.
        assertTrue(ShadowDialog.getShownDialogs().contains(login.dialog));
        assertFalse(login.dialog.isShowing());
        return next();
    }

    /**
     * Returns null when the server holds no code for that phone, for example when get-code was not
     * clicked for it.
     */
    private static String code(String phone) {
        synchronized (server) {
            return server.smsCodes.get(phone);
        }
    }

    @Test
    public void goodLoginOpensMainAndStoresTokenWrongPasswordShowsMessage() {
        // A wrong password must start no screen, show a toast and leave the token preference
        // absent or empty.
        assertNull(login("13800000001", "000000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SessionStore.preferences.getString("token", ""));

        Intent main = login("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        synchronized (server) {
            // The token the app stored must map on the server to a session whose phone is the one
            // that logged in.
            assertEquals("13800000001", server.tokens.get(SessionStore.preferences.getString("token", "")).phone);
        }
    }

    @Test
    public void registerWithServerCodeThenLogInWrongCodeRefused() {
        RegisterActivity register = open(RegisterActivity.class);
        register.mEditPhone.setText("13900000009");
        register.mTextGetCode.performClick();
        assertFalse(register.dialog.isShowing());
        // The "x" prefix makes the entered code differ from the server's, so registration is
        // refused and the screen stays open.
        register.mEditCode.setText("x" + code("13900000009"));
        register.mEditPwd.setText("abc123");
        // Ticks the protocol checkbox before the register click.
        register.mTextProtocolCheck.performClick();
        register.mBtnRegister.performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        // The retry uses the exact code, so the screen finishes and the new phone and password can
        // then log in.
        register.mEditCode.setText(code("13900000009"));
        register.mBtnRegister.performClick();
        assertTrue(ShadowDialog.getShownDialogs().contains(register.dialog));
        assertFalse(register.dialog.isShowing());
        assertTrue(register.isFinishing());
        assertEquals(MainActivity.class.getName(), login("13900000009", "abc123").getComponent().getClassName());
    }

    @Test
    public void resetPasswordNewLogsInOldDoesNot() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        forget.mEditPhone.setText("13800000002");
        forget.mTextGetCode.performClick();
        forget.mEditCode.setText(code("13800000002"));
        forget.mEditPwd.setText("new999");
        forget.mBtnReset.performClick();
        assertFalse(forget.dialog.isShowing());
        assertTrue(forget.isFinishing());
        // After the reset, logging in with 654321 must open nothing.
        assertNull(login("13800000002", "654321"));
        assertEquals(MainActivity.class.getName(), login("13800000002", "new999").getComponent().getClassName());
    }

    @Test
    public void agreementOpensFromRegisterScreen() throws Exception {
        // A click on the agreement link must start ProtocolActivity, checked through the recorded
        // intent.
        open(RegisterActivity.class).mTextProtocol.performClick();
        Intent intent = next();
        assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the protocol screen from the captured intent so it starts with the same extras.
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/protocol.html", shadowOf(protocol.mWebView).getLastLoadedUrl());
        // AssetManager.open throws when the asset is missing, and available() > 0 also rules out
        // an empty file.
        assertTrue(protocol.getAssets().open("protocol.html").available() > 0);
    }
}
