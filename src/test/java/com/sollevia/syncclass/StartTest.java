/*
 * Checks where StartApp.launch ends up. Without logIn the chain stops at LoginActivity. After
 * logIn with a phone number it stops at MainActivity, whose tab host must give the tags 首页, 工具 and
 * 我的 for indexes 0 to 2, in that order.
 */
package com.sollevia.syncclass;

import android.app.Activity;

import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.activity.login.LoginActivity;

import com.sollevia.syncclass.view.custom.tabhost.XFragmentTabHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void withoutTokenTheAppReachesLogin() {
        assertTrue(StartApp.launch() instanceof LoginActivity);
    }

    @Test
    public void withTokenTheAppReachesTheMainScreenWithThreeTabs() {
        logIn("13800000001");
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof MainActivity);
        XFragmentTabHost tabs = ((MainActivity) activity).mTabHost;
        List<String> titles = new ArrayList<>();
        // Selecting each index and reading the current tag checks both the titles and their order
        // in one list comparison.
        for (int i = 0; i < 3; i++) {
            tabs.setCurrentTab(i);
            titles.add(tabs.getCurrentTabTag());
        }
        assertEquals(Arrays.asList("首页", "工具", "我的"), titles);
    }
}
