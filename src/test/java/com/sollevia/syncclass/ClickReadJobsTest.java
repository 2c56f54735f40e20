/*
 * Exercises the textbook reading screen and the video list against the server, using a bought
 * course, an unbought one and a charged video. Nothing is played for real: ShadowMediaPlayer is
 * given a duration for each audio URL before the screen opens, so its players can prepare and
 * play. Taps on pages are synthetic touch events at fixed coordinates. Lists are measured and laid
 * out by hand so their rows exist. Activity starts are read from the application's queue after the
 * looper idles.
 */
package com.sollevia.syncclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;
import com.sollevia.syncclass.view.activity.first.ExerciseActivity;
import com.sollevia.syncclass.view.activity.first.VideoListActivity;
import com.sollevia.syncclass.view.activity.first.VideoViewActivity;
import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;
import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClickReadJobsTest extends AppTest {

    /**
     * Idling first lets a start that was posted from a click or dialog callback reach the queue
     * before it is read; the result is null when nothing started.
     */
    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Every course is opened with subId 1, and the exercise screen later receives the same pair.
     */
    private static CourseInfoActivity course(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class).putExtra("id", id).putExtra("subId", 1);
        return Robolectric.buildActivity(CourseInfoActivity.class, intent).setup().get();
    }

    /**
     * Measuring at 480 by 2000 and laying out makes the list bind its rows; the holder lookup only
     * finds bound rows, so without this it can return null and itemView throws.
     */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * A down and an up at the same point and time, which the view reads as a tap rather than a
     * drag.
     */
    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aBoughtCourseShowsAChaptersPagesAndAHotspotPlaysItsAudio() {
        logIn("13800000001");
        String tone = server.url() + "/files/tone1.wav";
        // The tone URL is registered with a 1000 ms duration so the shadow player can prepare and
        // play it once a hotspot asks for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CourseInfoActivity info = course(101);
        // Course 101 is bought, so its first chapter's two pages load. The pager adds its page
        // views later, so the test waits until one exists for each page.
        assertEquals(2, info.pages.size());
        waitFor(() -> info.mViewPager.getChildCount() == info.pages.size());
        // A tap at y 170 hits no hotspot and leaves the player null. A tap at y 100 lands in one,
        // sets the tone as the data source, starts it and shows the highlight view.
        touch(info.mViewPager, 160, 170);
        assertNull(info.mediaPlayer);
        touch(info.mViewPager, 160, 100);
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = info.mediaPlayer.player;
        assertEquals(DataSource.toDataSource(tone), ((ShadowMediaPlayer) Shadow.extract(player)).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, info.mView.getVisibility());

        // Next and previous stay within the two pages: a second next remains on index 1.
        info.mImageBottomNext.performClick();
        assertEquals(1, info.mViewPager.getCurrentItem());
        info.mImageBottomNext.performClick();
        assertEquals(1, info.mViewPager.getCurrentItem());
        info.mImageBottomPre.performClick();
        assertEquals(0, info.mViewPager.getCurrentItem());

        // The chapter menu is a popup. Row 2 is a chapter with no pages: tapping it closes the
        // popup, shows a toast and keeps the current two pages. Row 1 replaces them with its
        // single page.
        info.mImageMenu.performClick();
        assertTrue(info.menuHolder.popupWindow.isShowing());
        RecyclerView chapters = info.menuHolder.contentView.findViewById(R.id.course_menu_recycler);
        View empty = row(chapters, 2);
        assertEquals("第三课 a o e", ((TextView) empty.findViewById(R.id.text_view)).getText().toString());
        empty.performClick();
        assertFalse(info.menuHolder.popupWindow.isShowing());
        assertEquals("所选章节没有内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, info.pages.size());
        info.mImageMenu.performClick();
        row(chapters, 1).performClick();
        assertEquals(1, info.pages.size());

        // The exercise screen is started with the same course id and subId the reading screen got.
        info.mImageTest.performClick();
        Intent test = started();
        assertEquals(ExerciseActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(101, test.getIntExtra("id", 0));
        assertEquals(1, test.getIntExtra("subId", 0));
        info.mImageBackHome.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anUnboughtCourseStaysClosedAndOffersThePurchase() {
        logIn("13800000001");
        // Course 102 is not bought, so no pages load and a purchase dialog opens; its positive
        // button starts the order screen with the id as a string extra.
        CourseInfoActivity info = course(102);
        assertTrue(info.pages.isEmpty());
        assertTrue(info.buyDialog.isShowing());
        info.buyDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent order = started();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("102", order.getStringExtra("ids"));
        info.buyDialog.dismiss();
        // The menu and exercise buttons only reopen the dialog: no menu holder is built and no
        // activity starts.
        info.mImageMenu.performClick();
        assertTrue(info.buyDialog.isShowing());
        assertNull(info.menuHolder);
        info.buyDialog.dismiss();
        info.mImageTest.performClick();
        assertTrue(info.buyDialog.isShowing());
        assertNull(started());
    }

    @Test
    public void aTapInTheVideoListPlaysThatVideoAndAChargedOneOffersThePurchase() {
        logIn("13800000001");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("id", 201);
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, list).setup().get();
        // Course 201 lists two videos, and the loading dialog has closed once they arrive.
        assertEquals(2, videos.videos.size());
        assertFalse(videos.loadingDialog.isShowing());

        row(videos.mRecyclerView, 0).performClick();
        Intent watch = started();
        assertEquals(VideoViewActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(2001, watch.getIntExtra("id", 0));
        // The first video is free, so its view screen sets the server's file path on the VideoView
        // and starts it.
        VideoViewActivity view = Robolectric.buildActivity(VideoViewActivity.class, watch).setup().get();
        ShadowVideoView video = shadowOf(view.mVideoView);
        assertEquals(server.url() + "/files/lesson.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        row(videos.mRecyclerView, 1).performClick();
        watch = started();
        assertEquals(2002, watch.getIntExtra("id", 0));
        // The second is charged, so no path is set and a purchase dialog shows instead; its
        // positive button opens the buy screen and finishes the video screen.
        view = Robolectric.buildActivity(VideoViewActivity.class, watch).setup().get();
        assertNull(shadowOf(view.mVideoView).getVideoPath());
        assertTrue(view.buyDialog.isShowing());
        view.buyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(BuyCourseActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(view.isFinishing());
    }
}
