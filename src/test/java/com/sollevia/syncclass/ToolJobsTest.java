/*
 * Tests the tools tab and the tool detail page against the test server after logIn. The grid must
 * list the server's two tools with its refresh finished, and tapping a cell must open the detail
 * page with that tool's id. On a page that loaded, the button must fire a browser intent for the
 * tool's link. On a page that failed to load, it must show a toast and the button must start
 * nothing and throw nothing.
 */
package com.sollevia.syncclass;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.tool.ApplicationProfileActivity;
import com.sollevia.syncclass.view.fragment.main.ToolFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ToolJobsTest extends AppTest {

    /**
     * Each call consumes one queued started intent and gives null once none is left, so every test
     * reads the intents in the order they were started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void toolGridShowsServerToolsAndRefreshEnds() {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(1);
        // Lets the main-thread work queued by switching tabs run for up to one simulated second
        // before the fragment is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The tab host tags each fragment with its tab title, so 工具 finds the fragment of tab
        // index 1.
        ToolFragment tools = (ToolFragment) main.getSupportFragmentManager().findFragmentByTag("工具");
        assertFalse(tools.mRefreshLayout.refreshing);
        RecyclerView grid = tools.mRecyclerView;
        // getChildCount counts item views that are laid out, so it matches the tool count only
        // while every tool fits on screen. Two tools do.
        assertEquals(2, grid.getChildCount());
        assertEquals("藏汉词典", ((TextView) grid.getChildAt(0).findViewById(R.id.item_main_tool_text)).getText().toString());
        assertEquals("口算小程序", ((TextView) grid.getChildAt(1).findViewById(R.id.item_main_tool_text)).getText().toString());

        grid.getChildAt(0).performClick();
        Intent page = next();
        assertEquals(ApplicationProfileActivity.class.getName(), page.getComponent().getClassName());
        // The default of 0 would show here if the id extra were missing; 1 is the id of the first
        // cell's tool.
        assertEquals(1, page.getIntExtra("id", 0));
    }

    @Test
    public void typeOneToolPageButtonOpensItsLinkInBrowser() {
        logIn("13800000001");
        ApplicationProfileActivity page = Robolectric.buildActivity(ApplicationProfileActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        assertEquals("藏汉双语词典，查字词的藏文和汉文解释。", page.mTextContent.getText().toString());
        assertFalse(page.dialog.isShowing());
        page.mTextSkip.performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected link is built from server.url(), because the server's address is only known
        // at run time.
        assertEquals(server.url() + "/files/dict.html", view.getDataString());
    }

    @Test
    public void theButtonOfAToolPageThatFailedToLoadDoesNothing() {
        logIn("13800000001");
        ApplicationProfileActivity page = Robolectric.buildActivity(ApplicationProfileActivity.class,
                new Intent().putExtra("id", 99)).setup().get();
        assertEquals("工具不存在", ShadowToast.getTextOfLatestToast());
        page.mTextSkip.performClick();
        // null means the tap queued no activity start, browser or otherwise.
        assertNull(next());
        // The crashes list inherited from AppTest must still be empty after the tap.
        assertEquals(new ArrayList<>(), crashes);
    }
}
