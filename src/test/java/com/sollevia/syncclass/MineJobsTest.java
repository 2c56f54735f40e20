/*
 * Exercises the "mine" tab and the screens reached from it or beside it: profile editing with
 * avatar upload, the sex picker, password and logout, contact, feedback, bought courses with
 * paging, and watch history. open builds a screen and idles the main looper. next idles and then
 * pops the next started intent, so each click is usually followed by next to read where it led.
 * mineTab switches to tab 2 and returns the fragment in the content container, and pullUp fakes an
 * upward drag. Tests read or change server maps only inside synchronized(server), and the server
 * version is set to 1 before each test.
 */
package com.sollevia.syncclass;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;
import com.sollevia.syncclass.view.activity.first.VideoViewActivity;
import com.sollevia.syncclass.view.activity.login.ForgetPwdActivity;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.activity.mine.AboutActivity;
import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;
import com.sollevia.syncclass.view.activity.mine.ContactServiceActivity;
import com.sollevia.syncclass.view.activity.mine.FeedbackActivity;
import com.sollevia.syncclass.view.activity.mine.MineDataActivity;
import com.sollevia.syncclass.view.activity.mine.MyBuyActivity;
import com.sollevia.syncclass.view.activity.mine.WatchHistoryActivity;
import com.sollevia.syncclass.view.fragment.main.MineFragment;
import com.sollevia.syncclass.view.fragment.mine.BunchPlantingFragment;
import com.sollevia.syncclass.view.fragment.mine.VideoFragment;

import app.client.core.data.local.SessionStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends AppTest {

    @Before
    public void noNewerVersion() {
        // Keeps the update dialog out, because several tests read ShadowDialog.getLatestDialog.
        server.version = 1;
    }

    /**
     * Idles first so a start posted to the looper is recorded before it is popped.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The idle lets the tab's fragment transaction commit before the container is read.
     */
    private static MineFragment mineTab(MainActivity main) {
        main.mTabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_flag_content);
    }

    /**
     * Reads row i among the laid-out children, so that row must be on screen.
     */
    private static String tile(ViewGroup list, int i, int textId) {
        return ((TextView) list.getChildAt(i).findViewById(textId)).getText().toString();
    }

    /**
     * All four events share one timestamp at x = 100: a down at y = 400, moves to 300 and then 40,
     * and an up at 40, which is a 360 px upward drag meant to start the layout's load-more.
     */
    private static void pullUp(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void myInfoShowsThePhoneAndItsRowsOpenTheirScreens() throws Exception {
        logIn("13800000001");
        MineFragment mine = mineTab(open(MainActivity.class, null));
        assertEquals("13800000001", mine.mNickName.getText().toString());
        // The first load has finished refreshing.
        assertFalse(mine.mRefreshLayout.refreshing);
        mine.mFeedbackLayout.performClick();
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        mine.mAboutMyLayout.performClick();
        AboutActivity about = open(AboutActivity.class, next());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title_text)).getText().toString());
        assertEquals("file:///android_asset/about.html", shadowOf(about.mWebView).getLastLoadedUrl());
        // open throws if about.html is missing; the stream is closed straight away.
        about.getAssets().open("about.html").close();
    }

    @Test
    public void theProfileUploadsAnAvatarSavesSexOpensPasswordAndLogsOut() throws Exception {
        logIn("13800000001");
        // The controller is kept so the main screen can be paused and stopped while the profile is
        // open, and resumed afterwards to check that its header refreshed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = mineTab(main.get());
        mine.mTitleLayout.performClick();
        Intent intent = next();
        main.pause().stop();
        MineDataActivity page = open(MineDataActivity.class, intent);
        assertEquals("13800000001", page.mTextPhone.getText().toString());

        page.mHeaderLayout.performClick();
        // The avatar click shows a chooser dialog, and its album entry asks for permissions.
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        // Robolectric does not deliver the permission result, so the test grants the permissions
        // and calls onRequestPermissionsResult itself. The two 0 entries are PERMISSION_GRANTED,
        // one for each expected permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0});
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // receiveResult feeds the picked picture back as if it came from the gallery for that pick
        // request.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = next();
        assertEquals(picture, crop.getData());
        // No crop screen runs, so an 8x8 JPEG is written to the crop's EXTRA_OUTPUT path. These
        // bytes are later compared with what the server stored.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, image);
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), image.toByteArray());
        // An empty cursor for the images URI: moveToFirst is false and isAfterLast is true, so any
        // lookup there finds no row.
        shadowOf(page.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new BaseCursor() {
            public boolean moveToFirst() { return false; }
            public boolean isAfterLast() { return true; }
            public void close() { }
        });
        // Returning the crop result triggers the upload.
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent());
        String header;
        synchronized (server) {
            // The user's header URL must sit under /upload/, and the bytes stored under its last
            // path segment must equal the written JPEG.
            header = server.users.get("13800000001").header_img;
            assertTrue(header.startsWith(server.url() + "/upload/"));
            assertArrayEquals(image.toByteArray(), server.uploads.get(header.substring(header.lastIndexOf('/') + 1)));
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(page.progressDialog.isShowing());
        // Resuming the main screen and idling must bring the new header URL into the fragment's
        // profile.
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(header, mine.mineInfo.getHeader_img());

        page.mSexLayout.performClick();
        // Picks the option view at child index 2; after confirm, the server must hold sex 2 and
        // the label must update.
        TextView female = (TextView) page.sexPicker.optionsView.getChildAt(2);
        female.performClick();
        page.findViewById(R.id.btn_confirm).performClick();
        synchronized (server) {
            assertEquals(2, server.users.get("13800000001").sex);
        }
        assertEquals("女", page.mTextSex.getText().toString());

        page.mUpdatePwdLayout.performClick();
        assertEquals(ForgetPwdActivity.class.getName(), next().getComponent().getClassName());
        page.mTextOutLogin.performClick();
        // The logout click only opens a dialog, so the token is still stored.
        assertFalse(SessionStore.preferences.getString("token", "").isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = next();
        assertEquals("", SessionStore.preferences.getString("token", null));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking checks both flags are set while allowing any others.
        assertEquals(flags, login.getFlags() & flags);
    }

    @Test
    public void theTitleAreaOpensNothingUntilTheProfileHasLoaded() {
        // With a token the server does not know, the profile never loads, so mineInfo stays null.
        SessionStore.preferences.edit().putString("token", "expired").commit();
        MineFragment mine = mineTab(open(MainActivity.class, null));
        assertNull(mine.mineInfo);
        mine.mTitleLayout.performClick();
        assertNull(next());
        // The click must start nothing and add nothing to AppTest's crashes list.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void aCancelledPhotoOpensNoCrop() {
        logIn("13800000001");
        MineDataActivity page = open(MineDataActivity.class, new Intent().putExtra("phone", "13800000001"));
        // Permissions are granted in advance, so the camera entry goes straight to the capture
        // intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(page.cameraPermissions);
        page.mHeaderLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture with no data must not start a crop.
        shadowOf(page).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(next());
    }

    @Test
    public void contactUsLoadsTheServersQrImage() throws Exception {
        logIn("13800000001");
        ContactServiceActivity contact = open(ContactServiceActivity.class, null);
        // getRequest on a fresh target reads the request Glide stored on that view. Its private
        // model field holds the URL being loaded.
        Object request = new DrawableImageViewTarget(contact.mImageView).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(server.url() + "/files/qr.png", model.get(request));
        assertFalse(contact.progressDialog.isShowing());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAText() {
        logIn("13800000001");
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // Whitespace-only text is refused with a toast and, as the server check below shows, is
        // never sent.
        feedback.mFeedbackEdit.setText("  ");
        feedback.mBtnCommit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.mFeedbackEdit.setText("视频有点卡");
        feedback.mBtnCommit.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // After sending, the edit is cleared and the server's feedback list holds only the one
        // text.
        assertEquals("", feedback.mFeedbackEdit.getText().toString());
        synchronized (server) {
            assertEquals(java.util.Arrays.asList("视频有点卡"), server.feedback);
        }
        assertFalse(feedback.progressDialog.isShowing());
    }

    @Test
    public void myCoursesShowCoursesOfAPaidOrderPageByPage() {
        logIn("13800000002");
        // Creates an order for seven course ids; while it is unpaid, the bought list is empty.
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class,
                new Intent().putExtra("ids", "102,103,105,106,107,108,201"));
        assertEquals(0, open(MyBuyActivity.class, null).courses.size());
        synchronized (server) {
            // Marks the order paid directly on the server, then opens the list again.
            server.orders.get(order.tradeNo).paid = true;
        }
        MyBuyActivity buy = open(MyBuyActivity.class, null);
        assertFalse(buy.mRefreshLayout.refreshing);
        // The first page shows 6 courses with more to load; pulling up loads the seventh and sets
        // noMoreData.
        assertEquals(6, buy.mRecyclerView.getAdapter().getItemCount());
        assertEquals("语文 一年级下册", tile(buy.mRecyclerView, 0, R.id.item_main_vip_text));
        assertFalse(buy.mRefreshLayout.noMoreData);
        pullUp(buy.mRefreshLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(buy.mRefreshLayout.loading);
        assertTrue(buy.mRefreshLayout.noMoreData);
        assertEquals(7, buy.courses.size());
        assertEquals("数学 一年级微课", buy.courses.get(6).getName());
        buy.mRecyclerView.getChildAt(0).performClick();
        Intent info = next();
        assertEquals(CourseInfoActivity.class.getName(), info.getComponent().getClassName());
        // The first row opens course 102, the first id in the order.
        assertEquals(102, info.getIntExtra("id", 0));
    }

    @Test
    public void watchHistoryShowsTheOpenedCourseAndVideoEachInItsTab() {
        logIn("13800000001");
        // Opening a course screen and a video screen adds them to the watch history.
        open(CourseInfoActivity.class, new Intent().putExtra("id", 101).putExtra("subId", 1));
        open(VideoViewActivity.class, new Intent().putExtra("id", 2003));
        WatchHistoryActivity history = open(WatchHistoryActivity.class, null);
        // Fragment 0 of the history screen holds courses and fragment 1 holds videos; each must
        // show one entry with loading finished.
        BunchPlantingFragment courses = (BunchPlantingFragment) history.fragments.get(0);
        VideoFragment videos = (VideoFragment) history.fragments.get(1);
        assertEquals(1, courses.courses.size());
        assertEquals("语文 一年级上册", tile(courses.mRecyclerView, 0, R.id.m_text_name));
        assertEquals(1, videos.courses.size());
        assertEquals("第1讲 ཀ ཁ ག ང", tile(videos.mRecyclerView, 0, R.id.m_text_name));
        assertTrue(courses.mRefreshLayout.noMoreData && videos.mRefreshLayout.noMoreData);
        assertFalse(courses.mRefreshLayout.refreshing || videos.mRefreshLayout.refreshing);
        videos.mRecyclerView.getChildAt(0).performClick();
        Intent video = next();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        // Clicking the video row must reopen the video with id 2003.
        assertEquals(2003, video.getIntExtra("id", 0));
    }
}
