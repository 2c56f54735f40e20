/*
 * Checks the main screen: each tab's fragment and server data, the version-check dialog, the
 * dialog for an unknown token, the first back press and the language switch. Each test either logs
 * in through AppTest's logIn or plants a token, then calls open, which records the controller so
 * closeScreens can destroy every screen it built. Helpers idle the main looper before asserting,
 * so work posted by the screens has run. shown returns the fragment in the content container, and
 * started returns the next launched intent.
 */
package com.sollevia.syncclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.fragment.main.FirstFragment;
import com.sollevia.syncclass.view.fragment.main.MineFragment;
import com.sollevia.syncclass.view.fragment.main.ToolFragment;

import app.client.core.data.local.SessionStore;
import lib.ui.language.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenJobsTest extends AppTest {

    @Before
    public void noNewerVersion() {
        // Runs before each test. With the server at version 1, no update dialog appears unless a
        // test raises the version itself.
        server.version = 1;
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * controllers.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** Ends the screens, so their "-1" observers leave the shared event bus. */
    @After
    public void closeScreens() {
        opened.forEach(ActivityController::destroy);
    }

    /**
     * Idles after setup so fragment transactions and posted callbacks have run. Returns the
     * activity just added at the end of the list.
     */
    private MainActivity open(Intent intent) {
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get(opened.size() - 1).get();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_flag_content);
    }

    /**
     * Reads only the first laid-out row, so the list must already be bound.
     */
    private static String tile(RecyclerView list, int textId) {
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    /**
     * Idles first so a start posted to the looper is recorded before it is popped.
     */
    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** True once no version call is running on an OkHttp thread. */
    private static boolean versionCallDone() {
        // && binds tighter than ||, so any thread whose name starts with "OkHttp http" counts as
        // busy whatever its state, while the dispatcher thread counts only while RUNNABLE.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")
                || t.getName().equals("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE);
    }

    @Test
    public void eachTabShowsItsFragmentWithItsServerData() {
        logIn("13800000001");
        MainActivity activity = open(null);
        FirstFragment first = (FirstFragment) shown(activity);
        assertEquals("语文 一年级上册", tile(first.mBunchPlantingRecycler, R.id.item_main_vip_text));
        assertEquals(2, first.mBanner.images.size());
        // Each tab switch is followed by an idle so the fragment transaction commits before shown
        // reads the container.
        activity.mTabHost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("工具", activity.mTabHost.getCurrentTabTag());
        ToolFragment tool = (ToolFragment) shown(activity);
        assertEquals("藏汉词典", tile(tool.mRecyclerView, R.id.item_main_tool_text));
        activity.mTabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) shown(activity);
        assertEquals("13800000001", mine.mNickName.getText().toString());
        // For this user the member view must be visible.
        assertEquals(View.VISIBLE, mine.mMember.getVisibility());
    }

    @Test
    public void theVersionCheckOffersOnlyANewerVersion() {
        logIn("13800000001");
        open(null);
        // Waits for the first version call to end, so the null check below cannot pass just
        // because the reply has not arrived yet.
        waitFor(MainScreenJobsTest::versionCallDone);
        assertNull(ShadowDialog.getLatestDialog());
        // Raising the server to version 2 makes the next open offer an update; the wait loops
        // until a dialog appears.
        server.version = 2;
        MainActivity activity = open(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("新增藏文字母视频课"));
        // The positive button must open the server's download page with ACTION_VIEW and leave the
        // main screen running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = started();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "/files/download.html", download.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnknownTokenEndsOnTheTokenDialogAndConfirmOpensLogin() {
        // commit writes synchronously, so the token is in place before the screen reads it.
        SessionStore.preferences.edit().putString("token", "unknown").commit();
        MainActivity activity = open(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.token_error), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The null default proves the key is still present, now holding an empty string.
        assertEquals("", SessionStore.preferences.getString("token", null));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both NEW_TASK and CLEAR_TASK must be set, so login replaces the whole task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theFirstBackPressShowsThePressAgainToastAndIsConsumed() {
        logIn("13800000001");
        MainActivity activity = open(null);
        // dispatchKeyEvent returns true only when the down event was consumed; the up event then
        // completes the press.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出同步课堂", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLanguageLabelSwitchesToTibetanAndRestartsTheMainScreen() {
        logIn("13800000001");
        FirstFragment first = (FirstFragment) shown(open(null));
        assertEquals("中文", first.mTextLanguage.getText().toString());
        first.mTextLanguage.performClick();
        // A click on the label sets the language type to 4 and starts a fresh main screen.
        assertEquals(4, LanguageHelper.getInstance().getLanguageType());
        Intent restart = started();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the restart intent rebuilds the screen, so the label and the first tile now show
        // the Tibetan texts.
        first = (FirstFragment) shown(open(restart));
        assertEquals("藏语", first.mTextLanguage.getText().toString());
        assertEquals("རྒྱ་ཡིག ལོ་རིམ་དང་པོ། དེབ་སྟོད།", tile(first.mBunchPlantingRecycler, R.id.item_main_vip_text));
    }
}
