/*
 * Checks the home page, the filtered course list and course search against the server's catalogue.
 * A list is read by laying out its RecyclerView and collecting the name text of each child, so
 * only rows that fit the 480 by 4000 area count. Paging is driven by a synthetic upward drag on
 * SmartRefreshLayout, and its loading, refreshing and noMoreData state is read directly. Keywords
 * searched on one search screen show up as history tags on the next one opened in the same test.
 */
package com.sollevia.syncclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;
import com.sollevia.syncclass.view.activity.first.CourseListActivity;
import com.sollevia.syncclass.view.activity.first.SearchCourseActivity;
import com.sollevia.syncclass.view.activity.first.VideoListActivity;
import com.sollevia.syncclass.view.fragment.main.FirstFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseJobsTest extends AppTest {

    /**
     * Advancing the looper clock by a second runs posts that are delayed, not only those already
     * due, so replies and the refresh layout's follow-up posts have run when this returns.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * After idling so the adapter reflects the latest reply, the grid is given 4000 pixels of
     * height so every row these tests expect is laid out; rows that don't fit are not children and
     * would drop out of the names.
     */
    private static List<String> names(RecyclerView grid) {
        idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_main_vip_text)).getText().toString());
        }
        return names;
    }

    /**
     * The children of the tag layout are the tag TextViews themselves, read in display order.
     */
    private static List<String> tags(TagFlowLayout flow) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    /**
     * Down at y 300, moves to 250 and 50, and up at 50 make a 250-pixel upward pull, which the
     * layout treats as load-more; the idle afterwards lets the request and its result run.
     */
    private static void pullUp(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    /**
     * A click can start more than one activity, and earlier clicks' starts may still be queued, so
     * starts of other classes are skipped; the result is null once the queue runs dry.
     */
    private static Intent started(Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /**
     * With a null keyword the screen opens without searching, which is how the tests inspect the
     * stored history.
     */
    private static SearchCourseActivity search(String keyword) {
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        shadowOf(search).setCurrentFocus(search.mEditSearch); // the field has focus; Robolectric's getCurrentFocus() does not see it
        if (keyword != null) {
            search.mEditSearch.setText(keyword);
            search.mTextSearch.performClick();
        }
        return search;
    }

    @Test
    public void homePageShowsTheServersCoursesAndOpensThem() {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The home fragment is looked up by its tab title, which is its tag.
        FirstFragment first = (FirstFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        // The refresh state is already off, so the home load has finished.
        assertFalse(first.mRefreshLayout.refreshing);
        assertEquals(2, first.mBanner.images.size());
        assertEquals(Arrays.asList("语文 一年级上册", "语文 一年级下册", "语文 二年级上册", "语文 二年级下册"), names(first.mBunchPlantingRecycler));
        assertEquals(Arrays.asList("数学 一年级微课", "藏文 二年级视频课", "英语 三年级视频课"), names(first.mVideoRecycler));
        assertEquals(Arrays.asList("藏文字母入门", "数学口算练习"), names(first.mFreeRecycler));

        // Row 1 of the first list is course 102, opened with subId 1. The video and free rows open
        // the video list with their own ids, and the video section header opens the course list
        // with type 2.
        first.mBunchPlantingRecycler.getChildAt(1).performClick();
        Intent info = started(CourseInfoActivity.class);
        assertEquals(102, info.getIntExtra("id", 0));
        assertEquals(1, info.getIntExtra("subId", 0));
        first.mVideoRecycler.getChildAt(0).performClick();
        assertEquals(201, started(VideoListActivity.class).getIntExtra("id", 0));
        first.mFreeRecycler.getChildAt(1).performClick();
        assertEquals(302, started(VideoListActivity.class).getIntExtra("id", 0));
        first.mVideoLayout.performClick();
        assertEquals(2, started(CourseListActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void choosingASubjectFiltersTheListAndLoadMoreAppendsTheNextPage() {
        logIn("13800000001");
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        idle();
        // Before any choice the four filters show their placeholder labels, and the first page
        // holds 6 courses.
        assertEquals(Arrays.asList("出版社", "年级", "科目", "形态"), Arrays.asList(list.mPressSpinner.getText().toString(),
                list.mClassSpinner.getText().toString(), list.mSubSpinner.getText().toString(), list.mShapeSpinner.getText().toString()));
        assertEquals(6, names(list.mRecyclerView).size());

        // Item 2 of the subject popup narrows the list to one course, and the layout already
        // reports no more data.
        list.mSubSpinner.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        assertEquals("数学", list.mSubSpinner.getText().toString());
        assertEquals(Arrays.asList("数学 一年级上册"), names(list.mRecyclerView));
        assertTrue(list.mRefreshLayout.noMoreData);

        // Item 1 gives a full page of six, so more may follow; the pull then appends the remaining
        // 2 for 8, reports no more data, and leaves neither loading nor refreshing on.
        list.mSubSpinner.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        assertEquals(Arrays.asList("语文 一年级上册", "语文 一年级下册", "语文 二年级上册", "语文 二年级下册", "语文 三年级上册", "语文 三年级下册"), names(list.mRecyclerView));
        assertFalse(list.mRefreshLayout.noMoreData);
        pullUp(list.mRefreshLayout);
        List<String> all = names(list.mRecyclerView);
        assertEquals(8, all.size());
        assertEquals(Arrays.asList("语文同步阅读 一年级", "语文同步阅读 二年级"), all.subList(6, 8));
        assertTrue(list.mRefreshLayout.noMoreData);
        assertFalse(list.mRefreshLayout.loading || list.mRefreshLayout.refreshing);
    }

    @Test
    public void searchesBecomeHistoryTagsAndATagSearchShowsItsResults() {
        logIn("13800000001");
        SearchCourseActivity first = search("语文");
        // A search hides the history and shows results, and the load-more pull takes the count
        // from 6 to 8.
        assertEquals(View.GONE, first.mHistoryLayout.getVisibility());
        assertEquals(6, names(first.mRecyclerView).size());
        pullUp(first.mRefreshLayout);
        assertEquals(8, names(first.mRecyclerView).size());
        assertTrue(first.mRefreshLayout.noMoreData);
        // The keyboard's search action runs the same search as the search button.
        first.mEditSearch.setText("英语");
        first.mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("英语 三年级上册", "英语 三年级视频课"), names(first.mRecyclerView));

        // A new screen shows both keywords as tags, newest first.
        SearchCourseActivity again = search(null);
        assertEquals(View.VISIBLE, again.mHistoryLayout.getVisibility());
        assertEquals(Arrays.asList("英语", "语文"), tags(again.mTagflowlayout));
        // Tapping a tag runs that search and shows its results.
        again.mTagflowlayout.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, again.mRefreshLayout.getVisibility());
        assertEquals(Arrays.asList("英语 三年级上册", "英语 三年级视频课"), names(again.mRecyclerView));

        // Input of only spaces is refused with a toast and not stored, since a fresh screen's
        // historyList still holds just the two keywords.
        again.mEditSearch.setText("  ");
        again.mTextSearch.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("英语", "语文"), search(null).historyList);
    }

    @Test
    public void clearingAsksAndEmptiesTheHistory() {
        logIn("13800000001");
        // One search stores one tag. The clear button asks for confirmation, and the positive
        // button empties the tags on screen and the stored history, which a new screen then
        // confirms.
        search("语文");
        SearchCourseActivity search = search(null);
        assertEquals(1, search.mTagflowlayout.getChildCount());
        search.mDeleteHistory.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定清空搜索历史吗？", ((TextView) ask.findViewById(R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, search.mTagflowlayout.getChildCount());
        // The empty-history text shows where the tags were.
        assertEquals(View.VISIBLE, search.mNullText.getVisibility());
        assertEquals(0, search(null).mTagflowlayout.getChildCount());
    }

    @Test
    public void nothingMatchingShowsTheHistoryAgainWithTheNoResultToast() {
        logIn("13800000001");
        // A keyword with no results shows a toast and keeps the history visible with the result
        // list hidden, yet the keyword is still stored as a tag.
        SearchCourseActivity search = search("物理");
        assertEquals("没有找到相关课程", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.mHistoryLayout.getVisibility());
        assertEquals(View.GONE, search.mRefreshLayout.getVisibility());
        assertEquals(View.GONE, search.mNullText.getVisibility());
        assertEquals(Arrays.asList("物理"), tags(search.mTagflowlayout));
    }
}
